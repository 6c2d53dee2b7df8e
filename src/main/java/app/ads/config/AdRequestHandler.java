package app.ads.config;

import android.app.Activity;

import android.content.pm.PackageManager;
import android.text.TextUtils;

import ads.AccountManager;
import app.device2.ToastUtil;
import app.home.reward.DataBean;
import app.ui2.UpgradeDialog;
import app.velmetro.ServiceLocator;

/**
 * 广告请求接口
 */
public interface AdRequestHandler {
    /**
     * 加载广告
     *
     * @param listener 广告账户监听器
     * @param apiKey   广告API密钥
     */
    void loadAd(AccountManager.AccountListener listener, String apiKey);

    /**
     * 展示广告
     *
     * @param activity 所需展示广告的Activity
     */
    @Deprecated
    void showAd(Activity activity, String code);

    /**
     * 设置可见状态
     *
     * @param activity 活动
     * @param visible  是否可见
     */
    void setVisible(Activity activity, boolean visible);

    /**
     * 回调奖励
     *
     * @param dataBean 数据Bean
     */
    @Deprecated
    void onReward(DataBean dataBean);

    /**
     * Asks the server for the app's newest version (app.velmetro's config loader) and shows the upgrade dialog
     * when it names a downloadable version other than the installed one; with showTip the user is told when
     * there is none.
     */
    default void checkUpdate(Activity activity, boolean showTip) {
        ServiceLocator.getConfigLoader().load(info -> activity.runOnUiThread(() -> {
            if (activity.isFinishing()) {
                return;
            }
            String installed = "";
            try {
                installed = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                // the running app is always installed
            }
            if (info != null && !TextUtils.isEmpty(info.getApk()) && !TextUtils.isEmpty(info.getVersion())
                    && !info.getVersion().equals(installed)) {
                new UpgradeDialog(activity, info).show();
            } else if (showTip) {
                ToastUtil.showText(activity, "已是最新版本");
            }
        }));
    }
}
