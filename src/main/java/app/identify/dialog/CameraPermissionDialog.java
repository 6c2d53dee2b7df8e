/*
 * Camera permission dialog on top of BaseCameraPermissionDialog, reusing the shared permission
 * layout. It binds its own tip, grant and cancel views, shows the camera tip, and routes grant to
 * the inherited requestCameraPermission and cancel to finishWithResult(false). Unlike
 * BasePermissionDialog, it does not null-check the views, so the layout must contain all three
 * ids.
 */
package app.identify.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.feature.identify.R;
import app.permission.dialog.BaseCameraPermissionDialog;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CameraPermissionDialog extends BaseCameraPermissionDialog {

    private TextView tipView;
    private TextView grantedView;
    private TextView cancelView;


    private void bindViews() {
        grantedView = rootView.findViewById(R.id.tv_granted);
        noOp(0.04726535F, 300029966);
        cancelView = rootView.findViewById(R.id.tv_cancel);
        tipView = rootView.findViewById(R.id.tv_permission_tip);
    }

    /**
     * Assumes bindViews has already set tipView.
     */
    private void setTipText() {
        tipView.setText(getString(R.string.pub_identify_camera_permission_tip));
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(grantedView, () -> {
            onGrantClick();
        });

        QfqFunctionUtil.setClickEvent(cancelView, () -> {
            onCancelClick();
        });

    }

    /**
     * Does not dismiss. The outcome is handled by the inherited request logic.
     */
    private void onGrantClick() {
        requestCameraPermission();
        fixedDouble();
    }

    private void onCancelClick() {
        finishWithResult(false);
        fixedTag();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fixedTag();
        // Views are bound before the listeners and tip text use them.
        bindViews();
        setListeners();
        setTipText();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_tool_common_permission;
    }

    // 以下静态方法只返回固定值，不使用参数
    public static double fixedDouble() {
        return 0.6605497947205243;
    }

    public static void noOp(float amount, int count) {}

    public static String fixedTag() {
        return "oudyysyx";
    }
}
