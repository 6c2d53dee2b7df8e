/*
 * Builds and launches an intent that takes the user to this app's permission or settings screen,
 * from either an activity or a fragment, with the result delivered under the caller's requestCode.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.fragment.app.Fragment;

/**
 * 页面跳转辅助，获取对应的设置页面
 */
public class SettingsIntentHelper {
    private SettingsIntentHelper() {
    }

    /**
     * Tries a manufacturer-specific permission editor first, then this package's app details page,
     * then the general settings page, moving on whenever the current intent resolves to no
     * activity; the result is null only for a null context.
     */
    private Intent buildSettingsIntent(Context context) {
        if (context == null) {
            return null;
        }
        Intent intent = null;
        // 针对 小米特殊处理
        if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName(
                    "com.miui.securitycenter",
                    "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", context.getPackageName());
        }
        if (intent == null || (intent.resolveActivity(context.getPackageManager()) == null)) {
            intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            // 异常跳转到设置首页
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                intent = new Intent("android.settings.SETTINGS");
            }
        }
        return intent;
    }

    public static SettingsIntentHelper getInstance() {
        return SettingsIntentHelper.SettingsIntentHolder.getInstance();
    }

    public void openSettingsForResult(Activity activity, int requestCode) {
        Intent intent = buildSettingsIntent(activity);
        if (intent != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public void openSettingsFromFragment(Fragment fragment, int requestCode) {
        // A fragment that is not attached has a null context, so no intent is built and nothing is
        // started.
        Intent intent = buildSettingsIntent(fragment.getContext());
        if (intent != null) {
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Lazy holder: a single instance, created on the first getInstance call.
     */
    public static class SettingsIntentHolder {
        private static SettingsIntentHelper instance = new SettingsIntentHelper();

        private SettingsIntentHolder() {
        }

        public static SettingsIntentHelper getInstance() {
            return instance;
        }
    }
}
