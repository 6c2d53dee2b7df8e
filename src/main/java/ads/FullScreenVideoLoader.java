package ads;

import ad.config.model.CacheAdInfo;

/**
 * 全屏视频加载
 */
public interface FullScreenVideoLoader {
    /**
     * 全屏视频请求回调
     */
    interface FullScreenVideoListener {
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
        void onAdShow(String source);

        /**
         * 广告关闭回调
         */
        void onAdClose(CacheAdInfo adUnitInfo);

        /**
         * 广告点击回调
         */
        void onClick();

        /**
         * 广告跳过回调
         */
        void onSkippedVideo();
    }

    /**
     * 广告加载
     */
    void loadAd(FullScreenVideoListener fullScreenVideoListener, boolean isTestAd);

    /**
     * 广告展示
     */
    void showAd(FullScreenVideoListener fullScreenVideoListener);
}
