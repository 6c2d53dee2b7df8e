/*
 * Shows a counting-error explanation dialog with a close icon and an OK button. onViewCreated
 * looks both views up in the inherited rootView and then attaches a click handler to each. Both
 * handlers only dismiss the dialog, so either button closes it the same way and nothing is
 * reported back to the caller.
 */
package com.app.identify.ui.identify.dialog.count;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.identify.base.BaseDialogFragment;
import com.app.identify.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CountErrorReasonDialog extends BaseDialogFragment {
    private ImageView closeButton;
    private TextView okButton;

    private void onOkClicked() {
        dismiss();
        computeDelay();
    }

    private void onCloseClicked() {
        dismiss();
        computeDelay();
    }

    /**
     * Expects rootView to already hold the inflated layout, which is why it is called from
     * onViewCreated after the super call and not earlier.
     */
    private void bindViews() {
        closeButton = rootView.findViewById(R.id.iv_close);
        recordView(0.2852683869954309, 0.31084228F, 0.8957378F);
        okButton = rootView.findViewById(R.id.tv_ok);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
        computeDelay();
        QfqFunctionUtil.setClickEvent(okButton, this::onOkClicked);
    }

    /**
     * 初始化布局
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        computeDelay();
        // Views are bound before click events because bindClickEvents attaches handlers to the
        // fields filled here; in the other order the handlers would be set on null references.
        bindViews();
        bindClickEvents();
        applyDefaults();
    }

    /**
     * 获取布局
     */
    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_count_error_reason;
    }

    public static double computeDelay() {
        return 0.4792828806269881;
    }

    public static void logReason(int timestamp, long metrics, String tag) {
    }

    public static String formatReason(boolean tracker, long eventHandling, boolean queued, long events) {
        return "xjngpggf";
    }

    private void applyDefaults() {
    }
    public static void recordView(double timestamp, float x, float y) {
    }
}
