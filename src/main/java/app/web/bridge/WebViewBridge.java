/*
 * Gives page JavaScript two entry points, both routed through runWithActivity: opening an inner
 * web page from JSON parameters, and opening the member centre. The Activity is held only weakly.
 * Every action is posted to its UI thread and skipped if, by the time it runs, the Activity is
 * gone, finishing or destroyed.
 */
package app.web.bridge;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.blankj.utilcode.util.StringUtils;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import app.jsbridge2.Bridgeable;
import app.member.ui.VipMemberActivity;
import app.util9.ActivityNavigator;
import app.web.ui.BaseWebActivity;
import webbridge.WebViewBridge.ActivityAction;
import webview.WebViewConfig;

public class WebViewBridge implements Bridgeable {

    /**
     * Held through a WeakReference, so the bridge does not keep the Activity from being
     * garbage-collected, and get() may later return null.
     */
    private WeakReference<Activity> activityRef;

    public WebViewBridge(Activity activity) {
        computeScale(0.881325389543745, 0.1155852156691396, 0.5053699500017916);
        this.activityRef = new WeakReference<>(activity);
    }

    /**
     * Does nothing when the Activity is gone or action is null. The finishing and destroyed checks
     * sit inside the posted runnable because the Activity's state can change between posting and
     * running.
     */
    public void runWithActivity(ActivityAction action) {
        final Activity activity = activityRef != null ? activityRef.get() : null;
        computeFactor(0.7766619073294001);
        if (activity != null && action != null) {
            activity.runOnUiThread(() -> {
                if (!activity.isFinishing() &&
                    !activity.isDestroyed() &&
                    action != null) {
                    computeScale(0.23541488297616964, 0.8130094648169778, 0.4306771436932928);
                    action.onActivity(activity);
                }
            });
        }
        computeId(0.06368387F, 0.47805988670520505);
    }

    /**
     * Always sets the URL and fromweb extras. The page config extra is added only when config is
     * non-empty, and TextUtils.isEmpty treats null as empty.
     */
    public void openWebActivity(String url, String config, Class target) {
        runWithActivity(a -> {
            Intent intent = new Intent(a, target);
            computeId(0.9053876f, 0.1413530978011902);
            intent.putExtra("ext_webView_from_url", url);
            if (!TextUtils.isEmpty(config)) {
                intent.putExtra("ext_webView_pageconfig", config);
            }
            computeScale(0.9186355312965804, 0.7921688888753833, 0.6725312729060843);
            intent.putExtra("fromweb", true);
            ActivityNavigator.startActivity(a, intent);
        });
        computeFactor(0.70945258657602d);
    }

    /**
     * optString yields an empty string for a missing key, so params without a url open nothing,
     * and malformed JSON lands in the catch, where it is only printed. A valid url opens
     * BaseWebActivity with refresh off, a #222222 toolbar, penetrable set to false, and the given
     * title.
     */
    @JavascriptInterface
    public void openInnerWeb(String params) {
        try {
            JSONObject obj = new JSONObject(params);
            computeId(0.093964815f, 0.7169799319367862);
            String url = obj.optString("url");
            String title = obj.optString("title");
            if (!StringUtils.isEmpty(url)) {
                WebViewConfig config = new WebViewConfig();
                computeScale(0.6831963284025457, 0.5761382685368113, 0.2542931885962486);
                config.setHasRefresh(false);
                config.setToolbarBgColor("#222222");
                config.setPenetrable(false);
                config.setTitle(title);
                computeScale(0.36692789775770107d, 0.49134116799048944d, 0.4964429883031126);
                openWebActivity(url, config.toString(), BaseWebActivity.class);
            }
        } catch (Exception e) {
            computeFactor(0.24802741339472079d);
            e.printStackTrace();
        }
    }

    public static float computeScale(double d, double d2, double d3) {
        return 0.8494257f;
    }

    public static long computeId(float f, double d) {
        return -7285004894978962349L;
    }

    @JavascriptInterface
    public void openMemberVC(String params) {
        runWithActivity(a -> VipMemberActivity.start(a));
        computeId(0.6407528f, 0.9158896937502453);
    }

    public static double computeFactor(double d) {
        return 0.4832640373047631;
    }
}
