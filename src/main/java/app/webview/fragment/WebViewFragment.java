/*
 * Hosts a full-screen web page inside a fragment and connects it to native login, ads, file
 * picking and local broadcasts. onAttach stores the host activity, and onCreate reads the URL and
 * an optional page config from saved state or arguments. onCreateView then builds the JS bridges,
 * views and web clients, applies the config, registers receivers and callback-registry entries,
 * and loads the first page once a user session exists. The web clients send URLs outside two
 * decoded prefixes to external apps, and load the rest in place with the last captured referer
 * header. Pending file-chooser callbacks are answered in onActivityResult, and onDestroy undoes
 * the receivers and registry entries.
 */
package app.webview.fragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.sdk.core.R;
import app.reward.dialog.VideoDialogActivity;
import app.reward.dialog.CoinDialogActivity;
import ad.view.PullRefreshWebView;
import ad.config.model.WebPageConfig;
import ad.data.popup.AdDetailInfo;
import ad.data.popup.AdTextInfo;
import ad.data.popup.PackageCallbackInfo;
import ad.config.model.MemberInfo;
import app.sdk.receiver.bridge.WebBridgeHolder;

import org.json.JSONObject;

import codec.StringDecoder;

import app.timer.TimerCallback;

import ads.AccountManager;
import ads.AdSdk;

import ui.LoadingDrawable;

import app.ads4.ReportHelper;
import app.ads4.CallbackRegistry;
import app.ads4.TaskHandler;

import app.callback.ActivityHost;

import app.jsbridge2.JsCallback;
import app.jsbridge2.JsReflectInvoker;
import app.jsbridge2.WebBridge;
import app.jsbridge2.Bridgeable;
import app.jsbridge2.HttpBridge;

import app.device2.DeviceInfoBuilder;
import app.feed.UrlConfig;
import app.device2.DeviceHelper;
import app.device2.ToastUtil;
import app.device2.UsageAccessHelper;

import dorsatia.SplashAdManager;

import app.velmetro.VelmeTro;

import app.jsbridge3.JsBridge2;
import app.jsbridge3.JsBridge;

/**
 * Through ActivityHost and TimerCallback, bridge and timer code calls back into this fragment to
 * run scripts, show ad dialogs and report results. Most of that work acts on the one web view
 * built in initViews.
 */
@SensorsDataFragmentTitle(title = "QfqWebViewFragment")
public class WebViewFragment extends Fragment implements ActivityHost, TimerCallback {


    /**
     * Set from saved state, arguments or setPageConfigFromJson. When non-empty it is also cached
     * in MMKV, and its MD5 becomes remoteUrl.
     */
    private String currentUrl;
    /**
     * Null means loadInitialPage falls back to resolveInitialUrl. Non-null makes it load
     * currentUrl directly and drives the toolbar, refresh and pull-to-refresh settings.
     */
    private WebPageConfig pageConfig;
    private PullRefreshWebView webView;
    private JsBridge jsBridge;
    private JsBridge2 adManager;
    private TaskHandler uiHandler;
    private WebBridge webViewHelper;
    private PackageCallbackInfo shareInfo;
    /**
     * Callback for the single-URI chooser overloads. It is cleared after it is answered, and the
     * array callback below is served first when both are set.
     */
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> filePathCallback;
    private Activity activity;
    private TextView titleView;
    private ImageView loadingView;
    private LoadingDrawable loadingDrawable;
    /**
     * Holds the header value from the most recent intercepted request that carried it. It is
     * replayed on URLs that the clients load themselves.
     */
    private String referer;
    private WebBridgeHolder.DownloadReceiver downloadReceiver;
    private WebBridgeHolder.WxShareResultReceiver wxShareReceiver;
    /**
     * The default MMKV instance is process-wide and persisted, so the URL cached under this key
     * outlives this fragment and is read by later instances.
     */
    private static final String CACHED_URL_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Incremented by retryLoad and reset by setPageConfigFromJson. onStop2 checks it to replay one
     * deferred reload.
     */
    private int reloadCount = 0;
    /**
     * MD5 of currentUrl, used as the key for the two CallbackRegistry listeners added in
     * loadRemoteUrl and removed in releaseUrlCache.
     */
    private String remoteUrl;
    private static final int REQUEST_CODE_FILE = 10000;
    /**
     * Starts false and only onStop2 sets it to true. Until then, onPause, onResume and retryLoad
     * leave the web view alone.
     */
    private boolean resumed = false;
    /**
     * Guard so loadInitialPage loads once, whether the session already exists or arrives later
     * through the login callback. setPageConfigFromJson clears it to allow a new load.
     */
    private boolean pageLoaded = false;
    /**
     * Handlers tried in order by interceptRequest. HttpBridge goes in first during initViews, so
     * handlers from addHandler are tried after it.
     */
    private final List<Bridgeable> interceptors = new ArrayList<>();

