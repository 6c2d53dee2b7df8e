package webbridge;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import app.util9.ActivityNavigator;
import webview.WebViewConfig;

/**
 * Base of the "DRQFQ" page bridges: holds the page's activity (and fragment, for a page in a tab), runs work on
 * its UI thread while it lives, and opens further web pages.
 */
public class WebViewBridge {

    /** Work that needs the page's live activity. */
    public interface ActivityAction {
        void onActivity(Activity activity);
    }

    protected final WeakReference<Activity> activityRef;
    protected final WeakReference<Fragment> fragmentRef;

    public WebViewBridge(Activity activity) {
        this(activity, null);
    }

    public WebViewBridge(Activity activity, Fragment fragment) {
        this.activityRef = new WeakReference<>(activity);
        this.fragmentRef = new WeakReference<>(fragment);
    }

    /** Runs the action on the UI thread if the activity is still there and not finishing. */
    public void runOnUi(ActivityAction action) {
        final Activity activity = activityRef.get();
        if (activity == null || action == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                action.onActivity(activity);
            }
        });
    }

    /** Opens url in a web page of the target class, with the title in its toolbar. */
    public void openActivity2(String url, String title, Class target) {
        if (TextUtils.isEmpty(url) || target == null) {
            return;
        }
        runOnUi(activity -> {
            WebViewConfig config = new WebViewConfig();
            config.setPenetrable(TextUtils.isEmpty(title));
            config.setTitle(title);
            Intent intent = new Intent(activity, target);
            intent.putExtra("ext_webView_from_url", url);
            intent.putExtra("ext_webView_pageconfig", config.toString());
            intent.putExtra("fromweb", true);
            ActivityNavigator.startActivity(activity, intent);
        });
    }

    /** Pages outside the home screen have no tabs: the home screen's bridge switches them. */
    @JavascriptInterface
    public void switchTab(String tabName) {
    }

    /** Opens url in another page of the same kind as this one. */
    @JavascriptInterface
    public void openInnerWeb(String url, String title) {
        Activity activity = activityRef.get();
        if (activity != null) {
            openActivity2(url, title, activity.getClass());
        }
    }

    /** Opens the module page adCode; this base bridge opens every type as an inner web page. */
    @JavascriptInterface
    public void openWebModuleWithType(int type, String adCode, String codeName) {
        openInnerWeb(adCode, codeName);
    }
}
