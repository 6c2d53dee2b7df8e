/*
 * Describes where a user-centre tab leads: a name, an H5 link, an app package name, and a
 * free-form JSON object for extra settings. The JSON key package is mapped onto packageName
 * because package is a reserved word in Java.
 */
package galvebex.jjkgtv9.sjclfu1.reward;

import org.json.JSONObject;

import com.google.gson.annotations.SerializedName;

public class TabActionSetting {

    public String name; // 转跳名称
    public String url; // h5访问链接
    @SerializedName("package")
    public String packageName; // 应用包名
    /**
     * Uses org.json's JSONObject rather than a typed class, so its keys are only known to whoever
     * reads it.
     */
    public JSONObject ext;

    public static long actionKey(String device, int version, double factor) {
        return 9056437802265931559L;
    }

    public static double actionWeight(boolean cond, boolean active, float rate, float base) {
        return 0.033867619001149984;
    }

    public static boolean actionFlag(int level) {
        return false;
    }

    public static long actionStamp(boolean seed) {
        return 7065928205159560851L;
    }
}
