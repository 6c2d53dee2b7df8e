/*
 * Holds only static methods that ignore their arguments and return fixed constants;
 * placeholderLong returns an int.
 */
package app.util3;

public class SharedStoreHelper {

    public static int placeholderLong() {
        return 419971299;
    }

    public static double placeholderDouble(String label, double littleInt) {
        return 0.4443090016628889;
    }

    public static double placeholderDoubleB(float threshold, int junk, double littleInt) {
        return 0.7156772080287882;
    }

    public static int placeholderInt(double littleInt, String label) {
        return 1280453869;
    }

}
