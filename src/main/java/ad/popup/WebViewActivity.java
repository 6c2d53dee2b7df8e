/*
 * Hosts an in-app browser page on the Tencent X5 WebView, opened with a URL and an optional JSON
 * page config. onCreate reads these from saved state or the intent and picks a layout. It then
 * wires the views, WebView clients and script interfaces in bindViews, applies the config,
 * registers broadcast receivers and CallbackRegistry listeners, and finally loads the URL. Closing
 * goes through closePage, whose closed flag makes listener cleanup run once; onDestroy repeats
 * that cleanup only when closePage never ran. The TimerCallback and ActivityHost callbacks push
 * results back into the page or open reward dialogs followed by delayed video ads.
 */
package ad.popup;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.sdk.core.R;
import ad.config.model.BrowserConfig;
import ad.config.model.WebPageConfig;
import ad.data.popup.AdDetailInfo;
import ad.data.popup.AdTextInfo;
import ad.data.popup.PackageCallbackInfo;
import ad.popup.base.FixedOrientationActivity;
import app.reward.dialog.CoinDialogActivity;
import app.reward.dialog.VideoDialogActivity;
import app.sdk.receiver.bridge.WebBridgeHolder;
import ad.view.PullRefreshWebView;
import app.ads4.CallbackRegistry;
import app.ads4.ReportHelper;
import app.ads4.TaskHandler;
import app.velmetro.VelmeTro;
import app.callback.ActivityHost;
import app.config.CryptoUtil;
import app.device2.DeviceHelper;
import app.device2.DeviceInfoBuilder;
import app.device2.JsonUtil;
import app.device2.ToastUtil;
import app.device2.UsageAccessHelper;
import ui.LoadingDrawable;
import app.jsbridge2.Bridgeable;
import app.jsbridge2.HttpBridge;
import app.jsbridge2.JsCallback;
import app.jsbridge2.JsReflectInvoker;
import app.jsbridge2.WebBridge;
import app.jsbridge3.JsBridge;
import app.jsbridge3.JsBridge2;
import dorsatia.SplashAdManager;
import app.timer.TimerCallback;

import org.json.JSONObject;

public class WebViewActivity extends FixedOrientationActivity implements TimerCallback, ActivityHost {

  /**
   * Shared by openImagePicker and onActivityResult, so both the single-Uri and the Uri-array file
   * callbacks are answered from the same result.
   */
  private static final int REQUEST_CODE_FILE_CHOOSER = 10000;

  /**
   * Set to this in onCreate; the anonymous listeners read it through the static getContext
   * accessor.
   */
  private Context context;

  private PullRefreshWebView webView;

  /**
   * Created in onCreate before bindViews, because addJsInterfaces and registerReceivers both hand
   * this object on and would otherwise receive null.
   */
  private JsBridge jsBridgeObject;

  private WebPageConfig pageConfig;

  private JsBridge2 adManager;

  private SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Page address; when it is null or empty, onCreate finishes before any layout or WebView is
   * created.
   */
  private String url;

  /**
   * Overwritten from request headers in shouldInterceptRequest and sent back as an extra header
   * when shouldOverrideUrlLoading reloads a URL itself.
   */
  private String referer;

  private TextView titleView;

  private ImageView backView;

  private ImageView closeView;

  private ImageView refreshView;

  private WebBridge jsBridge;

  /**
   * Pending single-Uri callback from the openFileChooser overloads; cleared once onActivityResult
   * answers it.
   */
  private ValueCallback<Uri> filePathCallback;

  /**
   * Pending Uri-array callback from onShowFileChooser; onActivityResult answers it in preference
   * to filePathCallback.
   */
  private ValueCallback<Uri[]> filePathCallbacks;

  /**
   * Tried in insertion order by handleUrlRequest; HttpBridge is added first in bindViews, and
   * addUrlHandler appends later entries.
   */
  private final List<Bridgeable> urlHandlers = new ArrayList<>();

  /**
   * MD5 of url, used as the CallbackRegistry key; it stays null when resolveAndLoadUrl skips
   * registration for an empty url.
   */
  private String resolvedUrl;

  /**
   * Set only by the first onStop2 call; afterwards every onResume loads a fixed URL into the page.
   */
  private boolean needReload = false;

  /**
   * Lets closePage run its teardown once and tells onDestroy whether listener cleanup is still
   * owed.
   */
  private boolean closed = false;

  private RelativeLayout toolbarLayout;

  private ImageView loadingView;

