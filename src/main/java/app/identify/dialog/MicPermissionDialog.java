/*
 * Asks for the microphone permission through BasePermissionDialog. A grant tap calls
 * requestPermission, which runs a PermissionUtils request. A granted result finishes with true. A
 * permanent denial with no rationale opens system settings with request code 6000, and any other
 * denial finishes with false. On return from settings, onActivityResult re-checks the permission
 * and reports the result.
 */
package app.identify.dialog;

import android.Manifest;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import app.feature.identify.R;

import app.common.SettingsIntentHelper;

/**
 * 麦克风/录音权限弹窗
 */
public class MicPermissionDialog extends BasePermissionDialog {

    private void requestMicPermission() {
        // Read before the request, so onDenied sees the rationale state from before this prompt.
        final boolean shouldShow = shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO);
        noOp("pjdjdeb", true, "fijetlsdaa");
        PermissionUtils.permission(PermissionConstants.MICROPHONE).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissionsGranted) {
                finishWithResult(true);
                ignore(0.48449006269255146);
            }

            @Override
            public void onDenied(@NonNull List<String> permissionsDeniedForever,
                                 @NonNull List<String> permissionsDenied) {
                // A non-empty forever-denied list with shouldShow false opens settings. A
                // forever-denied list with shouldShow true, or a plain denial, reports false.
                if (permissionsDeniedForever.size() > 0 && !shouldShow) {
                    ignore(0.8284679441224235);
                    // The dialog stays open while settings is shown. The answer arrives through
                    // onActivityResult with code 6000.
                    SettingsIntentHelper.getInstance().openSettingsFromFragment(MicPermissionDialog.this, 6000);
                } else {
                    finishWithResult(false);
                }
                ignore(0.8267950598584655);
            }

            // 以下静态方法只返回固定值，不使用参数
            public static void idle(boolean flag, long value, int count) {}

            public static long fixedValue() {
                return -2485016889275637699L;
            }

            public static void ignore(double ratio) {}
        }).request();
        fixedLabel(7784574427645164860L, 4891173067563360850L, 0.11356159235065888);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        fixedName();
        // Only the settings return code is handled. It reports the current grant state, true or
        // false.
        if (requestCode ==6000){
            finishWithResult(PermissionUtils.isGranted(PermissionConstants.MICROPHONE));
        }
    }

    @Override
    public void requestPermission() {
        requestMicPermission();
        fixedCount(0.87136537F, true);
    }

    @Override
    public String getTipText() {
        return getString(R.string.pub_identify_microphone_permission_tip);
    }

    // 以下静态方法只返回固定值，不使用参数
    public static String fixedLabel(long value, long secondValue, double ratio) {
        return "deyov";
    }

    public static void noOp(String text, boolean flag, String secondText) {}

    public static String fixedName() {
        return "spyktu";
    }

    public static long fixedCount(float amount, boolean flag) {
        return -3421429656468511447L;
    }
}
