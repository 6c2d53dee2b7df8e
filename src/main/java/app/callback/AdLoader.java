package app.callback;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/** 激励广告加载回调。 */
public interface AdLoader extends Callback2 {
    /** 激励广告加载成功。 */
    void onRewardVideoAdLoad(TTRewardVideoAd ad);

    /** 加载失败。 */
    void onError(int code, String msg);
}
