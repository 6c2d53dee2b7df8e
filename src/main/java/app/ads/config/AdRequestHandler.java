package app.ads.config;

import android.app.Activity;

import ads.AccountManager;
import app.home.reward.DataBean;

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

}
