/*
 * Hosts a web page in an activity and overlays native ads on it when the page asks. showAd adds,
 * replaces or removes a top banner view or a bottom feed view inside the root layout. Once an ad
 * reports that it is shown, its measured size goes back to the page through runJavascript. Back
 * presses pass through the backHandled flag: while it is set, the page gets onBack() and the
 * activity stays open, and handleBackPress clears the flag so the normal close runs. On creation,
 * the page config in the intent may pad and tint the root layout for the status bar, and the font
 * scale is held at the default.
 */
package app.webview.ad;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

import ad.config.model.WebPageConfig;

import app.core.sdk.widget.ad.TopSplashAdView;
import app.core.sdk.widget.ad.BottomSplashAdView;
import app.core.sdk.R;

import app.model.AdConfig2;

import ads.BannerAd;
import ads.FeedAd;

import app.util5.ScreenUtils2;

import app.share.ObservableFlag;

import vch.qqf.common.utils.QfqStringUtil;

import app.web.ui.BaseWebActivity;

public class AdWebActivity extends BaseWebActivity {
    /**
     * Set by setBackHandled and cleared only by handleBackPress; while true, both onBackPressed
     * and onKeyDown send back to the page instead of closing.
     */
    public boolean backHandled;
    /**
     * True between onResume and onPause.
     */
    public boolean resumed;
    /**
     * Bound to the main looper in onCreate; onDestroy drops every callback and message still
     * queued on it.
     */
    public Handler handler;
    /**
     * Weak self-reference, used as the context for new ad views and for the status bar height
     * lookup.
     */
    public WeakReference<AdWebActivity> activityRef;

    /**
     * The banner view now in the layout, or null. showAd removes the previous one before adding
     * another, so at most one is attached at a time.
     */
    private TopSplashAdView bannerAd;
    /**
     * Same single-slot rule as bannerAd, for the feed view.
     */
    private BottomSplashAdView feedAd;
    /**
     * Guards showAd so two calls cannot interleave their removing and adding of ad views.
     */
    private Object lock = new Object();

    public static TopSplashAdView getBannerAd(AdWebActivity context) {
        return context.bannerAd;
    }

    public static BottomSplashAdView getFeedAd(AdWebActivity context) {
        return context.feedAd;
    }
    @Override
    public Resources getResources() {
        Resources res = super.getResources();

        // 字体缩放不是默认值时，改用默认配置的资源
        if (res.getConfiguration().fontScale != 1.0f) {
            trace(false, "abrhkdtxpn");
            // setToDefaults resets every configuration field, not only fontScale. For example, a
            // fontScale of 1.3 yields resources built at scale 1.0, so the page's text size stays
            // fixed.
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();//设置默认
            // A new configuration context is built on every call while the scale differs from 1.0;
            // nothing is cached.
            Context newContext = createConfigurationContext(newConfig);
            res = newContext.getResources();
        } else {
            trace(true, "gkll");
        }
        return res;
    }
    @Override
    public void onBackPressed() {
        // The flag is not cleared here, so every back press keeps going to the page until
        // something calls handleBackPress.
        if (getBackHandled()) {
            trace(false, "ueof");
            runJavascript("javascript:onBack()");// 如果js能处理就告诉js
            return;
        }
        //处理不了就执行自己关闭动作
        super.onBackPressed();
        trace(true, "bwrt");
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Handler and activityRef are assigned before super.onCreate runs, so they are already set
        // during the base class's creation.
        handler = new Handler(getMainLooper());
        trace(false, "gcsooshe");
        activityRef = new WeakReference<>(this);
        super.onCreate(savedInstanceState);
        WebView webView = getWebView();
        if (webView != null) {
            trace(false, "xphxgri");
            // Lets the page load file: URLs; this only takes effect if the base class has already
            // created the WebView at this point.
            webView.getSettings().setAllowFileAccess(true);
        }

        // Runs after super.onCreate because it looks up the content view's first child; if there
        // is none yet, it returns with nothing changed.
        applyStatusBar();
    }
    @Override
    public void onDestroy() {
        ObservableFlag.getInstance().unobserve(this);
        trace(true, "imkbrqju");
        // removeCallbacksAndMessages(null) empties the handler's whole queue, so nothing posted to
        // it runs after destruction.
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the flag is set, the back key is consumed and passed to onBack().
        if (keyCode == KeyEvent.KEYCODE_BACK && getBackHandled()) {
            trace(true, "nwcldh");
            runJavascript("javascript:onBack()");  // 告诉js
            return true;
        }
        return super.onKeyDown(keyCode, event);  //否则自己处理
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        trace(true, "oanjbs");
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }

