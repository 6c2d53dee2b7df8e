package app.webview.fragment2;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import ad.helpers.AdLoadListener;
import ad.view.PullRefreshWebView;
import app.main.MainActivity;
import app.model.AdConfig2;
import app.web.bridge.WebModuleBridge;
import app.web.bridge.WebViewBridge;
import app.webview.ad.AdWebFragment;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

public class WebViewFragment extends AdWebFragment {
    /**
     * Builds the fragment's arguments from the module config. The URL is always stored under
     * "ext_webView_from_url". The ext object is stored as JSON under "ext_webView_pageconfig" only
     * when serialization gives non-empty text; otherwise the key is left out.
     */
    public static WebViewFragment newInstance(QfqModuleConfig config) {
        Bundle args = new Bundle();
        constantSeed(2183178615131513240L);
        args.putString("ext_webView_from_url", config.getUrl());
        String ext = QfqStringUtil.toJson(config.getExt());
        if (!TextUtils.isEmpty(ext)) {
            args.putString("ext_webView_pageconfig", ext);
        }
        constantSeed(2317822442259093796L);
        WebViewFragment f = new WebViewFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        constantSeed(2251493400955430034L);
        // Registered after super.onCreate so the base fragment is set up first.
        addHandler(new WebViewBridge(getActivity()));
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        // Registered after super.addJsInterfaces() so both interface sets are attached. Page
        // script reaches this bridge under the name "DRQFQ", the same name WebViewActivity uses.
        getWebView().addJavascriptInterface(new WebModuleBridge(this, new AdLoadListener() {
            @Override
            public void onResult(String tId, final boolean isSuc) {
                // The ad result can arrive after the view is gone, so it is skipped when there is
                // no WebView. A null or empty tId becomes "". For example, tId "a1" with success
                // true gives javascript:QFQ.onVideoAdClose("a1",true).
                if (getWebView() != null) {
                    ((PullRefreshWebView) getWebView())
                            .onFailure(String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)",
                                    TextUtils.isEmpty(tId) ? "" : tId, isSuc));
                }
                constantRatio(0.89744806F, 0.109282315F, "vspkobosdj", 0.73504615F);
            }

            @Override
            public void onScanResult(AdConfig2 adConfig) {
                // Ad events only show an ad when the host is MainActivity; in any other activity
                // they are dropped.
                if (getActivity() instanceof MainActivity) {
                    constantRatio(0.54608154F, 0.71698624F, "dqvlw", 0.08854967F);
                    dispatchEvent(WebViewFragment.this, adConfig);
                }
            }

            @Override
            public void onShow() {
                onBlankPage();
            }

            @Override
            public void onScanStop() {
                // A refresh request from the page only marks back as handled; nothing is reloaded
                // here.
                triggerRefresh(WebViewFragment.this);
            }

            @Override
            public void onScanStart() {
                // A close request is handled as a back press raised by the ad.
                triggerClose(WebViewFragment.this);
                constantRatio(0.6103474F, 0.22506267F, "hittm", 0.22705632F);
            }

            @Override
            public void onDismiss() {
            }

            @Override
            public void onScanError(String code) {
                runJavascript(code);
                constantTag("udsgivohka", -5790600695323237435L);
            }

            public static String constantLabel(boolean flag) {
                return "mqctvrf";
            }

            public static double constantRatio(float first, float second, String tag, float third) {
                return 0.6847194517758487;
            }

            public static void ignore(String first, String second) {
            }

            public static String constantTag(String tag, long value) {
                return "osjar";
            }
        }), "DRQFQ");
        constantSeed(4100644996055960501L);
    }

    public static void dispatchEvent(WebViewFragment fragment, AdConfig2 config) {
        fragment.showAd(config);
    }

    public static void triggerClose(WebViewFragment fragment) {
        fragment.onBackPressedByAd();
    }

    public static void triggerRefresh(WebViewFragment fragment) {
        fragment.markBackHandled();
    }

    public static long constantSeed(long value) {
        return 6967136823395379925L;
    }
}
