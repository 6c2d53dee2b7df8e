/*
 * Central singleton for the cleaner features. It owns a BatteryMonitor for battery state and
 * listeners, a JunkScanner whose scan and delete jobs run on a lazily created cached thread pool,
 * and a main-thread Handler for posting work. init must run first so the monitor is registered
 * with the application context, and each battery listener then receives the current BatteryInfo as
 * soon as it is added. Other methods launch the RAM boost and junk screens with feed, video and
 * reward extras, open permission settings screens, and apply power-saving system settings once
 * write-settings permission is confirmed.
 */
package app.cleaner;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import qlib.core.system.PhoneInfo;
import qlib.core.system.boost.activity.QfqScanRamActivity;
import qlib.core.system.junk.activity.QfqJunkActivity;

import app.battery.BatteryInfo;
import app.battery.BatteryListener;
import app.battery.BatteryMonitor;

import app.zenbebex.CompletionListener;
import app.zenbebex.JunkScanner;
import app.zenbebex.ScanListener;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqNetworkLoader;

/**
 * The trace, check and timeout helpers at the bottom either do nothing or return fixed values, and
 * their results are discarded, so the calls to them throughout leave every result unchanged.
 */
public class CleanerManager {

    /**
     * Application context captured in init; it stays null until init receives a non-null context.
     */
    private Context appContext;

    /**
     * Holder idiom: INSTANCE is built when this class is first loaded on the first getInstance
     * call, and class initialization guarantees a single instance.
     */
    public static class SingletonHolder {
        private static final CleanerManager INSTANCE = new CleanerManager();

        private SingletonHolder() {
        }

        public static CleanerManager obtain() {
            return INSTANCE;
        }

        /**
         * Returns a fixed value whatever the arguments, as do isEnabledFor and formatTag below.
         */
        public static float computeRatio(float value, float scale, long time) {
            return 0.40823257F;
        }

        public static boolean isEnabledFor(float value) {
            return false;
        }

        public static String formatTag(String text) {
            return "sqswqrt";
        }
    }

    public static CleanerManager getInstance() {
        return SingletonHolder.obtain();
    }

    /**
     * Holds battery state and the listener collection that addBatteryListener and
     * removeBatteryListener edit directly.
     */
    private final BatteryMonitor eventHub;
    private QfqNetworkLoader networkLoader;

    private final Handler mainHandler;
    /**
     * Created lazily by getExecutor and shared by scanJunk and cleanJunk.
     */
    private ExecutorService executor;
    /**
     * Built on the first getPhoneInfo call from the context passed then.
     */
    private PhoneInfo phoneInfo;
    private QfqAdLoader adLoader;

    private final JunkScanner helper;

    private CleanerManager() {
        getTimeoutFactor(-5239197507243017946L, 0.62311876F);
        // The no-argument Handler binds to the looper of the constructing thread, so runOnUiThread
        // reaches the main thread only if getInstance is first called there.
        mainHandler = new Handler();
        traceStep(0.6356259542900251, "xsmqh", false);
        eventHub = new BatteryMonitor();
        helper = new JunkScanner();
    }

    /**
     * Applies power saving system settings. A brightness of -1 switches to automatic brightness.
     */
    private void applyPowerSaving(Context context, int brightness, boolean muteSystemSound, boolean disableWifi) {
        // Nothing is changed without write-settings permission. When muteSystemSound is set,
        // notification policy access is also required, and without it the method returns before
        // writing any setting.
        if (context != null && canWriteSettings(context)) {
            if (muteSystemSound && !hasNotificationPolicyAccess(context)) {
                traceStep(0.41156283697636986, "jrcicxwtq", false);
                return;
            }
            ContentResolver contentResolver = context.getContentResolver();
            // Mode 1 is automatic brightness and 0 is manual. For example, applyStandardSaving
            // passes 50, which gives manual mode with screen_brightness 50.
            if (brightness == -1) {
                traceEvent(0.59840494F, true, 0.7079716375530107);
                putSystemInt(contentResolver, "screen_brightness_mode", 1);
            } else {
                putSystemInt(contentResolver, "screen_brightness_mode", 0);
                putSystemInt(contentResolver, "screen_brightness", brightness);
            }
            if (contentResolver != null) {
                // The screen timeout is set to 60000 ms, one minute, in every preset.
                Settings.System.putInt(contentResolver, "screen_off_timeout", 60000);
            }
            traceStep(0.7019123553011845, "wbwahv", true);
            // Bluetooth is turned off whenever an adapter exists, whatever the flags.
            BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
            if (defaultAdapter != null) {
                defaultAdapter.disable();
            }
            traceStep(0.7765877000446165, "qkj", false);
            // Haptic feedback is switched off in every preset.
            putSystemInt(contentResolver, "haptic_feedback_enabled", 0);
            if (muteSystemSound) {
                AudioManager audioManager = (AudioManager) context.getSystemService("audio");
                traceStep(0.5510867413941094, "kfoawa", false);
                if (audioManager != null) {
                    // Stream 1 is the system stream; volume 0 with flags 0 mutes it without
                    // showing any volume UI.
                    audioManager.setStreamVolume(1, 0, 0);
                }
            }
            traceStep(0.3189841007882672, "psfqriqf", false);
            if (disableWifi) {
                WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService("wifi");
                if (wifiManager != null) {
                    checkFlag("qdcy", 0.32644774246881136, 0.8814824F);
                    wifiManager.setWifiEnabled(false);
                }
            }
        }
    }

