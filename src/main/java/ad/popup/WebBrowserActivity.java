/*
 * Shows a web page inside a WebView and exposes native callbacks to the page's script. The page is
 * set up from a WebPageConfig, which sets the toolbar, status bar and buttons. onCreate reads the
 * config and url from the saved state or the intent, picks a layout and wires the views and
 * WebView clients. It then registers the JS interfaces, local broadcast receivers and
 * CallbackRegistry listeners keyed by the url's md5, and finally loads the url. Page-driven
 * callbacks mostly report back through ReportHelper, or load a script URL on the UI thread.
 * Teardown is split between exitPage and onDestroy, and the finishing flag stops the registry
 * cleanup from running twice.
 */
package ad.popup;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import ad.config.model.BrowserConfig;
import ad.config.model.WebPageConfig;
import ad.data.popup.AdDetailInfo;
import ad.data.popup.PackageCallbackInfo;
import ad.data.popup.AdTextInfo;
import ad.popup.base.FixedOrientationActivity;
import ad.view.ActivityWebView;
import ad.view.NetworkErrorView;
import dorsatia.SplashAdManager;
import app.velmetro.VelmeTro;
import app.ads4.CallbackRegistry;
import app.ads4.ReportHelper;
import app.ads4.TaskHandler;
import app.callback.ActivityHost;
import app.config.CryptoUtil;
import app.device2.DeviceHelper;
import app.device2.DeviceInfoBuilder;
import app.device2.JsonUtil;
import app.device2.ToastUtil;
import app.device2.UsageAccessHelper;
import app.jsbridge2.Bridgeable;
import app.jsbridge2.HttpBridge;
import app.jsbridge2.JsCallback;
import app.jsbridge2.JsReflectInvoker;
import app.jsbridge3.JsBridge2;
import app.reward.dialog.CoinDialogActivity;
import app.reward.dialog.VideoDialogActivity;
import app.sdk.receiver.bridge.WebBridgeHolder;
import app.timer.TimerCallback;

import com.ads.sdk.R;

import org.json.JSONObject;

import ui.LoadingDrawable;

/**
 * Web browser activity for opening ad landing pages.
 */
public class WebBrowserActivity extends FixedOrientationActivity implements TimerCallback, ActivityHost {

    /**
     * Request code for the image picker; onActivityResult and handleFileChooserResult match on it
     * to send the result to whichever file callback is pending.
     */
    private static final int REQUEST_CODE_FILE = 10000;
    private RelativeLayout toolbarLayout;
    private ImageView loadingView;
    private ActivityWebView webView;
    private TextView titleView;
    private ImageView backView;
    private ImageView closeView;
    private ImageView refreshView;
    private PackageCallbackInfo shareInfo;
    private String url;
    private WebPageConfig pageConfig;
    /**
     * Set by the legacy single-file openFileChooser variants and cleared once onActivityResult
     * delivers a value.
     */
    private ValueCallback<Uri> fileCallback;
    /**
     * Set by onShowFileChooser and cleared by handleFileChooserResult after it delivers the chosen
     * URIs, or null on cancel.
     */
    private ValueCallback<Uri[]> filesCallback;
    private Context context;
    /**
     * The Handler for JS Bridge
     */
    private app.jsbridge2.JsBridge jsBridge;
    /**
     * Exposed to page script by addJsInterfaces and also handed to WebBridgeHolder in
     * registerReceivers.
     */
    private app.jsbridge3.JsBridge jsInterface;
    /**
     * Exposed to page script and used by onError2 to show a video ad after a reward dialog opens.
     */
    private JsBridge2 adManager;
    private WebBridgeHolder.DownloadReceiver downloadReceiver;
    private WebBridgeHolder.WxShareResultReceiver wxShareReceiver;
    /**
     * Last value of a decoded request header, captured in shouldInterceptRequest and re-sent by
     * shouldOverrideUrlLoading on in-WebView loads.
     */
    private String headerValue;
    private SwipeRefreshLayout swipeRefresh;
    /**
     * Set once by onStop2 and never cleared in this class, so every onResume after that loads the
     * decoded script URL again.
     */
    private boolean needsReload = false;
    private LoadingDrawable loadingDrawable;
    /**
     * Runs the delayed video-ad display in onError2 and the five-second loading-indicator timeout
     * in updateLoading.
     */
    private TaskHandler delayExecutor;
    /**
     * md5 of url, set only by loadCachedPage when url is non-empty; it keys one registry listener
     * directly and another under a decoded prefix.
     */
    private String cacheKey;
    /**
     * Becomes true on the first exitPage call so the JS shutdown and releaseCache run once;
     * onDestroy reads it to skip a second releaseCache.
     */
    private boolean finishing = false;
    /**
     * Ordered handlers tried by handleRequest; initViews adds an HttpBridge first, and
     * addRequestHandler appends others after it.
     */
    private final List<Bridgeable> requestHandlers = new ArrayList<>();


