package dorsatia;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import ad.config.model.AdConfigBean;
import ad.config.model.AdSourceInfo;
import ad.config.model.ChannelSplash;
import ad.config.model.UserInfoResponse;
import ads.AdRequest;

/**
 * The ad SDK's state: the application, the start parameters (ads.AdRequest), the ad configuration
 * the server sent, and the signed-in user. Everything ad-side reads the ids and switches from here.
 */
public class SplashAdManager {

    /** The channel parts of the start parameters, as the analytics and event reports read them. */
    public static class SdkParams {
        private AdRequest request;

        /** The channel the build was published on (AdRequest's user id, see AdConfig2.getAdClient). */
        public String getChannelName() {
            return request == null ? null : request.getUserId();
        }

        /** The splash channel options as JSON, or null without any. */
        public String getChannelInfo() {
            ChannelSplash options = request == null ? null : request.getOptions();
            if (options == null) {
                return null;
            }
            JSONObject json = new JSONObject();
            try {
                json.put("channel", options.getChannel());
                json.put("splash", options.getSplash());
            } catch (JSONException e) {
                return null;
            }
            return json.toString();
        }
    }

    private static final SplashAdManager INSTANCE = new SplashAdManager();
    private static final String PREFS = "ad_sdk_state";
    private static final String KEY_DEVICE_ID = "device_id";

    public final SdkParams sdkParams = new SdkParams();

    private Context context;
    private AdConfigBean.AdConfigModel adConfig;
    private UserInfoResponse currentModel;
    private String deviceId;
    private final Map<String, Integer> platformResults = new HashMap<>();

    public static SplashAdManager getInstance() {
        return INSTANCE;
    }

    /** Called when the SDK is registered: keeps the application and the start parameters. */
    public synchronized void attach(Context context, AdRequest request) {
        if (context != null) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
        if (request != null) {
            sdkParams.request = request;
        }
    }

    public Context getContext() {
        return context;
    }

    public AdConfigBean.AdConfigModel getAdConfig() {
        return adConfig;
    }

    public void setAdConfig(AdConfigBean.AdConfigModel adConfig) {
        this.adConfig = adConfig;
    }

    public UserInfoResponse getCurrentModel() {
        return currentModel;
    }

    public void setCurrentModel(UserInfoResponse currentModel) {
        this.currentModel = currentModel;
    }

    /** The signed-in member's id, or null. */
    public String getModelId() {
        return currentModel != null && currentModel.getModel() != null ? currentModel.getModel().getId() : null;
    }

    /** The signed-in member's token, or null when nobody is signed in. */
    public String getToken2() {
        return currentModel != null && currentModel.getExt() != null ? currentModel.getExt().getToken() : null;
    }

    /** The app id the start parameters carry. */
    public String getAppId() {
        return sdkParams.request == null ? null : sdkParams.request.getSessionId();
    }

    public String getChannel() {
        return sdkParams.getChannelName();
    }

    /** The SDK tag the start parameters carry (their package-name field). */
    public String getSdkTag() {
        return sdkParams.request == null ? null : sdkParams.request.getPackageName();
    }

    public AdSourceInfo getPlatformInfo() {
        return sdkParams.request == null ? null : sdkParams.request.getConfig();
    }

    public ChannelSplash getChannelInfo() {
        return sdkParams.request == null ? null : sdkParams.request.getOptions();
    }

    /** The user accepted the privacy policy: the start parameters then carry the "pa" extra. */
    public boolean isPrivacyAllowed() {
        Map<String, Object> extras = sdkParams.request == null ? null : sdkParams.request.getExtras();
        return extras != null && extras.get("pa") != null;
    }

    /** An install id made once and kept, used as the device id of ad requests. */
    public synchronized String getDeviceId() {
        if (deviceId == null && context != null) {
            SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            deviceId = prefs.getString(KEY_DEVICE_ID, null);
            if (deviceId == null) {
                deviceId = UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString(KEY_DEVICE_ID, deviceId).apply();
            }
        }
        return deviceId;
    }

    /** The OAID; no OAID provider runs here, so there is none. */
    public String getConfigId() {
        return "";
    }

    public String getOaid() {
        return getConfigId();
    }

    public int getVersionCode() {
        if (context == null) {
            return 0;
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public String getFtValue() {
        return adConfig == null ? null : adConfig.getFt();
    }

    public String getAftValue() {
        return adConfig == null ? null : adConfig.getAft();
    }

    /** The server's "ft" switch is set (not empty, not "0"). */
    public boolean isFtValid() {
        return isSet(getFtValue());
    }

    /** The server's "aft" switch is set (not empty, not "0"). */
    public boolean isAftValid() {
        return isSet(getAftValue());
    }

    private static boolean isSet(String value) {
        return !TextUtils.isEmpty(value) && !"0".equals(value);
    }

    /** Ads run once the server's ad configuration has come and does not switch them off. */
    public boolean isEnabled() {
        return adConfig != null && adConfig.getOff() == 0;
    }

    /** Counts a click result per platform and ad kind. */
    public synchronized void reportPlatformResult(String platform, int adKind) {
        String key = platform + "#" + adKind;
        Integer count = platformResults.get(key);
        platformResults.put(key, count == null ? 1 : count + 1);
    }
}
