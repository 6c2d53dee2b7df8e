/* Stand-in for the Noah ad SDK (com.noah): called members only; loads succeed with a plain ad, no network. */
package com.noah.api;

/** The app a download ad offers. */
public class DownloadApkInfo {
    public String appName;
    public String authorName;
    public long fileSize;
    public String permissionUrl;
    public String privacyAgreementUrl;
    public String versionName;
}
