package app.velmetro;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

import ad.config.model.AdConfigBean;
import ad.config.model.AdTemplate;
import device.info.ResultCallback;
import dorsatia.SplashAdManager;

/**
 * The SDK service behind ServiceLocator: events go to the analytics SDK (see Analytics, which starts it), the
 * profile is the template of the ad config the server gave.
 */
public class BridgeHandler implements SdkService {

    private BridgeActions.ActionCallback listener;
    private double sampleRate = 1.0;
    private int flushInterval;

    @Override
    public void login(Activity sourceAd, String distinctId, LoginCallback callback) {
        try {
            SensorsDataAPI.sharedInstance().login(distinctId);
            if (callback != null) {
                callback.onSuccess("analytics", distinctId);
            }
        } catch (RuntimeException e) {
            if (callback != null) {
                callback.onError(String.valueOf(e.getMessage()));
            }
        }
    }

    @Override
    public void track(String eventName, String targetAccountId, JSONObject ext, ResultCallback callback) {
        if (Math.random() >= sampleRate) {
            return;
        }
        try {
            SensorsDataAPI.sharedInstance().track(eventName, ext == null ? new JSONObject() : ext);
            if (callback != null) {
                callback.onSuccess(eventName);
            }
        } catch (RuntimeException e) {
            if (callback != null) {
                callback.onError(-1, String.valueOf(e.getMessage()), eventName);
            }
        }
    }

    @Override
    public void trackAsync(String eventName, String targetAccountId, JSONObject ext, ResultCallback callback) {
        track(eventName, targetAccountId, ext, callback);
    }

    @Override
    public void trackWithCallback(String eventName, String targetAccountId, JSONObject ext, ResultCallback callback) {
        track(eventName, targetAccountId, ext, callback);
    }

    @Override
    public void setLogEnabled(boolean enabled) {
        SensorsDataAPI.sharedInstance().enableLog(enabled);
    }

    @Override
    public void setListener(BridgeActions.ActionCallback listener) {
        this.listener = listener;
    }

    @Override
    public void setDebug(boolean debug) {
        setLogEnabled(debug);
    }

    @Override
    public void setSampleRate(double sampleRate) {
        this.sampleRate = sampleRate;
    }

    @Override
    public void setFlushInterval(int delayMillis) {
        this.flushInterval = delayMillis;
        SensorsDataAPI.sharedInstance().setFlushInterval(delayMillis);
    }

    /** Started once the ad SDK has its context. */
    @Override
    public boolean isInitialized() {
        return SplashAdManager.getInstance().getContext() != null;
    }

    @Override
    public boolean isConnected() {
        Context context = SplashAdManager.getInstance().getContext();
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    @Override
    public boolean isEnabled() {
        return SplashAdManager.getInstance().isEnabled();
    }

    /** Seconds between two flushes of the analytics queue. */
    @Override
    public double getTimeout() {
        return flushInterval / 1000.0;
    }

    @Override
    public AdTemplate getProfile() {
        AdConfigBean.AdConfigModel config = SplashAdManager.getInstance().getAdConfig();
        return config == null ? null : config.getTemplate();
    }
}
