/*
 * In-app browser whose toolbar, status bar and buttons can be styled by an optional JSON page
 * config. onCreate takes the config string and the URL from saved state when the activity is
 * recreated, or from the intent otherwise. It parses the config with Gson, applies it, then loads
 * the URL. onSaveInstanceState writes both back under the same keys, so that recreation restores
 * them. The WebViewClient remembers one request header value in referer and sends it back on
 * in-page navigations whose URL starts with either of two prefixes. Any other URL is handed to an
 * external activity. The chrome client feeds the progress bar and the title.
 */
package ad.popup;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import ad.config.model.WebPageConfig;
import ad.popup.base.FixedOrientationActivity;
import ad.view.ActivityWebView;
import com.adsdk.core.R;

import app.config.CryptoUtil;

import app.device2.DeviceHelper;
import app.device2.StatusBarUtil;

public class BaseWebActivity extends FixedOrientationActivity {

    /**
     * Custom WebView that carries its own errorView and showErrorPage, used for failed loads and
     * the retry button.
     */
    private ActivityWebView webView;
    /**
     * The activity itself, kept for the listeners and showErrorPage, which run inside anonymous
     * classes.
     */
    private Context context=this;
    /**
     * Stays null when no config was given, and then applyPageConfig changes nothing.
     */
    private WebPageConfig pageConfig;
    private RelativeLayout toolbar;
    private ImageView backIv;
    private TextView titleTv;
    private ImageView closeIv;
    private ImageView refreshIv;
    private ProgressBar progressBar;
    private String url;

    /**
     * Null until a request carries the watched header. After that, it holds the last value seen.
     * It is written in shouldInterceptRequest and read in shouldOverrideUrlLoading.
     */
    private String referer;

