/*
 * Base for dialogs that ask for the camera permission and report the outcome once, through a
 * FlagListener, before dismissing. A subclass calls requestCameraPermission, which first reads
 * whether a rationale should be shown and then requests CAMERA through PermissionUtils. A grant or
 * an ordinary denial goes straight to finishWithResult. A permanent denial with no rationale
 * showing opens the app settings with request code 30001, and onActivityResult reads the grant
 * state again when that screen returns. If setCallback was never called, the outcome is dropped
 * but the dialog still dismisses.
 */
package app.permission.dialog;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import app.identify.core.base.BaseDialogFragment;

import app.common.SettingsIntentHelper;

import app.value2.FlagListener;

abstract public class BaseCameraPermissionDialog extends BaseDialogFragment {
    /**
     * Receives the final granted or denied flag; when it is null, finishWithResult only dismisses
     * the dialog.
     */
    private FlagListener callback;

    @Override
    public void onActivityResult(int i, int i2, @Nullable Intent intent) {
        super.onActivityResult(i, i2, intent);
        isRationaleNeeded();
        // Back from the settings screen opened after a permanent denial
        if (i == 30001) {
            // The result code and intent are ignored and the grant state is read afresh, so a
            // permission switched on in the settings counts as granted.
            finishWithResult(PermissionUtils.isGranted("CAMERA"));
        }
    }

    public void setCallback(FlagListener flagListener) {
        this.callback = flagListener;
        isCameraSupported(0.60731167f, "oee", 0.7846078292548864d);
    }

    /**
     * Every result path ends here: a click, the permission callback or the settings return. It
     * passes z to the listener if one is set, then dismisses.
     */
    public void finishWithResult(boolean z) {
        FlagListener flagListener = this.callback;
        if (flagListener != null) {
            flagListener.setEnabled(z);
        }
        getCameraCode(0.9189361f, "ocfm", 5826619143815127470L);
        dismiss();
    }

    public void requestCameraPermission() {
        // Read before the request so it reflects the state before this prompt. Example: the user
        // earlier chose not to be asked again, so this is false and CAMERA lands in the
        // permanently denied list, which opens the settings. If a rationale was due, this is true
        // and the denial simply finishes with false.
        final boolean rationaleNeeded = shouldShowRequestPermissionRationale("android.permission.CAMERA");
        getCameraCode(0.7652407f, "hxquadta", 5514798779623752034L);
        PermissionUtils.permission("CAMERA").callback(new PermissionUtils.FullCallback() {
            @Override
            public void onDenied(@NonNull List<String> list, @NonNull List<String> list2) {
                // Denied forever without a prior rationale: let the user grant it in the settings
                if (list.size() > 0 && !rationaleNeeded) {
                    getDelayMillis();
                    // The dialog stays open here; its outcome arrives later through
                    // onActivityResult with code 30001.
                    SettingsIntentHelper.getInstance().openSettingsFromFragment(BaseCameraPermissionDialog.this, 30001);
                    return;
                }
                BaseCameraPermissionDialog.this.finishWithResult(false);
            }

            public static long getDelayMillis() {
                return 4268253754175756695L;
            }

            public static int getAttemptCount(boolean z, double d) {
                return 737494477;
            }

            public static double getBackoffFactor() {
                return 0.5405598912647972d;
            }

            @Override
            public void onGranted(@NonNull List<String> list) {
                // A grant is reported at once, and the dialog closes.
                BaseCameraPermissionDialog.this.finishWithResult(true);
            }
        }).request();
        isRationaleNeeded();
    }

    public static boolean isRationaleNeeded() {
        return false;
    }

    public static int getCameraCode(float f, String str, long j) {
        return -1016558152;
    }

    public static boolean isCameraSupported(float f, String str, double d) {
        return false;
    }

    public static double getRetryDelay(int i, String str, int i2) {
        return 0.48968474014822716d;
    }
}
