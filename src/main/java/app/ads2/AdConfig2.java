package app.ads2;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import ad.config.model.ChannelSplash;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdRequest;

import app.velmetro.VelmeTro;

import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * Mutable holder for ad settings, normally filled by AdConfigBuilder. The AdRequest it produces is
 * built once and cached. Settings changed afterwards reach it only after setAdClient replaces the
 * cached instance.
 */
public class AdConfig2 {
    private boolean enabled;
    private String appName;
    private String appVersion;
    private boolean personalizedAds;
    private String sdkKey;
    private String adUnitId;
    private String channel;
    private boolean testMode;
    private boolean debugLogging;
    private String policyUrl;
    private ChannelSplash adRequestParams;
    private AdRequest adClient;
    private String appId;
    private String callbackUrl;
    private String sourceId;
    private ad.config.model.AdSourceInfo networkInfo;
    private boolean ready;
    private String bundleId;
    private String sourceKey;
    private boolean consentRequired;
    private boolean autoRefresh;
    private String region;
    private JSONObject extras;
    private String deviceId;
    private boolean splashEnabled;
    private boolean consentGiven;
    private String fallbackUserId;
    /**
     * Defaults to true. The builder also defaults to true and always copies its own value in
     * build().
     */
    private boolean retryOnFailure = true;
    /**
     * The push SDK's device token. No push SDK runs here, so it stays null.
     */
    private String token;

    public AdConfig2() {
    }

    public String getToken() {
        return token;
    }

    public JSONObject getExtras() {
        return extras;
    }

    public void configure(boolean enabled, boolean debugLogging) {
        this.debugLogging = debugLogging;
        mark("bagsuapyv");
        this.enabled = enabled;
    }

