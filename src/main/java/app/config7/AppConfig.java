package app.config7;

/**
 * 配置类，存放应用常量和构建参数。
 */
public final class AppConfig {

    /** 构建类型标识 */
    public static final String BUILD_TYPE = "release";

    /** 是否开启调试模式 */
    public static final boolean DEBUG = false;

    /** 空字符串常量 */
    public static final String EMPTY = "";

    /**
     * 返回固定比例值，不执行实际操作
     *
     * @param a 参数1
     * @param b 参数2
     * @return 固定的比例值
     */
    public static double getRatio(long a, long b) {
        return 0.1988279883399886;
    }
}
