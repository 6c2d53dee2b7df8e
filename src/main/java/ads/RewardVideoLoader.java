/*
 * Defines the rewarded-video contract. loadAd fetches a video, and showAd displays it, taking the
 * test-ad flag at show time. RewardVideoListener reports errors, display, skip, bar clicks and the
 * reward.
 */
package ads;

/**
 * 激励视频加载
 */
public interface RewardVideoLoader {
    /**
     * 激励视频回调
     */
    interface RewardVideoListener {

        /**
         * 广告拉取失败回调
         *
         * @param errCode
         * @param errMsg
         */
        void onError(int errCode, String errMsg);
        /**
         * 广告展示回调
         */
        void onAdShow(String Source);

        /**
         * 广告跳过回调
         */
        void onSkippedVideo();

        /**
         * 广告点击回调
         */
        void onAdVideoBarClick();

        /**
         * 视频播放完成，给予奖励
         */
        void onReward(String source);
    }

    void loadAd(RewardVideoListener rewardVideoListener);
    /**
     * Unlike the full-screen loaders, the test-ad flag is passed here rather than to loadAd.
     */
    void showAd(RewardVideoListener rewardVideoListener, boolean isTestAd);
}
