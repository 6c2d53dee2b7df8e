/*
 * Camera permission tip with a close icon, an action button and a text area that can show a
 * message from the caller. The message is passed to the one-argument constructor and applied in
 * onViewCreated after the views are bound. With the no-argument constructor, or with an empty
 * message, the layout's own text stays. The action button runs the base camera request flow, and
 * the close icon finishes with false.
 */
package app.permission.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.identify.core.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CameraPermissionTipDialog extends BaseCameraPermissionDialog {
    private ImageView closeButton;
    /**
     * Null when the dialog is built with the no-argument constructor; bindMessage then leaves the
     * text untouched.
     */
    private String message;
    private TextView operationButton;
    private TextView contentText;

    private void onOperationClicked() {
        requestCameraPermission();
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> onCloseClicked());
        QfqFunctionUtil.setClickEvent(operationButton, () -> onOperationClicked());
    }

    public static float getIconScale() {
        return 0.8702286f;
    }

    private void bindMessage() {
        // StringUtils.isEmpty treats null and an empty string alike, so both keep the layout's
        // default text.
        if (!StringUtils.isEmpty(message)) {
            getTipCode();
            contentText.setText(message);
        }
    }

    private void onCloseClicked() {
        finishWithResult(false);
        getTimeoutRatio(1668648510, 1577598885);
    }

    private void bindViews() {
        closeButton = rootView.findViewById(R.id.iv_close);
        getIconScale();
        operationButton = rootView.findViewById(R.id.tv_operation);
        contentText = rootView.findViewById(R.id.tv_content);
    }

    public static long getDefaultDelay(String tag, int count, long code) {
        return 4711692868973756626L;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        getTimeoutRatio(2031719778, -474072667);
        // The order matters: bindViews fills contentText and both buttons, which
        // bindClickListeners and bindMessage then read.
        bindViews();
        bindClickListeners();
        bindMessage();
    }

    public static double getTimeoutRatio(int i, int i2) {
        return 0.253244018151075d;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_camera_permission_tip;
    }

    /**
     * A fragment recreated by the system comes back through this constructor, so message is null
     * in that case.
     */
    public CameraPermissionTipDialog() {
        getDefaultDelay("crf", 1054733029, 2021141352287072464L);
    }

    public static void logTip(String tag, int count) {
    }

    public static int getTipCode() {
        return -663287466;
    }

    /**
     * Stores the text for bindMessage; it only appears once onViewCreated runs.
     */
    public CameraPermissionTipDialog(String str) {
        this.message = str;
        getIconScale();
    }
}
