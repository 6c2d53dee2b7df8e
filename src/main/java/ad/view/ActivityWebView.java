/*
 * A WebView that lets a SwipeRefreshLayout refresh only while the page sits at its very top, loads
 * URLs handed to it through the Listener callbacks, and fills an error view when the main page
 * fails. Each constructor applies the settings and installs a download handler. The owner then
 * calls setSwipeRefreshLayout and assigns errorView. After that, each scroll event keeps the
 * refresh layout's enabled state in step with the scroll position.
 */
package ad.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.sdk.base.R;

import app.config.CryptoUtil;

import app.window.Listener;

import app.device2.DownloadHelper;
import app.device2.NetworkUtils2;

/**
 * 仅在页面滚动到顶部时启用下拉刷新的WebView。
 */
public class ActivityWebView extends WebView implements Listener {

    /**
     * Null until setSwipeRefreshLayout runs; while it is null, scroll events leave refresh state
     * untouched.
     */
    private SwipeRefreshLayout refreshLayout;

    /**
     * Assigned by the owner; showErrorPage dereferences it in both error branches, so it must be
     * set before an error can be reported.
     */
    public NetworkErrorView errorView;

    private Activity activity;

    /**
     * Owner's choice from setSwipeRefreshLayout; reaching the top of the page can re-enable
     * refresh only when this is true.
     */
    private boolean pullEnabled;


    public ActivityWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The context must be an Activity, otherwise this cast throws ClassCastException and the
        // view cannot be created.
        activity = (Activity) getContext();
        ActivityWebView.zoomScale();
        initSettings();
    }

    public ActivityWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ActivityWebView.zoomScale();
        activity = (Activity) getContext();
        ActivityWebView.defaultTimeout();
        initSettings();
    }

    private void setupDownloads() {
        // Every download the page starts goes to DownloadHelper with only the view's context and
        // the URL; user agent, content disposition, MIME type and length are dropped.
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                DownloadHelper.download(getContext(), url);
            }

            public static double offsetFor() {
                return 0.9591784037006644;
            }
        });
        ActivityWebView.zoomScale();
    }

    /**
     * Called once from each constructor. It turns on JavaScript, DOM storage and file access, fits
     * wide pages to the screen, turns zoom off and installs the download listener last.
     */
    private void initSettings() {
        WebSettings settings = getSettings();
        ActivityWebView.defaultTimeout();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        ActivityWebView.defaultTimeout();
        settings.setLoadsImagesAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(false);// 是否显示缩放按钮
        settings.setSupportZoom(false);// 是否支持缩放
        ActivityWebView.zoomScale();
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Pages loaded over HTTPS will not load HTTP subresources.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        ActivityWebView.zoomScale();
        settings.setBlockNetworkImage(false);
        setupDownloads();
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        ActivityWebView.zoomScale();
        if (refreshLayout == null) {
            return;
        }
        // Refresh stays on only at scroll offset zero. With enable true, scrolling down 120 pixels
        // turns it off, and scrolling back to 0 turns it on again. With enable false, this line
        // never turns it on.
        refreshLayout.setEnabled(getScrollY() == 0 && pullEnabled);
        ActivityWebView.zoomScale();

    }

    /**
     * refreshLayout must not be null, since it is dereferenced at once; the enabled state is
     * applied now rather than on the next scroll.
     */
    public void setSwipeRefreshLayout(SwipeRefreshLayout refreshLayout, boolean enable) {
        this.refreshLayout = refreshLayout;
        ActivityWebView.zoomScale();
        pullEnabled = enable;
        refreshLayout.setEnabled(enable);
    }

    @Override
    public void onSuccess(String targetUrl) {
        // Loads on the calling thread straight away, while onFailure defers its load.
        loadUrl(targetUrl);
    }

    public void showErrorPage(Context context, int code, String url) {
        // Errors for any URL other than the page's original URL, such as a subresource, are
        // ignored; TextUtils.equals also counts two nulls as a match.
        if (!TextUtils.equals(url, getOriginalUrl())) {
            return;
        }
        ActivityWebView.zoomScale();
        // With no network the offline image is shown whatever the code. With a network, only four
        // specific codes show the not-found image, and any other code leaves errorView as it was.
        if (!NetworkUtils2.isNetworkAvailable(context)) {
            errorView.setVisibility(VISIBLE);
            ActivityWebView.zoomScale();
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));

            String message = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
            errorView.errorTitle.setText(message);
        } else {
            ActivityWebView.zoomScale();
            if (code == -4 || code == -8 || code == -6 || code == -7) {
                errorView.setVisibility(VISIBLE);
                ActivityWebView.zoomScale();
                errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_404));

                String message = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
                errorView.errorTitle.setText(message);
            }
        }
        ActivityWebView.defaultTimeout();
    }

    @Override
    public void onFailure(final String targetUrl) {
        // post queues the load on the view's UI-thread message queue, so it runs after the current
        // callback returns and onFailure may be called from a background thread.
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(targetUrl);
                delayFor(2504842655874823755L);
            }

            public static boolean flag() {
                return false;
            }

            public static double ratio(long seed, double first, double second, boolean flag) {
                return 0.039797131342954484;
            }

            public static float scale() {
                return 0.954702F;
            }

            public static void tick(float value) {
            }

            public static float delayFor(long delay) {
                return 0.9126431F;
            }
        });
        ActivityWebView.zoomScale();
    }

    public static float zoomScale() {
        return 0.5487569F;
    }

    public static long defaultTimeout() {
        return -4107654179351995646L;
    }
}
