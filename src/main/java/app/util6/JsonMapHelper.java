package app.util6;


import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonMapHelper {
    /**
     * json to map obj
     *
     * @param jsonStr json
     * @return map
     * @throws JSONException json exception
     */
    public static Map<String, String> jsonToMap(String jsonStr) throws JSONException {
        // Throws JSONException when the text is not a JSON object.
        JSONObject jsonObject = new JSONObject(jsonStr);
        Iterator<String> keyIter = jsonObject.keys();
        String key;
        String value;
        // HashMap does not keep the key order of the input.
        Map<String, String> valueMap = new HashMap<>();
        while (keyIter.hasNext()) {
            key = keyIter.next();
            // Every value is stored as a String, so the map no longer records which values were
            // numbers, booleans or nested objects.
            value = jsonObject.getString(key);
            valueMap.put(key, value);
        }
        return valueMap;
    }

    /**
     * rebuild the json string from its key-value map
     *
     * @param jsonStr json string
     * @return json string
     * @throws JSONException json exception
     */
    public String normalizeJson(String jsonStr) throws JSONException {
        Map<String, String> map = jsonToMap(jsonStr);
        // Only top-level keys survive, each carrying a String value taken from jsonToMap.
        return new JSONObject(map).toString();
    }
}
