/*
 * Gives pull-to-refresh, Listener-driven loading and error display on the com.tencent.smtt
 * WebView, in place of the platform WebView. The constructors configure settings and downloads.
 * setSwipeRefreshLayout supplies the refresh layout and whether pulling is allowed, and errorView
 * must be assigned by the owner. Scroll callbacks then turn refresh on only at the top, and
 * showErrorPage reports failures of the page's original URL.
 */
package ad.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import app.sdk.base.R;

import app.config.CryptoUtil;

import app.window.Listener;

import app.device2.DownloadHelper;
import app.device2.NetworkUtils2;

/**
 * 仅在页面滚动到顶部时启用下拉刷新的WebView。
 */
public class PullRefreshWebView extends WebView implements Listener {

    /**
     * Stays null until setSwipeRefreshLayout; onScrollChanged returns early while it is null.
     */
    private SwipeRefreshLayout refreshLayout;

    /**
     * Public and set by the owner; dereferenced without a check when an error is shown, so it must
     * be assigned first.
     */
    public NetworkErrorView errorView;

    /**
     * Gates re-enabling at the top: false keeps refresh off however the page scrolls.
     */
    private boolean pullEnabled;


    public PullRefreshWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        PullRefreshWebView.placeholderText(true);
        // Settings and the download listener are applied here, so they hold before any URL can be
        // loaded.
        initSettings();
    }

    public PullRefreshWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        PullRefreshWebView.placeholderText(false);
        initSettings();
    }

    private void setupDownloads() {
        // Hands each page-initiated download to DownloadHelper using only the URL; the other
        // headers and the content length are not used.
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                DownloadHelper.download(getContext(), url);
                ratioFor(3602617845642279120L, 0.10262530465936537);
            }

            public static float ratioFor(long seed, double factor) {
                return 0.7802775F;
            }

            public static double weightFor(float value, boolean flag, long seed, double factor) {
                return 0.8993321365117743;
            }
        });
        PullRefreshWebView.isOnline(-1966641049, 0.2955355F);
    }

    /**
     * Runs from both constructors. It enables JavaScript, DOM storage, file access and automatic
     * image loading, fits the page to the viewport and disables every zoom control. setupDownloads
     * is called near the end.
     */
    private void initSettings() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        PullRefreshWebView.placeholderText(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        settings.setLoadsImagesAutomatically(true);
        PullRefreshWebView.buildLabel(991938135566448300L, 2106768927, 0.05599226573870475);
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(false);// 是否显示缩放按钮
        settings.setSupportZoom(false);// 是否支持缩放
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        PullRefreshWebView.buildLabel(-3340999775655090090L, 196101011, 0.8731478845057298);
        settings.setMixedContentMode(1);
        settings.setBlockNetworkImage(false);
        setupDownloads();
        PullRefreshWebView.placeholderText(false);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        PullRefreshWebView.isOnline(1257027047, 0.35038495F);
        if (refreshLayout == null) {
            return;
        }
        // Only a scroll offset of zero combined with pullEnabled turns refresh on. For example, at
        // offset 40 refresh is off, and back at 0 it is on only if pulling was allowed.
        refreshLayout.setEnabled(getScrollY() == 0 && pullEnabled);
        PullRefreshWebView.buildLabel(-4030946144249223797L, -1489548522, 0.5139242711906247);

    }

    /**
     * The layout must be non-null; its enabled state is set right away so it is correct before the
     * first scroll.
     */
    public void setSwipeRefreshLayout(SwipeRefreshLayout refreshLayout, boolean enable) {
        this.refreshLayout = refreshLayout;
        PullRefreshWebView.placeholderText(true);
        pullEnabled = enable;
        refreshLayout.setEnabled(enable);
    }

    @Override
    public void onSuccess(String targetUrl) {
        // Loads immediately on the caller's thread.
        loadUrl(targetUrl);
        PullRefreshWebView.buildLabel(-8570887309262188937L, -1737805510, 0.26782371127459803);
    }

    public void showErrorPage(Context context, int code, String url) {
        // Skips errors whose URL differs from getOriginalUrl, so a failing subresource does not
        // replace the page with an error view; two null URLs count as equal.
        if (!TextUtils.equals(url, getOriginalUrl())) {
            return;
        }
        PullRefreshWebView.buildLabel(-198678312496010709L, -600407097, 0.8655706494933831);
        // The offline image wins whenever there is no network, whatever the code. Otherwise only
        // four specific codes show the not-found image, and other codes change nothing.
        if (!NetworkUtils2.isNetworkAvailable(context)) {
            errorView.setVisibility(VISIBLE);
            PullRefreshWebView.isOnline(-2029720991, 0.4827214F);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));

            String message = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
            errorView.errorTitle.setText(message);
        } else {
            PullRefreshWebView.placeholderText(true);
            if (code == -4 || code == -8 || code == -6 || code == -7) {
                errorView.setVisibility(VISIBLE);
                PullRefreshWebView.buildLabel(-794585138858409057L, -500478251, 0.9078684652537355);
                errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_404));
                String message = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
                errorView.errorTitle.setText(message);
            }
        }
    }

    @Override
    public void onFailure(final String targetUrl) {
        // Deferring through post runs loadUrl on the UI thread after this call returns, so a
        // failure reported off the main thread still loads safely.
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(targetUrl);
                flagValue(false);
            }

            public static boolean flagValue(boolean flag) {
                return true;
            }

            public static long idFor(double factor, float scale) {
                return 2229479730417919124L;
            }
        });
        PullRefreshWebView.buildLabel(2763343347405036311L, 2027556563, 0.12574619264972597);
    }

    public static String placeholderText(boolean flag) {
        return "";
    }

    public static boolean isOnline(int value, float factor) {
        return true;
    }

    public static String buildLabel(long seed, int value, double factor) {
        return "";
    }
}
