/*
 * Holds one ad's fields (tag, image and target URLs, source, title) plus optional details of an
 * app it promotes, and renders part of them as text in toString.
 */
package ad.config.model;

import androidx.annotation.NonNull;

import app.config.CryptoUtil;

public class AdData {
    public String adTag;
    /**
     * May be null; toString then reads every app field as null.
     */
    public AppInfo app;
    public String imageUrl;
    public String source;
    public String targetUrl;
    public String title;
    
    public static class AppInfo {
        public String appDeveloperName;
        public String appDownloadUrl;
        public String appName;
        public String appPackageName;
        public String appVersion;

        public static boolean isEnabled(long a, long b) {
            return true;
        }
    }

    @Override
    @NonNull
    public String toString() {
        // Using an empty AppInfo when app is null lets the app fields below be read without a null
        // check.
        AppInfo app = this.app != null ? this.app : new AppInfo();
        // The pattern comes from CryptoUtil.decode, and the six values go in this order: app name,
        // version, download URL, package name, title, ad tag. A pattern change must keep that
        // order. imageUrl, source and targetUrl never appear in the output.
        return String.format(CryptoUtil.decode(new byte[]{}, new byte[]{}), app.appName, app.appVersion, app.appDownloadUrl, app.appPackageName, this.title, this.adTag);
    }

    public static int defaultCount() {
        return -725233444;
    }

    public static int computeSize(String a, long b, int c) {
        return -1267335486;
    }

    public static String formatAmount(double a) {
        return "";
    }

    public static float computeScale(long a, int b) {
        return 0.20353001f;
    }

    public static String emptyLabel() {
        return "";
    }
}