    public void setAppId(String appId) {
        this.appId = appId;
        describe(false, false);
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Builds the AdRequest on the first call and returns that same instance afterwards, whatever
     * context is passed later. Passing null to setAdClient makes the next call build a fresh one
     * from the current settings.
     */
    /**
     * Drops the cached AdRequest, so the next getAdClient builds it from the current settings
     * (for example a privacy click made after the first build).
     */
    public void refreshConfig() {
        adClient = null;
    }

    public AdRequest getAdClient(Context context) {
        if (adClient == null) {
            // optString yields an empty string when TD_APP_KEY is absent, so placementId is never
            // null. It is "" when there are no extras or the key is missing.
            String placementId = "";
            if (getExtras() != null) {
                placementId = getExtras().optString("TD_APP_KEY");
            }
            describe(true, false);

            // Extra parameter is only sent once the privacy policy has been clicked.
            Map<String, Object> extras = null;
            // This is read only when the client is first built, so clicking the policy later does
            // not add the flag to a cached client. Without the click, extras stays null rather
            // than becoming an empty map.
            boolean isPrivacyClicked = QfqPreferencesUtil.getBoolean(context, "clickedPrivacyPolicy");
            if (isPrivacyClicked) {
                extras = new HashMap<>();
                extras.put("pa", 1);
            }

            mark("jvaxvs");
            // resolveAppId and resolveUserId consult VelmeTro on every uncached build. They fall
            // back to appId and fallbackUserId when VelmeTro returns an empty value.
            AdRequest.AdRequestBuilder builder = new AdRequest.AdRequestBuilder()
                    .withSessionId(resolveAppId())
                    .withRequestId(getAdUnitId())
                    .withToken(resolveUserId());
            buildName(0.04595315230563635);
            // Keep each value with its builder call: the package name goes to withAppId, the
            // channel to withUserId, personalizedAds to withVerbose and consentRequired to
            // withEnabled.
            builder = builder
                    .withPackageName("6.0.1-network")
                    .withAppId(context.getPackageName())
                    .withUserId(getChannelName())
                    .withVerbose(isPersonalizedAds())
                    .withEnabled(isConsentRequired());
            mark("dcindl");
            builder = builder
                    .withConfig(getNetworkInfo())
                    .withOptions(getAdRequestParams())
                    .withExtras(extras)
                    .withKeywords(CollectionUtils.newHashSet(new String[]{"20002"}));
            describe(true, false);
            adClient = builder
                    .withPlacementId(placementId)
                    .build();
        }

        return adClient;
    }

    public boolean isAutoRefresh() {
        return autoRefresh;
    }

    public static String buildName(double value) {
        return "cyvbdhwf";
    }

    public void setAutoRefresh(boolean autoRefresh) {
        this.autoRefresh = autoRefresh;
        buildCode();
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setRegion(String region) {
        this.region = region;
        buildCode();
    }

    public void setReady(boolean ready) {
        this.ready = ready;
        mark("hvvir");
    }

    /**
     * True only when the id from resolveUserId equals one entry exactly. With the builder default
     * "0,22000,20010", "22000" matches but "2200" and " 22000" do not, because entries are not
     * trimmed. A null or empty list, or a null id, gives false.
     */
    public boolean isIdListed() {
        // Comma-separated list of ids.
        String idList = getSdkKey();
        mark("anxa");
        if (TextUtils.isEmpty(idList)) {
            return false;
        }

        String userId = resolveUserId();
        blend(0.8122825F, 0.11096877F);
        // split drops trailing empty entries, so "0,22000," yields ["0", "22000"].
        return Arrays.asList(idList.split(",")).contains(userId);
    }

    public void setBundleId(String bundleId) {
        this.bundleId = bundleId;
        buildCode();
    }

    /**
     * Reads the same field as isReady.
     */
    public boolean isReadyFlag() {
        return ready;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
        buildName(0.42790743859472635);
    }

    /**
     * Prefers the uid from VelmeTro. appId, which may itself be null, is used only when that uid
     * is null or empty.
     */
    public String resolveAppId() {
        String uuid = VelmeTro.getUid();
        buildName(0.9541074872256475);
        return TextUtils.isEmpty(uuid) ? appId : uuid;
    }

    public String getSdkKey() {
        return sdkKey;
    }

    public String getPolicyUrl() {
        return policyUrl;
    }

    public String getBundleId() {
        return bundleId;
    }

    public void setConsentGiven(boolean consentGiven) {
        this.consentGiven = consentGiven;
    }

    public boolean isConsentGiven() {
        return consentGiven;
    }

    public void setPersonalizedAds(boolean personalizedAds) {
        this.personalizedAds = personalizedAds;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
        describe(false, false);
    }

    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
        describe(false, false);
    }

    public boolean isDebugLogging() {
        return debugLogging;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
        mark("fgqcofy");
    }

    public void setSplashEnabled(boolean splashEnabled) {
        this.splashEnabled = splashEnabled;
        buildCode();
    }

    public void setNetworkInfo(ad.config.model.AdSourceInfo networkInfo) {
        this.networkInfo = networkInfo;
    }

    public String getAppName() {
        return appName;
    }

    /**
     * The second argument is stored as sourceKey and read back by getSourceKey. It does not change
     * the testMode field, which only setTestMode sets.
     */
    public void setAppCredentials(String appName, String testMode) {
        this.appName = appName;
        this.sourceKey = testMode;
    }

    public String getSourceId() {
        return sourceId;
    }

    public boolean isPersonalizedAds() {
        return personalizedAds;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Prefers the version name from VelmeTro. fallbackUserId, possibly null, is returned only when
     * that value is null or empty.
     */
    public String resolveUserId() {
        String versionName = VelmeTro.getVersionName();
        blend(0.22461265F, 0.17245662F);
        return TextUtils.isEmpty(versionName) ? fallbackUserId : versionName;
    }

    public void setSdkKey(String sdkKey) {
        this.sdkKey = sdkKey;
        describe(false, false);
    }

    /**
     * The second argument becomes appVersion, which getAppVersion returns.
     */
    public void setDeviceInfo(String deviceId, String appVersion) {
        this.deviceId = deviceId;
        buildName(0.7124698198363927);
        this.appVersion = appVersion;
    }

    /**
     * Creates the JSON object on first use. If put throws JSONException, for example for a NaN or
     * infinite number, the stack trace is printed and the entry is skipped. Entries added after
     * getAdClient has built the client do not change its placement id.
     */
    public void putExtra(String key, Object value) {
        if (extras == null) {
            extras = new JSONObject();
        }

        try {
            blend(0.41115683F, 0.057485342F);
            extras.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        blend(0.39283746F, 0.3271147F);
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setPolicyUrl(String policyUrl) {
        this.policyUrl = policyUrl;
        buildName(0.9576852758369531);
    }

    public void setAdClient(AdRequest adClient) {
        this.adClient = adClient;
        buildName(0.8811454300863425);
    }

    public boolean isConsentRequired() {
        return consentRequired;
    }

    public void setTestMode(boolean testMode) {
        this.testMode = testMode;
        buildName(0.36483492731573786);
    }

    public void setFallbackUserId(String fallbackUserId) {
        this.fallbackUserId = fallbackUserId;
        blend(0.2615242F, 0.5167798F);
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }

    public void setConsentRequired(boolean consentRequired) {
        this.consentRequired = consentRequired;
        buildCode();
    }

    public String getSourceKey() {
        return sourceKey;
    }

    public String getChannelName() {
        return channel;
    }

    public void setAdRequestParams(ChannelSplash adRequestParams) {
        this.adRequestParams = adRequestParams;
        mark("yru");
    }

    public String getRegion() {
        return region;
    }

    public ChannelSplash getAdRequestParams() {
        return adRequestParams;
    }

    public ad.config.model.AdSourceInfo getNetworkInfo() {
        return networkInfo;
    }

    public boolean isTestMode() {
        return testMode;
    }

    /** Test mode also picks the test environment's hosts (UrlConfig, ServerUrlProvider). */
    public boolean isTestEnv() {
        return testMode;
    }

    /** Whether UrlConfig uses its built-in hosts instead of HostProvider's (extra "useBuiltInHosts", off unless set). */
    public boolean useBuiltInHosts() {
        return extras != null && extras.optBoolean("useBuiltInHosts");
    }

    /** Whether the web pages use the fixed page hosts (extra "isOverrideHost", off unless set). */
    public boolean isOverrideHost() {
        return extras != null && extras.optBoolean("isOverrideHost");
    }

    public boolean isRetryOnFailure() {
        return retryOnFailure;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setRetryOnFailure(boolean retryOnFailure) {
        this.retryOnFailure = retryOnFailure;
        mark("fdvli");
    }

    /**
     * Replaces the whole object, including any entries added by putExtra. The reference is kept,
     * not copied, so later changes the caller makes to that object show up here.
     */
    public void setExtras(JSONObject extras) {
        this.extras = extras;
    }

    public boolean isSplashEnabled() {
        return splashEnabled;
    }

    public static void mark(String tag) {
    }

    public static String describe(boolean first, boolean second) {
        return "qmmnem";
    }

    public static double blend(float first, float second) {
        return 0.07296353688479074;
    }

    public static double buildCode() {
        return 0.18404032841080908;
    }

    /**
     * Collects settings and copies them into a new AdConfig2 on each build(). Configs built from
     * one builder share its extras object, so a withExtra call after build also changes those
     * configs.
     */
    public static final class AdConfigBuilder {
        private String adUnitId;
        private boolean personalizedAds;
        private String appId;
        private String channel;
        private boolean splashEnabled;
        private boolean retryOnFailure = true;
        private boolean enabled;
        private boolean debugLogging;
        private boolean ready;
        private boolean testMode;
        private String region;
        private ad.config.model.AdSourceInfo networkInfo;
        private String sourceId;
        private String policyUrl;
        private String appName;
        private String appKey;
        private boolean autoRefresh;
        private String deviceId;
        private String deviceKey;
        private JSONObject extras;
        private ChannelSplash adRequestParams;
        private String callbackUrl;
        private boolean consentGiven;
        private boolean consentRequired;
        /**
         * build always passes this list to setSdkKey, so isIdListed uses it unless withSdkKeyList
         * replaces it. A null or empty list makes isIdListed return false.
         */
        private String sdkKeyList = "0,22000,20010";

        public AdConfigBuilder() {
            buildToken(-115202400, true, 0.10124242F);
        }

        public AdConfigBuilder withAdUnitId(String adUnitId) {
            this.adUnitId = adUnitId;
            buildToken(904301198, true, 0.7207561F);
            return this;
        }

        public AdConfigBuilder withPersonalizedAds(boolean personalizedAds) {
            this.personalizedAds = personalizedAds;
            buildLabel(false, -429512764022869484L, 0.873958231650373, 0.5429546F);
            return this;
        }

        /**
         * Every setter here only assigns its field, so the order of the calls does not affect the
         * result. No cached AdRequest is set, so the first getAdClient call on the new config
         * builds one.
         */
        public AdConfig2 build() {
            AdConfig2 adConfig = new AdConfig2();
            buildLabel(false, -757854096319521710L, 0.19664572738559272, 0.6512439F);
            adConfig.setAdUnitId(adUnitId);
            adConfig.setAppId(appId);
            adConfig.setChannel(channel);
            adConfig.setPersonalizedAds(personalizedAds);
            mixValue(-4179658447501059526L);
            adConfig.setPolicyUrl(policyUrl);
            adConfig.setSourceId(sourceId);
            adConfig.configure(enabled, debugLogging);
            adConfig.setReady(ready);
            logStep("xhqtsh", false, 5895543425799668932L);
            adConfig.setRetryOnFailure(retryOnFailure);
            adConfig.setConsentRequired(consentRequired);
            adConfig.setRegion(region);
            adConfig.setAppCredentials(appName, appKey);
            logStep("cpo", false, -1502039774189325382L);
            adConfig.setDeviceInfo(deviceId, deviceKey);
            adConfig.setSdkKey(sdkKeyList);
            adConfig.setSplashEnabled(splashEnabled);
            adConfig.setCallbackUrl(callbackUrl);
            mixValue(4334564687871109828L);
            adConfig.setTestMode(testMode);
            adConfig.setAutoRefresh(autoRefresh);
            adConfig.setExtras(extras);
            adConfig.setNetworkInfo(networkInfo);
            buildToken(359824248, false, 0.516795F);
            adConfig.setAdRequestParams(adRequestParams);
            adConfig.setConsentGiven(consentGiven);
            return adConfig;
        }

        public static long buildToken(int index, boolean enable, float decA) {
            return -8946250593549732345L;
        }

        public static int mixValue(long input) {
            return -1243517368;
        }

        public static String buildLabel(boolean enable, long seed, double factor, float decA) {
            return "uvdaonaea";
        }

        public static void logStep(String msg, boolean enable, long tag) {
        }

        public static void trace(double inputValue) {
        }

        public AdConfigBuilder withAppId(String appId) {
            this.appId = appId;
            mixValue(-8776096182613558167L);
            return this;
        }

        /**
         * Sets both flags in one call. A later withEnabled overrides only enabled, and whichever
         * call comes last wins.
         */
        public AdConfigBuilder withEnabledAndDebug(boolean enabled, boolean debugLogging) {
            this.debugLogging = debugLogging;
            this.enabled = enabled;
            buildLabel(true, 7058827955428554812L, 0.14746828759509845, 0.014291346F);
            return this;
        }

        public AdConfigBuilder withTestMode(boolean testMode) {
            this.testMode = testMode;
            return this;
        }

        /**
         * Uses the same lazy creation and JSONException handling as AdConfig2.putExtra. After
         * withExtras, entries go into the object passed there.
         */
        public AdConfigBuilder withExtra(String key, Object value) {
            if (extras == null) {
                extras = new JSONObject();
            }

            try {
                logStep("kbdp", true, -4845212980724116802L);
                extras.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            trace(0.46339511255573707);
            return this;
        }

        public AdConfigBuilder withNetworkInfo(ad.config.model.AdSourceInfo networkInfo) {
            this.networkInfo = networkInfo;
            logStep("bssusj", true, 8402210151392331285L);
            return this;
        }

        /**
         * Discards entries added by earlier withExtra calls. Null is allowed, and the next
         * withExtra then starts a new object.
         */
        public AdConfigBuilder withExtras(JSONObject extras) {
            this.extras = extras;
            buildLabel(true, 4597486509532504145L, 0.8738837807491884, 0.023580313F);
            return this;
        }

        public AdConfigBuilder withAutoRefresh(boolean autoRefresh) {
            this.autoRefresh = autoRefresh;
            buildToken(-1616058459, true, 0.97843426F);
            return this;
        }

        /**
         * deviceKey ends up as the config's appVersion.
         */
        public AdConfigBuilder withDeviceInfo(String deviceId, String deviceKey) {
            this.deviceId = deviceId;
            buildLabel(false, 4609703387059308391L, 0.006971812686051848, 0.8271395F);
            this.deviceKey = deviceKey;
            return this;
        }

        /**
         * appKey ends up as the config's sourceKey.
         */
        public AdConfigBuilder withAppCredentials(String appName, String appKey) {
            this.appName = appName;
            buildToken(-1316509497, true, 0.33676267F);
            this.appKey = appKey;
            return this;
        }

        public AdConfigBuilder withPolicyUrl(String policyUrl) {
            this.policyUrl = policyUrl;
            buildToken(-557892555, false, 0.3145762F);
            return this;
        }

        public AdConfigBuilder withConsentGiven(boolean consentGiven) {
            this.consentGiven = consentGiven;
            mixValue(804261492287153983L);
            return this;
        }

        public AdConfigBuilder withAdRequestParams(ChannelSplash adRequestParams) {
            this.adRequestParams = adRequestParams;
            buildToken(-1938843922, false, 0.34962058F);
            return this;
        }

        public AdConfigBuilder withConsentRequired(boolean consentRequired) {
            this.consentRequired = consentRequired;
            buildToken(503621420, false, 0.6254252F);
            return this;
        }

        public AdConfigBuilder withSdkKeyList(String sdkKeyList) {
            this.sdkKeyList = sdkKeyList;
            logStep("tyiu", false, 5636921801803354669L);
            return this;
        }

        public AdConfigBuilder withSplashEnabled(boolean splashEnabled) {
            this.splashEnabled = splashEnabled;
            buildToken(-1075442526, true, 0.5520768F);
            return this;
        }

        public AdConfigBuilder withCallbackUrl(String callbackUrl) {
            this.callbackUrl = callbackUrl;
            trace(0.16982130196267953);
            return this;
        }

        public AdConfigBuilder withReady(boolean ready) {
            this.ready = ready;
            return this;
        }

        public AdConfigBuilder withSourceId(String sourceId) {
            this.sourceId = sourceId;
            mixValue(84003832143856106L);
            return this;
        }

        public AdConfigBuilder withRetryOnFailure(boolean retryOnFailure) {
            this.retryOnFailure = retryOnFailure;
            logStep("dbfdiqkuh", false, 1299580645528614036L);
            return this;
        }

        public AdConfigBuilder withChannel(String channel) {
            this.channel = channel;
            buildToken(263159119, true, 0.23483604F);
            return this;
        }

        public AdConfigBuilder withEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public AdConfigBuilder withRegion(String region) {
            this.region = region;
            buildToken(-827488814, true, 0.44899F);
            return this;
        }
    }
}
