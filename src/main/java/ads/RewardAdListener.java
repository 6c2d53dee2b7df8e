/*
 * Contract for a reward ad: set a callback, load the ad (optionally as a preload), then show it,
 * with each step taking a RewardAdCallback. Implementers must handle show, skip, error and reward
 * verification. Bar clicks, download and install completion, skipped video and a second error hook
 * have empty defaults.
 */
package ads;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface RewardAdListener {
    /**
     * The callback has two error hooks: onError must be implemented, while onAdError does nothing
     * unless overridden.
     */
    interface RewardAdCallback {

        /**
         * 广告展示时回调
         */
        void onAdShow(String adId);


        /**
         * 广告跳过时回调
         */
        @MainThread
        void onAdSkip(String adId);

        /**
         * 广告出错时回调
         */
        @MainThread
        void onError(int code, String message);

        /**
         * 激励验证回调
         */
        void onRewardVerify();



        /**
         * 广告被点击时回调
         */
        default void onAdVideoBarClick() {
        }

        /**
         * 下载类广告、下载完成时回调
         */
        default void onDownloadFinished() {
        }
        /**
         * 下载类广告、安装完成时回调
         */
        default void onInstalled() {
        }

        /**
         * 跳过视频时回调
         */
        default void onSkippedVideo() {
        }

        /**
         * 广告出错时回调
         */
        default void onAdError(int code, String message) {
        }
    }

    /**
     * 设置回调
     */
    void setCallback(@NonNull RewardAdCallback callback);

    /**
     * 加载广告
     */
    void loadAd(@NonNull RewardAdCallback callback, boolean isPreload);

    /**
     * 显示广告
     */
    void showAd(RewardAdCallback callback);

}