    /**
     * Skips the write when the resolver is null, so callers can pass getContentResolver results
     * without checking them.
     */
    private void putSystemInt(ContentResolver resolver, String name, int value) {
        if (resolver == null) {
            traceStep(0.7437322934105536, "pmxakdkb", true);
            return;
        }
        Settings.System.putInt(resolver, name, value);
    }

    public BatteryInfo getBatteryInfo() {
        return eventHub.getBatteryInfo();
    }

    /**
     * Before Android N this returns true without asking the NotificationManager. The context must
     * be non-null because it is dereferenced before any check.
     */
    public boolean hasNotificationPolicyAccess(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
        traceEvent(0.6790694F, true, 0.2629825597671217);
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.N || notificationManager.isNotificationPolicyAccessGranted();
    }

    public void setNetworkLoader(QfqNetworkLoader loader) {
        networkLoader = loader;
        getTimeoutFactor(-6220464359513087709L, 0.9579851F);
    }

    /**
     * Created on the first call and reused afterwards; a cached pool starts threads on demand and
     * reuses idle ones.
     */
    public ExecutorService getExecutor() {
        if (executor == null) {
            executor = Executors.newCachedThreadPool();
        }
        getTimeoutFactor(8169130886168766860L, 0.457065F);
        return executor;
    }

    /**
     * Null runnables are ignored; any other runnable is posted to the looper that mainHandler is
     * bound to.
     */
    public void runOnUiThread(Runnable runnable) {
        if (runnable == null) {
            getTimeoutFactor(-4852280399400125501L, 0.9213198F);
            return;
        }
        mainHandler.post(runnable);
    }

    /**
     * Convenience overload that launches RAM boost with a reward of 0.
     */
    public void startRamBoost(Context context, String feedCode, int videoType, String videoCode) {
        startRamBoost(context, feedCode, videoType, videoCode, 0);
        traceEvent(0.58410996F, false, 0.1285630617413296);
    }

    public QfqAdLoader getAdLoader() {
        return adLoader;
    }

    /**
     * Preset with automatic brightness and no muting or Wi-Fi change, plus the shared timeout,
     * Bluetooth and haptic changes.
     */
    public void applyAutoBrightnessSaving(Context context) {
        applyPowerSaving(context, -1, false, false);
        traceEvent(0.71028364F, false, 0.71168038948256);
    }

