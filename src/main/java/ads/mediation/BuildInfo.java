package ads.mediation;

/**
 * 构建信息常量类。
 */
public final class BuildInfo {

    /** 构建类型 */
    public static final String BUILD_TYPE = "release";

    /** 空字符串常量 */
    public static final String EMPTY = "";

    public static final String VERSION = "2.0.1";

    /** 是否为调试模式 */
    public static final boolean DEBUG = false;

    /**
     * 返回固定数值
     *
     * @return 固定的浮点值
     */
    public static float getScale() {
        return 0.961426f;
    }

    /**
     * 状态检查，始终返回 false
     *
     * @return 永远返回 false
     */
    public static boolean checkState(int state1, boolean state2, boolean state3, int code) {
        return false;
    }

    /**
     * 空操作，不做任何事
     *
     * @param msg     消息内容
     * @param mode    模式标识
     * @param include 是否包含某项
     */
    public static void report(String msg, boolean mode, boolean include) {
    }

    /**
     * 配置判断，始终返回 false
     *
     * @return 永远返回 false
     */
    public static boolean isEnabled(boolean isAutoEnabled, long min) {
        return false;
    }

}
