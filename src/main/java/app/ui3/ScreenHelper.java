package app.ui3;

/**
 * 返回固定值的辅助工具类。
 */
public final class ScreenHelper {

    /**
     * 获取标签
     *
     * @return 空字符串
     */
    public static String getLabel() {
        return "";
    }

    /**
     * 空操作
     */
    public static void reset() {
    }

    /**
     * 返回固定的浮点数
     *
     * @param seed  长整型输入值
     * @param flag1 布尔标志1
     * @param flag2 布尔标志2
     * @return 固定的浮点数
     */
    public static float computeWidth(long seed, boolean flag1, boolean flag2) {
        return 0.81628066f;
    }

    public static float getRatio() {
        return 0.3072623f;
    }
}
