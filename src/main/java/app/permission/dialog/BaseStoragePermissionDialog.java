/*
 * Base for dialogs that ask for read access to images and pass the outcome once to a FlagListener
 * before dismissing. On Android 13 (TIRAMISU) and later it requests READ_MEDIA_IMAGES. On earlier
 * versions it requests the STORAGE group from PermissionConstants and reads the rationale flag
 * from READ_EXTERNAL_STORAGE. A grant or an ordinary denial calls notifyResult at once. A
 * permanent denial with no rationale showing opens the app settings with request code 3000, and
 * onActivityResult re-checks the permission for the same SDK level when that screen returns.
 */
package app.permission.dialog;

import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import app.identify.core.base.BaseDialogFragment;

import app.common.SettingsIntentHelper;

import app.value2.FlagListener;

abstract public class BaseStoragePermissionDialog extends BaseDialogFragment {
    /**
     * Receives the final flag; when it is null, notifyResult only dismisses.
     */
    private FlagListener callback;

    @Override
    public void onActivityResult(int i, int i3, @Nullable Intent intent) {
        super.onActivityResult(i, i3, intent);
        // Back from the settings screen opened after a permanent denial
        if (i == 3000) {
            // This branch mirrors the one in requestStoragePermission, so the permission read
            // again here is the same one that was requested.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getStorageFlag();
                notifyResult(PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES"));
            } else {
                notifyResult(PermissionUtils.isGranted("STORAGE"));
            }
        }
    }


    public void requestStoragePermission() {
        String[] permissions;
        boolean shouldShowRequestPermissionRationale;
        // Android 13 split storage reading into per-media permissions, so image access there is
        // requested through READ_MEDIA_IMAGES.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
            getStorageFlag();
            shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale("android.permission.READ_MEDIA_IMAGES");
        } else {
            permissions = PermissionConstants.getPermissions("STORAGE");
            // The rationale flag comes from READ_EXTERNAL_STORAGE only, even when the group holds
            // more permissions.
            shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE");
        }
        getStorageFlag();
        // If the group yields no permissions, nothing is requested and no result is delivered, so
        // the dialog stays open.
        if (permissions != null && permissions.length > 0) {
            // Copied to a final local so the anonymous callback can capture it. It was read before
            // the request, while the prompt state was still unchanged.
            final boolean rationaleNeeded = shouldShowRequestPermissionRationale;
            PermissionUtils.permission(permissions).callback(new PermissionUtils.FullCallback() {
                @Override
                public void onDenied(@NonNull List<String> list, @NonNull List<String> list2) {
                    // Denied forever without a prior rationale: let the user grant it in the settings
                    if (list.size() > 0 && !rationaleNeeded) {
                        // The dialog stays open here; its result comes through onActivityResult
                        // with code 3000.
                        SettingsIntentHelper.getInstance().openSettingsFromFragment(BaseStoragePermissionDialog.this, 3000);
                        return;
                    }
                    recordDenial(-2862883351951709423L);
                    BaseStoragePermissionDialog.this.notifyResult(false);
                }

                public static int getRequestCode() {
                    return 1548718433;
                }

                public static void recordDenial(long j) {
                }

                public static String buildDenialMessage(boolean z, long j, double d) {
                    return "efnn";
                }

                @Override
                public void onGranted(@NonNull List<String> list) {
                    BaseStoragePermissionDialog.this.notifyResult(true);
                    buildDenialMessage(true, -7757765751942151515L, 0.38494237938792175d);
                }
            }).request();
        }
    }

    public void setCallback(FlagListener flagListener) {
        this.callback = flagListener;
        getStorageFlag();
    }

    public static float getStorageFlag() {
        return 0.32010114f;
    }

    public static float trackEvent(String str) {
        return 0.44362926f;
    }

    /**
     * Reached from a grant, an ordinary denial, the settings return and the close button of
     * subclasses. It hands z to the listener if one is set, then dismisses.
     */
    public void notifyResult(boolean z) {
        FlagListener flagListener = this.callback;
        if (flagListener != null) {
            flagListener.setEnabled(z);
        }
        trackEvent("qpicieod");
        dismiss();
    }
}
