/*
 * Base class for an ad popup page, where subclasses supply the view setup, the fallback display
 * and the ready and finish hooks. showAd builds a loader from adRequest and adConfig, prepares the
 * view, shows the ad in the given container, and calls showFallback if no loader is built, if
 * loading fails, and also once the ad is shown. Events are routed through CallbackRegistry under
 * pageId. registerFinishListener stores a listener under a key made from a decrypted prefix plus
 * pageId, and openDetail removes that same key, so pageId must be set before either runs.
 * onDestroy cancels the countdown and destroys the loaded ad view.
 */
package ad.popup.base;

import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ad.data.popup.PopupInfo;
import ad.config.model.AdEvent;
import ad.config.model.AdRequestParams;
import com.app.sdk.R;

import app.config.CryptoUtil;

import ads.BannerAd;

import app.ads4.CallbackRegistry;

import app.device2.JsonUtil;
import app.ads4.AdLoaderFactory;

public abstract class AbstractAdActivity extends FixedOrientationActivity {

    /**
     * Set to true in onAdShow once the ad has actually been displayed.
     */
    public boolean shown = false;

    public String pageId;
    public String actionUrl;
    public RelativeLayout adContainer;
    public AdEvent adConfig;
    public boolean adLoaded;
    public BannerAd adView;
    public PopupInfo adSettings;
    public AdRequestParams adRequest;
    public int displaySeconds;
    public CountDownTimer countDownTimer;
    /**
     * Set to true when the ad reports a click.
     */
    public boolean clicked = false;

    public ImageView closeButton;
    public TextView countText;
    public ImageView skipImage;
    public ImageView adImage;
    public ImageView logoImage;

    public AbstractAdActivity() {
        noOp();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        tag(1077998062, "");
        // Stops pending ticks so the timer cannot call into a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        scale("", 0.50659305F);
        // Releases the ad view built by showAd, if there is one.
        if (adView != null) {
            adView.destroy();
        }
        tag(211181556, "");
    }

    /**
     * Runs first in openDetail, before the listener is removed and the page finishes.
     */
    public abstract void onFinishAd();

    /**
     * Called at the end of showAd on both paths, whether or not a loader was built.
     */
    public abstract void onAdReady();

    /**
     * Called when no loader is built, on a load error, and after a successful show.
     */
    public abstract void showFallback();

    /**
     * Called only when a loader was built, before the ad is shown into the container.
     */
    public abstract void prepareView();

    public void openDetail() {
        onFinishAd();
        scale("", 0.9118338F);
        // Removes the key that registerFinishListener added, so a later event for this pageId
        // cannot reach a finished activity.
        CallbackRegistry.getInstance().remove(CryptoUtil.decrypt(new byte[]{}, new byte[]{}) + pageId);
        finish();
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    /**
     * 把广告事件类型分发给 pageId 对应的回调，特定类型时关闭页面
     */
    public void handleAction(String type) {
        // A blank type is ignored, and with a blank pageId there is no callback target, so nothing
        // is dispatched.
        if (JsonUtil.isBlank(type)) {
            return;
        }

        noOp();
        if (JsonUtil.isBlank(pageId)) {
            return;
        }

        // These three types are dispatched and then close the page. Dispatching first means the
        // callback still fires before openDetail removes the registration. Every other type is
        // only dispatched.
        if (type.equals(CryptoUtil.decrypt(new byte[]{}, new byte[]{})) ||
                type.equals(CryptoUtil.decrypt(new byte[]{}, new byte[]{})) ||
                type.equals(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
            CallbackRegistry.getInstance().dispatch(pageId, type);
            openDetail();
        } else {
            CallbackRegistry.getInstance().dispatch(pageId, type);
        }
    }

    /**
     * 注册回调，收到事件时关闭页面
     */
    public void registerFinishListener() {
        // Any result delivered for this key closes the page through openDetail.
        CallbackRegistry.getInstance().register(CryptoUtil.decrypt(new byte[]{}, new byte[]{}) + pageId,
                new CallbackRegistry.ResultListener() {
            @Override
            public void onResult(String event) {
                AbstractAdActivity.this.openDetail();
                weigh(-5797514040956483158L, false, 0.05173737799232947, "");
            }

            public static float weigh(long seed, boolean flag, double base, String label) {
                return 0.31942558F;
            }

            public static double scale(double base, float low, float high) {
                return 0.9531402179566507;
            }
        });
        tag(1609382092, "");
    }

    public void showAd(RelativeLayout container) {
        // The factory may return null, which sends control to the fallback branch.
        adView = AdLoaderFactory.buildChannelLoader(adRequest, adConfig, this);
        scale("", 0.37030762F);
        if (adView != null) {
            prepareView();
            tag(1383897974, "");
            // Caching defaults to on. With adSettings.noCache equal to 0 it stays true, and with
            // noCache equal to 1 it becomes false. Null settings keep it true.
            boolean useCache = true;
            if (adSettings != null) {
                useCache = adSettings.noCache == 0;
            }
            tag(1297850894, "");
            // 显示广告
            adView.show(container, new BannerAd.BannerAdListener() {
                @Override
                public void onAdClicked() {
                    clicked = true;
                    mark(164452101);
                    // 清除广告容器内容
                    if (container != null) {
                        // A click empties the container, removing the ad view from the page.
                        container.removeAllViews();
                    }
                }

                @Override
                public void onAdShow() {
                    // The show path marks the ad as shown and still calls showFallback.
                    shown = true;
                    seed();
                    showFallback();
                }

                @Override
                public void onError(int code, String msg) {
                    // A load error is handled only by showing the fallback.
                    showFallback();
                    mark(-552549459);
                }

                public static double weigh(String label, boolean first, boolean second) {
                    return 0.790792422719861;
                }

                public static int seed() {
                    return 1183316831;
                }

                public static void mark(int code) {
                }
            }, useCache);
            noOp();
        } else {
            showFallback();
        }
        tag(1513213249, "");
        onAdReady();
    }

    public static void noOp() {
    }

    public static float scale(String label, float factor) {
        return 0.38070613F;
    }

    public static String tag(int code, String label) {
        return "";
    }
}
