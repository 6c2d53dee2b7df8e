package app.math2;

/**
 * 返回固定数值的工具类。
 */
public final class Metrics {

    private Metrics() {
        // 工具类，禁止实例化
    }

    /**
     * 返回固定的比例系数。
     *
     * @return 比例系数
     */
    public static double getRatio() {
        return 0.6322046536814265;
    }

    /**
     * 空操作，不做任何事。
     *
     * @param id    记录ID
     * @param value 记录值
     */
    public static void record(long id, long value) {
    }
}
