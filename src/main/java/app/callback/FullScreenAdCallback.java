package app.callback;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

/** 全屏视频加载回调。 */
public interface FullScreenAdCallback extends Callback2 {
    /** 全屏视频加载成功。 */
    void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

    /** 加载失败。 */
    void onError(int code, String message);
}
