/* Stand-in for the CSJ / GroMore ad SDK (com.bytedance.sdk.openadsdk): called members only; loads succeed at once with a plain ad, no network. */
package com.bytedance.sdk.openadsdk.mediation.ad;

/** The app details a download ad gives. */
public class MediationNativeAdAppInfo {
    private String appName;
    private String authorName;
    private long packageSizeBytes;
    private String permissionsUrl;
    private String privacyAgreement;
    private String versionName;

    public void setAppName(String value) {
        appName = value;
    }

    public void setAuthorName(String value) {
        authorName = value;
    }

    public void setPackageSizeBytes(long value) {
        packageSizeBytes = value;
    }

    public void setPermissionsUrl(String value) {
        permissionsUrl = value;
    }

    public void setPrivacyAgreement(String value) {
        privacyAgreement = value;
    }

    public void setVersionName(String value) {
        versionName = value;
    }
}
