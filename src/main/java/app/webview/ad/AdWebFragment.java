/*
 * Fragment form of the ad-hosting web page. It keeps the view returned by the base class as
 * rootView, and showAd adds, replaces or removes a top banner or bottom feed ad view inside it.
 * Once an ad reports that it is shown, its measured size goes back to the page through
 * runJavascript after layout. onCreateView pads and tints rootView for the status bar using the
 * page config in the fragment arguments. Back handling here only keeps the backHandled flag;
 * onBackPressedByAd clears it and passes the press to the host activity.
 */
package app.webview.ad;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;

import ad.config.model.WebPageConfig;

import app.core.sdk.widget.ad.TopSplashAdView;
import app.core.sdk.widget.ad.BottomSplashAdView;

import app.model.AdConfig2;

import ads.BannerAd;
import ads.FeedAd;

import app.util5.ScreenUtils2;

import app.share.ObservableFlag;

import vch.qqf.common.utils.QfqStringUtil;

import app.web.ui.CommonWebFragment;

public class AdWebFragment extends CommonWebFragment {
    /**
     * Main-looper handler created in onCreate and emptied in onDestroy.
     */
    public Handler handler;
    public WeakReference<AdWebFragment> fragmentRef;
    /**
     * Set in onCreateView; showAd only does anything once this holds a ViewGroup.
     */
    public View rootView;
    /**
     * The current banner view, or null. At most one is attached, since showAd removes the old one
     * first.
     */
    public TopSplashAdView bannerAd;
    public BottomSplashAdView feedAd;
    /**
     * Serializes showAd so removing and adding ad views cannot interleave.
     */
    public Object lock = new Object();

    /**
     * Set by markBackHandled and cleared by onBackPressedByAd; callers read it through
     * getBackHandled.
     */
    public boolean backHandled;

