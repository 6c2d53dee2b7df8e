/*
 * Contract for a banner ad that loads into a ViewGroup, can be shown in a container and is
 * released with destroy. Progress goes to a BannerAdListener, whose show, click and error
 * callbacks are all marked to run on the main thread.
 */
package ads;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface BannerAd {

    /**
     * 加载广告
     *
     * @param container     广告容器
     * @param adEventListener 广告监听器
     */
    void load(ViewGroup container, @NonNull BannerAdListener adEventListener);

    /**
     * 显示广告
     */
    void show(ViewGroup adContainer, @NonNull BannerAdListener bannerAdListener, boolean viewId);

    /**
     * 销毁广告
     */
    void destroy();

    /**
     * Banner广告监听器
     */
    interface BannerAdListener {

        /**
         * 广告展示时回调
         */
        @MainThread
        void onAdShow();

        /**
         * 广告点击时回调
         */
        @MainThread
        void onAdClicked();

        /**
         * 广告加载失败时回调
         */
        @MainThread
        void onError(int code, String message);
    }
}