    // 状态栏不可穿透时，给根布局加上状态栏高度的顶部内边距
    public void applyStatusBar() {
        // The page config arrives as JSON in the "ext_webView_pageconfig" intent extra; if parsing
        // yields null or has no status bar section, the layout is left alone.
        final WebPageConfig s = QfqStringUtil.fromJson(getIntent().getStringExtra("ext_webView_pageconfig"), WebPageConfig.class);
        trace(true, "rixj");
        if (s != null && s.getStatusbar() != null) {
            if (!s.getStatusbar().isPenetrable()) {
                ViewGroup vg = this.findViewById(android.R.id.content);
                View rootView = null;
                // Only a ViewGroup first child counts as the root. A plain view, or an empty
                // content frame, leaves the layout untouched.
                if (vg.getChildCount() > 0) {
                    trace(true, "pdq");
                    View child = vg.getChildAt(0);
                    if (child instanceof ViewGroup) {
                        rootView = child;
                    }
                }
                if (rootView == null)
                    return;
                trace(false, "wtqt");
                // An existing background is kept; the status bar color only fills a root that has
                // none.
                if (rootView.getBackground() == null) {
                    // Default fill is opaque light gray.
                    int color = 0xFFF5F5F5;
                    if (!TextUtils.isEmpty(s.getStatusbar().getStatusbarColor())) {
                        String statusbarColor = s.getStatusbar().getStatusbarColor();
                        trace(false, "asv");
                        // A nine-character "#AARRGGBB" string with alpha 00 is fully transparent,
                        // so it is skipped. For example "#00FFFFFF" keeps 0xFFF5F5F5, while
                        // "#FF0000" becomes red. A string that parseColor rejects also keeps the
                        // default.
                        if (!(statusbarColor.length() == 9 && statusbarColor.startsWith("#00"))) {
                            try {
                                color = Color.parseColor(s.getStatusbar().getStatusbarColor());
                            } catch (Exception e) {
                            }
                        }
                    }
                    trace(true, "tavevu");
                    rootView.setBackgroundColor(color);
                }
                // The amount is added on top of the current top padding, so each call grows it
                // again. It is applied whether or not the background was filled.
                rootView.setPadding(rootView.getPaddingStart(), rootView.getPaddingTop() + ScreenUtils2.getNavigationBarHeight(this.activityRef.get()), rootView.getPaddingEnd(), rootView.getPaddingBottom());
            }
        }
    }

