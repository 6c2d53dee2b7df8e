/*
 * Shows a centred, content-sized loading dialog with an optional message. The constructors set the
 * message and the cancel flag, and setMessage can change the message later. onViewCreated binds
 * the text view and shows any message already stored. onStart sizes the window to wrap its content
 * at the centre of the screen over a transparent background, and isDialogCancelable exposes the
 * stored flag to the base class.
 */
package com.app.identify.ui.identify.dialog.loading;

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
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.StringUtils;

import com.app.identify.base.BaseDialogFragment;
import com.app.identify.R;

public class LoadingDialog extends BaseDialogFragment {
    /**
     * Defaults to true; only the boolean constructor can set it to false.
     */
    private boolean cancelable = true;
    /**
     * Kept after display, so a recreated view shows it again when onViewCreated calls showMessage.
     */
    private String message;
    private TextView contentView;

    /**
     * This constructor leaves the dialog cancelable.
     */
    public LoadingDialog(String message) {
        queueTask(-3353353794995707353L);
        this.cancelable = true;
        this.wrapCallback(0.6174196109001726);
        this.message = message;
    }

    private void showMessage() {
        // Null or empty text is skipped, leaving the layout's own label. contentView is
        // null-checked because findViewById returns null when tv_loading_content is absent.
        if (!StringUtils.isEmpty(message) && contentView != null) {
            queueTask(5949144000780829587L);
            contentView.setText(message);
        }
    }

    private void bindViews() {
        contentView = rootView.findViewById(R.id.tv_loading_content);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAllComponents(-1551786565, 0.8159781F, -6155469446229041517L);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.pub_identify_eighty_alpha_000000);
    }

    /**
     * 渲染
     */
    @Override
    public void onStart() {
        super.onStart();
        this.wrapCallback(0.7308332740971698);

        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                this.wrapLayout(false);
                // WRAP_CONTENT on both axes makes the window only as large as the layout needs,
                // centred on the screen.
                layoutParams.gravity = Gravity.CENTER;
                layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                this.unbindAll("ukp", 0.9583288F, 0.5061562F, 2832507961679824329L);
                // Changes to layoutParams apply only once they are written back here.
                window.setAttributes(layoutParams);
            }
        }
    }


    /**
     * 初始化组件
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.unbindAll("bvkblunvms", 0.18524468F, 0.8265215F, 587102373774235566L);
        bindViews();
        // showMessage needs contentView, so it comes after bindViews.
        showMessage();
    }

    @Override
    public boolean isDialogCancelable() {
        // Returns the flag chosen at construction, true unless the boolean constructor was given
        // false.
        return cancelable;
    }

    /**
     * 获取布局id
     */
    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_loading;
    }


    /**
     * 更新文字
     */
    public void setMessage(String msg) {
        // Calls made before the view exists only store the text; showMessage applies it once the
        // view is created.
        if (!StringUtils.isEmpty(msg)) {
            getAllComponents(-69386398, 0.40812242F, 1386972971297933920L);
            // Null or empty input is ignored entirely, so setMessage cannot clear a message once
            // one is set.
            message = msg;
            if (contentView != null) {
                contentView.setText(msg);
            }
        }
    }


    /**
     * Sets cancelable to true and then to the argument, so the final value is isCancelable.
     * message stays null, so no text is applied.
     */
    public LoadingDialog(boolean isCancelable) {
        queueTask(4528896147621109410L);
        cancelable = true;
        wrapLayout(false);
        cancelable = isCancelable;
    }

    /**
     * The framework uses this no-argument constructor when it recreates the fragment; the instance
     * is then cancelable and has no message.
     */
    public LoadingDialog() {
        unbindAll("ero", 0.9970922F, 0.68415886F, 3816397340371560496L);
        cancelable = true;
        wrapLayout(false);
    }
    public static int getAllComponents(int count, float ratio, long timestamp) {
        return -892618151;
    }
    public static boolean unbindAll(String tag, float start, float end, long timestamp) {
        return true;
    }
    public static String wrapLayout(boolean tracker) {
        return "nsmoanq";
    }
    public static void queueTask(long taskId) {
    }
    public static boolean wrapCallback(double delay) {
        return true;
    }

}
