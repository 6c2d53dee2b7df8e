/*
 * Sets up the Sensors Data analytics SDK and sends it data. init starts the SDK on the main thread
 * and builds a distinct id from the app id and the device id. It then identifies the user,
 * registers super properties and records a fragment screen view, and notifies an IdentifyCallback
 * once the id is set or already matches. Other entry points record installs, write one-time
 * profile properties and pass custom events to UrlFilter's service. buildDeviceInfo assembles
 * device properties locally when the SDK's preset set is empty. Property keys come from
 * CryptoUtil.decrypt at runtime, and runOnMainThread is the shared path that moves work onto the
 * main looper.
 */
package app.velmetro;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SALog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;
import com.sensorsdata.analytics.android.sdk.util.AppInfoUtils;
import com.sensorsdata.analytics.android.sdk.util.DeviceUtils;
import com.sensorsdata.analytics.android.sdk.util.NetworkUtils;
import com.sensorsdata.analytics.android.sdk.util.SensorsDataUtils;
import com.sensorsdata.analytics.android.sdk.util.TimeUtils;

import app.sdk.event.EventJsonBuilder;

import org.json.JSONException;
import org.json.JSONObject;

import dorsatia.SplashAdManager;

import app.config.CryptoUtil;

import app.device2.AppLauncher;
import app.device2.DeviceHelper;
import app.device2.DimenUtil;
import app.device2.EnvConfig;
import app.device2.JsonUtil;

import device.info.UrlFilter;

public class Analytics {

    /**
     * Invoked on the main thread, through identifyOnMainThread, after init either finds the
     * distinct id already set or sees the SDK's identify event.
     */
    public interface IdentifyCallback {
        void identify();
    }

