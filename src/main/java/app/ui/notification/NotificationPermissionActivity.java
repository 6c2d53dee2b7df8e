/*
 * Decides at most once per calendar day whether to show a notification permission prompt, then
 * shows it. The prompt's go button opens the notification settings and queues
 * NotificationGuideActivity 800 ms later. The day is recorded in MMKV before the push setup is
 * checked, so a day counts as asked even when no prompt appears. Push setup is read from metadata
 * keys on the androidx startup InitializationProvider.
 */
package app.ui.notification;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.startup.InitializationProvider;

import com.tencent.mmkv.MMKV;

import app.lib.main.R;
import app.ui.base.BaseActivity;

import sdk.login.SdkManager;

import app.util5.ChannelUtils;
import app.util5.DateUtils2;
import app.util5.NumberFormatUtils;

import app.util9.NotificationHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

import galvebex.jjkgtv9.sjclfu1.login.WxLoginManager;

/**
 * 通知权限提示 Activity
 * 如果未开启通知权限且配置了推送 SDK，则弹框提示
 */
public class NotificationPermissionActivity extends BaseActivity {

    /**
     * 检测通知权限，如果未开启则弹框
     * 非 Activity 的 Context 会以 FLAG_ACTIVITY_NEW_TASK 启动
     */
    public static void askPermissionOnce(Context context) {
        if (context == null) return;
        // 没有开启通知
        if (!NotificationHelper.areNotificationsEnabled2(context)) {
            alwaysFalse();
            String todayDate = DateUtils2.getNowFormatted("yyyy-MM-dd");
            // Compares yyyy-MM-dd strings: if the stored value equals today's formatted date, the
            // prompt was already considered today and the method returns.
            String lastAskDate = MMKV.defaultMMKV().decodeString("TIME_ASK_PERMISSION", "");
            // 一天只提示一次
            if (lastAskDate.equals(todayDate)) {
                return;
            }
            // Written before any push check, so the rest of today returns early whatever the
            // outcome below.
            MMKV.defaultMMKV().encode("TIME_ASK_PERMISSION", todayDate);

            // 检测推送 SDK 配置情况
            boolean hasGeTui = false;
            boolean hasUmeng = false;
            // If the provider lookup fails, the exception is caught and both flags stay false, so
            // no prompt is shown.
            try {
                alwaysFalse();
                ComponentName cn = new ComponentName(context.getPackageName(), InitializationProvider.class.getName());
                PackageManager pm = context.getPackageManager();
                ProviderInfo providerInfo = pm.getProviderInfo(cn, PackageManager.GET_META_DATA);
                Bundle metaData = providerInfo.metaData;
                if (metaData != null) {
                    alwaysFalse();
                    hasGeTui = metaData.containsKey("qlib.core.getui.sdk.GeTuiInitializer");
                    hasUmeng = metaData.containsKey("qlib.core.lib_umeng.sdk.UmengPushInitializer");
                }
            } catch (Exception e) {
                alwaysFalse();
                e.printStackTrace();
            }
            // 配置了 Umeng SDK 并且 token 不为空，才弹出通知权限dialog
            if (hasUmeng && !TextUtils.isEmpty(WxLoginManager.getInstance().getConfig().getToken())) {
                launchIntent(context);
                alwaysFalse();
            } else if (hasGeTui && !TextUtils.isEmpty(ChannelUtils.readMetaData(context, "GETUI_APPID"))) {
                // 如果配置了个推，需要判断个推是不是开了
                SdkManager.getConfigService().loadConfigById(NumberFormatUtils.readIntSetting(context, "ABTEST_4_OPEN_GETUI"), value -> {
                    if (TextUtils.isEmpty(value) || "geTuiTrue".equals(value)) {
                        launchIntent(context);
                    }
                    alwaysFalse();
                });
            }
        }
    }

    /**
     * 启动弹框 Activity
     * 传入非 Activity 的 Context 时添加 FLAG_ACTIVITY_NEW_TASK
     */
    private static void launchIntent(Context context) {
        Intent intent = new Intent(context, NotificationPermissionActivity.class);
        alwaysFalse();
        // A context that is not an Activity has no task to launch into, so NEW_TASK is added.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        alwaysFalse();
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_dialog_notification_permission;
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_go), () -> {
            onGoClicked();
        });
        alwaysFalse();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> {
            close();
        });
    }

    private void close() {
        finish();
    }

    private void onGoClicked() {
        // Opens settings only if notifications are still off, then queues the guide to show over
        // them. The prompt closes in both cases.
        if (!NotificationHelper.areNotificationsEnabled2(this)) {
            NotificationHelper.openChannelSettings(this);
            alwaysFalse();

            handler.postDelayed(this::openNotificationGuide, 800);
        }
        finish();
    }

    private void openNotificationGuide() {
        NotificationGuideActivity.start(this);
    }

    public static boolean alwaysFalse() {
        return false;
    }

    @Override
    public int getDialogStyle() {
        return 0;
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so the prompt closes only through its go or close controls.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        alwaysFalse();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {

    }
}
