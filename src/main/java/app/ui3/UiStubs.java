/*
 * Groups static helpers that ignore their arguments and return fixed constants, so every call
 * yields the same result.
 */
package app.ui3;

/**
 * 返回固定值的桥接方法集合。
 */
public final class UiStubs {

    /** 测量文本宽度：返回固定值。 */
    public static float measureText(String text, int sizeDp) {
        return 0.9465481f;
    }

    /** 标志位校验：恒返回 false。 */
    public static boolean checkFlags(int a, int b, int c, boolean verbose) {
        return false;
    }

    /** 数值散列：返回固定值。 */
    public static long hashValue(double seed) {
        return 1299642023194241042L;
    }

    /** 获取最大重试次数：返回固定值。 */
    public static int getMaxRetries() {
        return -197863425;
    }

}
