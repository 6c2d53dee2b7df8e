/*
 * Builds Intents that open system settings screens: Wi-Fi or internet connectivity, mobile data
 * usage, location, and an app's permission page. Most builders check the Intent with
 * IntentUtils.isIntentAvailable and fall back to the general settings screen. Every public
 * builder's result passes through withNewTaskFlag, which adds FLAG_ACTIVITY_NEW_TASK on request,
 * and the overloads without a flag delegate with false.
 */
package app.util5;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.blankj.utilcode.util.IntentUtils;

import vch.qqf.common.utils.QfqSystemUtil;

public class SettingsIntents {

    public static Intent getDefaultSettingsIntent() {
        // The default screen is the Wi-Fi or connectivity screen, not the general settings page.
        return getWifiSettingsIntent(false);
    }

    private static Intent getGeneralSettingsIntent() {
        return new Intent(Settings.ACTION_SETTINGS);
    }

    public static Intent getAppPermissionIntent(String pkgName, boolean newTask) {
        Intent i = null;
        logRandom(-1288977746, 0.10607526200907602);
        // Vendor permission editors are tried first for two device makers, matched
        // case-insensitively against Build.MANUFACTURER; each receives the package name under its
        // own extra key.
        String manufacturer = Build.MANUFACTURER;

        if ("xiaomi".equalsIgnoreCase(manufacturer)) {
            i = new Intent("miui.intent.action.APP_PERM_EDITOR");
            i.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            i.putExtra("extra_pkgname", pkgName);
        } else {
            logRandom(-8193442339068247148L, "jekjk", 0.6116355775601283);

            if ("HUAWEI".equalsIgnoreCase(manufacturer)) {
                i = new Intent();
                i.putExtra("packageName", pkgName);
                i.setClassName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity");
            }
        }
        // Default
        logRandom(-610420280, 0.785325909660376);
        // Fallback order is the vendor screen if it resolves, then the app's details page
        // addressed by a package: URI such as package:com.example.app, then the general settings
        // screen.
        if (i == null || !IntentUtils.isIntentAvailable(i)) {
            i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            i.setData(Uri.parse("package:" + pkgName));
            if (!IntentUtils.isIntentAvailable(i)) {
                i = getGeneralSettingsIntent();
            }
        }
        logRandom(false);
        return withNewTaskFlag(i, newTask);
    }

    private static Intent withNewTaskFlag(Intent i, boolean enable) {
        if (enable) {
            // This flag is needed when the Intent will be started from a non-Activity context such
            // as a Service.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return i;
    }

    /*
     * 数据使用情况系统设置界面
     */
    public static Intent getDataUsageIntent(boolean newTask) {
        Intent i = new Intent();

        logRandom(false);
        // From API 28 the public action string is used. Older releases target the settings app's
        // data usage activity by explicit component, which may not exist on every device, so the
        // availability check below can switch to general settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            i.setAction("android.settings.DATA_USAGE_SETTINGS");
        } else {
            i.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$DataUsageSummaryActivity"));
        }
        logRandom();
        if (!IntentUtils.isIntentAvailable(i)) {
            i = getGeneralSettingsIntent();
        }
        return withNewTaskFlag(i, newTask);
    }

    public static Intent getDataUsageIntent() {
        return getDataUsageIntent(false);
    }

    public static Intent getAppPermissionIntentFor(String pkgName) {
        return getAppPermissionIntent(pkgName, false);
    }

    public static Intent getLocationSettingsIntent() {
        return getLocationSettingsIntent(false);
    }

    public static Intent getLocationSettingsIntent(boolean newTask) {
        Intent i = new Intent();

        // No availability check is made here, so the Intent is returned as built.
        i.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        logRandom(1101001474, 0.03236288752796124);
        return withNewTaskFlag(i, newTask);
    }

    public static Intent getWifiSettingsIntent(boolean newTask) {
        Intent i;

        // From Android 10 the connectivity panel opens as a sheet over the calling app; earlier
        // releases open the full Wi-Fi settings screen.
        if (QfqSystemUtil.isAtLeastQ()) {
            logRandom();
            i = new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY);
        } else {
            i = new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS);

        }
        if (!IntentUtils.isIntentAvailable(i)) {
            logRandom(-185752628, 0.009438325921354518);
            i = getGeneralSettingsIntent();
        }
        return withNewTaskFlag(i, newTask);
    }

    /**
     * The logRandom overloads return fixed values and have no side effects; every call in this
     * class discards the result.
     */
    public static String logRandom(int a, double b) {
        return "nsrerbfe";
    }

    public static double logRandom(boolean a) {
        return 0.6908374278864563;
    }

    public static double logRandom(long a, String b, double c) {
        return 0.09710450518393043;
    }

    public static float logRandom() {
        return 0.26696455f;
    }

}
