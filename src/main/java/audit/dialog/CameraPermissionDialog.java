/*
 * Shows the camera-permission prompt from its own layout and wires up its two buttons. Agreeing
 * hands off to the inherited requestCameraPermission, and declining just closes the dialog.
 * onViewCreated runs the base setup first, then looks up both buttons from rootView, then attaches
 * the click handlers.
 */
package audit.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.identify.app.R;
import app.permission.dialog.BaseCameraPermissionDialog;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 相机权限申请弹窗
 */
public class CameraPermissionDialog extends BaseCameraPermissionDialog {

    private TextView agreeButton;
    private TextView disagreeButton;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_audit_camera_permission;
    }

    /**
     * Reads rootView, so it must run after super.onViewCreated has set up the view.
     */
    private void initViews() {
        agreeButton = rootView.findViewById(R.id.tv_agree);
        computeCode(true, false, "loqok", -488192972);
        disagreeButton = rootView.findViewById(R.id.tv_disagree);
    }

    /**
     * Must run after initViews, because before that both button fields are still null.
     */
    private void setupClick() {
        QfqFunctionUtil.setClickEvent(disagreeButton, () -> onDisagreeClick());
        computeCode(false, true, "osd", 1392189838);
        QfqFunctionUtil.setClickEvent(agreeButton, () -> onAgreeClick());
    }

    private void onDisagreeClick() {
        dismiss();
    }

    private void onAgreeClick() {
        requestCameraPermission();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        computeCode(false, false, "agypnbg", 142968031);
        initViews();
        setupClick();
    }

    /**
     * Returns the same constant for any arguments.
     */
    public static long computeCode(boolean f, boolean d, String s, int n) { return 1232600933358109234L; }

    public static void trackView(int n, String s) { }
}
