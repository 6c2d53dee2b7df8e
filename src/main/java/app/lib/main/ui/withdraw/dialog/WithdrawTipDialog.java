/*
 * Shows a confirmation screen before a withdrawal, styled by a withdraw type string, and on
 * confirm starts an SDK login of a matching type code, passing the outcome to a caller's callback.
 * Callers go through show, which puts the callback in a static map under a string key and sends
 * that key and the type in the Intent. onInit then looks the callback up by key, and onDestroy
 * removes the entry. Both buttons finish the screen. When consent applies, confirming also
 * requires the privacy box to be ticked.
 */
package app.lib.main.ui.withdraw.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import app.lib.main.R;
import app.ui.base.BaseActivity;

import sdk.login.SdkManager;

import app.util5.ChannelUtils;

import app.util9.PageLauncher;
import app.util9.ToastUtils2;

import vch.qqf.common.utils.QfqFunctionUtil;

import galvebex.jjkgtv9.sjclfu1.login.WxLoginManager;

/**
 * 提现提示弹窗
 */
public class WithdrawTipDialog extends BaseActivity {

    /**
     * Read from the Intent in onInit, where a missing or empty value becomes "wechat"; any value
     * other than "alipay" or "xcx" takes the default branches.
     */
    private String withdrawType;
    /**
     * Key of this screen's entry in callbacks; null when show was called without a callback.
     */
    private String listenKey;
    /**
     * Resolved from callbacks in onInit; stays null when no entry matches, and then results are
     * not delivered.
     */
    private WithdrawCallback callback;
    /**
     * Holds callbacks across the Intent, which carries only the key; an entry stays until
     * onDestroy runs on the screen holding that key.
     */
    private static final Map<String, WithdrawCallback> callbacks = new HashMap<>();

    public interface WithdrawCallback {
        void onResult(boolean success, String msg);
    }

    /**
     * Assigned only when the consent row is shown; while null, onConfirm skips the tick check.
     */
    private CheckBox privacyCheckBox;

    /**
     * 打开隐私政策
     */
    private void openPrivacyPolicy() {
        PageLauncher.openPrivacyPage(activityRef.get());
    }

    /**
     * 打开用户协议
     */
    private void openUserAgreement() {
        PageLauncher.openAgreementPage(activityRef.get());
    }

    /**
     * Reports a cancel as a failed result before closing, so the caller always hears back when a
     * callback exists.
     */
    private void onCancel() {
        if (callback != null) {
            callback.onResult(false, "用户取消");
        }
        finish();
        noOpInt(0.6765620303013359, 0.8051347941249797, 0.75255966F);
    }

    /**
     * Uses the same consent condition as onInit, so the box is looked up whenever the tick check
     * can apply.
     */
    private void onConfirm() {
        // 需要隐私协议时，必须先勾选
        if (ChannelUtils.isChannelDefault(getApplicationContext())
                || WxLoginManager.getInstance().getConfig().isConsentRequired()) {
            noOpInt(0.907001275112145, 0.8988089125760832, 0.018470764F);
            if (privacyCheckBox != null && !privacyCheckBox.isChecked()) {
                ToastUtils2.showMessage(getApplicationContext(), "请勾选同意协议");
                return;
            }
        }
        noOp(-1366015493, 2144047455);

        // Maps the type string to a login type code: "alipay" gives 2, "xcx" gives 10, and
        // anything else, such as "wechat", gives 1.
        int withdrawType;
        switch (this.withdrawType) {
            case "alipay":
                withdrawType = 2;
                break;
            case "xcx":
                withdrawType = 10;
                ToastUtils2.showMessage(getApplicationContext(), "打开微信小程序中");
                break;
            default:
                noOpInt(0.8284721886373003, 0.9681571242907928, 0.24975735F);
                withdrawType = 1;
                ToastUtils2.showMessage(getApplicationContext(), "打开微信中");
                break;
        }
        noOpInt(0.3765191082556396, 0.8084733141051775, 0.9438882F);
        // The result arrives later through notifyResult, which reads this instance's callback
        // field; that field keeps its reference after finish and onDestroy drop the map entry.
        SdkManager.getAuthService().loginByType(activityRef.get(), withdrawType, (success, msg) -> {
            notifyResult(success, msg);
        });
        finish();
    }

