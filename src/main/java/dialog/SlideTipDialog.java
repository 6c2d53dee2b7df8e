/*
 * Shows a full-screen tip about sliding down through images, closed by its acknowledge button. It
 * reports nothing to a caller and keeps no state beyond the bound button.
 */
package dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.identify.module.R;
import app.identify.module.base.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 向下滑动图片提示
 */

public class SlideTipDialog extends BaseDialogFragment {

    @Override
    public boolean isDismissible() {
        // Returns false to the base class's isDismissible hook; in this class, the only call that
        // closes the dialog is in onOkClick.
        return false;
    }

    private TextView okButton;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_result_slide_tip;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 绑定布局控件
        bindViews();
        // 绑定点击事件
        bindClickEvents();
    }

    private void bindViews() {
        okButton = rootView.findViewById(R.id.tv_know);
    }

    private void bindClickEvents() {
        // 知道了按钮
        QfqFunctionUtil.setClickEvent(okButton, this::onOkClick);
    }
    private void onOkClick() {
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Width and height both match the parent, unlike the other dialogs, so the
                // transparent window covers the whole screen and the layout alone decides what is
                // visible.
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.gravity = Gravity.CENTER;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(layoutParams);
            }
        }
    }
}
