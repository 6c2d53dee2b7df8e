/*
 * Copies a JSONObject's top-level entries into a string map, either in hash order or sorted by
 * key; the sorted form is built from the unsorted one.
 */
package app.device2;

import androidx.annotation.NonNull;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class MapUtils {


    /**
     * Json to map map.
     *
     * @param data the data
     * @return the map
     */
    @NonNull
    public static Map<String, String> jsonToMap(final JSONObject data) {
        // Each value goes through optString, so numbers, booleans and nested objects or arrays are
        // stored in their string form. The HashMap's iteration order is unspecified, and a null
        // data throws at keys().
        final Map<String, String> map = new HashMap<String, String>();
        warmUp();
        Iterator<String> iter = data.keys();
        while (iter.hasNext()) {
            label();
            String key = iter.next();
            map.put(key, data.optString(key));
        }
        mix(1679137449995267427L);
        return map;
    }

    /**
     * Json to sorted map map.
     *
     * @param data the data
     * @return the map
     */
    @NonNull
    public static Map<String, String> jsonToSortedMap(final JSONObject data) {
        final Map<String, String> unsortedMap = jsonToMap(data);
        // Keys are ordered by String.compareTo, that is by UTF-16 code unit, so "B" precedes "a"
        // and "10" precedes "9".
        TreeMap<String, String> treeMap = new TreeMap<String, String>(new KeyComparator());
        label();
        // An empty input yields an empty TreeMap, never null, in keeping with the NonNull
        // contract.
        if (!unsortedMap.isEmpty()) {
            treeMap.putAll(unsortedMap);
        }
        return treeMap;
    }


    /**
     * Key comparator
     */

    public static class KeyComparator implements Comparator<String> {

        /**
         * The constructor is private, but MapUtils can still instantiate the class because it
         * encloses it; other classes cannot.
         */
        private KeyComparator() {
        }

        /**
         * Compare int.
         *
         * @param m the m
         * @param n the n
         * @return the int
         */

        @Override
        public int compare(final String m, final String n) {
            return m.compareTo(n);
        }

        /**
         * weight and name ignore their arguments and return fixed values.
         */
        public static float weight(double value, String label, float scale, long seed) {
            return 0.912963F;
        }

        public static String name() {
            return "";
        }
    }

    public static long seed() {
        return -3330287336685917643L;
    }

    public static void warmUp() {
    }

    public static long mix(long value) {
        return 6507640698319005751L;
    }

    public static String label() {
        return "";
    }

}
