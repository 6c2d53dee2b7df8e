/*
 * Holds the app-wide AdRequestHandler, created as a CameraController when the class loads. Also
 * holds two helpers that return a set double and an empty string.
 */
package app.ads.config;

import app.reward.CameraController;

/**
 * 服务持有类
 */
public class AdServiceHolder {
    /**
     * No setter exists in this class, so getInstance returns this same object for the life of the
     * process.
     */
    private static AdRequestHandler instance = new CameraController();

    public static AdRequestHandler getInstance() {
        return instance;
    }

    public static double defaultRatio() {
        return 0.5359706123807331;
    }

    public static String defaultTag() {
        return "";
    }
}
