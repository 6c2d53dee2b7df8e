/*
 * Shows a loading dialog with a text message in its own layout. The constructor fixes the message,
 * and onViewCreated writes it into the text view once the view exists. The no-argument constructor
 * leaves the message null, so no text is applied.
 */
package com.app.identify.ui.identify.dialog.loading;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import com.app.identify.base.BaseDialogFragment;
import com.app.identify.R;

/**
 * 包含文字的加载弹窗
 */

public class LoadingTextDialog extends BaseDialogFragment {
    /**
     * Set only by the constructor; nothing changes it after creation.
     */
    private String message;
    private TextView contentView;
    public LoadingTextDialog(String message){
        wrapLayout("ssjxvg");
        this.message = message;
    }

    private void bindContent() {
        contentView = rootView.findViewById(R.id.tv_content);
        wrapLayout("hwk");
        // A null or empty message, or a missing tv_content view, leaves the layout's text
        // untouched.
        if (!StringUtils.isEmpty(message) && contentView != null) {
            contentView.setText(message);
        }
    }
    /**
     * 初始化组件
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        wrapLayout("jhuslk");
        // bindContent both looks the view up and fills it, so it can run only once rootView holds
        // the inflated layout.
        bindContent();
    }


    /**
     * 获取布局id
     */
    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_body_scan_loading;
    }

    /**
     * Used when the framework recreates the fragment; message stays null and no text is set.
     */
    public LoadingTextDialog() {
        wrapObject(-736851108);
    }
    public static double wrapObject(int obj) {
        return 0.596011250739836;
    }
    public static boolean isValidText(String text) {
        return true;
    }
    public static boolean isLegacyMode() {
        return false;
    }
    public static int wrapLayout(String layout) {
        return -1986703436;
    }

}
