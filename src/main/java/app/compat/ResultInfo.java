/*
 * Mutable result sent to SplashResultListener: top and bottom insets, a code and a notched flag,
 * which start at 0 and false. Each setter stores its value and then calls a static compute helper
 * whose constant return is discarded.
 */
package app.compat;

public class ResultInfo {

    private int topInset;

    private int bottomInset;

    private int code;

    private boolean notched;

    public int getTopInset() {
        return this.topInset;
    }

    public int getBottomInset() {
        return this.bottomInset;
    }

    public int getCode() {
        return this.code;
    }

    public boolean isNotched() {
        return this.notched;
    }

    public void setNotched(boolean notched) {
        this.notched = notched;
        computeOffset(-1924448938, 0.44562122633882806, 0.8277434349117784);
    }

    /**
     * BaseSplashAdapter never calls this, so the results it sends keep bottomInset at 0.
     */
    public void setBottomInset(int bottomInset) {
        this.bottomInset = bottomInset;
        computeRatio(0.9837408190632796, 0.7050296F, 0.60996526F, 5563591990023990012L);
    }

    public void setTopInset(int topInset) {
        this.topInset = topInset;
        computeOffset(1060299065, 0.7380596861133507, 0.29906887488263234);
    }

    public void setCode(int code) {
        this.code = code;
        computeOffset(-1462498901, 0.029043497608617797, 0.34294193956219254);
    }

    /**
     * These helpers ignore their arguments and each returns a fixed constant; isValidTime returns
     * true for any time.
     */
    public static long computeOffset(int i, double r, double d) { return 4553973704686387654L; }
    public static long computeRatio(double a, float b, float c, long d) { return 1641333698064326794L; }
    public static long computeFlag(boolean a, float b, long c) { return 9157788288202565269L; }
    public static long computeLabel(int a, float b, long c, String d) { return 8063572837194610653L; }
    public static boolean isValidTime(long time) { return true; }
}
