/*
 * Shows a dialog that asks the user to bind an account, with a description that is Base64-decoded
 * from a string resource when the view is created. The bind button sends a statistics event and,
 * if SdkManager has an auth service, starts a login of type 2. On success the optional listener's
 * onSuccess runs and the dialog dismisses. On failure a toast shows the returned message or a
 * fixed fallback. The close button sends its own event, calls the listener's close and dismisses.
 */
package app.identify.dialog2;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.identify.core.R;
import app.identify.core.base.BaseDialogFragment;

import sdk.login.AuthProvider;
import sdk.login.SdkManager;

import app.util5.ToastHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 绑定支付宝弹窗
 */
public class BindAlipayDialog extends BaseDialogFragment {

    private static final String TAG = BindAlipayDialog.class.getSimpleName();

    private ImageView closeView;

    private TextView bindButton;

    private TextView descView;

    private BindListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_bind_alipay;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bindViews must run first because setupClicks and bindTexts both use the view fields,
        // which stay null until they are looked up in rootView.
        bindViews();
        setupClicks();
        bindTexts();
    }

    public void setListener(BindListener listener) {
        this.listener = listener;
    }

    private void bindTexts() {
        // The resource holds encoded text, so it is decoded before display; setting the resource
        // directly would show the encoded form.
        descView.setText(Base64Utils.decodeStr(getString(R.string.pub_identify_bind_alipay_tip)));
    }

    private void bindViews() {
        closeView = rootView.findViewById(R.id.iv_close);
        bindButton = rootView.findViewById(R.id.tv_bind);
        descView = rootView.findViewById(R.id.tv_desc);
    }

    private void setupClicks() {
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(bindButton, this::onBindClick);
    }

    private void onBindClick() {
        QfqStatistics.create("scanGetredpaper_function").params("unbindzfb_function_desc", "bindingBtn").send();
        bindAlipay();
    }

    private void onCloseClick() {
        QfqStatistics.create("scanGetredpaper_function").params("unbindzfb_function_desc", "unbindzfb_closeBtn").send();
        // The listener is optional, so closing still dismisses when none was set.
        if (listener != null) {
            listener.close();
        }
        dismiss();
    }


    /**
     * @description 支付宝授权登录
     */
    private void bindAlipay() {
        // If no auth service is registered, a bind tap only sends the statistics event: no toast,
        // no dismiss.
        if (SdkManager.getAuthService() != null) {
            SdkManager.getAuthService().loginByType(getActivity(), 2, new AuthProvider.ResultCallback() {
                @Override
                public void onResult(boolean success, String msg) {
                    // A failed login leaves the dialog open so the user can tap bind again; only
                    // success dismisses it.
                    if (success) {
                        if (listener != null) {
                            listener.onSuccess();
                        }
                        dismiss();
                    } else {
                        // An empty or null message from the SDK falls back to the fixed text, so
                        // the user always sees a toast on failure.
                        if (!StringUtils.isEmpty(msg)) {
                            ToastHelper.showToast(msg);
                        } else {
                            ToastHelper.showToast("绑定支付宝失败，请稍后重试");
                        }
                    }
                }
            });
        }
    }

    /**
     * close runs only from the close button and onSuccess only after a successful login; a dismiss
     * by any other path calls neither.
     */
    public interface BindListener {
        void close();

        void onSuccess();
    }
}
