/*
 * Shows a debug screen kept hidden behind a password: onCreate wires the confirm button to
 * checkPassword and the WeChat toggle to a tap counter. A matching password removes the entry
 * widgets and fills the views with app, SDK and config details, plus JSON panels fed directly,
 * through a loader callback or through provider callbacks. Tapping the app info text copies it,
 * and tapping a value in any panel copies that value, to the clipboard. Seven taps on the toggle,
 * each within 800 ms of the one before, clear the stored WeChat login.
 */
package app.sdk.debug;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.EncryptUtils;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.tencent.mmkv.MMKV;

import app.splash.SplashConfigLoader;

import info.WithdrawInfoProvider;
import info.FunctionInfoProvider;

import dorsatia.SplashAdManager;

import app.velmetro.ServiceLocator;
import app.velmetro.VelmeTro;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

import galvebex.jjkgtv9.sjclfu1.login.WxLoginManager;
import app.widget2.JsonItemView;
import app.sdk.home.debug.view.InfoView;
import app.home.R;
import app.util9.ToastUtils2;

public class DebugInfoActivity extends AppCompatActivity {
    /**
     * Tap streak state for onToggleClick; lastClickTime holds wall-clock milliseconds.
     */
    private int clickCount = 0;
    private long lastClickTime = 0;

    private void showAppInfo() {
        // Builds one newline-separated block of label and value pairs; the final entry has no
        // trailing newline.
        StringBuilder stringBuilder = new StringBuilder();
        TextView textView = findViewById(R.id.tv_app_info);
        stringBuilder.append("应用信息:").append("\n");
        stringBuilder.append("appId: ").append(VelmeTro.getUid()).append("\n");
        stringBuilder.append("packageName: ").append(getPackageName()).append("\n");
        stringBuilder.append("channelId: ").append(WxLoginManager.getInstance().getConfig().getChannelName()).append("\n");
        stringBuilder.append("umengChannel: ").append(QfqSystemUtil.getMetaData(getApplicationContext(), "UMENG_CHANNEL")).append("\n");
        stringBuilder.append("memberId: ").append(VelmeTro.getSdkVersion()).append("\n");
        stringBuilder.append("token: ").append(VelmeTro.getAdVersion()).append("\n");
        stringBuilder.append("sdkVersion: ").append(VelmeTro.getDeviceName()).append("\n");
        // The component version is a fixed string, not read at runtime.
        stringBuilder.append("componentVersion: ").append("galvebex.jjkgtv9.sjclfu1").append("-").append("6.0.1-network").append("\n");
        String exAdVersion = getExAdVersion();
        stringBuilder.append("ExAdVersion: ").append(exAdVersion).append("\n");
        stringBuilder.append("hasDaemon: ").append(hasDaemon()).append("\n");
        stringBuilder.append("oaid: ").append(SplashAdManager.getInstance().getConfigId()).append("\n");
        stringBuilder.append("_gmMediationAdSdk: ").append(TTAdSdk.getAdManager().getSDKVersion());
        textView.setText(stringBuilder);
        bindCopyOnClick(textView);
        InfoView rvTemplateInfo = findViewById(R.id.rv_template_info);
        rvTemplateInfo.setTextSize(16f);
        // Panels are filled only when the JSON is non-empty, but an empty panel still gets its
        // click listener.
        String json = QfqStringUtil.toJson(ServiceLocator.getService().getConfigData());
        if (!TextUtils.isEmpty(json)) rvTemplateInfo.setJson(json);
        bindValueClickListener(rvTemplateInfo);
        InfoView rvAdInfo = findViewById(R.id.rv_ad_info);
        rvAdInfo.setTextSize(16f);
        String cachedString = VelmeTro.getCachedString();
        if (!TextUtils.isEmpty(cachedString)) rvAdInfo.setJson(cachedString);
        bindValueClickListener(rvAdInfo);
        InfoView rvFunctionInfo = findViewById(R.id.rv_function_info);
        rvFunctionInfo.setTextSize(16f);
        // The function panel is filled whenever the loader invokes this callback, not at this
        // point in the method.
        SplashConfigLoader.load(functionConfigDTOS -> {
            String json1 = QfqStringUtil.toJson(functionConfigDTOS);
            if (!TextUtils.isEmpty(json1)) rvFunctionInfo.setJson(json1);
        });
        bindValueClickListener(rvFunctionInfo);
        InfoView rvFunctionInfo2 = findViewById(R.id.rv_function_info2);
        rvFunctionInfo2.setTextSize(16f);
        // Hands the provider a callback that applies data when it arrives and ignores null data;
        // the withdraw panel below works the same way.
        FunctionInfoProvider.getInstance().setCallback(data -> {
            if (data != null) rvFunctionInfo2.setData(data);
        });
        bindValueClickListener(rvFunctionInfo2);
        InfoView rvWithdrawInfo = findViewById(R.id.rv_withdraw_info);
        rvWithdrawInfo.setTextSize(16f);
        WithdrawInfoProvider.getInstance().setCallback(data -> {
            if (data != null) {
                rvWithdrawInfo.setData(data);
            }
        });
        bindValueClickListener(rvWithdrawInfo);
    }

