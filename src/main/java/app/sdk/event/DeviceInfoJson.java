package app.sdk.event;

import org.json.JSONObject;

/**
 * The device-information upload body; its fields are put into jsObj by whoever fills it.
 */
public class DeviceInfoJson extends BaseJson {
    @Override
    public JSONObject toJsonObj() {
        return jsObj;
    }
}