    /**
     * Must run after setContentView, since every findViewById here depends on the inflated layout.
     */
    private void initViews(){
        webView=findViewById(R.id.tbsWebview);
        backIv=findViewById(R.id.back_iv);
        closeIv=findViewById(R.id.close_iv);
        titleTv=findViewById(R.id.title_tv);
        progressBar=findViewById(R.id.tbsProgress);
        refreshIv=findViewById(R.id.refresh_iv);
        toolbar=findViewById(R.id.toolbar_rl);
        // The error view has to be assigned before its reload button can get a listener on the
        // next line.
        webView.errorView=findViewById(R.id.netErrorView);
        webView.errorView.reloadButton.setOnClickListener(createRetryListener());
        refreshIv.setOnClickListener(createRefreshListener());
        backIv.setOnClickListener(createBackListener());
        closeIv.setOnClickListener(createCloseListener());

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Each page start hides the error view, so a successful retry clears an earlier
                // error page.
                progressBar.setVisibility(View.VISIBLE);
                webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                webView.showErrorPage(context,error.getErrorCode(),request.getUrl().toString());

            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                webView.showErrorPage(context,errorCode,failingUrl);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
                Map<String, String> requestHeaders = webResourceRequest.getRequestHeaders();
                // Only records the header value; the request itself is not changed here.
                if (requestHeaders.containsKey(CryptoUtil.decrypt(new byte[]{},new byte[]{})))
                    referer = requestHeaders.get(CryptoUtil.decrypt(new byte[]{},new byte[]{}));

                // Calls this client's own string overload, which is not overridden and so returns
                // null, letting the WebView load the resource normally.
                return shouldInterceptRequest(webView, webResourceRequest.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {

                // URLs with either prefix stay in this WebView. The header map is empty when no
                // referer has been seen yet, and both branches then load with it.
                if(url.startsWith(CryptoUtil.decrypt(new byte[]{},new byte[]{})) || url.startsWith(CryptoUtil.decrypt(new byte[]{},new byte[]{}))){
                    Map<String, String> headerMap = new HashMap<>();
                    if(!TextUtils.isEmpty(referer)) {
                        headerMap.put(CryptoUtil.decrypt(new byte[]{},new byte[]{}), referer);
                        webView.loadUrl(url, headerMap);
                    } else {
                        webView.loadUrl(url, headerMap);
                    }
                } else {

                    // Any other URL goes to an external activity, but only if one can handle it;
                    // otherwise the tap does nothing and the page stays.
                    Intent intent = new Intent(CryptoUtil.decrypt(new byte[]{},new byte[]{}), Uri.parse(url));
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                }
                // Always true, so the WebView never navigates on its own; every case is handled
                // above.
                return true;
            }

        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                progressBar.setProgress(i);
                super.onProgressChanged(webView, i);
            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                // Overwrites any title set by the page config once the page reports its own.
                titleTv.setText(title);
            }
        });
    }

    private void setupTransition() {
        // Called in onCreate before setContentView, so the enter animation applies to this
        // activity's opening.
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }

    private View.OnClickListener createRetryListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
            }
        };
    }

    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        };
    }

    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Walks back through the WebView history first, and closes the activity only when
                // there is nothing left to go back to.
                if(webView.canGoBack()){
                    webView.goBack();
                }else {
                    finish();
                    overrideTransitionAnim();
                }
            }
        };
    }

    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The spin is only visual feedback on the tapped icon; the reload happens at once.
                Animation rotateAn = AnimationUtils.loadAnimation(context, R.anim.qfq_360_anim_rotate);
                v.startAnimation(rotateAn);
                webView.reload();

            }
        };
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupTransition();
        setContentView(R.layout.qfq_activity_ext_web);
        // Default status bar colour, which applyPageConfig may replace when the config sets its
        // own.
        StatusBarUtil.setStatusBarColor2(this,getResources().getColor(R.color.qfq_colorSdkBg),0);
        initViews();
        String config;
        // On recreation, the values saved in onSaveInstanceState take precedence over the original
        // intent.
        if (savedInstanceState != null) {
            config=savedInstanceState.getString(CryptoUtil.decrypt(new byte[]{},new byte[]{}));
            url = savedInstanceState.getString(CryptoUtil.decrypt(new byte[]{},new byte[]{}));
        }else {
            config = getIntent().getStringExtra(CryptoUtil.decrypt(new byte[]{},new byte[]{}));
            url = getIntent().getStringExtra(CryptoUtil.decrypt(new byte[]{},new byte[]{}));
        }
        // hidden string, empty here: the config and url keys collapse, so the config read is the url and counts as absent
        if (!DeviceHelper.isNullOrEmpty(config) && !config.equals(url)){
            // Gson leaves fields missing from the JSON as null, and applyPageConfig checks each
            // section before using it.
            pageConfig=new Gson().fromJson(config,WebPageConfig.class);
        }
        // Runs before loadUrl so that the toolbar and buttons are styled before the page starts.
        applyPageConfig(pageConfig);
        webView.loadUrl(url);

    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Gson writes a null config as the text null. Read back on recreation, that text passes
        // the check above and parses to a null config again.
        outState.putString(CryptoUtil.decrypt(new byte[]{},new byte[]{}), new Gson().toJson(pageConfig));
        outState.putString(CryptoUtil.decrypt(new byte[]{},new byte[]{}), url);
    }

    /**
     * Each section of the config is optional and applied only when present. Color.parseColor
     * throws on a malformed colour, and the catch below then skips every step after it. For
     * example, a bad status bar colour leaves the toolbar and buttons unchanged.
     */
    public void applyPageConfig(WebPageConfig pageConfig) {
        if (pageConfig != null) {
            try {
                if (pageConfig.getStatusbar() != null) {
                    if (!DeviceHelper.isNullOrEmpty(pageConfig.getStatusbar().getStatusbarColor())) {
                        StatusBarUtil.setStatusBarColor2(this, Color.parseColor(pageConfig.getStatusbar().getStatusbarColor()), 0);
                    }
                }

                if (pageConfig.getToolbar() != null) {
                    // An empty toolbar colour falls back to the default SDK background instead of
                    // keeping the layout's colour.
                    if (DeviceHelper.isNullOrEmpty(pageConfig.getToolbar().getToolbarBgColor())) {
                        toolbar.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    } else {
                        toolbar.setBackgroundColor(Color.parseColor(pageConfig.getToolbar().getToolbarBgColor()));
                    }
                    // The title is set only when non-empty; otherwise the page title from
                    // onReceivedTitle fills it.
                    if (!DeviceHelper.isNullOrEmpty(pageConfig.getToolbar().getTitle())) {
                        titleTv.setText(pageConfig.getToolbar().getTitle());
                        titleTv.setVisibility(View.VISIBLE);
                    }
                }
                if (pageConfig.getButtonInfo() != null) {
                    // INVISIBLE rather than GONE keeps each button's space in the toolbar, so the
                    // remaining views do not shift.
                    if (pageConfig.getButtonInfo().isHasBack()) {
                        backIv.setVisibility(View.VISIBLE);
                    } else {
                        backIv.setVisibility(View.INVISIBLE);
                    }
                    if (pageConfig.getButtonInfo().isHasClose()) {
                        closeIv.setVisibility(View.VISIBLE);
                    } else {
                        closeIv.setVisibility(View.INVISIBLE);
                    }
                    if (pageConfig.getButtonInfo().isHasRefresh()) {
                        refreshIv.setVisibility(View.VISIBLE);
                    } else {
                        refreshIv.setVisibility(View.INVISIBLE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
