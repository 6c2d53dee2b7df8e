package ads;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface InterstitialAd {


    /**
     * 插屏广告监听器
     */
    interface InterstitialAdListener {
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
        void onDismiss();

        /**
         * 广告加载失败时回调
         *
         * @param code    错误码
         * @param message 错误信息
         */
        @MainThread
        void onError(int code, String message);

    }

    /**
     * 设置广告监听器
     *
     * @param listener 广告监听器
     */
    void setListener(@NonNull InterstitialAdListener listener);


}
