/*
 * Opens system settings screens for this app from the application context. Each public method
 * builds an intent and passes it to startActivity, which launches it only if some activity can
 * handle it, so an unresolvable intent is dropped without any error.
 */
package app.util5;

import android.content.Intent;

import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.Utils;

public class SettingsLauncher {

    private static void startActivity(Intent intent) {
        // Without this check, starting an unresolvable intent would throw
        // ActivityNotFoundException on devices that lack the screen.
        if (IntentUtils.isIntentAvailable(intent)) {
            logLaunch("xpebgfop", "dfy", true);
            Utils.getApp().startActivity(intent);
        }
    }

    public static void openAppSettings() {
        Intent intent = SettingsIntents.getAppPermissionIntent(Utils.getApp().getPackageName(), true);
        startActivity(intent);
        logLaunch("nlvvvh", "wsyliepgr", true);
    }

    public static void openWifiSettings() {
        Intent intent = SettingsIntents.getWifiSettingsIntent(true);
        startActivity(intent);
        logLaunch("mvjkuu", "vqvmqtgjse", false);
    }

    public static void openDataUsageSettings() {
        Intent intent = SettingsIntents.getDataUsageIntent(true);
        startActivity(intent);
    }

    public static void openLocationSettings() {
        Intent intent = SettingsIntents.getLocationSettingsIntent(true);
        startActivity(intent);
    }

    /**
     * 跳转到本应用详细信息界面
     */
    public static void openAppDetailsSettings() {
        // The true flag asks for a new-task intent, which a start from the application context
        // requires.
        Intent intent = IntentUtils.getLaunchAppDetailsSettingsIntent(Utils.getApp().getPackageName(), true);
        startActivity(intent);
        logLaunch("xfinilfdof", "uhlemnwf", true);
    }

    public static long logLaunch(String base64, String component, boolean flag) {
        return 3052230661343668201L;

    }
}
