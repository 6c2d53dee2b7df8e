/*
 * Defines the full-screen ad contract. loadAd fetches an ad, optionally as a test ad, and showAd
 * displays it. FullScreenAdListener reports errors, display, skip, click and reward, with every
 * callback annotated for the main thread.
 */
package ads;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * 全屏广告加载
 */
public interface FullScreenAdLoader {
    void loadAd(FullScreenAdListener fullScreenAdListener, boolean isTestAd);
    /**
     * The listener here is marked non-null and need not be the one given to loadAd.
     */
    void showAd(@NonNull FullScreenAdListener fullScreenAdListener);

    /**
     * 全屏广告回调
     */
    interface FullScreenAdListener {

        /**
         * 广告拉取失败回调
         *
         * @param errCode
         * @param errMsg
         */
        @MainThread
        void onError(int errCode, String errMsg);

        /**
         * 广告展示回调
         */
        @MainThread
        void onAdShow(String Source);
        /**
         * 广告跳过回调
         */
        @MainThread
        void onSkip();

        /**
         * 广告点击回调
         */
        @MainThread
        void onAdClicked();

        /**
         * 视频播放完成，给予奖励
         */
        @MainThread
        void onReward(String source);
    }

}