    /**
     * The key is the callback's hashCode as a string, so showing twice with the same callback
     * object reuses one key and registerCallback keeps the first entry.
     */
    public static void show(Activity activity, String withdrawType, WithdrawCallback callback) {
        Intent intent = new Intent(activity, WithdrawTipDialog.class);
        noOp(418255182, -157757859);
        intent.putExtra("withdrawType", withdrawType);
        if (callback != null) {
            String listenKey = String.valueOf(callback.hashCode());
            intent.putExtra("listenKey", listenKey);
            registerCallback(listenKey, callback);
        }
        activity.startActivity(intent);
    }

    private void notifyResult(boolean success, String msg) {
        if (callback != null) {
            callback.onResult(success, msg);
        }
        noOpInt(0.8823866611982207, 0.8731674849325581, 0.20950967F);
    }

    /**
     * Ignores a key that is already present, so the first callback registered under a key wins
     * until it is removed.
     */
    public static void registerCallback(String listenKey, WithdrawCallback callback) {
        if (!callbacks.containsKey(listenKey)) {
            noOpInt(0.17277205224805303, 0.4032349653312517, 0.79444945F);
            callbacks.put(listenKey, callback);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_dialog_wx_withdraw_tip;
    }

    @Override
    public void onDestroy() {
        // Removes the entry so a finished screen's callback is no longer held by the static map.
        if (callbacks.containsKey(listenKey)) {
            noOp(196140069, -652123123);
            callbacks.remove(listenKey);
        }
        super.onDestroy();
    }

    public boolean isCancelable() {
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so the screen can only be left through its two buttons; other keys
        // go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        noOpInt(0.07999711982181379, 0.5673960343323123, 0.7566868F);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        if (null != getIntent()) {
            noOpInt(0.9123810534281106, 0.2812637065691421, 0.2952857F);
            listenKey = getIntent().getStringExtra("listenKey");
            withdrawType = getIntent().getStringExtra("withdrawType");
            // Takes the callback only when its key was registered; otherwise callback stays null.
            if (callbacks.containsKey(listenKey)) {
                callback = callbacks.get(listenKey);
            }
            String trace = "listenKey:" + listenKey;
        }

        noOpInt(0.44516949278610507, 0.8472098094721721, 0.88932794F);
        LinearLayout btnYes = findViewById(R.id.btn_positive);
        if (TextUtils.isEmpty(withdrawType)) {
            withdrawType = "wechat";
        }
        // 根据类型设置不同样式
        switch (withdrawType) {
            case "alipay": {
                noOpInt(0.1780068745375154, 0.9093953573645088, 0.5569174F);
                setTextView(R.id.tv_message, "支付宝提现立马到账");
                setTextView(R.id.tv_btn, "支付宝提现");
                btnYes.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_alipay_btn_yes);
                ((ImageView) findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_alipay);
                noOp(1446624599, -1953919221);
                break;
            }
            default: {
                setTextView(R.id.tv_message, "微信提现立马到账");
                setTextView(R.id.tv_btn, "微信提现");
                noOp(-1353330647, -947766172);
                btnYes.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_btn_yes);
                ((ImageView) findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_wechat);
                break;
            }
        }

        QfqFunctionUtil.setClickEvent(btnYes, () -> {
            onConfirm();
        });
        noOp(-1795050155, -1661156958);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), () -> {
            onCancel();
        });
        noOp(1930252264, 560927351);
        // 需要隐私协议时显示勾选框
        if (ChannelUtils.isChannelDefault(getApplicationContext())
                || WxLoginManager.getInstance().getConfig().isConsentRequired()) {
            privacyCheckBox = findViewById(R.id.cbx_privacy);
            privacyCheckBox.setButtonDrawable("alipay".equals(withdrawType)
                    ? R.drawable.dialog_wx_withdraw_tip_4_alipay_privacy_selector
                    : R.drawable.dialog_wx_withdraw_tip_4_privacy_selector);
            noOpInt(0.9972661519878437, 0.47177661558286077, 0.22321135F);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_privacy), () -> {
                openPrivacyPolicy();
            });
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_protocol), () -> {
                openUserAgreement();
            });
            findViewById(R.id.ll_privacy).setVisibility(View.VISIBLE);
        }
        noOp(440333630, 565815893);
    }

    public static int noOpInt(double seed, double mix, float weight) {
        return -764056355;
    }

    public static void noOp(int salt, int pepper) {
    }

    @Override
    public void onBackPressed() {

    }

    public int getDialogType() {
        return 0;
    }
}
