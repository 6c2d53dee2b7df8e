/*
 * Builds the JSON payload for one analytics event. Callers set an event name and optional sensor
 * data, then call toJsonObj. It starts from Analytics.getPresetProperties2 and adds the SDK tag,
 * version code and channel info from SplashAdManager. It then merges the sensor data through
 * writeToJson without replacing any key already present, and stores the event text and the name in
 * the inherited jsObj. Both setters must run before toJsonObj, since it reads the two fields only
 * at call time.
 */
package app.sdk.event;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.config.CryptoUtil;

import app.device2.JsonUtil;

import dorsatia.SplashAdManager;

import app.velmetro.Analytics;

public class EventJsonBuilder extends BaseJson {
    /**
     * Read only by toJsonObj, which stores it under the last key it puts into jsObj.
     */
    private String eventName;
    /**
     * Extra properties merged into the event, or null to add none; on a clash of names its keys
     * lose to the preset and SDK keys.
     */
    private JSONObject sensorData;

    /**
     * Copies each key of jsonObjectFrom into jsonObjectTo only when jsonObjectTo lacks it, so
     * values already there win. Example: to {a:1} and from {a:2,b:3} give {a:1,b:3}. A null source
     * leaves the target as it was. A JSONException is printed and ends the copy, keeping the keys
     * copied before it.
     */
    private JSONObject writeToJson(JSONObject jsonObjectTo, JSONObject jsonObjectFrom) {
        if (jsonObjectFrom != null) {
            try {
                Iterator<String> keys = jsonObjectFrom.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    Object opt = jsonObjectFrom.opt(key);
                    if (!jsonObjectTo.has(key)) {
                        jsonObjectTo.put(key, opt);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The target is changed in place, so a caller may ignore this return value, as toJsonObj
        // does.
        return jsonObjectTo;
    }
    /*
      事件名称
     */
    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setSensorData(JSONObject sensorData) {
        this.sensorData = sensorData;
    }

    @Override
    public JSONObject toJsonObj() {

        // Any Throwable below is caught and printed, so a failure partway still returns jsObj with
        // whatever was put before it.
        try {

            JSONObject event = Analytics.getPresetProperties2();
            event.put(CryptoUtil.decrypt(new byte[]{(byte) 0xde,(byte) 0x72,(byte) 0xb4,(byte) 0x17,(byte) 0x80,(byte) 0x4d,(byte) 0x2a,(byte) 0xf8,(byte) 0xd4,(byte) 0xd6,(byte) 0x0d,(byte) 0xa9,(byte) 0xd3,(byte) 0x61,(byte) 0x1e,(byte) 0x65,(byte) 0x68,(byte) 0x27,(byte) 0x04,(byte) 0x87,(byte) 0x7d,(byte) 0xcc,(byte) 0x9c,(byte) 0xf0,(byte) 0xb7,(byte) 0x73,(byte) 0x76,(byte) 0xb3,(byte) 0x5b,(byte) 0xd7,},new byte[]{(byte) 0x89,(byte) 0x50,(byte) 0xd5,(byte) 0x60,(byte) 0xfe,(byte) 0x18,(byte) 0x64,(byte) 0x5c,(byte) 0x06,(byte) 0x4f,(byte) 0xb7,(byte) 0xa8,(byte) 0x05,(byte) 0xba,(byte) 0xfb,(byte) 0x8f,(byte) 0x3f,(byte) 0x9a,(byte) 0x96,(byte) 0x5b,(byte) 0x87,(byte) 0x5a,(byte) 0xc5,(byte) 0xb2,(byte) 0x46,(byte) 0xbf,(byte) 0xc4,(byte) 0xb1,(byte) 0x99,(byte) 0x3e,})
                    , SplashAdManager.getInstance().getSdkTag());
            event.put(CryptoUtil.decrypt(new byte[]{(byte) 0x6a,(byte) 0x15,(byte) 0xa9,(byte) 0x78,(byte) 0xe8,(byte) 0xa2,(byte) 0x1e,(byte) 0x11,(byte) 0xd0,(byte) 0x2b,(byte) 0xda,(byte) 0x75,(byte) 0x96,(byte) 0xef,(byte) 0xd9,(byte) 0x6c,(byte) 0xe4,(byte) 0x23,(byte) 0x88,(byte) 0xd6,(byte) 0xad,(byte) 0xdf,(byte) 0x99,(byte) 0xdd,(byte) 0xea,(byte) 0xea,},new byte[]{(byte) 0x9a,(byte) 0x61,(byte) 0xef,(byte) 0x19,(byte) 0x8c,(byte) 0xc9,(byte) 0x6e,(byte) 0x5b,(byte) 0xb4,(byte) 0x4a,(byte) 0xa6,(byte) 0x18,(byte) 0xf9,(byte) 0xaf,(byte) 0x8d,(byte) 0x1b,(byte) 0xce,(byte) 0x4d,(byte) 0xe0,(byte) 0xa3,(byte) 0xde,(byte) 0xbd,(byte) 0x87,(byte) 0xfa,(byte) 0xf7,(byte) 0x8f,})
                    , SplashAdManager.getInstance().getVersionCode());

            // When JsonUtil.isBlank reports the channel info as blank, an empty string is stored
            // under the key instead.
            String channelInfo = SplashAdManager.getInstance().sdkParams.getChannelInfo();
            event.put(CryptoUtil.decrypt(new byte[]{(byte) 0xb7,(byte) 0x8d,(byte) 0x4a,(byte) 0x8e,(byte) 0x21,(byte) 0x32,(byte) 0x5c,(byte) 0x78,(byte) 0x09,(byte) 0xee,(byte) 0xe5,(byte) 0x92,(byte) 0x18,(byte) 0x76,(byte) 0xd4,(byte) 0xf1,(byte) 0x72,(byte) 0xac,(byte) 0x24,(byte) 0xae,(byte) 0xfb,(byte) 0x5a,(byte) 0x6f,(byte) 0xe4,(byte) 0x42,(byte) 0x27,(byte) 0xe8,(byte) 0x29,(byte) 0x4d,(byte) 0xdb,(byte) 0xf9,(byte) 0x48,(byte) 0x5c,},new byte[]{(byte) 0xd0,(byte) 0xe4,(byte) 0x6f,(byte) 0x77,(byte) 0xdb,(byte) 0xaa,(byte) 0x3d,(byte) 0xeb,(byte) 0x4a,(byte) 0xac,(byte) 0xad,(byte) 0xeb,(byte) 0x16,(byte) 0xdb,(byte) 0xa2,(byte) 0xad,(byte) 0xdc,(byte) 0x8d,(byte) 0x06,(byte) 0xfb,(byte) 0x4b,(byte) 0xb4,(byte) 0x2a,(byte) 0xf3,(byte) 0x74,(byte) 0xc1,(byte) 0x26,(byte) 0xfc,(byte) 0xd7,(byte) 0xa4,(byte) 0xb3,(byte) 0x3a,})
                    , JsonUtil.isBlank(channelInfo) ? "" : channelInfo);
            // Runs after the three SDK keys are set, so sensorData cannot replace them or any
            // preset property.
            writeToJson(event, sensorData);

            // The event goes in as its string form rather than as a nested JSONObject, so a reader
            // gets one JSON-encoded string value.
            jsObj.put(CryptoUtil.decrypt(new byte[]{(byte) 0xc9,(byte) 0x07,(byte) 0x1d,(byte) 0x2a,(byte) 0x08,(byte) 0x9b,(byte) 0x8e,(byte) 0xb5,},new byte[]{(byte) 0xe8,(byte) 0x64,(byte) 0x78,(byte) 0x46,(byte) 0x71,(byte) 0xff,(byte) 0xeb,(byte) 0xde,(byte) 0xa7,(byte) 0x0f,(byte) 0x3d,(byte) 0xee,(byte) 0x87,(byte) 0xc7,(byte) 0x76,(byte) 0xfc,(byte) 0x3b,(byte) 0x05,(byte) 0xf4,})
                    , event.toString());
            jsObj.put(CryptoUtil.decrypt(new byte[]{(byte) 0x43,(byte) 0x7d,(byte) 0xee,(byte) 0x68,(byte) 0x7a,(byte) 0x5b,(byte) 0x05,(byte) 0xd5,},new byte[]{(byte) 0xd8,(byte) 0x6a,(byte) 0x49,(byte) 0x3f,(byte) 0x92,(byte) 0xdc,(byte) 0xde,(byte) 0xe0,(byte) 0xfb,(byte) 0xcf,(byte) 0xad,(byte) 0xa0,(byte) 0xe6,(byte) 0xcd,(byte) 0x9a,(byte) 0xf7,})
                    , eventName);


        } catch (Throwable e) {
            e.printStackTrace();
        }
        return jsObj;
    }

}
