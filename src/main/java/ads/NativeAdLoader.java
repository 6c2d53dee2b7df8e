/*
 * Defines the native ad contract. setAdListener supplies a listener for errors, display and
 * clicks, all annotated for the main thread. registerViewForInteraction binds click, creative and
 * filter-word views inside a container to a TTNativeAd interaction listener and a mediation view
 * binder. release frees the loader.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.MainThread;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;

import java.util.List;

/**
 * 原生广告加载
 */
public interface NativeAdLoader {
    /**
     * 原生广告回调接口
     */
    interface NativeAdListener {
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
        <T> void onAdShow(T ttNativeAd);

        /**
         * 广告点击回调
         */
        @MainThread
        void onAdClicked();
    }

    void setAdListener(NativeAdListener nativeAdListener);

    /**
     * clickViews and creativeViews are separate lists; filterWords is also passed as a list of
     * views, not strings.
     */
    void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews, List<View> filterWords, TTNativeAd.AdInteractionListener callListener, IMediationViewBinder viewBinder);

    void release();
}