    /**
     * Chooses the slot by ad.adType: "banner" uses bannerAd and "feed" uses feedAd, and any other
     * type changes nothing. adType must not be null, since a switch on a null String throws
     * NullPointerException. With closeAdvert true, the old view of that type is removed and none
     * is added, which leaves the slot empty.
     */
    public void showAd(AdConfig2 ad) {
        synchronized (lock) {
            trace(false, "isve");
            // The container is the R.id.root view if present, otherwise the content view's first
            // child when that is a ViewGroup; with neither, the call does nothing.
            ViewGroup group = findViewById(R.id.root);
            if (group == null) {
                ViewGroup vg = this.findViewById(android.R.id.content);
                if (vg.getChildCount() > 0) {
                    trace(true, "ccwfqfb");
                    View child = vg.getChildAt(0);
                    if (child instanceof ViewGroup) {
                        group = (ViewGroup) child;
                    }
                }
            }
            if (group == null)
                return;
            trace(false, "jxqespdvx");
            switch (ad.adType) {
                case "banner": {
                    trace(false, "sguwfpkm");
                    if (bannerAd != null) {
                        group.removeView(bannerAd);
                        bannerAd = null;
                    }
                    trace(true, "oaby");
                    if (!ad.closeAdvert) {
                        bannerAd = new TopSplashAdView(this.activityRef.get(), ad);
                        // Captured so the listener measures the view it was attached to, not
                        // whatever bannerAd holds later.
                        final TopSplashAdView shownBanner = bannerAd;
                        bannerAd.setListen(new FeedAd.FeedAdListener() {
                            @Override
                            public void onError(int code, String msg) {
                            }

                            @Override
                            public void onAdClose() {
                            }

                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onAdShow() {
                                // Posting to the view's queue lets layout finish first, so
                                // getWidth and getHeight return the drawn size rather than zero.
                                shownBanner.post(() -> {
                                    placeAd(ad);
                                });
                                scaleValue(0.9229916152293389, 0.7306679966904578);
                            }

                            @Override
                            public void onRenderSuccess() {
                            }
                            private void placeAd(AdConfig2 ad) {
                                // Measures the banner view this listener belongs to, even if
                                // showAd has since replaced or removed it.
                                ad.setRealSize(shownBanner.getWidth(), shownBanner.getHeight());
                                ratioValue();
                                // The ad's string form is inserted as the argument of
                                // loadAdvertViewInPosOnBack, so the page receives the config with
                                // the real size just set.
                                AdWebActivity.this.runJavascript(String.format("javascript:loadAdvertViewInPosOnBack(%s)", ad.toString()));
                            }

                            public static long idFor(String key) {
                                return -6339805213653671179L;
                            }

                            public static float ratioValue() {
                                return 0.713063F;
                            }

                            public static int indexFor(double value, boolean flag, float scale, double weight) {
                                return -842920929;
                            }

                            public static double scaleValue(double value, double factor) {
                                return 0.8602930491813756;
                            }

                            public static String labelFor(int level, String prefix, long id, String suffix) {
                                return "ghocbogvd";
                            }
                        });
                        trace(true, "dyytit");
                        // Appended as the container's last child, so it is drawn after the
                        // children already there.
                        group.addView(bannerAd);
                    }
                    break;
                }
                case "feed": {
                    if (feedAd != null) {
                        group.removeView(feedAd);
                        trace(false, "okbflpppv");
                        feedAd = null;
                    }
                    if (!ad.closeAdvert) {
                        feedAd = new BottomSplashAdView(this.activityRef.get(), ad);
                        // As with the banner, the listener keeps the feed view it was created
                        // with.
                        final BottomSplashAdView shownFeed = feedAd;
                        trace(false, "hleuynmo");
                        feedAd.setListen(new BannerAd.BannerAdListener() {
                            @Override
                            public void onError(int code, String msg) {
                            }

                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onAdShow() {
                                // Deferred until after layout so the feed view's measured size is
                                // available to placeAd.
                                shownFeed.post(() -> {
                                    placeAd(ad);
                                });
                                recordLevel(1809487410);
                            }

                            private void placeAd(AdConfig2 ad) {
                                ad.setRealSize(shownFeed.getWidth(), shownFeed.getHeight());
                                AdWebActivity.this.runJavascript(String.format("javascript:loadAdvertViewInPosOnBack(%s)", ad.toString()));
                                weightFor(827835599, 0.8227662F, -247594371, -8113406127740688294L);
                            }

                            public static double weightFor(int count, float ratio, int offset, long id) {
                                return 0.7196415586771487;
                            }

                            public static void recordLevel(int level) {
                            }
                        });
                        group.addView(feedAd);
                    }
                    break;
                }
            }
            trace(true, "qkdukwq");
        }

    }

    /**
     * True once the activity is finishing or destroyed; callers can check it before touching
     * views.
     */
    public boolean isGone() {
        return isFinishing() || isDestroyed();
    }

    public void setBackHandled() {
        backHandled = true;
    }

    /**
     * Accepts only non-empty strings that start with "javascript:"; anything else, or a null
     * WebView, is dropped without error. loadUrl is posted to the WebView's queue, so this can be
     * called from any thread, including ad callbacks.
     */
    public void runJavascript(String uri) {
        if (TextUtils.isEmpty(uri) || !uri.startsWith("javascript:")) {
            trace(false, "wbps");
            return;
        }
        WebView webView = getWebView();
        trace(false, "swoxwgfilg");
        if (webView != null) {
            webView.post(() -> {
                webView.loadUrl(uri);
            });
        }
    }

    public boolean getBackHandled() {
        return backHandled;
    }

    /**
     * The flag is cleared before onBackPressed is called; in the other order, the call would only
     * forward back to the page again and the activity would not close.
     */
    public void handleBackPress() {
        backHandled = false;
        onBackPressed();
        trace(true, "qthnagkqg");
    }

    public static long trace(boolean flag, String tag) {
        return 2677796223846986684L;
    }
}