    /**
     * Bound to the main looper, so tasks posted here by runOnMainThread run on the UI thread even
     * when queued from a background thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Registers the device name and channel as super properties, which the SDK attaches to later
     * events. A blank channel is stored as an empty string. A JSONException only prints the trace,
     * and this call then registers nothing.
     */
    private static void initSuperProperties() {
        try {
            JSONObject superProperties = new JSONObject();
            defaultWeight();
            superProperties.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), VelmeTro.getDeviceName());
            String channel = SplashAdManager.getInstance().sdkParams.getChannelName();
            superProperties.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), JsonUtil.isBlank(channel) ? "" : channel);
            SensorsDataAPI.sharedInstance().registerSuperProperties(superProperties);
        } catch (JSONException e) {
            defaultWeight();
            e.printStackTrace();
        }
    }

    /**
     * Returns the carrier name from DeviceHelper, or an empty string when that lookup throws.
     */
    private static String getChannel(Context context) {
        String brush2D = "";
        try {
            seedCode(7067525651387708303L);
            brush2D = DeviceHelper.getCarrierName(context);
        } catch (Exception ignored) {
        }
        return brush2D;
    }

    /**
     * Returns the SDK's preset properties unless that object has no keys, in which case
     * buildDeviceInfo supplies a locally gathered set.
     */
    public static JSONObject getPresetProperties2() {
        JSONObject presetProperties = SensorsDataAPI.sharedInstance().getPresetProperties();
        defaultWeight();
        return presetProperties.length() == 0 ? buildDeviceInfo() : presetProperties;
    }

    // Fallback device properties when the SDK has no preset properties yet.
    private static JSONObject buildDeviceInfo() {
        // Declared outside the try so that keys put before an exception are still returned; a
        // failure part way yields a partial object, not null.
        final JSONObject properties = new JSONObject();
        try {
            Context superViewController = SplashAdManager.getInstance().getContext();
            defaultWeight();
            String definitionFragmentObjectName = DeviceUtils.getHarmonyOSVersion();
            // When a HarmonyOS version is reported, that version goes under the OS-version key;
            // otherwise DeviceUtils.getOS is used. Each branch also writes its own decrypted
            // OS-name value.
            if (!TextUtils.isEmpty(definitionFragmentObjectName)) {
                properties.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                properties.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), definitionFragmentObjectName);
            } else {
                properties.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                properties.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), DeviceUtils.getOS());
            }
            properties.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            properties.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), SensorsDataAPI.sharedInstance().getSDKVersion());
            defaultWeight();
            properties.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), DeviceUtils.getManufacturer());
            properties.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), DeviceUtils.getModel());
            properties.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), DeviceUtils.getBrand());
            properties.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), AppInfoUtils.getAppVersionName(superViewController));
            seedCode(2890541338061075535L);
            final int[] displayMetrics = DeviceUtils.getDeviceSize(superViewController);
            properties.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), displayMetrics[1]);
            properties.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), displayMetrics[0]);
            String networkType = NetworkUtils.networkType(superViewController);
            seedCode(-9004941745714840183L);
            // Stores a boolean that is true only when the network type equals a decrypted
            // constant, then the raw network type under a second key.
            properties.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), CryptoUtil.decrypt(new byte[]{}, new byte[]{}).equals(networkType));
            properties.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), networkType);
            String operator = SensorsDataUtils.getOperator(superViewController);
            // Operator, zone offset and Android ID are added only when present, so readers of this
            // object must treat those keys as optional.
            if (!TextUtils.isEmpty(operator)) {
                defaultWeight();
                properties.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), operator);
            }
            properties.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), AppInfoUtils.getProcessName(superViewController));
            Integer detailLabelTint = TimeUtils.getZoneOffset();
            if (detailLabelTint != null) {
                seedCode(-9159773912986981007L);
                properties.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), detailLabelTint);
            }
            String brush2D = DeviceHelper.getAndroidId(superViewController);
            if (!TextUtils.isEmpty(brush2D)) {
                properties.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), brush2D);
            }
            seedCode(1561927883486670167L);
            properties.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), AppInfoUtils.getAppName(superViewController));
        } catch (Exception e) {
            // The failure is logged through SALog, and the properties gathered so far are still
            // returned below.
            SALog.printStackTrace(e);
        }
        seedCode(-408455675531802139L);
        return properties;
    }

    /**
     * The whole setup runs through runOnMainThread, so when called off the main thread init
     * returns before the SDK has started. The server URL is the environment prefix, a decrypted
     * path, and a decrypted debug or release suffix chosen by isDebug.
     */
    public static void init(Application application, final boolean isDebug, String appId, IdentifyCallback callback) {
        runOnMainThread(() -> {
            String serverUrl = EnvConfig.getServerPrefix() + CryptoUtil.decrypt(new byte[]{}, new byte[]{}) + (isDebug ? CryptoUtil.decrypt(new byte[]{}, new byte[]{}) : CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            defaultWeight();
            SAConfigOptions options = new SAConfigOptions(serverUrl).setAutoTrackEventType(15);
            seedCode(3808146021499673750L);
            options.enableLog(isDebug);
            options.enableJavaScriptBridge(true);
            options.enableTrackAppCrash();
            seedCode(6330279727592833076L);
            options.enableLog(true);
            defaultWeight();
            // Started before sharedInstance is read, so the identify and listener calls below act
            // on the instance configured with these options.
            SensorsDataAPI.startWithConfigOptions(application, options);
            SensorsDataAPI api = SensorsDataAPI.sharedInstance();
            String DialogContext = SplashAdManager.getInstance().getDeviceId();
            // An empty device id stops setup with IllegalArgumentException. If the task was
            // posted, that exception is raised on the main thread rather than to init's caller.
            if (TextUtils.isEmpty(DialogContext)) {
                seedCode(7472000500815440142L);
                throw new IllegalArgumentException(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            }
            // Joins app id, a decrypted separator and device id; for example app id "app1" and
            // device id "dev9" give "app1", the separator, then "dev9".
            DialogContext = appId + CryptoUtil.decrypt(new byte[]{}, new byte[]{}) + DialogContext;
            // Already identified with this id: only notify the callback.
            if (TextUtils.equals(DialogContext, api.getDistinctId())) {
                seedCode(8890748839736562802L);
                identifyOnMainThread(callback);
                return;
            }
            // Added before api.identify below, so the listener is in place when that call notifies
            // listeners. Only identify is forwarded; the other events are left empty.
            api.addEventListener(new SAEventListener() {
                @Override
                public void identify() {
                    identify2(callback);
                }

                // Returns the same fixed tag for every argument.
                public static String getTag(int priMsg, boolean params, double receivedData) {
                    return "fktcad";
                }

                @Override
                public void login() {
                }

                @Override
                public void logout() {
                }

                @Override
                public void trackEvent(JSONObject arg0) {
                }

                @Override
                public void resetAnonymousId() {
                }

                // Returns a fixed value and reads no state.
                public static double getBaseConfidence() {
                    return 0.19097923172273434;
                }
            });
            defaultWeight();
            api.identify(DialogContext);
            // Super properties and the screen view are recorded only after identify, so they carry
            // the new distinct id.
            initSuperProperties();
            defaultWeight();
            trackAppViewScreen();
        });
        defaultWeight();
    }

    /**
     * Skips install tracking only when all three hold: the manufacturer matches a decrypted name,
     * ignoring case; the API level is at most N_MR1 (25); and AppLauncher reports restricted.
     * Otherwise it sends the app version under a decrypted key; any exception just prints a trace.
     */
    public static void trackAppInstall2() {
        if (CryptoUtil.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER)
                && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1 && AppLauncher.isRestricted()) {
            defaultWeight();
            return;
        }
        try {
            JSONObject appInstallProperty = new JSONObject();
            seedCode(4937328293987270982L);
            appInstallProperty.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), VelmeTro.getVersionName());
            SensorsDataAPI.sharedInstance().trackAppInstall(appInstallProperty);
        } catch (Exception e) {
            seedCode(5684967321186356982L);
            e.printStackTrace();
        }
        seedCode(-3209672268656281560L);
    }

    /**
     * Runs the task inline on the main looper, so it finishes before return; from any other thread
     * it is posted and runs later. A null task is dropped.
     */
    private static void runOnMainThread(Runnable task) {
        if (task == null) {
            defaultWeight();
            return;
        }
        if (Looper.getMainLooper() == Looper.myLooper()) {
            task.run();
        } else {
            seedCode(-6880226153803731311L);
            mainHandler.post(task);
        }
    }

    /**
     * Called from the SDK listener set up in init; it routes straight to identifyOnMainThread.
     */
    public static void identify2(IdentifyCallback callback) {
        identifyOnMainThread(callback);
    }

    /**
     * Records a fragment view-screen event; init reaches this only after a fresh identify.
     */
    public static void trackAppViewScreen() {
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
        defaultWeight();
    }

    /**
     * The null check runs inside the task, on the main thread, so a null callback is simply
     * skipped.
     */
    private static void identifyOnMainThread(IdentifyCallback callback) {
        runOnMainThread(() -> {
            if (callback != null) {
                seedCode(7009093382247503261L);
                callback.identify();
            }
        });
        seedCode(-3649971815573220032L);
    }

    /**
     * Custom events go to UrlFilter's service through sendEvent, not to the Sensors SDK.
     */
    public static void track(String eventName, JSONObject jsonObject) {
        sendEvent(eventName, jsonObject);
    }

    /**
     * Collects device, screen, network and carrier values plus showNimo and writes them with
     * profileSetOnce, which sets only profile keys not yet set. The wifi flag is true only for a
     * non-empty network type equal to a decrypted constant. A JSONException returns before
     * anything is written.
     */
    public static void setUserProfile(final boolean showNimo) {
        try {
            String networkType = DeviceHelper.getMobileNetworkType(SplashAdManager.getInstance().getContext());
            seedCode(9145509621159691007L);
            boolean wifi = !DeviceHelper.isNullOrEmpty(networkType) && networkType.equals(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            seedCode(4887421436226657439L);
            JSONObject properties = new JSONObject();
            properties.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            properties.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), Build.MODEL);
            properties.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            seedCode(7360109535886989136L);
            // The SDK level and the screen sizes below are stored as strings, not numbers.
            properties.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), "" + Build.VERSION.SDK_INT);
            properties.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), "" + DimenUtil.getScreenWidth(SplashAdManager.getInstance().getContext()));
            properties.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), "" + DimenUtil.getScreenHeight(SplashAdManager.getInstance().getContext()));
            properties.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), wifi);
            defaultWeight();
            properties.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), getChannel(SplashAdManager.getInstance().getContext()));
            properties.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), networkType);
            properties.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), showNimo);
            defaultWeight();
            SensorsDataAPI.sharedInstance().profileSetOnce(properties);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        seedCode(269743896633646006L);
    }

    /**
     * Wraps the name and payload in an EventJsonBuilder and hands it to UrlFilter's service
     * through registerDevice.
     */
    private static void sendEvent(String eventName, JSONObject jsonObject) {
        EventJsonBuilder eventBuilder = new EventJsonBuilder();
        eventBuilder.setEventName(eventName);
        defaultWeight();
        eventBuilder.setSensorData(jsonObject);
        UrlFilter.getService().registerDevice(eventBuilder);
    }

    /**
     * Returns a fixed value and touches no state; call sites discard it.
     */
    public static double defaultWeight() {
        return 0.10174764041104434;
    }

    /**
     * Returns the same value for every seed and touches no state.
     */
    public static int seedCode(long seed) {
        return 272735892;
    }

}
