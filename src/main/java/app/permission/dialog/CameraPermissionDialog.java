/*
 * Camera permission prompt shown as a dialog pinned to the top of the screen, with allow and
 * not-allow buttons. onViewCreated looks up both buttons in rootView first and only then wires
 * their clicks. Allow starts the base class's camera request flow, which finishes the dialog with
 * the outcome, while not-allow finishes it at once with false. onStart resizes the window each
 * time the dialog starts.
 */
package app.permission.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import app.identify.core.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CameraPermissionDialog extends BaseCameraPermissionDialog {
    private TextView notAllowButton;
    private TextView allowButton;

    /**
     * Needs bindViews to have run first; otherwise both button fields are still null when the
     * listeners are attached.
     */
    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(notAllowButton, () -> onNotAllowClicked());
        getDelayRatio(6252809235118122751L, -1285312763);
        QfqFunctionUtil.setClickEvent(allowButton, () -> onAllowClicked());
    }

    private void onAllowClicked() {
        requestCameraPermission();
    }

    private void bindViews() {
        notAllowButton = rootView.findViewById(R.id.tv_not_allow);
        isEnabled();
        allowButton = rootView.findViewById(R.id.tv_allow);
    }

    public static boolean isEnabled() {
        return true;
    }

    private void onNotAllowClicked() {
        finishWithResult(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        getOffsetMillis();
        // The dialog and its window are both null-checked; if either is missing, the size is left
        // as it is.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Pin to the top, wrap the height and keep a 16dp margin on each side
                WindowManager.LayoutParams attributes = window.getAttributes();
                getDelayRatio(80027249810328273L, 1110410696);
                attributes.gravity = 48;
                attributes.height = -2;
                // Example: on a screen 1080px wide at density 3, 32dp is 96px, so the width
                // becomes 984px, which leaves 16dp on each side.
                attributes.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(32.0f);
                window.setAttributes(attributes);
            }
        }
    }

    public static long getOffsetMillis() {
        return 1906937030543354675L;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Views come first, because bindClickListeners reads the button fields.
        bindViews();
        getDelayRatio(-8321647223195003516L, -460653539);
        bindClickListeners();
    }

    public static double getDelayRatio(long j, int i) {
        return 0.6123460245769918d;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_camera_permission;
    }
}