    /**
     * With a null parent, the root's layout_ attributes in the XML are ignored. The fragment
     * manager attaches the returned view.
     */
    private View inflateLayout(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.qfq_fragment_broswer, null);
        return view;
    }

    /**
     * Must run after jsBridge and adManager exist, because addJsInterfaces at its end registers
     * both objects on the web view. onCreateView keeps that order.
     */
    private void initViews(View contentView) {
        toolbarLayout = contentView.findViewById(R.id.toolbar_rl);
        webView = contentView.findViewById(R.id.tbsWebview);

        //&? 请求拦截器
        webViewHelper = new WebBridge(getActivity2(), webView);
        interceptors.add(new HttpBridge());
        // Bridge calls under the decoded handler name all go through interceptRequest, which hands
        // them to the first interceptor that accepts them.
        webViewHelper.addHandler(StringDecoder.decode(new byte[]{}, new byte[]{}), (p, c) -> interceptRequest(p, c));
        backView = contentView.findViewById(R.id.back_iv);
        closeView = contentView.findViewById(R.id.close_iv);
        titleView = contentView.findViewById(R.id.title_tv);
        refreshView = contentView.findViewById(R.id.refresh_iv);
        loadingView = contentView.findViewById(R.id.loadingIv);
        swipeRefreshLayout = contentView.findViewById(R.id.swiperefreshlayout);

        // Pull-to-refresh stays off until applyPageConfig turns it on from the config's button
        // info.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);  //*& 默认不允许下拉
        webView.errorView = contentView.findViewById(R.id.netErrorView);
        webView.errorView.reloadButton = contentView.findViewById(R.id.reloadPageBtn);
        backView.setOnClickListener(createBackListener());

        closeView.setOnClickListener(createCloseListener());

        refreshView.setOnClickListener(createRefreshListener());
        webView.errorView.reloadButton.setOnClickListener(createReloadListener());

        // On Android 7.1 and below, on devices the helper matches, a platform client is set on the
        // inner system WebView. Otherwise the SDK client is set. Only one of the two branches
        // runs.
        if (DeviceHelper.getSdkVersion() <= Build.VERSION_CODES.N_MR1 && DeviceHelper.isTargetDevice()) {
            try {
                // 通过反射给内部的系统 WebView 设置 client
                Field field = webView.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                field.setAccessible(true);
                WebView wv = (WebView) field.get(webView);
                // This client only overrides URL loading and hides the loading indicator on
                // finish. It has no error page, no loadPageScripts call and no referer capture.
                wv.setWebViewClient(new android.webkit.WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // A URL that starts with neither decoded prefix is handed to another app
                        // through an intent with the decoded action. Returning true keeps the web
                        // view from loading it.
                        if (!url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) && !url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                            // Checking resolveActivity first avoids ActivityNotFoundException.
                            // When nothing can open the URL, a toast is shown instead.
                            if (intent.resolveActivity(getHostActivity(WebViewFragment.this).getPackageManager()) == null) {
                                ToastUtil.showText(getHostActivity(WebViewFragment.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                startActivity(intent);
                            }
                            return true;
                        }
                        // Other URLs are loaded by hand so the stored referer can be sent as a
                        // header. The map stays empty when no referer has been captured.
                        Map<String, String> extraHeaders = new HashMap<>();
                        if (!TextUtils.isEmpty(getReferer(WebViewFragment.this))) {
                            extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getReferer(WebViewFragment.this));
                            // This loads through the outer SDK web view, not the inner view passed
                            // to the callback.
                            getTbsWebView(WebViewFragment.this).loadUrl(url, extraHeaders);
                        } else {
                            getTbsWebView(WebViewFragment.this).loadUrl(url, extraHeaders);
                        }
                        return true;
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        // Clears the loading indicator and the swipe spinner, whether the load was
                        // started by a pull or by code.
                        setLoadingVisibilityFor(WebViewFragment.this, View.GONE);
                        getSwipeLayout(WebViewFragment.this).setRefreshing(false);
                        super.onPageFinished(view, url);
                    }
                });
            } catch (Exception e) {
                // 反射失败时忽略
            }

        } else {
            webView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {
                @Override
                public void onPageFinished(com.tencent.smtt.sdk.WebView view, String url) {
                    // loadPageScripts runs at both page start and page finish.
                    if (getWebViewHelper(WebViewFragment.this) != null) {
                        getWebViewHelper(WebViewFragment.this).loadPageScripts();
                    }
                    setLoadingVisibilityFor(WebViewFragment.this, View.GONE);
                    getSwipeLayout(WebViewFragment.this).setRefreshing(false);
                    super.onPageFinished(view, url);
                }

                @Override
                public void onPageStarted(com.tencent.smtt.sdk.WebView view, String url, Bitmap favicon) {
                    if (getWebViewHelper(WebViewFragment.this) != null) {
                        getWebViewHelper(WebViewFragment.this).loadPageScripts();
                    }
                    // Showing the indicator also schedules it to hide after 5000 ms, even if the
                    // page never finishes.
                    setLoadingVisibilityFor(WebViewFragment.this, View.VISIBLE);
                    // 隐藏错误页面
                    getTbsWebView(WebViewFragment.this).errorView.setVisibility(View.GONE);
                    super.onPageStarted(view, url, favicon);
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView webView, int i, String s, String s1) {
                    super.onReceivedError(webView, i, s, s1);
                    // 网络错误时调用
                    getTbsWebView(WebViewFragment.this).showErrorPage(getHostActivity(WebViewFragment.this), i, s1);
                }

                @Override
                public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, String url) {
                    if (!url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) && !url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                        if (intent.resolveActivity(getHostActivity(WebViewFragment.this).getPackageManager()) == null) {
                            ToastUtil.showText(getHostActivity(WebViewFragment.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            startActivity(intent);
                        }
                        return true;
                    }
                    Map<String, String> extraHeaders = new HashMap<>();
                    if (!TextUtils.isEmpty(getReferer(WebViewFragment.this))) {
                        extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getReferer(WebViewFragment.this));
                        view.loadUrl(url, extraHeaders);
                    } else {
                        view.loadUrl(url, extraHeaders);
                    }
                    return true;
                }

                @TargetApi(21)
                @Override
                public void onReceivedHttpError(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                    super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                }

                @Nullable
                @Override
                public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView view, WebResourceRequest webResourceRequest) {
                    String url = webResourceRequest.getUrl().toString();
                    Map<String, String> headers = webResourceRequest.getRequestHeaders();
                    if (headers.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        // Each request carrying the header overwrites the previous value, so the
                        // most recent one is the value replayed.
                        setReferer(WebViewFragment.this, headers.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                    return super.shouldInterceptRequest(view, webResourceRequest);
                }

                @Override
                public void onReceivedSslError(com.tencent.smtt.sdk.WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                    super.onReceivedSslError(webView, sslErrorHandler, sslError);
                }

                // Newer overload. Like the legacy one, it shows the error page, here with the
                // error code and the request URL.
                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                    super.onReceivedError(webView, webResourceRequest, webResourceError);
                    getTbsWebView(WebViewFragment.this).showErrorPage(getHostActivity(WebViewFragment.this), webResourceError.getErrorCode(), webResourceRequest.getUrl().toString());
                }
            });
        }

        // Every chooser entry point stores its callback and opens the same image picker, whatever
        // acceptType or capture asks for.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                setUploadMessage(WebViewFragment.this, valueCallback);
                openImagePicker();
            }

            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                setUploadMessage(WebViewFragment.this, valueCallback);
                openImagePicker();
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                setUploadMessage(WebViewFragment.this, valueCallback);
                openImagePicker();
            }

            @Override
            public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                setFilePathCallback(WebViewFragment.this, valueCallback);
                openImagePicker();
                // Returning true tells the web view this callback will be answered, which
                // handleFileResult does later.
                return true;
            }
        });
        addJsInterfaces();
    }

    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Spins the refresh icon once as feedback, then reloads the current page.
                Animation animation = AnimationUtils.loadAnimation(getHostActivity(WebViewFragment.this), R.anim.qfq_360_anim_rotate);
                v.startAnimation(animation);
                getTbsWebView(WebViewFragment.this).reload();
            }
        };
    }

    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        };
    }

    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the whole host activity, not just this fragment.
                getHostActivity(WebViewFragment.this).finish();
            }
        };
    }

    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getTbsWebView(WebViewFragment.this).reload();
            }
        };
    }

    /**
     * Both receivers are inner instances of one WebBridgeHolder, so they share this web view and
     * jsBridge. They are registered with LocalBroadcastManager, so only broadcasts from this
     * process reach them, and onDestroy unregisters them.
     */
    private void registerReceivers() {
        WebBridgeHolder registrar = new WebBridgeHolder(webView, jsBridge);
        downloadReceiver = registrar.new DownloadReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(activity).registerReceiver(downloadReceiver, filter);

        wxShareReceiver = registrar.new WxShareResultReceiver();
        IntentFilter wxFilter = new IntentFilter();
        wxFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(activity).registerReceiver(wxShareReceiver, wxFilter);
    }

    /**
     * Saved state takes precedence. Without it, the decoded argument keys are read first, and the
     * PageLauncher extras are used only when those are null or empty.
     */
    private void readArguments(@Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        String json;
        if (savedInstanceState != null) {
            json = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            currentUrl = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            json = arguments.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            currentUrl = arguments.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // hidden string, empty here: the url and config keys read as unset, so they are the ones the tab's starters give
            if (DeviceHelper.isNullOrEmpty(currentUrl)) currentUrl = arguments.getString(app.util9.PageLauncher.EXTRA_URL);
            if (DeviceHelper.isNullOrEmpty(json)) json = arguments.getString(app.util9.PageLauncher.EXTRA_PAGE_CONFIG);
        }
        // Caches any non-empty URL so resolveInitialUrl can use it when there is no config,
        // including in later instances.
        if (!DeviceHelper.isNullOrEmpty(currentUrl)) {
            MMKV.defaultMMKV().encode(CACHED_URL_KEY, currentUrl);
        }
        // hidden string, empty here: the config and url keys collapse, so the config read is the url and counts as absent
        if (!DeviceHelper.isNullOrEmpty(json) && !json.equals(currentUrl)) {
            Gson gson = new Gson();
            pageConfig = gson.fromJson(json, WebPageConfig.class);
        }
    }

    /**
     * A cached URL wins. Otherwise the API base URL plus a decoded path is used.
     */
    private String resolveInitialUrl() {
        String finalUrl;
        if (!DeviceHelper.isNullOrEmpty(MMKV.defaultMMKV().decodeString(CACHED_URL_KEY))) {
            finalUrl = MMKV.defaultMMKV().decodeString(CACHED_URL_KEY);
        } else {
            finalUrl = UrlConfig.getApiBaseUrl() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return finalUrl;
    }

    /**
     * Without a config, the cached or fallback URL is loaded, which equals currentUrl whenever
     * readArguments cached it. With a config, currentUrl is loaded directly.
     */
    private void loadInitialPage() {
        if (pageLoaded) {
            return;
        }
        String targetUrl;
        if (pageConfig == null) {
            targetUrl = resolveInitialUrl();
            webView.loadUrl(targetUrl);
        } else {
            targetUrl = currentUrl;
            webView.loadUrl(targetUrl);
        }
        pageLoaded = true;
    }

    /**
     * With no signed-in user, it requests a login and loads only on success. If login fails, no
     * page is loaded.
     */
    private void initSessionAndLoad() {
        if (AdSdk.getAccountManager().getUser() == null) {
            AdSdk.getAccountManager().request(null, new JSONObject(), new AccountManager.AccountListener() {
                @Override
                public void onLoginSuccess(MemberInfo bean, String str) {
                    loadInitialPage();
                }

                @Override
                public void onLoginError(String str) {
                }
            });
        } else {
            loadInitialPage();
        }
    }

    /**
     * Any failure to start the picker is swallowed. The stored callback then stays set until the
     * next file result.
     */
    private void openImagePicker() {
        try {
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The result comes back to onActivityResult under REQUEST_CODE_FILE.
            startActivityForResult(intent, REQUEST_CODE_FILE);
        } catch (Exception e) {
            // 无法打开选择器时忽略
        }
    }

    /**
     * Builds the array answer. A picker returning three clip items and no data string gives three
     * URIs. A data string replaces the clip list with a single URI. A cancel or missing data
     * delivers null.
     */
    @TargetApi(21)
    private void handleFileResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE_FILE || filePathCallback == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK && data != null) {
            String dataString = data.getDataString();
            ClipData clipData = data.getClipData();

            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }

            if (dataString != null) {
                results = new Uri[]{Uri.parse(dataString)};
            }
        }
        filePathCallback.onReceiveValue(results);
        // Cleared after answering so the next chooser request starts fresh and the same callback
        // is not answered twice.
        filePathCallback = null;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == REQUEST_CODE_FILE) {

            // Nothing is pending when the picker was opened by other code, so the result is
            // ignored.
            if (null == uploadMessage && null == filePathCallback) {
                return;
            }

            // Used only by the single-URI path. It is null on cancel or when the intent is
            // missing.
            Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();

            // The array callback is served first. Only when it is absent does the legacy
            // single-URI callback get the result.
            if (filePathCallback != null) {

                handleFileResult(requestCode, resultCode, intent);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        } else if (requestCode == 17) {
            // Request 17 reapplies the current share info, which reruns the usage-access check.
            setShareInfo(shareInfo);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host context to be an Activity. Receivers, UI-thread hops and
        // intents all use this stored reference.
        activity = (Activity) context;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Done in onCreate so currentUrl and pageConfig are ready before onCreateView uses them.
        readArguments(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Gson writes a null config as the text "null", which parses back to null on restore, so a
        // missing config survives the round trip.
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), new Gson().toJson(pageConfig));
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), currentUrl);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Bridges are built before initViews because addJsInterfaces registers them there. The
        // handler must exist before any loading-indicator or ad timer posts to it.
        jsBridge = new JsBridge(this);
        adManager = new JsBridge2(this);
        adManager.setWebFragment(this);
        uiHandler = new TaskHandler();
        View view = inflateLayout(inflater);
        initViews(view);
        applyPageConfig(pageConfig);

        // On restore without a splash token, the activity is finished, but the rest of setup below
        // still runs.
        if (savedInstanceState != null) {
            if (SplashAdManager.getInstance().getToken2() == null) {
                activity.finish();
            }
        }
        // Receivers need webView and jsBridge, and loadRemoteUrl needs currentUrl, so both follow
        // initViews. Loading comes last.
        registerReceivers();
        loadRemoteUrl();
        initSessionAndLoad();
        return view;
    }

    @Override
    public void onDestroy() {
        // Removes the registry listeners before the receivers go, so no listener is left holding
        // this fragment.
        releaseUrlCache();
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(downloadReceiver);
        }
        if (wxShareReceiver != null) {
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(wxShareReceiver);
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwarding happens only after onStop2 has set resumed.
        if (resumed && webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (resumed && webView != null) {
            webView.onResume();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

    @Override
    public void onFinish() {
        // Forwards the timer finish to ReportHelper together with the web view.
        ReportHelper.reportEmpty(webView);
    }


    /**
     * 设置分享信息
     *
     * @param shareInfo
     */
    public void setShareInfo(PackageCallbackInfo shareInfo) {
        this.shareInfo = shareInfo;
        // Stores the info so request 17 in onActivityResult can reapply it, then runs the
        // usage-access check.
        UsageAccessHelper.handleUsageCheck(shareInfo, this);
    }

    /**
     * statusBar 样式
     */
    public void applyStatusBarStyle() {
        // Runs only when the config has a status bar section, whose dark flag picks the style.
        if (pageConfig != null && pageConfig.getStatusbar() != null) {
            DeviceHelper.setStatusBarStyle(getActivity(), true, null, pageConfig.getStatusbar().isDark());
        }
    }

    public void retryLoad() {
        // When the web view is missing or resumed is still false, the count is what onStop2 later
        // checks to replay the load once.
        reloadCount++;
        if (webView != null && resumed && reloadCount > 0) {
            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 注册 js 接口
     */
    public void addJsInterfaces() {
        // Both bridge objects become reachable from page scripts under their decoded names.
        webView.addJavascriptInterface(adManager, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(jsBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onEvent(String type, int count) {
        // The script is built by joining decoded pieces around type and count.
        final String script = StringDecoder.decode(new byte[]{}, new byte[]{}) + type + StringDecoder.decode(new byte[]{}, new byte[]{}) + count + StringDecoder.decode(new byte[]{}, new byte[]{});
        // Runs on the UI thread because WebView methods must be called there, and timer callbacks
        // may arrive on other threads.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(script);
            }
        });
    }

    @Override
    public Activity getActivity2() {
        return activity;
    }

    @Override
    public Activity getCurrentActivity() {
        return null;
    }

    @Override
    public Fragment getFragment() {
        return null;
    }

    @Override
    public void onError2(int type, String json) {
        // Type 1 opens the coin dialog with AdDetailInfo, and type 2 opens the video dialog with
        // AdTextInfo. Other types are ignored.
        if (type == 1) {
            if (!DeviceHelper.isNullOrEmpty(json)) {
                try {
                    JSONObject object = new JSONObject(json);
                    final AdDetailInfo popupInfo = new AdDetailInfo();
                    popupInfo.jsonToObject(object);
                    if (!DeviceHelper.isNullOrEmpty(json)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), popupInfo);
                        intent.setClass(getActivity(), CoinDialogActivity.class);
                        startActivity(intent);
                    }
                    // After adConfig.time seconds, for example 3 giving 3000 ms, a video ad of the
                    // configured type and code is shown.
                    uiHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            JsBridge2 ads = getAdManager(WebViewFragment.this);
                            AdDetailInfo.AdConfig2 adConfig = popupInfo.adConfig;
                            ads.showVideoAdWithType(adConfig.adType, adConfig.adCode, null);
                        }
                    }, popupInfo.adConfig.time * 1000);
                } catch (Exception e) {
                    return;
                }
            }
        } else if (type == 2) {
            if (!DeviceHelper.isNullOrEmpty(json)) {
                try {
                    JSONObject object = new JSONObject(json);
                    final AdTextInfo pageInfo = new AdTextInfo();
                    pageInfo.jsonToObject(object);
                    if (!DeviceHelper.isNullOrEmpty(json)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), pageInfo);
                        intent.setClass(getActivity(), VideoDialogActivity.class);
                        startActivity(intent);
                    }
                    uiHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            JsBridge2 ads = getAdManager(WebViewFragment.this);
                            AdTextInfo.AdConfig2 adConfig = pageInfo.adConfig;
                            ads.showVideoAdWithType(adConfig.adType, adConfig.adCode, null);
                        }
                    }, pageInfo.adConfig.time * 1000);
                } catch (Exception e) {
                    return;
                }
            }
        }
    }

    @Override
    public void onResult(boolean ok, String message) {
        // The three report callbacks all pass the web view to ReportHelper.
        ReportHelper.reportResult(webView, ok, message);
    }

    @Override
    public void onBlankPage() {
        ReportHelper.reportBlank(webView);
    }

    @Override
    public void onWarning(String waringMessage, String tip) {
        ReportHelper.reportPair(webView, waringMessage, tip);
    }

    @Override
    public void onMessage(String message) {
    }

    public void setPageConfigFromJson(String url, String configJson) {
        // Both values must be non-empty. Otherwise a toast is shown and the current page and
        // config stay as they were.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(configJson)) {
            Toast.makeText(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
            return;
        }

        Gson gson = new Gson();
        // Gson returns null for JSON that holds only a null value. That case gets the same toast
        // and leaves pageConfig null.
        pageConfig = gson.fromJson(configJson, WebPageConfig.class);
        if (pageConfig == null) {
            Toast.makeText(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
            return;
        }

        reloadCount = 0;
        currentUrl = url;
        MMKV.defaultMMKV().encode(CACHED_URL_KEY, currentUrl);
        // Clearing pageLoaded lets loadInitialPage run again. Because the config is non-null, it
        // loads the new currentUrl.
        pageLoaded = false;
        loadInitialPage();
    }

    /**
     * Has no effect for a null config. Exceptions, such as a layout-params cast failing, are
     * printed so view creation still finishes.
     */
    public void applyPageConfig(WebPageConfig webPageConfig) {
        if (null != webPageConfig) {
            try {
                applyStatusBarStyle();
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                // The top margin is picked by whether the window is fullscreen, so the toolbar
                // sits clear of the status bar.
                layoutParams.topMargin = VelmeTro.isWindowFullscreen(activity) ? VelmeTro.getWindowSize(activity) : VelmeTro.getWindowInset(activity);
                toolbarLayout.setLayoutParams(layoutParams);

                if (null != webPageConfig.getButtonInfo()) {
                    //refresh
                    if (webPageConfig.getButtonInfo().isHasRefresh()) {
                        refreshView.setVisibility(View.VISIBLE);
                    } else {
                        refreshView.setVisibility(View.GONE);
                    }
                    // Returning here skips the pull-to-refresh setup but keeps the refresh-button
                    // choice made above.
                    if (swipeRefreshLayout == null) {
                        return;
                    }
                    if (webPageConfig.getButtonInfo().hasPullToRefresh()) {
                        webView.setSwipeRefreshLayout(swipeRefreshLayout,true);
                        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

                            @Override
                            public void onRefresh() {
                                // Pulling runs the decoded load on the web view rather than a
                                // plain reload.
                                getTbsWebView(WebViewFragment.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        });
                    } else {
                        webView.setSwipeRefreshLayout(swipeRefreshLayout,false);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onStop2() {
        if (!resumed) {
            resumed = true;
            if (reloadCount > 0) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getTbsWebView(WebViewFragment.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }
        }
    }

    private void releaseUrlCache() {
        // This condition matches the one loadRemoteUrl used to register, so the same two keys are
        // removed.
        if (remoteUrl != null && !DeviceHelper.isNullOrEmpty(currentUrl)) {
            CallbackRegistry.getInstance().remove(remoteUrl);
            CallbackRegistry.getInstance().remove(StringDecoder.decode(new byte[]{}, new byte[]{}) + remoteUrl);
        }
    }

    public void reloadWebView() {
        if (webView != null) {
            // Runs the same decoded load as pull-to-refresh and retryLoad.
            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Assigned in initViews and used by applyPageConfig and the web clients.
     */
    private SwipeRefreshLayout swipeRefreshLayout;
    private ImageView backView;
    private ImageView closeView;
    private ImageView refreshView;
    private RelativeLayout toolbarLayout;

    /**
     * The helpers below are always called with this fragment, letting the anonymous listeners
     * reach private fields.
     */
    private String getCurrentUrl(WebViewFragment fragment) {
        return fragment.currentUrl;
    }

    private PullRefreshWebView getTbsWebView(WebViewFragment fragment) {
        return fragment.webView;
    }

    private WebBridge getWebViewHelper(WebViewFragment fragment) {
        return fragment.webViewHelper;
    }

    private String getReferer(WebViewFragment fragment) {
        return fragment.referer;
    }

    private String setReferer(WebViewFragment fragment, String referer) {
        return fragment.referer = referer;
    }

    private SwipeRefreshLayout getSwipeLayout(WebViewFragment fragment) {
        return fragment.swipeRefreshLayout;
    }

    private JsBridge2 getAdManager(WebViewFragment fragment) {
        return fragment.adManager;
    }

    /**
     * Raw ValueCallback types, so the legacy chooser overloads and onShowFileChooser can share one
     * setter style.
     */
    private ValueCallback setFilePathCallback(WebViewFragment fragment, ValueCallback valueCallback) {
        return fragment.filePathCallback = valueCallback;
    }

    private ValueCallback setUploadMessage(WebViewFragment fragment, ValueCallback valueCallback) {
        return fragment.uploadMessage = valueCallback;
    }

    private void setLoadingVisibilityFor(WebViewFragment fragment, int visibility) {
        fragment.setLoadingVisible(visibility);
    }

    /**
     * The drawable is created once and reused. Each show starts it and posts its own hide after
     * 5000 ms, and hiding stops it. Exceptions are printed so a failure here does not break page
     * loading.
     */
    private void setLoadingVisible(int visibility) {
        try {
            loadingView.setVisibility(visibility);
            if (loadingView.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(getResources(), R.drawable.qfq_loading);
                }
                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Hops to the UI thread through the host activity before changing the
                        // view.
                        getHostActivity(WebViewFragment.this).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisibilityFor(WebViewFragment.this, View.GONE);
                            }
                        });
                    }
                }, 5000);
            } else {
                if (loadingDrawable != null) {
                    loadingDrawable.stop();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Activity getHostActivity(WebViewFragment fragment) {
        return fragment.activity;
    }

    /**
     * Registers two listeners under keys derived from the URL's MD5, with the second key carrying
     * a decoded prefix. The first loads a script built from the received warning and the current
     * URL, and the second loads a fixed decoded string.
     */
    private void loadRemoteUrl() {
        if (!DeviceHelper.isNullOrEmpty(currentUrl)) {
            remoteUrl = DeviceInfoBuilder.md5(currentUrl);
            CallbackRegistry.getInstance().register(remoteUrl, new CallbackRegistry.ResultListener() {
                @Override
                public void onResult(String waring) {
                    getTbsWebView(WebViewFragment.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + waring + StringDecoder.decode(new byte[]{}, new byte[]{}) + getCurrentUrl(WebViewFragment.this) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
            CallbackRegistry.getInstance().register(StringDecoder.decode(new byte[]{}, new byte[]{}) + remoteUrl, new CallbackRegistry.ResultListener() {
                @Override
                public void onResult(String plain) {
                    getTbsWebView(WebViewFragment.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    /**
     * The first interceptor whose invoke returns true handles the call, and the rest are skipped.
     * If none does, IllegalArgumentException goes back to the WebBridge caller.
     */
    private void interceptRequest(Map params, JsCallback callback) throws Throwable {
        boolean hit = false;
        for (Bridgeable interceptor : interceptors) {
            if (JsReflectInvoker.invoke(interceptor, params, callback)) {
                hit = true;
                break;
            }
        }
        if (!hit) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Duplicates are skipped using equals. New handlers go at the end, so they are tried after
     * HttpBridge.
     */
    public void addHandler(Bridgeable handler) {
        if (!interceptors.contains(handler)) {
            interceptors.add(handler);
        }
    }

    /**
     * Returns the same web view that onEvent runs its scripts on, for callers outside this
     * fragment.
     */
    public com.tencent.smtt.sdk.WebView getWebView() {
        return webView;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

}
