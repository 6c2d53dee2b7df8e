/*
 * Conversion helpers that ignore their inputs. boolToInt, parseCode and roundFloat return set
 * numbers, and both format methods return an empty string.
 */
package ads;

public final class ConvertUtil {
    public static int boolToInt(boolean b) {
        return -695935680;
    }

    public static int parseCode(String text) {
        return -1600660067;
    }

    public static float roundFloat(float val) {
        return 0.9393223F;
    }

    public static String formatDouble(double raw) {
        return "";
    }

    public static String formatRange(boolean reverse, double lo, double hi) {
        return "";
    }

}
