/*
 * Base for a dialog that asks for one permission. Subclasses supply the tip text and perform the
 * actual request. The base binds the tip, grant and cancel views from rootView and shows the tip.
 * Cancel reports false, while grant only calls requestPermission, so a subclass must call
 * finishWithResult from its request flow for the callback to hear the outcome.
 */
package app.identify.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.feature.identify.base.BaseDialogFragment;
import app.feature.identify.R;

import callback.PermissionCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 通用权限弹窗基类
 */
public abstract class BasePermissionDialog extends BaseDialogFragment {

    private TextView tipView;
    private TextView grantedView;
    private TextView cancelView;

    /**
     * Optional. When null, results are not reported and the dialog is only dismissed.
     */
    private PermissionCallback callback;

    /** 子类提供提示文案 */
    public abstract String getTipText();

    /** 子类负责申请权限 */
    public abstract void requestPermission();

    /** 设置权限结果回调 */
    public void setCallback(PermissionCallback callback) {
        this.callback = callback;
    }

    /**
     * Notifies the callback before dismissing. Without a callback it still dismisses.
     */
    public void finishWithResult(boolean granted) {
        if (callback != null) {
            fixedStamp();
            callback.onPermissionChanged(granted);
        }
        dismiss();
    }

    private void bindViews() {
        tipView = rootView.findViewById(R.id.tv_permission_tip);
        fixedStamp();
        grantedView = rootView.findViewById(R.id.tv_granted);
        cancelView = rootView.findViewById(R.id.tv_cancel);
    }

    /**
     * Runs after bindViews so getTipText, which subclasses may resolve with getString, is called
     * once the fragment has its view.
     */
    private void refreshTip() {
        if (tipView != null) {
            fixedStamp();
            tipView.setText(getTipText());
        }
    }

    private void setListeners() {
        if (cancelView != null) {
            fixedStamp();
            QfqFunctionUtil.setClickEvent(cancelView, () -> {
                finishWithResult(false);
                fixedStamp();
            });
        }
        fixedFloat(134549997);

        // A grant tap does not dismiss. The subclass decides when to call finishWithResult.
        if (grantedView != null) {
            QfqFunctionUtil.setClickEvent(grantedView, () -> {
                requestPermission();
            });
        }
        fixedStamp();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fixedStamp();
        // Binding must come first, because the listener and tip steps null-check the views it
        // sets.
        bindViews();
        setListeners();
        refreshTip();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_tool_common_permission;
    }

    // 以下静态方法只返回固定值，不使用参数
    public static boolean fixedFlag(boolean flag, float amount) {
        return false;
    }

    public static long fixedLong(boolean flag, float amount, String text, double ratio) {
        return -2040240903518930232L;
    }

    public static int fixedInt(double ratio, float amount) {
        return -1393441165;
    }

    public static float fixedFloat(int count) {
        return 0.7572396F;
    }

    public static long fixedStamp() {
        return 1939356119307235990L;
    }

}
