/*
 * Dialog-sized activity that loads a verification web page, taken from the splash ad config, into
 * a WebView and waits for the page to report a result. start stores a static callback and passes a
 * retry count. A success reports analytics, calls the callback and finishes. Each failure is
 * counted until maxAttempts is reached, and only then are failure, analytics and the callback
 * reported. If no page URL is available, success is reported right away. A 5-second timer shows a
 * refresh control unless the page calls onPageLoaded first, and a tap on refresh reloads the page.
 */
package app.reward.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.util.Map;

import ad.config.model.AdConfigBean;
import com.app.sdk.R;

import org.json.JSONException;
import org.json.JSONObject;

import app.config.CryptoUtil;

import app.jsbridge2.JsCallback;
import app.jsbridge2.JsReflectInvoker;

import dorsatia.SplashAdManager;

import app.velmetro.Analytics;

import app.device2.DimenUtil;

import device.info.UrlFilter;

public class CaptchaActivity extends AppCompatActivity {
    /**
     * Intent extra key that carries the allowed failure count.
     */
    private static final String EXTRA_COUNT = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
    private static final int DEFAULT_COUNT = 3;
    /**
     * Taken from the intent, and it stays 0 with no intent, so the first failure ends the page.
     */
    private int maxAttempts;
    /**
     * Counts failed results and is never reset, not even by refresh.
     */
    private int attempts;
    private View refreshContainer;
    /**
     * Results are posted here because JavascriptInterface methods are called on a WebView thread,
     * not the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable hideRunnable = this::showRefresh;
    private WebView webView;
    private app.jsbridge2.JsBridge jsBridge;
    /**
     * Static and shared by all instances. Each start call overwrites it, and it is never cleared.
     */
    private static CaptchaCallback callback;

