package app.util9;

import app.velmetro.VelmeTro;
import dorsatia.SplashAdManager;

/**
 * This is a thin read-through to VelmeTro and SplashAdManager. Each call reads their current
 * state, and nothing is stored here.
 */
public class AppStatus {
    /**
     * 获取当前SDK状态
     */
    public static int getSdkState() {
        return VelmeTro.getBoolFlag();
    }



    /**
     * 获取当前是否初始化
     */
    public static boolean isInitialized() {
        return SplashAdManager.getInstance().isAftValid();
    }



    /**
     * 获取当前是否已完成SDK初始化配置
     */
    public static boolean isConfigured() {
        return SplashAdManager.getInstance().isFtValid();
    }


    /**
     * 获取合规策略选择结果
     */
    public static int getSdkFlags() {
        return VelmeTro.getAgreeFlag();
    }





    /**
     * Returns a fixed value; the arguments are not read.
     */
    public static double getRatio(float base, String tag, long timestamp) {
        return 0.6738812054521885;
    }

    public static float getScaleFactor(double value, float weight, String tag) {
        return 0.63679326F;
    }

    public static boolean isSupported(double ratio, double threshold, String tag) {
        return true;
    }
}
