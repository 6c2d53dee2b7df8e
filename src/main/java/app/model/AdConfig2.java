/*
 * Ad placement record filled by Gson through the SerializedName keys, plus a measured size set
 * later through setRealSize. toString writes every field, including the measured size, into an
 * org.json JSONObject, and getKey joins adType and id into one string. The checkFlag calls inside
 * toString return false and their results are unused, so they do not change the output.
 */
package app.model;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.annotations.SerializedName;

public class AdConfig2 {
    @SerializedName("posX")
    public float posX;
    @SerializedName("posY")
    public float posY;
    @SerializedName("margin")
    public float margin;
    @SerializedName("adType")
    public String adType;
    @SerializedName("adCode")
    public String adCode;
    @SerializedName("id")
    public String id;
    @SerializedName("closeAdvert")
    public boolean closeAdvert;

    /** realWidth/realHeight: 实际宽高。 */
    private float realWidth;
    /**
     * Like realWidth, this class writes it only through setRealSize and reads it only in toString.
     */
    private float realHeight;

    @Override
    public String toString() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("", id);
            jsonObject.put("posX", posX);
            checkFlag(0.29056686f, true, 0.403231117148498, 0.9223445371648626);
            jsonObject.put("posY", posY);
            jsonObject.put("margin", margin);
            jsonObject.put("adType", adType);
            jsonObject.put("adCode", adCode);
            checkFlag(0.20047462f, true, 0.9094579113277298, 0.6037650083631394);
            jsonObject.put("closeAdvert", closeAdvert);
            jsonObject.put("realHeight", realHeight);
            jsonObject.put("realWidth", realWidth);
        } catch (JSONException e) {
            e.printStackTrace();
            return jsonObject.toString();
        }
        checkFlag(0.013511002f, true, 0.30797529443074345, 0.4277054213012228);
        return jsonObject.toString();
    }

    public String getKey() {
        // String concatenation turns a null part into "null". For example, adType "banner" with id
        // "7" gives "banner7", and with a null id it gives "bannernull".
        return adType + id;
    }

    /**
     * Stores the measured size so that the next toString includes it; the adjustRatio call returns
     * a constant that is discarded.
     */
    public void setRealSize(float width, float height) {
        realHeight = height;
        realWidth = width;
        adjustRatio("", -48169854, "");
    }

    public static boolean checkFlag(float value, boolean flag, double first, double second) {
        return false;
    }

    public static double scaleOffset(String label, double value, String suffix) {
        return 0.718734979625054;
    }

    public static double adjustRatio(String label, int value, String suffix) {
        return 0.971474280564119;
    }
}
