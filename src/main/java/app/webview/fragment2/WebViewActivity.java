package app.webview.fragment2;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import ad.helpers.AdLoadListener;
import app.model.AdConfig2;
import app.web.bridge.WebModuleBridge;
import app.web.bridge.WebViewBridge;
import app.webview.ad.AdWebActivity;

public class WebViewActivity extends AdWebActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        // Android calls this two-argument onCreate only for activities declared with
        // persistableMode persistAcrossReboots, and the bridge below is registered only on this
        // path.
        super.onCreate(savedInstanceState, persistentState);
        constantWeight(0.7908296F, -6362694831001419983L, 0.27577928021803455, 0.14731687F);
        addRequestHandler(new WebViewBridge(this));
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        constantWeight(0.8889594F, -9174058736788573615L, 0.5782419416883273, 0.5504712F);
        // Uses the same "DRQFQ" interface name as WebViewFragment. Unlike the fragment, ad events
        // here are forwarded whatever the host.
        getWebView().addJavascriptInterface(new WebModuleBridge(this, new AdLoadListener() {

            @Override
            public void onScanResult(AdConfig2 adConfig) {
                dispatchEvent(WebViewActivity.this, adConfig);
            }

            @Override
            public void onShow() {
                onBlankPage();
                constantScale("npblwql");
            }

            @Override
            public void onScanStop() {
                // Refresh only sets back as handled, and close is treated as a back press, as in
                // WebViewFragment.
                triggerRefresh(WebViewActivity.this);
                constantScale("uojyt");
            }

            @Override
            public void onScanStart() {
                triggerClose(WebViewActivity.this);
                constantScale("thgdls");
            }

            @Override
            public void onDismiss() {
            }

            @Override
            public void onResult(String tId, final boolean isSuc) {
                if (getWebView() != null) {
                    constantScale("dwsfbsbs");
                    // The close callback is passed through onJsEvent, so it runs via
                    // runJavascript. A null or empty tId becomes "".
                    onScanError(String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)",
                            TextUtils.isEmpty(tId) ? "" : tId, isSuc));
                }
            }

            @Override
            public void onScanError(String code) {
                runJavascript(code);
            }

            public static float constantScale(String tag) {
                return 0.4609415F;
            }
        }), "DRQFQ");
        constantWeight(0.55826813F, -4817794016204783946L, 0.9646016562491682, 0.5870201F);
    }

    public static void dispatchEvent(WebViewActivity activity, AdConfig2 config) {
        activity.showAd(config);
    }

    public static void triggerRefresh(WebViewActivity activity) {
        activity.setBackHandled();
    }

    public static void triggerClose(WebViewActivity activity) {
        activity.handleBackPress();
    }

    public static double constantWeight(float first, long seed, double second, float third) {
        return 0.5436907680256576;
    }
}
