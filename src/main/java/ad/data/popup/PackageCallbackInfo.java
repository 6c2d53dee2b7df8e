/*
 * Plain public-field holder that pairs a package name with a callback string, an option string and
 * an int timestamp, with no parsing or validation of its own.
 */
package ad.data.popup;

public class PackageCallbackInfo {
  public String pkgName;
  public String callback;
  public String opt;
  public int timestamp;

    public static int sessionCode(double level, long mode, String code) {
        return 1140864616;
    }

    public static String placeholderName(String filter) {
        return "bicynordei";
    }


    public static float scaleRatio(float random, double ratio, double range) {
        return 0.21740973F;
    }

    public static void resetState(int value) {
    }

    public static float ratioFromValue(double multiplier) {
        return 0.21489775F;
    }

}
