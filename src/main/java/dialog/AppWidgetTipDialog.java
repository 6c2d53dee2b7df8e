/*
 * Shows a prompt anchored to the bottom of the screen that offers to add a home screen widget,
 * with a close button and an add button. Each button logs a statistics event and then dismisses
 * the dialog. A caller may hand in a ResourceHandle, which is closed when the dialog is dismissed,
 * so the handle's lifetime ends with the dialog.
 */
package dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.identify.module.R;
import app.identify.module.base.BaseDialogFragment;
import app.widget.ScanAppWidgetProvider;

import app.support2.ResourceHandle;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 桌面Widget提示
 *
 * <p>
 * 弹窗关闭时会关闭传入的adViewHandle
 * </p>
 */
public class AppWidgetTipDialog extends BaseDialogFragment {

    private ImageView closeView;
    private TextView operationView;

    /**
     * Optional; once set, this dialog closes it in onDismiss.
     */
    private ResourceHandle adViewHandle;

    public void setAdViewHandle(ResourceHandle adViewHandle) {
        this.adViewHandle = adViewHandle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_app_widget_tip;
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
        closeView = rootView.findViewById(R.id.iv_close);
        operationView = rootView.findViewById(R.id.tv_operation);
    }

    private void bindClickEvents() {
        // 关闭按钮
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClick);
        // 添加小组件
        QfqFunctionUtil.setClickEvent(operationView, this::onAddWidgetClick);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialogInterface) {
        // The handle is closed before super.onDismiss, on every dismissal, whether it comes from a
        // button or from elsewhere.
        if (adViewHandle != null) {
            adViewHandle.close();
        }
        super.onDismiss(dialogInterface);
    }

    private void onCloseClick() {
        // Both buttons send the same event name and differ only in the value of the desc
        // parameter.
        QfqStatistics.create("addWidgets_function")
                .params("addWidgets_function_desc", "winClose")
                .send();
        dismiss();
    }

    /**
     * 添加桌面小组件
     */
    private void onAddWidgetClick() {
        QfqStatistics.create("addWidgets_function")
                .params("addWidgets_function_desc", "btnAdd")
                .send();
        // 请求添加桌面小组件
        ScanAppWidgetProvider.requestPinWidget(getContext());
        dismiss();
    }


    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Applied in onStart, once the dialog window exists: the window is anchored to the
                // bottom, runs full width, takes the height of its content, and has a transparent
                // background so only the layout's own drawing shows.
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(layoutParams);
            }
        }
    }
}
