package app.device2;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.util5.HashUtils;
import device.info.DeviceInfoCollector;

/** The device parameters sent with the SDK's requests and web pages, and the MD5 used on them. */
public final class DeviceInfoBuilder {

    private DeviceInfoBuilder() {
    }

    public static String md5(String text) {
        return HashUtils.md5(text);
    }

    /**
     * The device parameters as a JSON text; the fields of extraJson (a JSON object text, may be null) are added
     * over them.
     */
    public static String buildDeviceInfo(String extraJson) {
        Map<String, Object> params = new HashMap<>();
        DeviceInfoCollector.collectDeviceInfo(params);
        JSONObject json = new JSONObject(params);
        if (!TextUtils.isEmpty(extraJson)) {
            try {
                JSONObject extra = new JSONObject(extraJson);
                Iterator<String> keys = extra.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    json.put(key, extra.opt(key));
                }
            } catch (JSONException e) {
                // not a JSON object: the device parameters alone
            }
        }
        return json.toString();
    }
}