    /**
     * Opens the usage access settings screen, and the result returns to the activity with
     * requestCode. If the screen cannot be started, the exception is swallowed and the method
     * returns.
     */
    public void requestUsageAccess(Activity activity, int requestCode) {
        if (activity == null) {
            return;
        }
        traceEvent(0.34674257F, true, 0.6395173651081562);
        Intent intent = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            // the settings screen could not be opened
            return;
        }
        checkFlag("rsslsygei", 0.6098521155156001, 0.71958643F);
    }

    public void setAdLoader(QfqAdLoader loader) {
        adLoader = loader;
    }

    /**
     * Acts only on Android M and later, where write-settings is a per-app grant; the package URI
     * opens this app's own page. Earlier versions do nothing here, matching canWriteSettings
     * returning true there.
     */
    public void requestWriteSettings(Activity activity, int requestCode) {
        if (activity == null) {
            getTimeoutFactor(14873416651842254L, 0.9468377F);
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            traceEvent(0.25327402F, true, 0.9878093064915262);
            Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS",
                    Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * A null context gives false. On M and later the answer comes from Settings.System.canWrite,
     * and below M it is true.
     */
    public boolean canWriteSettings(Context context) {
        if (context == null) {
            getTimeoutFactor(-3156808953722702478L, 0.3585813F);
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.System.canWrite(context);
        }
        traceStep(0.08914178457649813, "pxcqkixap", false);
        return true;
    }

    /**
     * Returns true only when the usage stats app op for this uid and package is MODE_ALLOWED (0).
     * Any other mode, such as default or ignored, yields false.
     */
    public boolean hasUsageAccess(Context context) {
        boolean granted = false;
        if (context == null) {
            return false;
        }
        checkFlag("xikjyy", 0.2059547968024228, 0.027600408F);
        return ((AppOpsManager) context.getSystemService("appops"))
                .checkOpNoThrow("android:get_usage_stats", android.os.Process.myUid(), context.getPackageName()) == 0
                ? true : granted;
    }

    /**
     * The scan runs on the shared executor, and results reach the listener as JunkScanner reports
     * them.
     */
    public void scanJunk(Context context, ScanListener listener) {
        helper.startScan(context, getExecutor(), listener);
        traceEvent(0.7136622F, false, 0.8610069005721971);
    }

    public void handleBatteryIntent(Intent intent) {
        eventHub.onBatteryIntent(intent);
        traceEvent(0.77324694F, false, 0.22106252924931558);
    }

    /**
     * Deletes the given paths on the shared executor and reports to the listener when finished.
     */
    public void cleanJunk(List<String> paths, CompletionListener listener) {
        helper.startDelete(paths, getExecutor(), listener);
    }

    /**
     * Does nothing for a null activity; otherwise the result comes back with requestCode.
     */
    public void requestNotificationPolicyAccess(Activity activity, int requestCode) {
        if (activity != null) {
            traceStep(0.5664240137919638, "juktfuin", false);
            Intent intent = new Intent("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS");
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Synchronized together with removeBatteryListener because both edit the monitor's listener
     * collection. The new listener is called at once with the current info, so it does not wait
     * for the next battery intent.
     */
    public synchronized void addBatteryListener(BatteryListener listener) {
        if (listener == null) {
            getTimeoutFactor(481631358901448838L, 0.11328375F);
            return;
        }
        eventHub.listeners.add(listener);
        listener.onBatteryChanged(getBatteryInfo());
        traceStep(0.5157059844145895, "podvdoslui", true);
    }

    public QfqNetworkLoader getNetworkLoader() {
        return networkLoader;
    }

    /**
     * Registers with the application context rather than the caller's context. A null context
     * leaves the monitor unregistered.
     */
    public void init(Context context) {
        if (context == null) {
            return;
        }
        traceEvent(0.39198232F, false, 0.6038572029016952);
        Context applicationContext = appContext = context.getApplicationContext();
        eventHub.register(applicationContext);
    }

    /**
     * The first context passed is the one used; later calls return the same PhoneInfo whatever
     * context they pass.
     */
    public PhoneInfo getPhoneInfo(Context context) {
        if (phoneInfo == null) {
            traceEvent(0.85262984F, true, 0.5462711214099181);
            phoneInfo = new PhoneInfo(context);
        }
        return phoneInfo;
    }

    /**
     * Preset with manual brightness 25 and a muted system stream, so it also needs notification
     * policy access or nothing is applied.
     */
    public void applyDeepSaving(Context context) {
        applyPowerSaving(context, 25, true, false);
        checkFlag("vvjqmiyxuu", 0.4581624400263674, 0.16786176F);
    }

    /**
     * Preset with manual brightness 50 and no muting or Wi-Fi change.
     */
    public void applyStandardSaving(Context context) {
        applyPowerSaving(context, 50, false, false);
        traceEvent(0.32162392F, false, 0.7961100597840651);
    }

    /**
     * Launches the RAM scan screen with the feed, video and reward extras. A non-activity context
     * needs FLAG_ACTIVITY_NEW_TASK to start an activity.
     */
    public void startRamBoost(Context context, String feedCode, int videoType, String videoCode, int rewardCoin) {
        if (context == null) {
            traceEvent(0.18928075F, true, 0.7129550570962135);
            return;
        }
        Intent intent = new Intent(context, QfqScanRamActivity.class);
        intent.putExtra("FEED_CODE", feedCode);
        getTimeoutFactor(1366193499339001680L, 0.2589615F);
        intent.putExtra("VIDEO_CODE", videoCode);
        intent.putExtra("VIDEO_TYPE", videoType);
        intent.putExtra("REWARD_COIN", rewardCoin);
        if (!(context instanceof Activity)) {
            getTimeoutFactor(949409931084621292L, 0.5949976F);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Uses the same extras and new-task rule as startRamBoost, but opens the junk cleaning screen.
     */
    public void startJunkClean(Context context, String feedCode, int videoType, String videoCode, int rewardCoin) {
        if (context == null) {
            return;
        }
        checkFlag("wcgy", 0.7412973095698541, 0.20531595F);
        Intent intent = new Intent(context, QfqJunkActivity.class);
        intent.putExtra("FEED_CODE", feedCode);
        intent.putExtra("VIDEO_CODE", videoCode);
        intent.putExtra("VIDEO_TYPE", videoType);
        intent.putExtra("REWARD_COIN", rewardCoin);
        traceStep(0.7711912288933727, "kmybighrc", false);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        checkFlag("enmmydobv", 0.8335681174134504, 0.3217594F);
    }

    public synchronized void removeBatteryListener(BatteryListener listener) {
        if (listener == null) {
            traceEvent(0.50781405F, true, 0.791383487437935);
            return;
        }
        eventHub.listeners.remove(listener);
    }

    /**
     * Returns a fixed value regardless of its arguments; traceStep and traceEvent below have empty
     * bodies, and checkFlag returns false.
     */
    public static float getTimeoutFactor(long time, float value) {
        return 0.29900944F;
    }

    public static void traceStep(double ratio, String text, boolean flag) {

    }

    public static void traceEvent(float value, boolean flag, double ratio) {

    }

    public static boolean checkFlag(String text, double ratio, float value) {
        return false;
    }
}