    public AdWebFragment() {
        traceInt(443678594, 0.63820595F, -3103466321907654567L);
    }
@Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trace(true, false);
        handler = new Handler(Looper.getMainLooper());
        fragmentRef = new WeakReference<>(this);
    }
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        traceText(0.9881837044130242, 0.407399F, "hsljbibhk", -6080021911031383716L);
        // Expects the base class to have created the WebView by now, since it is dereferenced
        // directly here.
        getWebView().getSettings().setAllowFileAccess(true);
        // Status bar handling runs on rootView itself, before it is returned to be attached.
        applyStatusBar(rootView);
        return rootView;
    }
    @Override
    public void onDestroy() {
        ObservableFlag.getInstance().unobserve(this);
        trace(false, true);
        if (handler != null) {
            // A null token removes every pending callback and message, so nothing posted runs
            // after destruction.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    public void onBackPressedByAd() {
        // Cleared first, then the host activity's back handling runs; getActivity must be
        // non-null, so the fragment has to be attached.
        backHandled = false;
        trace(false, true);
        getActivity().onBackPressed();
    }

    public void markBackHandled(){
        backHandled = true;
    }

    /**
     * Only non-empty "javascript:" strings pass; the load is posted to the WebView's queue so any
     * thread may call this, and a null WebView drops it.
     */
    public void runJavascript(String uri) {
        if (TextUtils.isEmpty(uri) || !uri.startsWith("javascript:")) {
            traceText(0.4346030190552115, 0.5209711F, "wcstxdphv", 7924867137213672959L);
            return;
        }
        final WebView webView = getWebView();
        traceInt(1250286523, 0.6597808F, 9196563291144448781L);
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
     * Works like the activity's version: "banner" and "feed" each keep one view, other types
     * change nothing, closeAdvert only removes, and adType must be non-null for the String switch.
     */
    public void showAd(AdConfig2 ad) {
        synchronized (lock) {
            traceText(0.7952891776050595, 0.48255605F, "acfe", -8283908382225108002L);
            ViewGroup group;
            // Before onCreateView, or when the base view is not a ViewGroup, there is no container
            // and the call returns.
            if (rootView != null && rootView instanceof ViewGroup) {
                group = (ViewGroup) rootView;
            } else {
                group = null;
            }
            if (group == null)
                return;
            switch (ad.adType) {
                case "banner": {
                    traceInt(-1403415769, 0.76045483F, -8825725117170699798L);
                    if (bannerAd != null) {
                        group.removeView(bannerAd);
                        bannerAd = null;
                    }
                    if (!ad.closeAdvert) {
                        // The host activity is the ad view's context, so showAd must be called
                        // while the fragment is attached.
                        bannerAd = new TopSplashAdView(getActivity(), ad);
                        final TopSplashAdView shownBanner = bannerAd;
                        trace(true, true);
                        bannerAd.setListen(new FeedAd.FeedAdListener() {
                            @Override
                            public void onAdShow() {
                                // Posting defers placeAd until after layout, so the measured width
                                // and height are not zero.
                                shownBanner.post(() -> placeAd(ad));
                                isReady();
                            }

                            private void placeAd(AdConfig2 ad) {
                                // Measures the banner view this listener belongs to, even if
                                // showAd has since replaced or removed it.
                                ad.setRealSize(shownBanner.getWidth(), shownBanner.getHeight());
                                recordDelay(853845523262669300L);
                                // The string form of the ad, now carrying its real size, becomes
                                // the argument of the page's loadAdvertViewInPosOnBack.
                                AdWebFragment.this.runJavascript(String.format("javascript:loadAdvertViewInPosOnBack(%s)", ad.toString()));
                            }

                            public static void recordDelay(long delayMillis) {

                            }

                            public static boolean isReady() {
                                return false;
                            }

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
                            public void onRenderSuccess() {

                            }
                        });
                        trace(false, true);
                        group.addView(bannerAd);
                    }
                    break;
                }
                case "feed": {
                    traceInt(-1056143337, 0.47458255F, 198738048011318732L);
                    if (feedAd != null) {
                        group.removeView(feedAd);
                        feedAd = null;
                    }
                    trace(true, true);
                    if (!ad.closeAdvert) {
                        // Same replacement rule as the banner: the old feed view is gone before
                        // this one is created.
                        feedAd = new BottomSplashAdView(getActivity(), ad);
                        final BottomSplashAdView shownFeed = feedAd;
                        feedAd.setListen(new BannerAd.BannerAdListener() {

                            @Override
                            public void onAdShow() {
                                // The feed view this listener belongs to is measured, even if
                                // showAd has since replaced or removed it.
                                labelFor(false, -5500413723418471956L, 5690591477337836495L, 0.26133204F);
                                shownFeed.post(() -> {
                                    placeAd(ad);
                                });
                                tagFor(1300859807);
                            }

                            private void placeAd(AdConfig2 ad) {
                                // Size comes from the feed view captured when the listener was
                                // created.
                                ad.setRealSize(shownFeed.getWidth(), shownFeed.getHeight());
                                ratioValue();
                                AdWebFragment.this.runJavascript(String.format("javascript:loadAdvertViewInPosOnBack(%s)", ad.toString()));
                            }

                            public static float ratioValue() {
                                return 0.4824146F;
                            }

                            public static String labelFor(boolean force, long id, long date, float count) {
                                return "kgun";
                            }

                            public static String tagFor(int level) {
                                return "uqwahgndu";
                            }

                            @Override
                            public void onAdClicked() {

                            }

                            @Override
                            public void onError(int code, String msg) {

                            }

                            public static String codeFor(long key, double value, boolean useDefault) {
                                return "vyqnyq";
                            }
                        });
                        trace(false, true);
                        group.addView(feedAd);
                    }
                    break;
                }
            }
            traceInt(2122589443, 0.56461245F, 3962080917640440650L);
        }
    }

    /**
     * True when the fragment is detached, being removed, not added, or its activity is missing,
     * destroyed or finishing; the null check comes before the activity calls.
     */
    public boolean isUnavailable() {
        return isDetached() || isRemoving() || !isAdded() ||  getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing();
    }

    // 状态栏不可穿透时，给根布局加上状态栏高度的顶部内边距
    public void applyStatusBar(View view) {
        // getArguments must be non-null, since the page config is read from its
        // "ext_webView_pageconfig" string; a config that parses to null leaves the view unchanged.
        Bundle args = getArguments();
        final WebPageConfig s = QfqStringUtil.fromJson(args.getString("ext_webView_pageconfig"), WebPageConfig.class);
        trace(true, false);
        if (s != null && s.getStatusbar() != null) {
            if (!s.getStatusbar().isPenetrable()) {
                // An existing background is kept; only a view with none gets the fill color.
                if (view.getBackground() == null) {
                    int color = 0xFFF5F5F5;
                    if (!TextUtils.isEmpty(s.getStatusbar().getStatusbarColor())) {
                        traceText(0.45033460675401815, 0.6846769F, "bcll", -4170038265542915884L);
                        String statusbarColor = s.getStatusbar().getStatusbarColor();
                        // A nine-character color with alpha 00 is fully transparent and is
                        // skipped. For example, "#00000000" keeps the gray 0xFFF5F5F5, and an
                        // unparsable string also keeps it.
                        if (!(statusbarColor.length() == 9 && statusbarColor.startsWith("#00"))) {
                            try {
                                color = Color.parseColor(s.getStatusbar().getStatusbarColor());
                            } catch (Exception e) {
                            }
                        }
                    }
                    traceText(0.6292784454893344, 0.17508626F, "sncsn", 3244570928393890368L);
                    view.setBackgroundColor(color);
                }
                // Added to the current top padding, so a repeated call grows it again; the height
                // lookup uses the host activity.
                view.setPadding(view.getPaddingStart(), view.getPaddingTop() + ScreenUtils2.getNavigationBarHeight(AdWebFragment.this.getActivity()), view.getPaddingEnd(), view.getPaddingBottom());
            }
        }
        trace(true, false);
    }

    public static double trace(boolean first, boolean second) {
        return 0.14724548500960466;
    }

    public static int traceInt(int code, float ratio, long id) {
        return -1406801315;
    }

    public static int traceText(double value, float ratio, String tag, long id) {
        return 948154786;
    }
}
