package app.util9;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import app.device2.HostProvider;
import app.velmetro.Analytics;
import app.velmetro.VelmeTro;
import app.web.ui.DeletePolicyActivity;
import sdk.login.SdkManager;
import sdk.login.ShareProvider;
import ui.webview.config.WebViewConfig;

/**
 * Opens the app's web pages: a page config (its subtitle, else its url, is the address), the pages of the user
 * centre on the web host, and pages by type. Lifecycle hooks of the web pages.
 */
public final class PageLauncher {

    public static final String EXTRA_URL = "ext_webView_from_url";
    public static final String EXTRA_PAGE_CONFIG = "ext_webView_pageconfig";

    private PageLauncher() {
    }

    /** Opens url in the config's page class, else as the SDK opens its pages (VelmeTro.loadAd). */
    private static void start(Activity activity, Class target, String url, String pageConfigJson) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        if (target == null) {
            VelmeTro.loadAd(0, url, pageConfigJson, activity);
            return;
        }
        Intent intent = new Intent(activity, target);
        intent.putExtra(EXTRA_URL, url);
        if (!TextUtils.isEmpty(pageConfigJson)) {
            intent.putExtra(EXTRA_PAGE_CONFIG, pageConfigJson);
        }
        ActivityNavigator.startActivity(activity, intent);
    }

    public static void launch(Activity activity, WebViewConfig config) {
        String url = TextUtils.isEmpty(config.getSubtitle()) ? config.getUrl() : config.getSubtitle();
        start(activity, config.getActivityClass(), url, config.toString());
    }

    public static void launchWebPage(Activity activity, WebViewConfig config) {
        launch(activity, config);
    }

    /** Opens url in the web page with the title in a toolbar. */
    public static void openWebPage(Activity activity, String url, String title) {
        WebViewConfig config = new WebViewConfig().setUrl(url);
        if (!TextUtils.isEmpty(title)) {
            config.setPenetrable(false).setTitle(title);
        }
        start(activity, null, url, config.toString());
    }

    /** Opens a page by type, as the SDK opens its pages (see VelmeTro.loadAd). */
    public static void openWebPage(Activity activity, int type, String url, String pageConfigJson) {
        VelmeTro.loadAd(type, url, pageConfigJson, activity);
    }

    private static void openWebHostPage(Activity activity, String path, String title) {
        openWebPage(activity, HostProvider.getWebHost() + path, title);
    }

    /** The user centre. */
    public static void openPage(Activity activity) {
        openWebHostPage(activity, "usercenter", null);
    }

    /** The withdraw page, as the share service opens it. */
    public static void openWithdrawPage(Activity activity) {
        ShareProvider share = SdkManager.getShareService();
        if (share != null) {
            share.onShareResult(activity);
        }
    }

    public static void openFeedbackPage(Activity activity) {
        openWebHostPage(activity, "feedback", "联系客服");
    }

    public static void openPersonPage(Activity activity) {
        openWebHostPage(activity, "person", "个人资料");
    }

    public static void openVersionPage(Activity activity) {
        openWebHostPage(activity, "version", "当前版本");
    }

    /** The privacy policy from the app's rows, once consent was given: on the page that can withdraw it. */
    public static void openPrivacyPage(Activity activity) {
        start(activity, DeletePolicyActivity.class, HostProvider.getWebHost() + "privacy", null);
    }

    public static void openAgreementPage(Activity activity) {
        openWebHostPage(activity, "agreement", "用户协议");
    }

    /** The privacy policy from the consent page. */
    public static void launchPrivacyPolicy(Activity activity) {
        openWebHostPage(activity, "privacy", "隐私政策");
    }

    public static void launchUserAgreement(Activity activity) {
        openAgreementPage(activity);
    }

    // ---- lifecycle of a web page ----

    public static void open(Activity page) {
        show(page);
    }

    /** A web page came to the front: its screen view is tracked. */
    public static void show(Activity page) {
        Analytics.trackAppViewScreen();
    }

    public static void resume(Activity page) {
        show(page);
    }

    /** Leaving the front needs nothing: the page keeps its state until it is closed. */
    public static void pause(Activity page) {
    }

    public static void hide(Activity page) {
    }

    public static void close(Activity page) {
    }

    /** Closes the page. */
    public static void dismiss(Activity page) {
        if (page != null && !page.isFinishing()) {
            page.finish();
        }
    }

    /** Loads the page again. */
    public static void refresh(Activity page) {
        if (page != null && !page.isFinishing()) {
            page.recreate();
        }
    }
}
