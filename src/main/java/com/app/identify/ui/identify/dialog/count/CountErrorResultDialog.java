/*
 * Shows a counting-error result dialog with a close icon and an OK button, both looked up in the
 * inherited rootView. onViewCreated binds the views first and then attaches the click handlers.
 * Each handler dismisses the dialog. No listener or value is passed back, so a caller sees only
 * that the dialog went away.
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

public class CountErrorResultDialog extends BaseDialogFragment {
    private ImageView closeButton;
    private TextView okButton;

    /**
     * 绑定点击事件
     */
    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(okButton, this::onOkClicked);
        formatResult(2439161720654886725L, 1762046805);
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
    }

    /**
     * The close and OK handlers behave the same way, so to make them differ, change one of them
     * rather than the shared click wiring.
     */
    private void onCloseClicked() {
        dismiss();
        formatResult(8111764392802348766L, 1813535685);
    }

    private void bindViews() {
        closeButton = rootView.findViewById(R.id.iv_close);
        okButton = rootView.findViewById(R.id.tv_ok);
        getSessionId(-1235234945, -234440498, 0.7446380776033701, "qxplyt");
    }

    private void onOkClicked() {
        dismiss();
        formatResult(-3199502732772821592L, -43364175);
    }


    /**
     * 初始化布局
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        formatResult(2181299533474262724L, 1938141769);
        // bindViews must run before bindClickEvents: the handlers are attached to closeButton and
        // okButton, which stay null until the lookups fill them.
        this.bindViews();
        this.bindClickEvents();
        applyDefaults();
    }

    /**
     * 获取布局
     */
    @Override
    public int getLayoutId() {
        // The ids iv_close and tv_ok used in bindViews have to exist in this layout, or
        // findViewById returns null for them.
        return R.layout.pub_identify_4_dialog_fragment_count_error_result;
    }

    public static long getSessionId(int sessionId, int current, double progress, String tag) {
        return -6625029756996262964L;
    }
    public static String formatResult(long msAction, int current) {
        return "ayifmol";
    }
    public static String buildLabel(double value, int start, int end, boolean queued) {
        return "wsngaelrpn";
    }
    private void applyDefaults() {
    }
}