  private LoadingDrawable loadingDrawable;

  private WebBridgeHolder.DownloadReceiver downloadReceiver;

  private WebBridgeHolder.WxShareResultReceiver wxShareResultReceiver;

  /**
   * Posts the delayed runnables: the 5 s loading timeout and the delayed video ads in onError2.
   */
  private TaskHandler handler;

  /**
   * Stored by setShareParams so the result for request code 17 can run the usage check again with
   * the same parameters.
   */
  private PackageCallbackInfo shareParams;

  /**
   * Builds a fixed browser setup: orientation 1, back button only, toolbar status 1, and a blank
   * title when the config has none. It passes that setup and the URL as extras for readArguments
   * to pick up.
   */
  public static void startActivity(Activity activity, BrowserConfig config) {
    Intent intent = new Intent();

    BrowserConfig.Builder builder = new BrowserConfig.Builder();
    builder.title(JsonUtil.isBlank(config.getTitle()) ? "" : config.getTitle())
        .url(config.getUrl()).orientation(1)
        .hasRefresh(false)
        .hasBack(true)
        .hasClose(false)
        .toolbarStatus(1)
        .statusBarColor(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));

    intent.putExtra(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), builder.build());
    intent.putExtra(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), config.getUrl());
    intent.setClass(activity, WebViewActivity.class);
    activity.startActivity(intent);
  }

  /**
   * Opens an image picker whose result comes back under REQUEST_CODE_FILE_CHOOSER. Any exception
   * while starting it is swallowed, and the stored file callback then stays set.
   */
  private void openImagePicker() {
    try{
      Intent intent = new Intent();
      intent.setAction(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
      intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
      startActivityForResult(intent, REQUEST_CODE_FILE_CHOOSER);
    }catch (Exception e){
    }
  }

  /**
   * Static accessors such as this give the anonymous listener classes below access to private
   * state through WebViewActivity.this.
   */
  public static Context getContext(WebViewActivity activity) {
    return activity.context;
  }

  /**
   * Registers two CallbackRegistry listeners keyed by the URL's MD5 and by a prefixed form of it.
   * The first builds a URL from the delivered value and the page url placed between fixed strings,
   * then loads it; the second loads a fixed URL. unregisterListeners removes both.
   */
  private void resolveAndLoadUrl() {
    if (!DeviceHelper.isNullOrEmpty(url)) {
      resolvedUrl = DeviceInfoBuilder.md5(url);
      CallbackRegistry.getInstance().register(resolvedUrl, new CallbackRegistry.ResultListener() {
        @Override
        public void onResult(String resolvedUrls) {
          getWebViewOf(WebViewActivity.this).loadUrl(CryptoUtil.decrypt(new byte[]{}, new byte[]{}) + resolvedUrls + CryptoUtil.decrypt(new byte[]{}, new byte[]{}) + getUrl(WebViewActivity.this) + CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        }
      });
      CallbackRegistry.getInstance().register(CryptoUtil.decrypt(new byte[]{}, new byte[]{}) + resolvedUrl, new CallbackRegistry.ResultListener() {
        @Override
        public void onResult(String resolvedUrls) {
          getWebViewOf(WebViewActivity.this).loadUrl(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        }
      });
    }
  }

  public static String getUrl(WebViewActivity bundleWebActivity) {
    return bundleWebActivity.url;
  }

  public static String getReferer(WebViewActivity bundleWebActivity) {
    return bundleWebActivity.referer;
  }

  /**
   * Returns the stored value so a caller can assign and use it in one expression.
   */
  public static String setReferer(WebViewActivity activity, String referer) {
    activity.referer = referer;
    return referer;
  }

  public static ValueCallback setFilePathCallback(WebViewActivity activity, ValueCallback callback) {
    activity.filePathCallback = callback;
    return callback;
  }

  public static ValueCallback setFilePathCallbacks(WebViewActivity activity, ValueCallback callback) {
    activity.filePathCallbacks = callback;
    return callback;
  }

  public static void setLoadingVisibility(WebViewActivity activity, int visibility) {
    activity.showLoading(visibility);
  }

  /**
   * Saved state takes precedence over the intent, so a recreated activity uses exactly what
   * onSaveInstanceState wrote.
   */
  private void readArguments(@Nullable Bundle savedInstanceState) {
    String config;
    if (savedInstanceState != null) {
      config = savedInstanceState.getString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
      url = savedInstanceState.getString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
    } else {
      config = getIntent().getStringExtra(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
      url = getIntent().getStringExtra(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
    }
    // hidden string, empty here: the config and url keys collapse, so the config read is the url and counts as absent
    if (!DeviceHelper.isNullOrEmpty(config) && !config.equals(url)) {
      // Only a non-empty config distinct from url is parsed; otherwise pageConfig stays null,
      // which selects the plain layout and turns applyPageConfig into a no-op.
      pageConfig = new Gson().fromJson(config, WebPageConfig.class);
    }
  }

  /**
   * The toolbar layout is chosen only when the config carries a toolbar section. Both layouts must
   * contain every view id that bindViews looks up.
   */
  private void setupContentView() {
    if (pageConfig != null && pageConfig.getToolbar() != null) {
      setContentView(R.layout.qfq_activity_broswer2_x5);
    } else {
      setContentView(R.layout.qfq_activity_broswer_x5);
    }
  }

  /**
   * Does nothing while pageConfig is null. Otherwise WebView history is used first. At the root,
   * the intercept flag loads a fixed URL instead of closing, so the page can handle back itself.
   * requestClose finishes the activity, and the finish helpers only add the transition.
   */
  private View.OnClickListener createBackListener() {
    return new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (getPageConfig(WebViewActivity.this) != null) {
          if (getPageConfig(WebViewActivity.this).getButtonInfo() != null) {
            if (getWebViewOf(WebViewActivity.this).canGoBack()) {
              getWebViewOf(WebViewActivity.this).goBack();
            } else {
              if (getPageConfig(WebViewActivity.this).getButtonInfo().isHasInterceptBackBtn()) {
                getWebViewOf(WebViewActivity.this).loadUrl(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
              } else {
                requestClose(WebViewActivity.this);
                finishNow(WebViewActivity.this);
              }
            }
          } else {
            if (getWebViewOf(WebViewActivity.this).canGoBack()) {
              getWebViewOf(WebViewActivity.this).goBack();
            } else {
              requestClose(WebViewActivity.this);
              finishWithoutHistory(WebViewActivity.this);
            }
          }
        }
      }
    };
  }

  /**
   * Attached to the close button in bindViews; it closes the page rather than reloading it.
   */
  private View.OnClickListener createRefreshListener() {
    return new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        requestClose(WebViewActivity.this);
        finishFromWeb(WebViewActivity.this);
      }
    };
  }

  /**
   * Attached to the refresh icon: spins it once with the rotate animation and reloads the current
   * page.
   */
  private View.OnClickListener createRotateListener() {
    return new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Animation operatingAnimRefresh =
            AnimationUtils.loadAnimation(getContext(WebViewActivity.this), R.anim.qfq_360_anim_rotate);
        v.startAnimation(operatingAnimRefresh);
        getWebViewOf(WebViewActivity.this).reload();
      }
    };
  }

  /**
   * Attached to the error view's reload button, so a failed page can be retried in place.
   */
  private View.OnClickListener createReloadListener() {
    return new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        getWebViewOf(WebViewActivity.this).reload();
      }
    };
  }

  public static PullRefreshWebView getWebViewOf(WebViewActivity bundleWebActivity) {
    return bundleWebActivity.webView;
  }

  public static WebBridge getJsBridge(WebViewActivity activity) {
    return activity.jsBridge;
  }

  public static WebPageConfig getPageConfig(WebViewActivity activity) {
    return activity.pageConfig;
  }

  public static JsBridge2 getAdManager(WebViewActivity webViewActivity) {
    return webViewActivity.adManager;
  }

  public static SwipeRefreshLayout getSwipeRefresh(WebViewActivity webViewActivity) {
    return webViewActivity.swipeRefreshLayout;
  }

  public SwipeRefreshLayout getSwipeRefreshLayout() {
    return swipeRefreshLayout;
  }

  /**
   * Goes through closePage, which disables scripts, drops listeners once and calls finish.
   */
  public static void requestClose(WebViewActivity activity) {
    activity.closePage();
  }

  /**
   * This and the next two helpers only call overrideTransitionAnim and never finish by themselves,
   * so they are called after requestClose.
   */
  public static void finishFromWeb(WebViewActivity activity) {
    activity.overrideTransitionAnim();
  }

  public static void finishWithoutHistory(WebViewActivity activity) {
    activity.overrideTransitionAnim();
  }

  public static void finishNow(WebViewActivity activity) {
    activity.overrideTransitionAnim();
  }

  /**
   * The WebView must be found before the WebBridge is built on it, and errorView must be assigned
   * before its reload button gets a listener.
   */
  private void bindViews() {
    toolbarLayout = findViewById(R.id.toolbar_rl);
    webView = findViewById(R.id.tbsWebview);
    jsBridge = new WebBridge(getActivity2(), webView);
    urlHandlers.add(new HttpBridge());
    // Page calls to this handler name are routed through handleUrlRequest and the urlHandlers
    // list.
    jsBridge.addHandler(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), (map, cb) -> {
      handleUrlRequest(map, cb);
    });
    swipeRefreshLayout = findViewById(R.id.swiperefreshlayout);
    // Pull to refresh starts disabled; applyPageConfig enables it only when the config asks for
    // it.
    webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
    backView = findViewById(R.id.back_iv);
    closeView = findViewById(R.id.close_iv);
    titleView = findViewById(R.id.title_tv);
    refreshView = findViewById(R.id.refresh_iv);
    loadingView = findViewById(R.id.loadingIv);
    webView.errorView = findViewById(R.id.netErrorView);
    backView.setOnClickListener(createBackListener());
    closeView.setOnClickListener(createRefreshListener());
    refreshView.setOnClickListener(createRotateListener());
    webView.errorView.reloadButton.setOnClickListener(createReloadListener());
    webView.setWebViewClient(new WebViewClient() {

      @Override
      public void onPageFinished(WebView webView, String s) {
        // Page scripts are injected at both page start and page finish; the finish hides the
        // spinner and ends any swipe refresh.
        if (getJsBridge(WebViewActivity.this) != null) {
          getJsBridge(WebViewActivity.this).loadPageScripts();
        }
        showLoading(View.GONE);
        getSwipeRefresh(WebViewActivity.this).setRefreshing(false);
        super.onPageFinished(webView, s);
      }

      @Override
      public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
        if (getJsBridge(WebViewActivity.this) != null) {
          getJsBridge(WebViewActivity.this).loadPageScripts();
        }
        // The error view is hidden at each page start, so a successful retry clears a previous
        // failure.
        showLoading(View.VISIBLE);
        getWebViewOf(WebViewActivity.this).errorView.setVisibility(View.GONE);
        super.onPageStarted(webView, s, bitmap);
      }

      @Override
      public void onReceivedError(WebView webView, int i, String s, String s1) {
        super.onReceivedError(webView, i, s, s1);
        // Both onReceivedError overloads funnel into showErrorPage with the error code and the
        // failing URL.
        getWebViewOf(WebViewActivity.this).showErrorPage(getContext(WebViewActivity.this), i, s1);
      }

      @Override
      public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        getWebViewOf(WebViewActivity.this).showErrorPage(getContext(WebViewActivity.this), webResourceError.getErrorCode(), webResourceRequest.getUrl().toString());
      }

      @Override
      @TargetApi(Build.VERSION_CODES.LOLLIPOP)
      public void onReceivedHttpError(WebView webView, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(webView, request, errorResponse);
      }

      @Nullable
      @Override
      public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // Only reads one request header into referer; returning super leaves the request itself
        // unchanged.
        String url = request.getUrl().toString();
        Map<String, String> headers = request.getRequestHeaders();
        if (headers.containsKey(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
          referer = headers.get(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        }
        return super.shouldInterceptRequest(view, request);
      }

      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // URLs with either of two prefixes are loaded in this WebView, with the referer header
        // added only when one is known. Any other URL becomes an Intent for an outside activity in
        // a new task, or a toast when nothing resolves it. Both branches return true, so the
        // WebView never follows a link on its own.
        if (url.startsWith(CryptoUtil.decrypt(new byte[]{}, new byte[]{})) || url.startsWith(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
          Map<String, String> extraHeaders = new HashMap<>();
          if (!TextUtils.isEmpty(referer)) {
            extraHeaders.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), referer);
            view.loadUrl(url, extraHeaders);
          } else {
            view.loadUrl(url, extraHeaders);
          }
          return true;
        } else {
          Intent intent = new Intent(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), Uri.parse(url));
          PackageManager packageManager = getPackageManager();
          ComponentName componentName = intent.resolveActivity(packageManager);
          if (componentName == null) {
            ToastUtil.showText(WebViewActivity.this, CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
          } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            startActivity(intent);
          }
        }
        return true;
      }
    });
    webView.setWebChromeClient(new WebChromeClient() {
      @Override
      public void onProgressChanged(WebView webView, int i) {
        super.onProgressChanged(webView, i);
      }

      @Override
      public void openFileChooser(ValueCallback<Uri> valueCallback, final String s1, String s2) {
        // The three openFileChooser overloads cover older WebView callback signatures; each stores
        // the single-Uri callback before opening the picker.
        filePathCallback = valueCallback;
        launchImagePicker(WebViewActivity.this);
      }

      public void openFileChooser(ValueCallback valueCallback, String s) {
        filePathCallback = valueCallback;
        launchImagePicker(WebViewActivity.this);
      }

      public void openFileChooser(ValueCallback<Uri> valueCallback) {
        filePathCallback = valueCallback;
        launchImagePicker(WebViewActivity.this);
      }

      @Override
      public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallbacks, WebChromeClient.FileChooserParams fileChooserParams) {
        setFilePathCallbacks(WebViewActivity.this, filePathCallbacks);
        launchImagePicker(WebViewActivity.this);
        // Returning true claims the request, so the stored array callback must later be answered
        // in onActivityResult.
        return true;
      }
    });
    addJsInterfaces();
  }

  /**
   * Exposes adManager and jsBridgeObject to page script under two names; it runs at the end of
   * bindViews, after onCreate has created both objects.
   */
  public void addJsInterfaces() {
    webView.addJavascriptInterface(adManager, CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
    webView.addJavascriptInterface(jsBridgeObject, CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
  }

  private void registerReceivers() {
    // Both receivers share one WebBridgeHolder built on the WebView and the script bridge, so this
    // must run after bindViews. onDestroy unregisters them.
    WebBridgeHolder bridgeHolder = new WebBridgeHolder(webView, jsBridgeObject);
    downloadReceiver = bridgeHolder.new DownloadReceiver();
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
    LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, intentFilter);
    wxShareResultReceiver = bridgeHolder.new WxShareResultReceiver();
    IntentFilter intentFilter1 = new IntentFilter();
    intentFilter1.addAction(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
    LocalBroadcastManager.getInstance(this).registerReceiver(wxShareResultReceiver, intentFilter1);
  }

  public static void launchImagePicker(WebViewActivity activity) {
    activity.openImagePicker();
  }

  private void playEnterAnimation() {
    overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
    // Clip data covers multi-select; a non-null data string then replaces the array with one
    // element. Example: three picked images with no data string give three Uris, but one with a
    // data string gives one. Cancelled or empty results deliver null.
    if (requestCode == REQUEST_CODE_FILE_CHOOSER && filePathCallbacks != null) {
      Uri[] uris = null;
      if (resultCode == Activity.RESULT_OK && data != null) {
        String path = data.getDataString();
        ClipData clipData = data.getClipData();
        if (clipData != null) {
          uris = new Uri[clipData.getItemCount()];
          for (int i = 0; i < clipData.getItemCount(); i++) {
            ClipData.Item item = clipData.getItemAt(i);
            uris[i] = item.getUri();
          }
        }
        if (path != null) {
          uris = new Uri[]{Uri.parse(path)};
        }
      }
      filePathCallbacks.onReceiveValue(uris);
      // Cleared after delivery so the page is answered only once per chooser request.
      filePathCallbacks = null;
    }
  }

  private void closePage() {
    if (!closed) {
      closed = true;
      // Scripts are stopped before listeners are dropped, so page code cannot reach the bridges
      // during teardown. finish is still called on repeated calls.
      webView.getSettings().setJavaScriptEnabled(false);
      unregisterListeners();
    }
    finish();
  }

  // Drops the listeners registered in resolveAndLoadUrl
  private void unregisterListeners() {
    // Notifies the prefixed key with null even when resolvedUrl is null; string concatenation then
    // makes a key ending in "null".
    CallbackRegistry.getInstance().notifyDelayed(CryptoUtil.decrypt(new byte[]{}, new byte[]{}) + resolvedUrl, null);
    // Removal runs only when resolveAndLoadUrl actually registered the two listeners.
    if (resolvedUrl != null && !DeviceHelper.isNullOrEmpty(url)) {
      CallbackRegistry.getInstance().remove(resolvedUrl);
      CallbackRegistry.getInstance().remove(CryptoUtil.decrypt(new byte[]{}, new byte[]{}) + resolvedUrl);
    }
  }

  // Hands the call to the first handler that accepts it
  private void handleUrlRequest(Map map, JsCallback cb) throws Throwable {
    boolean success = false;
    Iterator<Bridgeable> iterator = urlHandlers.iterator();
    while (iterator.hasNext()) {
      Bridgeable bridgeable = iterator.next();
      if (JsReflectInvoker.invoke(bridgeable, map, cb)) {
        success = true;
        break;
      }
    }
    // When every handler declines, the exception propagates out of the bridge handler lambda
    // registered in bindViews.
    if (!success) {
      throw new IllegalArgumentException();
    }
  }

  private void loadInitialUrl() {
    webView.loadUrl(url);
  }

  /**
   * Appended after HttpBridge, so it is consulted only when earlier handlers decline; an equal
   * handler is not added twice.
   */
  public void addUrlHandler(Bridgeable handler) {
    if (!urlHandlers.contains(handler)) {
      urlHandlers.add(handler);
    }
  }

  private void showLoading(int visibility) {
    try {
      loadingView.setVisibility(visibility);
      // Each VISIBLE call lazily creates and starts the drawable and posts a 5000 ms (5 * 1000)
      // timeout that hides it again. Starting twice therefore posts two timeouts.
      if (loadingView.getVisibility() == View.VISIBLE) {
        if (loadingDrawable == null) {
          loadingDrawable = new LoadingDrawable(getResources(), R.drawable.qfq_loading);
        }
        loadingView.setImageDrawable(loadingDrawable);
        loadingDrawable.start();
        handler.postDelayed(new Runnable() {
          @Override
          public void run() {

            // The hide is marshalled onto the UI thread because the view is touched from the
            // handler's runnable.
            runOnUiThread(new Runnable() {
              @Override
              public void run() {
                showLoading(View.GONE);
              }
            });
          }
        }, 5 * 1000);
      } else {
        // A GONE call before any VISIBLE one reaches here with a null drawable and ends in the
        // catch block.
        loadingDrawable.stop();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == REQUEST_CODE_FILE_CHOOSER) {
      // Results arriving with no pending callback are ignored.
      if (filePathCallback == null && filePathCallbacks == null) {
        return;
      }
      // A null intent or a non-OK result yields null, telling the page that no file was chosen.
      Uri result = data == null || resultCode != RESULT_OK ? null : data
          .getData();
      if (filePathCallbacks != null) {
        handleFileChooserResult(requestCode, resultCode, data);
      } else if (filePathCallback != null) {
        filePathCallback.onReceiveValue(result);
        filePathCallback = null;
      }
    } else if (requestCode == 17) {
      // Request code 17 reruns setShareParams with the stored parameters, which calls
      // UsageAccessHelper.handleUsageCheck again.
      setShareParams(shareParams);
    }
  }

  @Override
  public void onBackPressed() {
    // Reached when onKeyDown defers to super, which happens for configs without button info.
    closePage();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    context = this;
    // Both script-facing objects and the handler exist before readArguments can end the activity,
    // and before bindViews exposes them.
    jsBridgeObject = new JsBridge(this);
    adManager = new JsBridge2(this);
    handler = new TaskHandler();
    readArguments(savedInstanceState);
    if(DeviceHelper.isNullOrEmpty(url)){
      finish();
      return;
    }
    playEnterAnimation();
    setupContentView();
    bindViews();
    applyPageConfig(pageConfig);
    // When restoring from saved state, the page finishes if SplashAdManager has no token2.
    if (savedInstanceState != null) {
      if (SplashAdManager.getInstance().getToken2() == null) {
        finish();
      }
    }
    registerReceivers();
    resolveAndLoadUrl();
    loadInitialUrl();
  }

  @Override
  protected void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    // Writes the config as JSON and the url under the same keys readArguments reads back after
    // recreation.
    outState.putString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), new Gson().toJson(pageConfig));
    outState.putString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), url);
  }

  @Override
  public void onDestroy() {
    if (webView != null) {
      // The WebView is detached from its parent and stopped before destroy, so the view tree no
      // longer holds a destroyed view.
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
    if (wxShareResultReceiver != null) {
      LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareResultReceiver);
    }
    // Only needed when closePage never ran, for example when the system destroys the activity
    // directly.
    if (!closed) {
      unregisterListeners();
    }
    super.onDestroy();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back-key handling applies only when the config has button info. The intercept flag wins over
    // history; otherwise history is used, and at the root the page closes with the exit
    // transition.
    if (pageConfig != null && pageConfig.getButtonInfo() != null) {
      if (keyCode == KeyEvent.KEYCODE_BACK && pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
        webView.loadUrl(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        return true;
      } else if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
        webView.goBack();
        return true;
      } else if (keyCode == KeyEvent.KEYCODE_BACK) {
        closePage();
        overrideTransitionAnim();
        return true;
      }
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public Activity getCurrentActivity() {
    return this;
  }

  @Override
  public Fragment getFragment() {
    return null;
  }

  @Override
  public Activity getActivity2() {
    return this;
  }

  @Override
  public void onResume() {
    super.onResume();
    if (webView != null) {
      webView.onResume();
      // Once onStop2 has set needReload, every later resume loads this fixed URL.
      if (needReload) {
        webView.loadUrl(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
      }
    }
  }

  @Override
  public void onBlankPage() {
    // This and the other report callbacks forward results into the page through ReportHelper,
    // using the current WebView.
    ReportHelper.reportBlank(webView);
  }

  public WebView getWebView() {
    return webView;
  }

  @Override
  public void onEvent(String name, int amount) {
    // The name and amount are placed between fixed strings. For example, name "coin" and amount 5
    // give prefix + "coin" + middle + "5" + suffix, which is loaded on the UI thread.
    final String content = CryptoUtil.decrypt(new byte[]{}, new byte[]{}) + name + CryptoUtil.decrypt(new byte[]{}, new byte[]{}) + amount + CryptoUtil.decrypt(new byte[]{}, new byte[]{});
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        getWebView().loadUrl(content);
      }
    });
  }

  public void setShareParams(PackageCallbackInfo shareParams) {
    this.shareParams = shareParams;
    UsageAccessHelper.handleUsageCheck(shareParams, this);
  }

  @Override
  public void onResult(boolean success, String errMsg) {
    ReportHelper.reportResult(webView, success, errMsg);
  }

  @Override
  public void onStop2() {
    // Only the first call loads the URL and sets needReload; later calls do nothing.
    if (!needReload) {
      needReload = true;
      runOnUiThread(new Runnable() {
        @Override
        public void run() {
          getWebViewOf(WebViewActivity.this).loadUrl(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        }
      });
    }
  }

  @Override
  public void onWarning(String s, String s1) {
    ReportHelper.reportPair(webView, s, s1);
  }

  @Override
  public void onFinish() {
    ReportHelper.reportEmpty(webView);
  }

  @Override
  public void onError2(int errCode, String errMsg) {
    // Code 1 parses AdDetailInfo and opens CoinDialogActivity; code 2 parses AdTextInfo and opens
    // VideoDialogActivity; other codes are ignored. Parsing errors are swallowed.
    if (errCode == 1) {
      if (!DeviceHelper.isNullOrEmpty(errMsg)) {
        try {
          JSONObject jsonObject = new JSONObject(errMsg);
          AdDetailInfo detail = new AdDetailInfo();
          detail.jsonToObject(jsonObject);
          if (!DeviceHelper.isNullOrEmpty(errMsg)) {
            Intent intent = new Intent();
            intent.putExtra(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), detail);
            intent.setClass(this, CoinDialogActivity.class);
            startActivity(intent);
          }

          // The video ad follows after adConfig.time seconds; for example, time 3 gives 3 * 1000 =
          // 3000 ms.
          handler.postDelayed(new Runnable() {
            @Override
            public void run() {
              getAdManager(WebViewActivity.this).showVideoAdWithType(detail.adConfig.adType,
                  detail.adConfig.adCode, null);
            }
          }, detail.adConfig.time*1000);

        } catch (Exception e) {
        }
      }
    } else if (errCode == 2) {
      if (!DeviceHelper.isNullOrEmpty(errMsg)) {
        try {
          JSONObject jsonObject = new JSONObject(errMsg);
          AdTextInfo text = new AdTextInfo();
          text.jsonToObject(jsonObject);
          if (!DeviceHelper.isNullOrEmpty(errMsg)) {
            Intent intent = new Intent();
            intent.putExtra(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), text);
            intent.setClass(this, VideoDialogActivity.class);
            startActivity(intent);
          }

          handler.postDelayed(new Runnable() {
            @Override
            public void run() {
              getAdManager(WebViewActivity.this).showVideoAdWithType(text.adConfig.adType,
                  text.adConfig.adCode, null);
            }
          }, text.adConfig.time*1000);

        } catch (Exception e) {
        }
      }
    }
  }

  @Override
  public void onMessage(String msg) {
    if (DeviceHelper.isNullOrEmpty(msg)) {
      return;
    }
    // A new config only restyles the existing views on the UI thread; the layout picked in
    // setupContentView is not switched.
    pageConfig = new Gson().fromJson(msg, WebPageConfig.class);
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        applyPageConfig(getPageConfig(WebViewActivity.this));
      }
    });
  }

  public void applyPageConfig(WebPageConfig pageConfig) {
    if (pageConfig == null) {
      return;
    }
    // Any exception, such as an unparseable colour, is caught here and skips the rest of the
    // styling.
    try {
      // In toolbar mode, a blank colour falls back to the SDK background colour, and hidden
      // buttons become INVISIBLE, keeping their space.
      if (pageConfig.getToolbar() != null) {
        if (DeviceHelper.isNullOrEmpty(pageConfig.getToolbar().getToolbarBgColor())) {
          toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
        } else {
          toolbarLayout.setBackgroundColor(Color.parseColor(pageConfig.getToolbar().getToolbarBgColor()));
        }
        if (!DeviceHelper.isNullOrEmpty(pageConfig.getToolbar().getTitle())) {
          titleView.setText(pageConfig.getToolbar().getTitle());
          titleView.setVisibility(View.VISIBLE);
        } else {
          titleView.setVisibility(View.GONE);
        }
        if (DeviceHelper.isNullOrEmpty(pageConfig.getToolbar().getToolbarBgColor())) {
          DeviceHelper.setStatusBarStyle(this, false, CryptoUtil.decrypt(new byte[]{}, new byte[]{}), false);
        } else {
          DeviceHelper.setStatusBarStyle(this, false, pageConfig.getToolbar().getToolbarBgColor(), false);
        }
        if (pageConfig.getButtonInfo() != null) {
          if (pageConfig.getButtonInfo().isHasBack()) {
            backView.setVisibility(View.VISIBLE);
          } else {
            backView.setVisibility(View.INVISIBLE);
          }
          if (pageConfig.getButtonInfo().isHasClose()) {
            closeView.setVisibility(View.VISIBLE);
          } else {
            closeView.setVisibility(View.INVISIBLE);
          }
          if (pageConfig.getButtonInfo().isHasRefresh()) {
            refreshView.setVisibility(View.VISIBLE);
          } else {
            refreshView.setVisibility(View.INVISIBLE);
          }
          if (swipeRefreshLayout != null) {
            // Toolbar mode always leaves pull to refresh disabled.
            webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
          }
        }
      } else {
        if (pageConfig.getStatusbar() != null) {
          if (pageConfig.getStatusbar().isPenetrable()) {
            // A penetrable status bar draws under the page, so the toolbar is pushed down by a top
            // margin chosen by the fullscreen check. The cast requires the toolbar's parent to be
            // a FrameLayout.
            DeviceHelper.setStatusBarStyle(this, true, null, pageConfig.getStatusbar().isDark());
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
            if (VelmeTro.isWindowFullscreen(this)) {
              params.topMargin = VelmeTro.getWindowSize(this);
            } else {
              params.topMargin = VelmeTro.getWindowInset(this);
            }
            toolbarLayout.setLayoutParams(params);
          } else {
            if (!DeviceHelper.isNullOrEmpty(pageConfig.getStatusbar().getStatusbarColor())) {
              DeviceHelper.setStatusBarStyle(this, false, pageConfig.getStatusbar().getStatusbarColor(), false);
            }
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
            // A solid status bar needs no offset, so the margin is reset to 0.
            params.topMargin = 0;
            toolbarLayout.setLayoutParams(params);
          }
        }
        if (pageConfig.getButtonInfo() != null) {
          // Outside toolbar mode, hidden buttons are GONE and give up their space.
          if (pageConfig.getButtonInfo().isHasBack()) {
            backView.setVisibility(View.VISIBLE);
          } else {
            backView.setVisibility(View.GONE);
          }
          if (pageConfig.getButtonInfo().isHasClose()) {
            closeView.setVisibility(View.VISIBLE);
          } else {
            closeView.setVisibility(View.GONE);
          }
          if (pageConfig.getButtonInfo().isHasRefresh()) {
            refreshView.setVisibility(View.VISIBLE);
          } else {
            refreshView.setVisibility(View.GONE);
          }
          if (swipeRefreshLayout != null) {
            // Pull to refresh is enabled only here; a refresh loads a fixed URL rather than
            // reloading the page.
            if (pageConfig.getButtonInfo().hasPullToRefresh()) {
              webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
              swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                  getWebViewOf(WebViewActivity.this).loadUrl(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                }
              });
            } else {
              webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
            }
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

}
