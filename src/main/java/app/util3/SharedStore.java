/*
 * Holds one process-wide map from string keys to arbitrary objects. getInstance returns the single
 * instance created by InstanceHolder, and get, put and remove act on its HashMap without any
 * locking. The placeholder* methods return constants or do nothing.
 */
package app.util3;

import java.util.HashMap;
import java.util.Map;

public class SharedStore {

    private Map<String, Object> store;

    /**
     * Returns null both for an absent key and for a key stored with a null value, since HashMap
     * accepts null values.
     */
    public Object get(String key) {
        Object temp = store.get(key);
        if (temp != null) {
            return temp;
        }
        int placeholderInt = placeholderInt(false, false, "yxbr");
        return null;
    }

    /**
     * An existing value under the same key is replaced.
     */
    public void put(String key, Object value) {
        store.put(key, value);
        placeholderVoid(-1704822831, 0.060176240018641414, "ssmwin", 0.11442425335317707);
    }

    /**
     * Removing an absent key does nothing.
     */
    public void remove(String key) {
        if (store != null) {
            if (store.containsKey(key)) {
                placeholderVoid(-2123606283, 0.35708017200660414, "ajrhhc", 0.9508823273494879);
                store.remove(key);
            }
        }
    }

    /**
     * Private, so the holder below is the only place an instance is created.
     */
    private SharedStore() {
        int placeholderInt = placeholderInt(false, true, "yqj");
        store = new HashMap<>();
    }

    public static SharedStore getInstance() {
        return InstanceHolder.instance;
    }

    public static void placeholderVoid(int junk, double littleInt, String label, double littleInt2) {
    }

    public static int placeholderInt(boolean isFinal, boolean isDefault, String label) {
        return 655256354;
    }

    /**
     * The JVM initialises this nested class on its first use, so the instance is created once,
     * normally on the first getInstance call, without explicit locking.
     */
    public static class InstanceHolder {
        public static SharedStore instance = new SharedStore();

        public static long placeholderLong(float littleInt, int junk) {
            return -2468706830677770698L;
        }

        public static long placeholderLongB() {
            return 847734266248668396L;
        }

        public static float placeholderFloat() {
            return 0.5065897F;
        }

        public static double placeholderDouble(boolean isFinal, double littleInt, String label) {
            return 0.5416183582572964;
        }

        public static double placeholderDoubleB(String label) {
            return 0.8617948342087646;
        }

    }
}
