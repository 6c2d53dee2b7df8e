package util;

import android.app.Activity;

import ad.config.model.BrowserConfig;
import ad.popup.WebViewActivity;

import app.ads4.CallbackRegistry;
import app.device2.DeviceInfoBuilder;
import app.device2.DownloadHelper;
import app.velmetro.VelmeTro;

/** The native side of the legacy page bridge (app.jsbridge3.JsBridge): signing, page and download requests. */
public final class BridgeHelper {

    private BridgeHelper() {
    }

    /** The page's signature of a text: its MD5. */
    public static String sign(String text) {
        return DeviceInfoBuilder.md5(text);
    }

    /** The pop-up ad window: the URL in the app's web page. */
    public static void openPopAdWindow(Activity activity, String url) {
        VelmeTro.loadAd(0, url, null, activity);
    }

    /** The pop-up window of this name has finished: the page registered under the name (CallbackRegistry) hears it. */
    public static void popAdWindowFinish(String name) {
        CallbackRegistry.getInstance().dispatch(name, name);
    }

    /** The URL in the app's web page with the page config JSON (may be empty); the third value is the page's title. */
    public static void openInnerUrl(Activity activity, String url, String pageConfigJson, String title) {
        VelmeTro.loadAd(0, url, pageConfigJson, activity);
    }

    /** The URL in the X5 web page (ad.popup.WebViewActivity) under the page's title. */
    public static void openX5InnerUrl(Activity activity, String url, String pageConfigJson, String title) {
        WebViewActivity.startActivity(activity, new BrowserConfig.Builder().url(url).title(title).build());
    }

    /** The app's file goes to the system download manager; source, user and action only tag the page's task. */
    public static void downloadApp(Activity activity, String url, String source, String userId, String actionId) {
        DownloadHelper.download(activity, url);
    }

    /** This app ships no plugins, so no plugin type has anything to launch. */
    public static void launchPluginType(Activity activity, String actionId) {
    }
}
