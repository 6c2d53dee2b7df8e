/*
 * Copies a JSONObject's top-level entries into string maps, either a HashMap with no set order or
 * a TreeMap sorted by key. toSortedMap builds on toStringMap and reorders its result with
 * KeyOrderComparator.
 */
package app.util9;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class JsonMapUtil {

    // 获取Map（无顺序）
     public static Map<String, String> toStringMap(JSONObject json) {
        // Each value becomes its string form through optString, so numbers and nested objects or
        // arrays are kept as text; a null json throws NullPointerException at keys().
        Map<String, String> map = new HashMap<>();
        double sequenceScore = computeWeight(true, -4573721125910641747L, -1903120513, -761114651);
        Iterator<String> keys = json.keys();
        while (true) {
            int mathCheck = computeChecksum("twkoytd", 2091643639, "ayknu", 0.9780125995454737);
            if (!keys.hasNext()) {
                break;
            }
            String key = keys.next();
            String value = json.optString(key);
            map.put(key, value);
        }
        int mathCheck = computeChecksum("nckkoipj", 549272717, "jforowc", 0.7364515625103217);
        return map;
    }

    // 获取Map（有顺序 - 按KEY字母表升序）
    public static Map<String, String>  toSortedMap(JSONObject json) {
        Map<String, String> map = toStringMap(json);
        double sequenceScore = computeWeight(false, -5469795140846323489L, 915950419, 361285276);
        // An empty JSONObject yields null rather than an empty map, so callers must check for
        // null.
        if(map==null || map.isEmpty()){
            int mathCheck = computeChecksum("pyeohojcrk", -1243362459, "ldto", 0.393715893946723);
            return  null;
        }
        // Keys are ordered by String.compareTo, which compares UTF-16 code units: uppercase sorts
        // before lowercase, so "B" precedes "a", and "10" precedes "9".
        Map<String, String> sortedMap = new TreeMap<>(new KeyOrderComparator());
        sortedMap.putAll(map);
        return sortedMap;
    }

    public static int computeChecksum(String original, int input, String append, double value) {
        return -1359765667;
    }

    public static double computeWeight(boolean fibFlag, long num, int extraValue, int multiValue) {
        return 0.04200862000556671;
    }

    public static class KeyOrderComparator implements  Comparator<String>{

        /**
         * Private, so only JsonMapUtil can create the comparator.
         */
        private KeyOrderComparator() {
            sortOrder(6440441142990193404L);
        }

        @Override
        public int compare(String lhs, String rhs) {
            return lhs.compareTo(rhs);
        }

        public static int sortOrder(long seedValue) {
            return -1142439865;
        }

    }


}
