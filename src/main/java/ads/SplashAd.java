/*
 * Contract for a splash ad that is fetched into a container with load, displayed with show and
 * released with destroy, reporting to a SplashAdListener. onAdShow passes two id strings, and show
 * can turn on the optimised image loading.
 */
package ads;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface SplashAd {


    /**
     * 开屏广告事件监听器
     */
    interface SplashAdListener {
        /**
         * 开屏广告展示时回调
         */
        @MainThread
        void onAdShow(String cId, String sId);

        /**
         * 开屏广告点击下载或打开页面时回调
         */
        @MainThread
        void onAdClicked();

        /**
         * 开屏广告展示结束或跳过时回调
         */
        @MainThread
        void onAdClose();

        void onTimeout();

        void onSkip();

        /**
         * 广告加载失败时回调
         */
        @MainThread
        void onError(int code, String message);
    }

    /**
     * 显示广告
     *
     * @param listener              广告监听器
     * @param optimisticLoadAdImage 是否开启优化开屏图片广告
     */
    void show(ViewGroup adContainer, @NonNull SplashAdListener listener, boolean optimisticLoadAdImage);

    /**
     * 拉取广告
     *
     * @param listener 广告监听器
     */
    void load(ViewGroup adContainer, @NonNull SplashAdListener listener);


    /**
     * 销毁广告，释放所有资源
     */
    void destroy();

}
