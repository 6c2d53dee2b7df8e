/*
 * Storage permission prompt with a close icon and an action button, built on the base storage
 * request flow. onViewCreated binds both views from rootView, then wires their clicks. The action
 * button calls requestStoragePermission, which picks the permission by SDK level and reports
 * through notifyResult. The close icon reports false straight away.
 */
package app.permission.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.identify.core.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class StoragePermissionDialog extends BaseStoragePermissionDialog {
    private ImageView closeButton;
    private TextView operationButton;

    private void bindViews() {
        closeButton = rootView.findViewById(R.id.iv_close);
        operationButton = rootView.findViewById(R.id.tv_operation);
        getSourceTag(true, "qahhcjygis", true, "youo");
    }

    /**
     * Closing counts as a denial, so the listener still hears the result once before the dialog
     * dismisses.
     */
    private void onCloseClicked() {
        notifyResult(false);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> onCloseClicked());
        QfqFunctionUtil.setClickEvent(operationButton, () -> onOperationClicked());
        getSourceTag(true, "udedag", true, "rfjadwrcod");
    }

    /**
     * The dialog stays open until the request flow calls notifyResult; if the flow opens the
     * settings, that call happens on return.
     */
    private void onOperationClicked() {
        requestStoragePermission();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        getSourceTag(true, "kdpvxtqg", false, "gqurl");
        // bindViews must run before bindClickListeners, which reads both view fields.
        bindViews();
        bindClickListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_storage_permission;
    }

    public static boolean isValidRequest(float f, float f2, String str) {
        return true;
    }

    public static double getScaleRatio(float f, float f2, boolean z, long j) {
        return 0.3753477471957697d;
    }

    public static String getSourceTag(boolean z, String str, boolean z2, String str2) {
        return "qquau";
    }
}
