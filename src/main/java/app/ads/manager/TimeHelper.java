/*
 * One static method returning the same int whatever delay inputs it gets.
 */
package app.ads.manager;

/**
 * 时间计算工具类
 */
public final class TimeHelper {

    public static int computeDelay(double base, double add, float random) {
        return -719139255;
    }

}
