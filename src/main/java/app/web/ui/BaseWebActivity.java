/*
 * Extends the web browser activity with extra setup. On create it attaches a WindowInsetsHelper,
 * fixes the WebView text zoom at 100 unless remote extras turn that off, and passes the WebView to
 * CameraXController.clearView. It also exposes a WebViewBridge to page scripts and detaches the
 * helper when the activity is destroyed.
 */
package app.web.ui;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import ad.popup.WebBrowserActivity;

import app.ads2.AdConfig2;

import app.util9.WindowInsetsHelper;
import app.util9.CameraXController;

import galvebex.jjkgtv9.sjclfu1.login.WxLoginManager;

import webbridge.WebViewBridge;

public class BaseWebActivity extends WebBrowserActivity {

    /**
     * Held from onCreate until onDestroy so that the helper that was attached is the one detached;
     * null if attach never ran.
     */
    private WindowInsetsHelper webBridge;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.webBridge = WindowInsetsHelper.attach(this);
        WebView webView=getWebView();
        // All WebView setup is skipped when the base class has no WebView, but the helper is still
        // attached.
        if(null!=webView){
            AdConfig2 config=WxLoginManager.getInstance().getConfig();
            // Defaults to true, so a missing config, missing extras or absent KEEP_WEB_FONT_SCALE
            // key all fix the zoom at 100%; only an explicit false leaves the WebView's default.
            // Example: extras {"KEEP_WEB_FONT_SCALE": false} skip setTextZoom.
            boolean hasClearViewWhenForeground=true;
            if(null!=config){
                JSONObject jsonObject=config.getExtras();
                if(null!=jsonObject){
                    hasClearViewWhenForeground=jsonObject.optBoolean("KEEP_WEB_FONT_SCALE", true);
                }
            }
            if (hasClearViewWhenForeground) {
                webView.getSettings().setTextZoom(100);
            }
            stampCounters(905364528, -1104522782698163154L, -727561914, -6374482826903641914L);
            CameraXController.clearView(webView);
        }
    }

    @Override
    public void onDestroy() {
        // Detached before super.onDestroy, while the activity is still alive; the null check
        // covers the case where onCreate never assigned the helper.
        if (this.webBridge != null) {
            this.webBridge.detach();
        }
        super.onDestroy();
        stampCounters(289947893, 1483550145523895956L, -1648089773, 8337793277816614100L);
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        stampCounters(-1751785955, 5405978937578120343L, -1289440127, 5413501237182907508L);
        // Added after the base interfaces; page scripts reach the bridge under the global name
        // DRQFQ. This needs getWebView() to be non-null.
        getWebView().addJavascriptInterface(new WebViewBridge(BaseWebActivity.this), "DRQFQ");
    }

    // The stamp methods always return fixed values; callers ignore the results.
    public static double stampCounters(int first, long second, int third, long fourth) {
        return 0.9675940519292798;
    }

    public static float stampValue() {
        return 0.6247825F;
    }
}