    /**
     * Reads key "ev" from the default MMKV store; decodeString returns null when the key is
     * absent, which the info block then prints as "null".
     */
    private String getExAdVersion() {
        String adVersionKey = "ev";
        MMKV mmkv = MMKV.defaultMMKV();
        return mmkv.decodeString(adVersionKey);
    }

    /**
     * A null context is ignored; FLAG_ACTIVITY_NEW_TASK lets callers pass a non-Activity context
     * such as the Application.
     */
    public static void start(Context context) {
        if (context == null) return;
        Intent intent = new Intent(context, DebugInfoActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void bindWechatToggle() {
        View wxToggle = findViewById(R.id.toogle_wechat_tv);
        wxToggle.setOnClickListener(this::onToggleClick);
    }

    private void copyToClipboard(CharSequence text) {
        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // When the clipboard service is null nothing is copied and no toast appears.
        if (cm != null) {
            ClipData clipData = ClipData.newPlainText(null, text);
            cm.setPrimaryClip(clipData);
            Toast.makeText(DebugInfoActivity.this, "复制成功", Toast.LENGTH_SHORT).show();
        }
    }

    private void checkPassword() {
        EditText editPwd = findViewById(R.id.edit_pwd);
        String pwd = "c090b0e779f0417e502cc371a392489a";
        // Hashes the typed text with MD5 into hex and compares it to the stored digest ignoring
        // case, so upper- or lower-case hex output both match.
        String md5 = EncryptUtils.encryptMD5ToString(editPwd.getText().toString());
        if (pwd.equalsIgnoreCase(md5)) {
            // On a match the info is shown and the entry widgets removed; a mismatch does nothing
            // and shows no message.
            showAppInfo();
            editPwd.setVisibility(View.GONE);
            View btnPositive = findViewById(R.id.btn_positive);
            btnPositive.setVisibility(View.GONE);
        }
    }

    private void bindCopyOnClick(TextView textView) {
        textView.setOnClickListener(v -> copyTextOnClick(textView, v));
    }

    private void copyTextOnClick(TextView textView, View v) {
        copyToClipboard(textView.getText());
    }

    private void copyRightText(JsonItemView itemView) {
        copyToClipboard(itemView.getRightText());
    }

    // Seven quick taps clear the stored WeChat login
    private void onToggleClick(View v) {
        // A tap more than 800 ms after the previous one restarts the streak at 1; each quicker tap
        // adds 1. Example: taps 500 ms apart reach 7 on the seventh tap, which resets the count to
        // 0 and clears the login.
        if (System.currentTimeMillis() - lastClickTime > 800) {
            clickCount = 1;
        } else {
            clickCount++;
            if (clickCount == 7) {
                clickCount = 0;
                WxLoginManager.getInstance().clearWxInfo(getApplicationContext());
                // Stores login_with_wx_once as true alongside the clearing, then asks the user to
                // reopen the app.
                QfqPreferencesUtil.putBoolean(getApplicationContext(), "login_with_wx_once", true);
                ToastUtils2.showMessage(getApplicationContext(), "请重新打开APP");
            }
        }
        // Updated on every tap, so the 800 ms window is measured from the previous tap, not the
        // first.
        lastClickTime = System.currentTimeMillis();
    }

    /**
     * Reports whether the named class can be loaded; any exception, including
     * ClassNotFoundException, yields false.
     */
    private boolean hasDaemon() {
        try {
            Class.forName("androidx.tool.kit.cp");
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private void bindValueClickListener(InfoView infoView) {
        infoView.setOnValueClickListener(this::copyRightText);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_test);
        View btnPositive = findViewById(R.id.btn_positive);
        // The info stays unloaded until the password check passes.
        QfqFunctionUtil.setClickEvent(btnPositive, this::checkPassword);
        bindWechatToggle();
    }
}