    //-------------------------------       public methods      ----------------------------------------------

    @Override
    public void onBlankPage() {
        // Passes the WebView to ReportHelper so the report is delivered into the current page.
        ReportHelper.reportBlank(webView);
    }

    /**
     * Returns null before initViews runs, and stays null when onCreate finishes early on an empty
     * url.
     */
    public WebView getWebView() {
        return webView;
    }

    @Override
    public void onEvent(String type, int interval) {
        final String url;
        // The script URL is three decoded pieces with the event type and interval placed between
        // them; for type "a" and interval 30 the result reads piece1 + "a" + piece2 + "30" +
        // piece3.
        url = CryptoUtil.decrypt(new byte[]{}, new byte[]{}) + type
                + CryptoUtil.decrypt(new byte[]{}, new byte[]{}) + interval
                + CryptoUtil.decrypt(new byte[]{}, new byte[]{});
        // WebView calls must happen on the UI thread; runOnUiThread posts the load there, or runs
        // it at once when already on it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(url);
            }
        });
    }

    public void setShareInfo(PackageCallbackInfo shareInfo) {
        this.shareInfo = shareInfo;
        // Runs the usage check at once; onActivityResult repeats it with the same stored info when
        // request code 17 comes back.
        UsageAccessHelper.handleUsageCheck(shareInfo, this);
    }

    @Override
    public void onResult(boolean success, String json) {
        ReportHelper.reportResult(webView, success, json);
    }

    @Override
    public void onStop2() {
        // Only the first call loads the decoded URL; later calls do nothing, but the flag makes
        // onResume load it on every resume from then on.
        if (!needsReload) {
            needsReload = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getWebViewOf(WebBrowserActivity.this).loadUrl(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    /**
     * Add local methods that the JS page can invoke.
     */
    public void addJsInterfaces() {
        // Both objects are registered under decoded names; initViews calls this before any
        // loadUrl, so the first page already sees them.
        webView.addJavascriptInterface(adManager, CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(jsInterface, CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Apply the configuration settings of the web page, such as buttons and title.
     *
     * @param config page configuration
     */
    public void applyConfig(WebPageConfig config) {
        // A null config leaves the layout's default views as they are.
        if (config == null) return;
        // Any exception, such as Color.parseColor rejecting an unknown color string or a cast
        // failing, is printed and the rest of the configuration is skipped.
        try {
            //toolbar
            if (config.getToolbar() != null) {
                //toolbar color
                if (!DeviceHelper.isNullOrEmpty(config.getToolbar().getToolbarBgColor())) {
                    // The color must be a string Color.parseColor accepts, for example "#FF3300"
                    // or "#80FF3300".
                    toolbarLayout.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                } else {
                    toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                }
                //title
                if (!DeviceHelper.isNullOrEmpty(config.getToolbar().getTitle())) {
                    titleView.setText(config.getToolbar().getTitle());
                    titleView.setVisibility(View.VISIBLE);
                } else {
                    titleView.setVisibility(View.GONE);
                }
                //status bar color
                if (!DeviceHelper.isNullOrEmpty(config.getToolbar().getToolbarBgColor())) {
                    // The status bar takes the same color as the toolbar, so the two read as one
                    // bar.
                    DeviceHelper.setStatusBarStyle(this, false, config.getToolbar().getToolbarBgColor(), false);
                } else {
                    DeviceHelper.setStatusBarStyle(this, false, CryptoUtil.decrypt(new byte[]{}, new byte[]{}), false);
                }
                //buttons: back,close,refresh
                if (config.getButtonInfo() != null) {
                    // In the toolbar layout hidden buttons are made INVISIBLE so they keep their
                    // space and the title stays in place; the branch without a toolbar uses GONE
                    // instead.
                    if (config.getButtonInfo().isHasBack()) {
                        backView.setVisibility(View.VISIBLE);
                    } else {
                        backView.setVisibility(View.INVISIBLE);
                    }
                    if (config.getButtonInfo().isHasClose()) {
                        closeView.setVisibility(View.VISIBLE);
                    } else {
                        closeView.setVisibility(View.INVISIBLE);
                    }
                    if (config.getButtonInfo().isHasRefresh()) {
                        refreshView.setVisibility(View.VISIBLE);
                    } else {
                        refreshView.setVisibility(View.INVISIBLE);
                    }
                    if (swipeRefresh != null) {
                        //Pull-to-refresh is disabled when a toolbar is shown.
                        webView.setSwipeRefreshLayout(swipeRefresh, false);
                    }
                }
            } else {
                //statusbar
                if (config.getStatusbar() != null) {
                    // A penetrable status bar lets content draw beneath it. The toolbar is pushed
                    // down by a top margin from VelmeTro.getWindowSize when the window is
                    // fullscreen, or VelmeTro.getWindowInset otherwise. The cast assumes the
                    // toolbar sits in a FrameLayout.
                    if (config.getStatusbar().isPenetrable()) {
                        DeviceHelper.setStatusBarStyle(this, true, null, config.getStatusbar().isDark());
                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                        if (VelmeTro.isWindowFullscreen(this)) {
                            params.topMargin = VelmeTro.getWindowSize(this);
                        } else {
                            params.topMargin = VelmeTro.getWindowInset(this);
                        }
                        toolbarLayout.setLayoutParams(params);

                    } else {
                        // The color is applied only when given. The top margin is reset to zero so
                        // that a penetrable offset from an earlier config, for example one applied
                        // through onMessage, is undone.
                        if (!DeviceHelper.isNullOrEmpty(config.getStatusbar().getStatusbarColor())) {
                            DeviceHelper.setStatusBarStyle(this, false, config.getStatusbar().getStatusbarColor(), false);
                        }
                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                        params.topMargin = 0;
                        toolbarLayout.setLayoutParams(params);
                    }
                }
                //buttons: back,close,refresh
                if (config.getButtonInfo() != null) {
                    if (config.getButtonInfo().isHasBack()) {
                        backView.setVisibility(View.VISIBLE);
                    } else {
                        backView.setVisibility(View.GONE);
                    }
                    if (config.getButtonInfo().isHasClose()) {
                        closeView.setVisibility(View.VISIBLE);
                    } else {
                        closeView.setVisibility(View.GONE);
                    }
                    if (config.getButtonInfo().isHasRefresh()) {
                        refreshView.setVisibility(View.VISIBLE);
                    } else {
                        refreshView.setVisibility(View.GONE);
                    }
                    if (swipeRefresh != null) {
                        // Pull-to-refresh is offered only without a toolbar. A swipe loads a
                        // decoded URL in the WebView rather than calling reload, and
                        // onPageFinished clears the spinner.
                        if (config.getButtonInfo().hasPullToRefresh()) {
                            webView.setSwipeRefreshLayout(swipeRefresh, true);
                            swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                @Override
                                public void onRefresh() {
                                    getWebViewOf(WebBrowserActivity.this).loadUrl(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                                }
                            });
                        } else {
                            webView.setSwipeRefreshLayout(swipeRefresh, false);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onWarning(String type, String text) {
        // Forwards the pair to ReportHelper, which writes it into the current page.
        ReportHelper.reportPair(webView, type, text);
    }

    /**
     * Callback from the page JS that opens a reward dialog and then shows a video ad.
     *
     * @param type Type of the callback.
     * @param text Data to pass into the callback.
     */
    @Override
    public void onError2(int type, final String text) {
        //get coin reward
        if (type == 1) {
            // The text is parsed as JSON into an AdDetailInfo and passed to CoinDialogActivity
            // under a decoded extra key. A video ad is then scheduled after adConfig.time seconds,
            // so a time of 3 gives a delay of 3000 ms. A parse failure or a missing adConfig is
            // swallowed and nothing is shown. Type values other than 1 and 2 are ignored.
            if (!DeviceHelper.isNullOrEmpty(text)) {
                try {
                    JSONObject json = new JSONObject(text);
                    final AdDetailInfo adDetail = new AdDetailInfo();
                    adDetail.jsonToObject(json);
                    if (!DeviceHelper.isNullOrEmpty(text)) {
                        Intent intent = new Intent();
                        intent.putExtra(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), adDetail);
                        intent.setClass(this, CoinDialogActivity.class);
                        startActivity(intent);
                    }
                    delayExecutor.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The runnable reads adManager through getAdManager when it runs, not
                            // when it is posted.
                            getAdManager(WebBrowserActivity.this).showVideoAdWithType(adDetail.adConfig.adType, adDetail.adConfig.adCode, null);
                        }
                    }, adDetail.adConfig.time * 1000);
                } catch (Exception e) {
                }
            }
        }
        //get video reward
        else if (type == 2) {
            // Same flow as type 1, but the text becomes an AdTextInfo and the dialog shown is
            // VideoDialogActivity.
            if (!DeviceHelper.isNullOrEmpty(text)) {
                try {
                    JSONObject json = new JSONObject(text);
                    final AdTextInfo adText = new AdTextInfo();
                    adText.jsonToObject(json);
                    if (!DeviceHelper.isNullOrEmpty(text)) {
                        Intent intent = new Intent();
                        intent.putExtra(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), adText);
                        intent.setClass(this, VideoDialogActivity.class);
                        startActivity(intent);
                    }
                    delayExecutor.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getAdManager(WebBrowserActivity.this).showVideoAdWithType(adText.adConfig.adType, adText.adConfig.adCode, null);
                        }
                    }, adText.adConfig.time * 1000);
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    public void onMessage(final String msg) {
        // Empty messages are ignored; otherwise the message replaces pageConfig as WebPageConfig
        // JSON.
        if (DeviceHelper.isNullOrEmpty(msg)) return;
        pageConfig = new Gson().fromJson(msg, WebPageConfig.class);
        // applyConfig touches views, so it runs on the UI thread and reads pageConfig at that
        // moment through getPageConfig.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyConfig(getPageConfig(WebBrowserActivity.this));
            }
        });
    }

    @Override
    public void onFinish() {
        // Reports to the page through ReportHelper with no payload.
        ReportHelper.reportEmpty(webView);
    }

    /**
     * Returns null until initViews has looked up the layout.
     */
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefresh;
    }

    public void addRequestHandler(Bridgeable handler) {
        // Duplicates are detected with contains, which uses equals; a new handler is tried after
        // the ones already in the list, starting with HttpBridge.
        if (!requestHandlers.contains(handler)) {
            requestHandlers.add(handler);
        }
    }

    //-------------------------------       private methods      ----------------------------------------------

    /**
     * Registers the cache observers for the current url, which load scripts into the page.
     */
    private void loadCachedPage() {
        // Listeners are registered only when there is a url, so cacheKey stays null otherwise and
        // releaseCache skips its removals.
        if (!DeviceHelper.isNullOrEmpty(url)) {
            cacheKey = DeviceInfoBuilder.md5(url);
            final CallbackRegistry.ResultListener config = new CallbackRegistry.ResultListener() {
                @Override
                public void onResult(final String code) {
                    // The result code and the current url are placed between decoded pieces to
                    // form a script URL that runs in the page.
                    getWebViewOf(WebBrowserActivity.this).loadUrl(CryptoUtil.decrypt(new byte[]{}, new byte[]{}) + code
                            + CryptoUtil.decrypt(new byte[]{}, new byte[]{}) + getUrl(WebBrowserActivity.this)
                            + CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                }
            };
            // This listener is removed from the registry by releaseCache under the same key.
            CallbackRegistry.getInstance().register(cacheKey, config);
            final CallbackRegistry.ResultListener obs = new CallbackRegistry.ResultListener() {
                @Override
                public void onResult(String code) {
                    getWebViewOf(WebBrowserActivity.this).loadUrl(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                }
            };
            // The second listener uses a decoded prefix in front of cacheKey and loads a fixed
            // decoded URL whatever code it receives.
            CallbackRegistry.getInstance().register(CryptoUtil.decrypt(new byte[]{}, new byte[]{}) + cacheKey, obs);
        }
    }

    private void readIntentData(@Nullable Bundle savedInstanceState) {
        String json;
        // Saved state wins over the intent, and the config and url are always read from the same
        // source.
        if (savedInstanceState != null) {
            json = savedInstanceState.getString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            url = savedInstanceState.getString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        } else {
            json = getIntent().getStringExtra(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            url = getIntent().getStringExtra(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            // hidden string, empty here: the url and config keys read as unset, so they are the ones the app's page starters give
            if (DeviceHelper.isNullOrEmpty(url)) url = getIntent().getStringExtra(app.util9.PageLauncher.EXTRA_URL);
            if (DeviceHelper.isNullOrEmpty(json)) json = getIntent().getStringExtra(app.util9.PageLauncher.EXTRA_PAGE_CONFIG);
        }
        // hidden string, empty here: the config and url keys collapse, so the config read is the url and counts as absent
        if (!DeviceHelper.isNullOrEmpty(json) && !json.equals(url)) {
            // When no usable config string is found, pageConfig stays null; that picks the plain
            // layout, and applyConfig then does nothing.
            pageConfig = new Gson().fromJson(json, WebPageConfig.class);
        }
    }

    private void setLayoutForConfig() {
        // Only a config with a toolbar gets the toolbar layout; both layouts must contain every id
        // that initViews looks up.
        if (pageConfig != null && pageConfig.getToolbar() != null) {
            setContentView(R.layout.qfq_activity_broswer2);
        } else {
            setContentView(R.layout.qfq_activity_broswer);
        }
    }

    private void initViews() {
        toolbarLayout = findViewById(R.id.toolbar_rl);
        webView = findViewById(R.id.tbsWebview);
        // The bridge needs the WebView, so it is created right after the lookup.
        jsBridge = new app.jsbridge2.JsBridge(getActivity2(), webView);
        requestHandlers.add(new HttpBridge());
        // Bridge calls under a decoded handler name go to handleRequest, which passes them to the
        // first handler in requestHandlers that accepts them.
        jsBridge.registerHandler(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), (data, callback) -> handleRequest(data, callback));
        swipeRefresh = findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts off; applyConfig turns it on only when the config asks for it.
        webView.setSwipeRefreshLayout(swipeRefresh, false);
        backView = findViewById(R.id.back_iv);
        closeView = findViewById(R.id.close_iv);
        titleView = findViewById(R.id.title_tv);
        refreshView = findViewById(R.id.refresh_iv);
        loadingView = findViewById(R.id.loadingIv);
        // The error view must be assigned before its reload button gets a listener, since that
        // line dereferences it.
        webView.errorView = findViewById(R.id.netErrorView);
        backView.setOnClickListener(createBackClickListener());
        closeView.setOnClickListener(createCloseClickListener());
        refreshView.setOnClickListener(createRefreshClickListener());
        webView.errorView.reloadButton.setOnClickListener(createReloadClickListener());
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // The bridge script is injected both when a page starts and when it finishes.
                if (getJsBridge(WebBrowserActivity.this) != null) {
                    getJsBridge(WebBrowserActivity.this).injectScript();
                }
                setLoadingVisibility(WebBrowserActivity.this, View.GONE);
                // Ends any pull-to-refresh spinner that a swipe started.
                getRefreshLayout(WebBrowserActivity.this).setRefreshing(false);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (getJsBridge(WebBrowserActivity.this) != null) {
                    getJsBridge(WebBrowserActivity.this).injectScript();
                }
                setLoadingVisibility(WebBrowserActivity.this, View.VISIBLE);
                // Each new load hides the error view; the error callbacks below show it again if
                // the load fails.
                getWebViewOf(WebBrowserActivity.this
                ).errorView.setVisibility(View.GONE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);

                // Shows the error page with the error code and the failing URL taken from the
                // request.
                getWebViewOf(WebBrowserActivity.this
                ).showErrorPage(getContext(WebBrowserActivity.this
                        ), error.getErrorCode(), request.getUrl().toString());
            }

            @TargetApi(21)
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
                super.onReceivedHttpError(view, request, response);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                //Do not load pages whose certificate cannot be verified.
                handler.cancel();
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                request.getUrl().toString();
                //Remember the header value for later page loads.
                Map<String, String> headers = request.getRequestHeaders();
                // The header name is decoded; its value is stored for later loads. This callback
                // runs off the UI thread and only records the value, and returning the super
                // result lets the WebView fetch the request itself.
                if (headers.containsKey(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
                    setHeaderValue(WebBrowserActivity.this, headers.get(CryptoUtil.decrypt(new byte[]{}, new byte[]{})));
                }
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // URLs with either of two decoded prefixes load inside the WebView, with the
                // captured header added when there is one. Other URLs go to an external activity
                // with a decoded action, or produce a toast when none resolves. The method returns
                // true in every case, so the WebView never navigates on its own.
                if (url.startsWith(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))
                        || url.startsWith(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
                    Map<String, String> headers = new HashMap<String, String>();
                    if (!TextUtils.isEmpty(getHeaderValue(WebBrowserActivity.this))) {
                        headers.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), getHeaderValue(WebBrowserActivity.this));
                        view.loadUrl(url, headers);
                    } else {
                        view.loadUrl(url, headers);
                    }
                    return true;
                }
                //hand other urls to an external activity
                Intent intent = new Intent(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), Uri.parse(url));
                if (intent.resolveActivity(getPackageManager()) == null) {
                    ToastUtil.showText(WebBrowserActivity.this, CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    // NEW_TASK starts the external app in its own task.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    startActivity(intent);
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // The older error callback with the same effect as the request-based one above.
                getWebViewOf(WebBrowserActivity.this).showErrorPage(getContext(WebBrowserActivity.this), errorCode, failingUrl);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // Returning true means the result must be delivered later; handleFileChooserResult
                // sends the URIs, or null on cancel.
                filesCallback = filePathCallback;
                openImagePicker();
                return true;
            }

            // These openFileChooser overloads are not overrides of the public API; they store the
            // single-file callback that onActivityResult answers.
            public void openFileChooser(ValueCallback<Uri> uploadFile) {
                fileCallback = uploadFile;
                openImagePicker();
            }

            public void openFileChooser(ValueCallback uploadFile, String acceptType) {
                fileCallback = uploadFile;
                openImagePicker();
            }

            public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
                fileCallback = uploadFile;
                openImagePicker();
            }
        });
        // Registered last, before any load, so the interface objects are in place for the first
        // page.
        addJsInterfaces();
    }

    private void loadInitialUrl() {
        // The url was checked for emptiness in onCreate before this runs.
        webView.loadUrl(url);
    }

    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        // The chosen URIs are null when the picker was cancelled or returned no intent.
        if (requestCode == REQUEST_CODE_FILE) {
            if (filesCallback != null) {
                Uri[] results = null;
                if (resultCode == RESULT_OK && intent != null) {
                    String dataString = intent.getDataString();
                    ClipData clipData = intent.getClipData();
                    // Each clip item becomes one entry; two picked images with no data string give
                    // an array of two.
                    if (clipData != null) {
                        results = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            Uri uri = item.getUri();
                            results[i] = uri;
                        }
                    }

                    // A data string replaces any clip list with a single URI, so one picked image
                    // with a data string gives an array of one.
                    if (dataString != null)
                        results = new Uri[]{Uri.parse(dataString)};
                }
                // The callback is answered even with null, and then cleared so a stale callback is
                // never answered twice.
                filesCallback.onReceiveValue(results);
                filesCallback = null;
            }
        }
    }

    private View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button does nothing without a page config. With button info, history is used
                // first, then the intercept flag loads a decoded URL so the page decides, and
                // otherwise the page closes with a transition.
                if (pageConfig != null) {
                    if (pageConfig != null && pageConfig.getButtonInfo() != null) {
                        if (getWebViewOf(WebBrowserActivity.this).canGoBack()) {
                            getWebViewOf(WebBrowserActivity.this).goBack();
                        } else {
                            if (pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                                getWebViewOf(WebBrowserActivity.this).loadUrl(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                            } else {
                                finishPage(WebBrowserActivity.this);
                                callTransitionAnimAgain(WebBrowserActivity.this);
                            }
                        }
                    } else {
                        // Without button info, back steps through history and closes the page when
                        // none is left.
                        if (getWebViewOf(WebBrowserActivity.this).canGoBack()) {
                            getWebViewOf(WebBrowserActivity.this).goBack();
                        } else {
                            finishPage(WebBrowserActivity.this);
                            callTransitionAnimAlt(WebBrowserActivity.this);
                        }
                    }
                }
            }
        };
    }

    private View.OnClickListener createCloseClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without a history check, running exitPage's one-time cleanup.
                finishPage(WebBrowserActivity.this);
                callTransitionAnim(WebBrowserActivity.this);
            }
        };
    }

    private View.OnClickListener createRefreshClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Spins the refresh button once while the current page reloads.
                Animation animation = AnimationUtils.loadAnimation(getContext(WebBrowserActivity.this), R.anim.qfq_360_anim_rotate);
                v.startAnimation(animation);
                getWebViewOf(WebBrowserActivity.this).reload();
            }
        };
    }

    private View.OnClickListener createReloadClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads from the error view; onPageStarted hides that view again.
                getWebViewOf(WebBrowserActivity.this).reload();
            }
        };
    }

    private void overrideEnterAnimation() {
        // Runs in onCreate, so it sets the entering slide and fade for this activity.
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }

    private void registerReceivers() {
        // Both receivers are inner classes of one holder bound to the WebView and jsInterface, and
        // each listens for one decoded local action. onDestroy unregisters them.
        WebBridgeHolder holder = new WebBridgeHolder(webView, jsInterface);
        downloadReceiver = holder.new DownloadReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, intentFilter);
        wxShareReceiver = holder.new WxShareResultReceiver();
        IntentFilter intentFilter1 = new IntentFilter();
        intentFilter1.addAction(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareReceiver, intentFilter1);
    }

    private void openImagePicker() {
        try {
            Intent intent = new Intent();
            // Picks from external image media with a decoded action and MIME type; any exception
            // from starting the picker is swallowed.
            intent.setAction(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, REQUEST_CODE_FILE);
        } catch (Exception e) {
        }
    }

    private void exitPage() {
        // JavaScript is turned off and the registry listeners are released only once, but finish
        // is called on every call.
        if (!finishing) {
            finishing = true;
            webView.getSettings().setJavaScriptEnabled(false);
            releaseCache();
        }
        finish();
    }

    private void updateLoading(int visibility) {
        try {
            // Showing the view lazily creates and starts the drawable, then schedules an auto-hide
            // after 5000 ms; hiding it stops the drawable.
            loadingView.setVisibility(visibility);
            if (loadingView.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(getResources(), R.drawable.qfq_loading);
                }
                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                delayExecutor.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The hide is wrapped in runOnUiThread so the view is touched on the UI
                        // thread whatever thread the TaskHandler uses.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisibility(WebBrowserActivity.this, View.GONE);
                            }
                        });
                    }
                }, 5000L);
            } else {
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void releaseCache() {
        // The prefixed listener is notified with null before the listeners are removed.
        CallbackRegistry.getInstance().notifyDelayed(CryptoUtil.decrypt(new byte[]{}, new byte[]{}) + cacheKey, null);
        // Removal needs both a cacheKey and a url, matching the condition under which
        // loadCachedPage registered them.
        if (cacheKey != null && !DeviceHelper.isNullOrEmpty(url)) {
            CallbackRegistry.getInstance().remove(cacheKey);
            CallbackRegistry.getInstance().remove(CryptoUtil.decrypt(new byte[]{}, new byte[]{}) + cacheKey);
        }
    }

    private void handleRequest(Map json, JsCallback callback) throws Throwable {
        boolean bridgeable = false;
        Iterator<Bridgeable> iterator = requestHandlers.iterator();
        while (iterator.hasNext()) {
            // JsReflectInvoker decides whether a handler accepts the call; the first handler that
            // returns true ends the search.
            if (JsReflectInvoker.invoke(iterator.next(), json, callback)) {
                bridgeable = true;
                break;
            }
        }
        if (!bridgeable) {
            // No matching handler turns into an IllegalArgumentException, which goes back to the
            // bridge that called the handler.
            throw new IllegalArgumentException();
        }
    }
    //-------------------------- override system methods

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_FILE) {
            // A picker result with no pending callback is dropped.
            if (fileCallback == null && filesCallback == null)
                return;
            Uri resultUri = null;
            if (data != null && resultCode == RESULT_OK) {
                resultUri = data.getData();
            }

            // The multi-file callback takes precedence; the legacy callback gets the single data
            // URI, or null when cancelled.
            if (filesCallback != null) {
                handleFileChooserResult(requestCode, resultCode, data);
            } else if (fileCallback != null) {
                fileCallback.onReceiveValue(resultUri);
                fileCallback = null;
            }
        } else if (requestCode == 17) {
            // Request code 17 reruns the usage check with the share info stored earlier.
            setShareInfo(shareInfo);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //initialize
        this.context = this;
        this.jsInterface = new app.jsbridge3.JsBridge(this);
        this.adManager = new JsBridge2(this);
        this.delayExecutor = new TaskHandler();
        //get data
        readIntentData(savedInstanceState);
        // Without a url the activity finishes before any layout is set.
        if (DeviceHelper.isNullOrEmpty(url)) {
            finish();
            return;
        }
        overrideEnterAnimation();
        setLayoutForConfig();
        initViews();
        //Apply config data to the view.
        applyConfig(pageConfig);
        //when restored from saved state without a token, quit the current activity.
        if (savedInstanceState != null) {
            // A restored instance without a token is finished, yet the remaining setup below still
            // runs in this call.
            if (SplashAdManager.getInstance().getToken2() == null) {
                finish();
            }
        }
        // Receivers and registry listeners are set before the first load so the page can reach
        // them right away.
        registerReceivers();
        loadCachedPage();
        loadInitialUrl();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the config as JSON and the url, which readIntentData reads back from saved state.
        outState.putString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), new Gson().toJson(pageConfig));
        outState.putString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), url);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
            if (needsReload) {
                // After onStop2 has run, every resume loads the decoded script URL.
                this.webView.loadUrl(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Closes without walking history; onKeyDown handles the back key first when the config has
        // button info.
        exitPage();
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // The WebView is removed from its parent before destroy, since destroy is meant for a
            // view already out of the hierarchy.
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }
        if (wxShareReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareReceiver);
        }
        // Releases the registry listeners only when exitPage has not already done so.
        if (!finishing) {
            releaseCache();
        }
        super.onDestroy();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key handling applies only with button info. Intercepting takes priority, then
        // history, then exit with a transition, and each of these consumes the key.
        if (pageConfig != null && pageConfig.getButtonInfo() != null) {
            if (keyCode == KeyEvent.KEYCODE_BACK && pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                webView.loadUrl(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                webView.goBack();
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                exitPage();
                overrideTransitionAnim();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * These static helpers give the anonymous clients and listeners access to private members
     * through an explicit activity instance.
     */
    public static void finishPage(WebBrowserActivity activity){
        activity.exitPage();
    }

    public static void setLoadingVisibility(WebBrowserActivity activity, int visible){
        activity.updateLoading(visible);
    }

    public static void callTransitionAnim(WebBrowserActivity activity){
        activity.overrideTransitionAnim();
    }

    public static void callTransitionAnimAlt(WebBrowserActivity activity){
        activity.overrideTransitionAnim();
    }

    public static void launchImagePicker(WebBrowserActivity activity){
        activity.openImagePicker();
    }

    public static void callTransitionAnimAgain(WebBrowserActivity activity){
        activity.overrideTransitionAnim();
    }

    public static Context getContext(WebBrowserActivity activity){
        return activity.context;
    }

    public static String getUrl(WebBrowserActivity activity){
        return activity.url;
    }

    public static app.jsbridge2.JsBridge getJsBridge(WebBrowserActivity activity){
        return activity.jsBridge;
    }

    public static SwipeRefreshLayout getRefreshLayout(WebBrowserActivity activity){
        return activity.swipeRefresh;
    }

    public static ActivityWebView getWebViewOf(WebBrowserActivity activity){
        return activity.webView;
    }

    /**
     * Stores the callback and returns the same instance.
     */
    public static ValueCallback setFileCallback(WebBrowserActivity activity, ValueCallback cb){
        activity.fileCallback = cb;
        return cb;
    }

    public static ValueCallback setFilesCallback(WebBrowserActivity activity, ValueCallback cb){
        activity.filesCallback = cb;
        return cb;
    }

    public static WebPageConfig getPageConfig(WebBrowserActivity activity){
        return activity.pageConfig;
    }

    public static String setHeaderValue(WebBrowserActivity a, String v) { a.headerValue = v; return v; }

    public static String getHeaderValue(WebBrowserActivity a) { return a.headerValue; }

    public static JsBridge2 getAdManager(WebBrowserActivity a) { return a.adManager; }

    /**
     * Builds a BrowserConfig with the given title (or "" when blank), the url, orientation 1, a
     * back button only and toolbar status 1. It passes that config and the url as extras to a new
     * WebBrowserActivity.
     */
    public static void startActivity(Activity activity, BrowserConfig config) {
        Intent intent = new Intent();
        BrowserConfig.Builder builder = new BrowserConfig.Builder();
        builder.title(JsonUtil.isBlank(config.getTitle()) ? "" : config.getTitle()).url(config.getUrl()).orientation(1)
                .hasRefresh(false).hasBack(true).hasClose(false).toolbarStatus(1).statusBarColor(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        intent.putExtra(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), builder.build());
        intent.putExtra(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), config.getUrl());
        intent.setClass(activity, WebBrowserActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public Activity getCurrentActivity() {
        return this;
    }

    @Override
    public Fragment getFragment() {
        // There is no fragment host, so callers get null.
        return null;
    }

    @Override
    public Activity getActivity2() {
        // Returns this activity, as getCurrentActivity does.
        return this;
    }
}