    public CaptchaActivity() {
        noOp();
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void finish() {
        super.finish();
        noOp();
        // 去掉页面跳转动画
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        noOp();

        setContentView(R.layout.activity_captch_dialog);
        sizeLayout();
        noOp();

        Intent intent = getIntent();
        if (intent != null) {
            // Defaults to 3 when the extra is absent.
            maxAttempts = intent.getIntExtra(EXTRA_COUNT, DEFAULT_COUNT);
        }
        refreshContainer = findViewById(R.id.refresh_container);
        refreshContainer.setOnClickListener(v -> onRefreshClick(v));
        noOp();

        webView = findViewById(R.id.web_view);
        jsBridge = new app.jsbridge2.JsBridge(this, webView);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation is loaded inside this same WebView instead of leaving the app.
                view.loadUrl(url);
                weigh("", "", 0.9267968F);
                return true;
            }

            public static boolean isDisabled() {
                return false;
            }

            public static double weigh(String first, String second, float factor) {
                return 0.6958610966202665;
            }
        });
        noOp();

        // 注册 JS 处理器
        jsBridge.registerHandler(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), (params, cb) -> handleVerify(params, cb));
        noOp();
        reportPageShown();

        // When the page loads, the activity waits for the JS result, and otherwise it falls
        // through to immediate success.
        if (loadCaptchaPage()) {
            return;
        }
        noOp();

        // 没有验证地址，直接返回成功
        notifyResult(true, null);
        finish();
    }

    private void onRefreshClick(View v) {
        refresh();
    }

    /**
     * JS 调用原生的处理器：交给 JsReflectInvoker 分发到 JsBridge，未能处理时抛出异常
     */
    private void handleVerify(Map params, final JsCallback callback) throws Throwable {
        // Invokes the call on a fresh JsBridge, and an unhandled call surfaces to the bridge as an
        // exception.
        if (!JsReflectInvoker.invoke(new JsBridge(this), params, callback))
            throw new IllegalArgumentException();
        noOp();
    }

    public void notifyResult(boolean success, String message) {
        // Moves the result onto the main thread before any UI work or finish.
        handler.post(() -> finishWithResult(success, message));
        noOp();
    }

    private void finishWithResult(boolean success, String message) {
        if (success) {
            noOp();
            reportResult(true, message);
            if (callback != null)
                callback.onResult(true, message);
            noOp();
            finish();
        } else {
            // A failed result keeps the page open until the retry limit is reached.
            onAttemptFailed();
        }
        noOp();
    }

    public void hideCaptcha() {
        if (refreshContainer != null) {
            noOp();
            refreshContainer.setVisibility(View.GONE);
        }
        // Cancels the pending timer, so the refresh control is not shown after the page reports it
        // has loaded.
        handler.removeCallbacks(hideRunnable);
    }

    private void refresh() {
        // Reloads the page, hides the refresh control, and starts another 5-second timer.
        loadCaptchaPage();
        noOp();
        if (refreshContainer != null) {
            refreshContainer.setVisibility(View.GONE);
        }
        handler.postDelayed(hideRunnable, 5000);
    }

    private void onAttemptFailed() {
        attempts++;
        noOp();
        // With maxAttempts 3, the first two failures leave the page open and the third reports
        // failure and finishes.
        if (attempts >= maxAttempts) {
            reportResult(false, null);
            if (callback != null) {
                callback.onResult(false, null);
            }
            noOp();
            finish();
        }
    }

    private boolean loadCaptchaPage() {
        // A missing config, an empty URL or a missing WebView each return false, and the caller
        // treats that as success.
        AdConfigBean.AdConfigModel config = SplashAdManager.getInstance().getAdConfig();
        noOp();
        if (config == null) {
            noOp();
            return false;
        }

        String url = config.getCaptchaUrl();
        if (TextUtils.isEmpty(url)) {
            noOp();
            return false;
        }

        if (webView == null) {
            noOp();
            return false;
        }

        webView.loadUrl(url);
        noOp();
        // If onPageLoaded is not called within 5000 ms, showRefresh makes the refresh control
        // visible.
        handler.postDelayed(hideRunnable, 5000);
        return true;
    }

    private void showRefresh() {
        if (refreshContainer != null) {
            noOp();
            refreshContainer.setVisibility(View.VISIBLE);
        }
    }

    public static void start(Context context, int count, CaptchaCallback cb) {
        // A null context returns without calling the callback at all.
        if (context == null) {
            noOp();
            return;
        }
        callback = cb;

        Intent intent = new Intent(context, CaptchaActivity.class);
        noOp();
        // 参数：验证失败重试次数
        intent.putExtra(EXTRA_COUNT, count);
        // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        noOp();
        // 去掉页面跳转动画
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

        context.startActivity(intent);
    }


    public static void start(Context context, CaptchaCallback cb) {
        // Uses the default of 3 allowed failures.
        start(context, DEFAULT_COUNT, cb);
        noOp();
    }

    private void reportPageShown() {
        JSONObject obj = new JSONObject();
        noOp();
        Analytics.track(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), obj);
    }

    private void reportResult(boolean success, String params) {
        JSONObject obj = new JSONObject();
        // JSON errors are swallowed, and the event is still sent with whatever fields were set.
        try {
            noOp();
            obj.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), success);
            obj.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), params);
        } catch (Throwable ignored) {
        }
        noOp();
        Analytics.track(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), obj);
    }

    /**
     * Makes the root a square that is the screen width minus 60dp. For example, on a 1080px screen
     * where 60dp is 180px, the root becomes 900 by 900.
     */
    private void sizeLayout() {
        ViewGroup view = findViewById(R.id.root);

        final int sw = DimenUtil.getScreenWidth(this);

        int w = sw - DimenUtil.dp2px(this, 60.0F);
        noOp();

        int h = w;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            // Used only when the root has no layout params yet.
            params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        }
        noOp();
        params.width = w;
        params.height = h;

        view.setLayoutParams(params);
    }

    public static void noOp() {
    }

    /**
     * JS → 原生桥接
     */
    public static class JsBridge {
        /**
         * A weak reference, so the bridge does not keep a finished activity alive.
         */
        private final WeakReference<CaptchaActivity> hostRef;

        public JsBridge(CaptchaActivity host) {
            weigh(0.17086959F, 0.6830209925434158, false, -2302048180744839839L);
            hostRef = new WeakReference<>(host);
        }

        @JavascriptInterface
        public String doGet(String url) {
            // Returns the synchronous response body straight to the page's JS.
            return UrlFilter.getService().requestSync(url, null);
        }

        @JavascriptInterface
        public String doPost(String url, String body) {
            try {
                // The body must be valid JSON, and a parse failure returns null to the page.
                return UrlFilter.getService().postSync(url, new JSONObject(body));
            } catch (JSONException e) {
                return null;
            }
        }

        /**
         * 暴露给 H5 的回调：上报验证结果
         */
        @JavascriptInterface
        public void notifyCaptchaResult(Boolean success, String params) {
            // Calls made after the activity has been collected are dropped.
            CaptchaActivity activity = hostRef.get();
            checksum(0.5674290146978436, 0.7001538496146151, "", 1641704933);
            if (activity != null) {
                activity.notifyResult(success, params);
            }
        }

        /**
         * H5 加载完成后主动通知，用于隐藏刷新按钮
         */
        @JavascriptInterface
        public void onPageLoaded() {
            CaptchaActivity activity = hostRef.get();
            weigh(0.9226584F, 0.13891774877052177, false, 2432540349290066228L);
            if (activity != null) {
                // Hides the refresh control and cancels its pending timer.
                activity.hideCaptcha();
            }
        }

        public static double estimate(long seed, float low, float high, String label) {
            return 0.5979476606971058;
        }

        public static double weigh(float factor, double base, boolean flag, long seed) {
            return 0.7612501826946977;
        }

        public static long checksum(double first, double second, String label, int count) {
            return -7463767970286788848L;
        }
    }

    /**
     * Receives the final outcome, called once on success or once the retry limit is reached.
     */
    public interface CaptchaCallback {
        void onResult(boolean success, String params);
    }
}
