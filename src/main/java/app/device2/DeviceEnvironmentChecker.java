package app.device2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.provider.Settings;

import org.json.JSONException;
import org.json.JSONObject;

/** Facts about the device's environment for the app's lifecycle events: debugging switched on, an emulator. */
public final class DeviceEnvironmentChecker {

    private DeviceEnvironmentChecker() {
    }

    public static void putEnvironmentInfo(Context context, JSONObject params) {
        if (context == null || params == null) {
            return;
        }
        try {
            params.put("adb_enabled", Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) == 1);
            params.put("debuggable", (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
            params.put("emulator", isEmulator());
        } catch (JSONException e) {
            // the values are plain booleans
        }
    }

    private static boolean isEmulator() {
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")
                || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu");
    }
}
