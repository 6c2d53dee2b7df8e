/*
 * Shows a success dialog whose description and continue-button texts are Base64-decoded from
 * string resources, with an amount that only showWithMoney fills in. The amount is blanked when
 * the view is created. showWithMoney then shows the dialog synchronously and formats the amount
 * into it. Close sends an event, closes the ResourceHandle if one was set and dismisses. Continue
 * sends an event and dismisses without closing the handle.
 */
package app.identify.dialog2;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.identify.core.R;
import app.identify.core.base.BaseDialogFragment;

import app.support2.ResourceHandle;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 提现成功弹窗
 */
public class WithdrawSuccessDialog extends BaseDialogFragment {

    private static final String TAG = WithdrawSuccessDialog.class.getSimpleName();

    private ResourceHandle handle;

    private ImageView closeView;

    private TextView moneyView;

    private TextView continueView;

    private TextView descView;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_get_award_success;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
        setupClicks();
        bindTexts();
    }

    public void setResourceHandle(ResourceHandle handle) {
        this.handle = handle;
    }

    private void bindViews() {
        closeView = rootView.findViewById(R.id.iv_close);
        moneyView = rootView.findViewById(R.id.tv_money);
        continueView = rootView.findViewById(R.id.tv_continue);
        descView = rootView.findViewById(R.id.tv_desc);
    }

    private void setMoney(long money) {
        // The amount is taken in units of one ten-thousandth. Dividing by a power of ten always
        // terminates, so the exact division cannot throw. For example, 123456 becomes 12.3456.
        BigDecimal big = new BigDecimal(money).divide(new BigDecimal(10000));
        // The result is rounded half-up to two decimals and written without exponent notation, so
        // 12.3456 shows as 12.35 and 5 shows as 0.00.
        String s = big.setScale(2, RoundingMode.HALF_UP).toPlainString();
        if (!StringUtils.isEmpty(s)) {
            moneyView.setText(s);
        }
    }

    private void resetMoney() {
        moneyView.setText("");
    }

    private void bindTexts() {
        // The amount stays blank until showWithMoney sets it, so a plain show leaves it empty.
        resetMoney();
        descView.setText(Base64Utils.decodeStr(getString(R.string.pub_identify_alipay_withdraw_success_tip)));
        continueView.setText(Base64Utils.decodeStr(getString(R.string.pub_identify_continue_to_get_red_envelope)));
    }

    private void setupClicks() {
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(continueView, this::onContinueClick);
    }

    private void onCloseClick() {
        QfqStatistics.create("scanGetredpaper_function").params("bindzfb_function_desc", "bindzfb_closeBtn").send();
        if (handle != null) {
            handle.close();
        }
        dismiss();
    }

    private void onContinueClick() {
        QfqStatistics.create("scanGetredpaper_function").params("bindzfb_function_desc", "bindzfbBtn").send();
        dismiss();
    }

    public void showWithMoney(FragmentManager manager, String tag, long money) {
        // showNow runs the transaction at once, so the view is created and blanked before setMoney
        // writes the amount. Calling setMoney first would reach an unbound moneyView, or its text
        // would be cleared by bindTexts.
        super.showNow(manager, tag);
        setMoney(money);
    }
}
