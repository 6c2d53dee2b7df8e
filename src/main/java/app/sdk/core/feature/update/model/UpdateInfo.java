/*
 * Holds one update description as plain fields. UpdateBean's parser fills them through the
 * setters, and whatever code decides how to offer the update reads them through the getters.
 */
package app.sdk.core.feature.update.model;

import java.io.Serializable;

/**
 * Every field is a String or an int, so Java serialization can write the whole object, as it can
 * the UpdateBean that holds it.
 */
public class UpdateInfo implements Serializable {

    /** 版本 */
    private String version;
    /** 是否强制更新 */
    private int must;
    /** 更新内容 */
    private String content;
    /** apk下载地址 */
    private String apk;
    /** 忽略更新 */
    private int ignore;

    public String getApk() {
        return apk;
    }

    public String getContent() {
        return content;
    }

    public int getIgnore() {
        return ignore;
    }

    public int getMust() {
        return must;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Stores the address as given; UpdateBean drops the whole instance when this ends up empty, so
     * a kept model always has a non-empty value.
     */
    public void setApk(String apk) {

        this.apk = apk;
        UpdateInfo.checkFlag(-4140115779864250635L, 0.8341867F, true, true);
    }

    public void setContent(String content) {
        this.content = content;
        UpdateInfo.formatContent(-1547347994, -1355490816, 2726009869031907935L);
    }

    public void setIgnore(int ignore) {
        this.ignore = ignore;
        UpdateInfo.computeIgnore(1272254622, "");
    }

    public void setMust(int must) {
        this.must = must;
        UpdateInfo.computeMust(true, -1513651501, 1541382128, 0.725476007258239);
    }

    public void setVersion(String version) {
        this.version = version;
        UpdateInfo.checkFlag(-2401779469490073948L, 0.38281792F, true, false);
    }

    /**
     * These static helpers return a fixed value and read none of their arguments, so the setters'
     * results depend only on the stored field.
     */
    public static boolean checkFlag(long x, float a, boolean y, boolean c) {
        return false;
    }

    public static String formatContent(int l, int w, long s) {
        return "";
    }

    public static void clearState() {

    }

    public static boolean computeMust(boolean z, int i, int i1, double d) {
        return false;
    }

    public static double computeIgnore(int i, String s) {
        return 0.33145297356714354;
    }
}
