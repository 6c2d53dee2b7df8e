/*
 * Contract for a feed ad that is loaded into a ViewGroup and released with destroy. Implementers
 * of its listener must handle show, click, close and error, all marked for the main thread.
 * onRenderSuccess and onAdDismissed have empty defaults, so a listener overrides them only when it
 * needs them.
 */
package ads;

import android.view.ViewGroup;

import androidx.annotation.MainThread;

public interface FeedAd {

    /**
     * 加载并接受广告回调
     *
     * @param container 广告容器
     * @param listener  广告回调
     */
    void load(ViewGroup container, FeedAdListener listener);

    /**
     * 释放资源
     */
    void destroy();


    /**
     * 监听信息流结果
     */
    interface FeedAdListener {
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
         * 广告关闭时回调
         */
        @MainThread
        void onAdClose();

        /**
         * 广告渲染成功时回调
         */
        @MainThread
        default void onRenderSuccess() {
        }

        /**
         * 广告被收起时回调（横幅自动刷新用）
         */
        @MainThread
        default void onAdDismissed() {
        }

        /**
         * 广告加载失败时回调
         */
        @MainThread
        void onError(int code, String message);
    }

}
