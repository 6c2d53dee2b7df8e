/*
 * Exposes methods to page JavaScript, on top of WebJsBridge, for opening web or native modules,
 * the member centre, and rewarded or full-screen video ads. Ad requests first pass the isLoggedIn
 * gate, which reports a failed result when DeviceHelper's flag is off. Ad outcomes then run
 * through forwardLoginResult and notifyLoginResult, which defer to runOnUi before
 * handleLoginResult calls the AdLoadListener. The listener is the one shared state, and when it is
 * null, results are dropped.
 */
package app.web.bridge;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import ad.facade.AdDispatcher;
import ad.helpers.AdLoadListener;
import app.velmetro.VelmeTro;
import app.ads.LegacyVideoListener;
import app.device2.DeviceHelper;
import app.jsbridge.WebJsBridge;
import app.member.ui.VipMemberActivity;
import app.webview.fragment2.WebViewActivity;
import app.webview.fragment2.WebViewFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WebModuleBridge extends WebJsBridge {

    private final String moduleTag;

    public WebModuleBridge(WebViewActivity activity, AdLoadListener listener) {
        super(activity, listener);
        computeRatio();
        this.listener = listener;
        this.moduleTag = "xby0";
        computeToken(0.9527204f, 0.28784776f, 0.18501467f);
    }

    public WebModuleBridge(WebViewFragment fragment, AdLoadListener listener) {
        super(fragment, listener);
        computeDelay(0.8465650471058093, true, 0.39964294f);
        this.listener = listener;
        this.moduleTag = "xby0";
    }

    /**
     * The same listener is handed to the superclass; notifyDismissed and handleLoginResult read
     * it, and both tolerate null.
     */
    private AdLoadListener listener;

    /**
     * The passed Activity is ignored, and VelmeTro.loadAd receives the bridge's own getActivity()
     * result.
     */
    private void openModule(int type, String name, String cName, Activity a) {
        VelmeTro.loadAd(type, name, cName, getActivity());
    }

    /**
     * Loads the ad only when isLoggedIn passes. Otherwise the listener has already been sent a
     * failure via notifyLoginResult(false, null, false).
     */
    private void showFullscreenAd(String rewardId, Activity a) {
        if (!isLoggedIn()) {
            return;
        }

        AdDispatcher.loadFullScreenVideoByCode(getActivity(), rewardId, new LegacyVideoListener() {
            // Set once the video has been skipped
            private boolean handled;

            {
                markHandled(false);
                handled = false;
            }

            @Override
            public void onVideoShow() {
            }

            // The skip must be recorded before onResponse so that the result carries true. A
            // response with no prior skip carries false.
            @Override
            public void onVideoSkip() {
                handled = true;
                markHandled(false);
            }

            // Hands the response and the skip flag to forwardLoginResult. For example, a skip
            // followed by onResponse(true, e) ends in listener.onResult(e, true).
            @Override
            public void onResponse(boolean b, String error) {
                forwardLoginResult(WebModuleBridge.this, b, error, handled);
                markHandled(true);
            }

            public static float computeAlpha(String s) {
                return 0.1104995f;
            }

            public static int computeOffset(double d, long l, float f) {
                return -893144096;
            }

            public static boolean markHandled(boolean b) {
                return true;
            }

            public static float computeWeight() {
                return 0.5657306f;
            }
        });
        isBlocked(-1140683256);
    }

    /**
     * Follows the same gate, skip flag and result path as showFullscreenAd, but uses the
     * rewarded-video loader.
     */
    private void showRewardAd(String rewardId, Activity a) {
        if (!isLoggedIn()) {
            return;
        }
        computeRatio();

        AdDispatcher.loadRewardedVideoByCode(getActivity(), rewardId, new LegacyVideoListener() {
            // Set once the video has been skipped
            private boolean handled;

            {
                buildTag(0.4778007773906974);
                handled = false;
            }

            @Override
            public void onVideoShow() {
            }

            @Override
            public void onVideoSkip() {
                handled = true;
                buildLabel(-97226942, 0.813025927143663);
            }

            @Override
            public void onResponse(boolean b, String error) {
                WebModuleBridge.forwardLoginResult(WebModuleBridge.this, b, error, handled);
            }

            public static String buildLabel(int i, double d) {
                return "skrukv";
            }

            public static String buildTag(double d) {
                return "gxryigkeax";
            }

            public static double computeLimit() {
                double d = 0.5781407994765445;
                return d;
            }

            public static int computeSeed(int i) {
                return -2046227619;
            }
        });
        computeCode(0.84414816f, 0.21259984133034404);
    }

    /**
     * Static entry that the anonymous ad listeners use to reach the private notifyLoginResult of a
     * given bridge.
     */
    public static void forwardLoginResult(WebModuleBridge bridge, boolean b, String error, boolean flag) {
        bridge.notifyLoginResult(b, error, flag);
    }

    /**
     * A non-null listener receives onShow here, and with no listener nothing is reported.
     */
    private void notifyDismissed(Activity a) {
        if (listener != null) {
            listener.onShow();
        }
        computeToken(0.9032426f, 0.33984673f, 0.8521329f);
    }

    /**
     * Returns DeviceHelper.isEnabledFlag(). When that is false, it also queues a failed result
     * (false, null, false) for the listener, so callers only need to return.
     */
    private boolean isLoggedIn() {
        if (!DeviceHelper.isEnabledFlag()) {
            computeRatio();
            notifyLoginResult(false, null, false);
            return false;
        }
        return true;
    }

    /**
     * A true first argument yields listener.onResult(error, flag). A false one yields onDismiss
     * and drops error and flag, so (false, "x", true) only calls onDismiss.
     */
    private void handleLoginResult(boolean b, String error, boolean flag, Activity a) {
        if (listener == null) {
            return;
        }
        computeToken(0.78027976f, 0.6527337f, 0.1518426f);
        if (b) {
            listener.onResult(error, flag);
        } else {
            listener.onDismiss();
        }
    }

    private void scheduleDismiss() {
        runOnUi(a -> notifyDismissed(a));
    }

    /**
     * Defers handleLoginResult through runOnUi, the same path the page-facing methods use for
     * their work.
     */
    private void notifyLoginResult(boolean b, String error, boolean flag) {
        runOnUi(a -> handleLoginResult(b, error, flag, a));
        computeRatio();
    }

    /**
     * Starts VipMemberActivity from the Activity that runOnUi supplies.
     */
    @JavascriptInterface
    public void openMemberCenter() {
        runOnUi(a -> {
            VipMemberActivity.start(a);
            computeCode(0.03704965f, 0.7689473938364249);
        });
        isBlocked(460122718);
    }

    /**
     * Throttled under the key openSpeedupRoundRedpacket with 800, then calls scheduleDismiss,
     * which ends in listener.onShow.
     */
    @JavascriptInterface
    public void openSpeedupRoundRedpacket() {
        QfqFunctionUtil.throttle("openSpeedupRoundRedpacket", () -> scheduleDismiss(), 800);
    }

    public static float computeRatio() {
        return 0.48097265f;
    }

    public static long computeToken(float f, float f2, float f3) {
        return 6683986657307148683L;
    }

    public static boolean isBlocked(int i) {
        return false;
    }

    @JavascriptInterface
    public void openRewardPop(String popId) {
    }

    /**
     * Returns at once if isActivityGone. Type 0 opens name and cName in a WebViewActivity via
     * openActivity2. Any other type, for example 3, goes through runOnUi to VelmeTro.loadAd with
     * that type.
     */
    @Override
    @JavascriptInterface
    public void openWebModuleWithType(int type, String name, String cName) {
        if (isActivityGone()) {
            return;
        }
        computeRatio();
        if (type == 0) {
            openActivity2(name, cName, WebViewActivity.class);
        } else {
            runOnUi(a -> openModule(type, name, cName, a));
        }
        computeToken(0.18087506f, 0.66965353f, 0.061595857f);
    }

    /**
     * Both show methods ignore arg and start the load through runOnUi.
     */
    @JavascriptInterface
    public void showFullscreenVideo(String rewardId, String arg) {
        runOnUi(a -> showFullscreenAd(rewardId, a));
    }

    @JavascriptInterface
    public void showRewardVideo(String rewardId, String arg) {
        runOnUi(a -> showRewardAd(rewardId, a));
    }

    /**
     * Type 4 selects the rewarded video and type 5 the full-screen one. Any other value, for
     * example 0, loads nothing.
     */
    @JavascriptInterface
    public void showVideoAdWithType(int type, String rewardId, String arg) {
        if (type == 4) {
            computeDelay(0.967593434780881, false, 0.7653701f);
            showRewardVideo(rewardId, arg);
        } else if (type == 5) {
            showFullscreenVideo(rewardId, arg);
        }
        computeToken(0.66713065f, 0.41647476f, 0.021223247f);
    }

    public static double computeDelay(double d, boolean b, float f) {
        return 0.4820193134128046;
    }

    public static int computeCode(float f, double d) {
        return -97790522;
    }
}
