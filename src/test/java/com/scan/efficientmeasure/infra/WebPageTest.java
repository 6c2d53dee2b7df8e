package com.scan.efficientmeasure.infra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.scan.efficientmeasure.Device;
import com.scan.efficientmeasure.identify.FromTheStart;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.member.ui.VipMemberActivity;
import app.web.bridge.WebModuleBridge;
import app.webview.fragment2.WebViewActivity;
import server.ReplacementServer;
import vch.qqf.common.dto.QfqModuleConfig;

/** The app's web pages (activity and tab fragment) with their "DRQFQ" bridges. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    private static String server;

    @BeforeClass
    public static void server() {
        server = ReplacementServer.start();
    }

    /** The settings tab's agreement row opens the server's page in the app's web page (the share service's class). */
    @Test
    public void agreementRowOpensTheServerPageInTheAppsWebPage() {
        Intent started = tapSettingsRow("用户协议");
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, started).setup().get();
        assertFalse(page.isFinishing());
        assertEquals(server + "agreement", Shadows.shadowOf(page.getWebView()).getLastLoadedUrl());
    }

    /** The page failing to connect shows the error view; its reload button loads again, and the new load hides it. */
    @Test
    public void pageThatCannotConnectShowsTheErrorViewUntilReloaded() {
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, tapSettingsRow("用户协议")).setup().get();
        WebView web = page.getWebView();
        String url = Shadows.shadowOf(web).getLastLoadedUrl();
        android.webkit.WebViewClient client = Shadows.shadowOf(web).getWebViewClient();
        android.view.View error = page.findViewById(com.scan.efficientmeasure.R.id.netErrorView);
        client.onReceivedError(web, android.webkit.WebViewClient.ERROR_CONNECT, "refused", url);
        assertEquals(android.view.View.VISIBLE, error.getVisibility());
        page.findViewById(com.scan.efficientmeasure.R.id.reloadPageBtn).performClick();
        assertEquals(1, Shadows.shadowOf(web).getReloadInvocations());
        client.onPageStarted(web, url, null);
        assertEquals(android.view.View.GONE, error.getVisibility());
    }

    /** The page asks for a banner and closes it before the ad reports it shown: the late report is let go. */
    @Test
    public void bannerClosedBeforeItsAdShowsIsLetGo() throws Exception {
        FromTheStart start = FromTheStart.home(null);
        start.tap("设置", "用户协议");
        WebViewActivity page = start.until(WebViewActivity.class);
        WebModuleBridge bridge = (WebModuleBridge) Shadows.shadowOf(page.getWebView()).getJavascriptInterface("DRQFQ");
        bridge.loadAdvertViewInPos("{\"adType\":\"banner\",\"adCode\":\"web_banner\"}");
        // the ad comes into the banner (one task of the app's); its shown report is the next
        for (int i = 0; i < 100 && !start.shows("Banner ad"); i++) Shadows.shadowOf(Looper.getMainLooper()).runOneTask();
        assertTrue(start.shows("Banner ad"));
        bridge.closeAdvertViewInPos("banner");
        start.settle(1000);
        assertFalse(start.shows("Banner ad"));
        assertFalse(page.isFinishing());
    }

    /** Taps the row showing text on the settings tab (SettingFragmentModule's page); returns the page it starts. */
    static Intent tapSettingsRow(String text) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new app.fragment4.SettingFragmentModule().createFragment()).commitNow();
        Device.idle();
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        host.getWindow().getDecorView().findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
        ((android.view.View) found.get(0).getParent()).performClick();
        Device.idle();
        return Shadows.shadowOf(host).getNextStartedActivity();
    }

    /**
     * A web tab of the navigation list (QFQ_WEB) gives the X5 web fragment, which loads the page its entry names
     * (once the device is logged in), and whose "DRQFQ" bridge (WebModuleBridge) opens the member centre.
     */
    @Test
    public void webTabShowsTheServerPageWithItsBridge() throws Exception {
        app.webview.fragment2.WebViewFragment fragment = webTab();
        FragmentActivity host = (FragmentActivity) fragment.getActivity();
        com.tencent.smtt.sdk.WebView x5 = fragment.getWebView();
        WebView web = (WebView) x5.getView();
        Device.until(() -> (server + "tab").equals(Shadows.shadowOf(web).getLastLoadedUrl()));
        Object bridge = Shadows.shadowOf(web).getJavascriptInterface("DRQFQ");
        assertTrue(bridge instanceof WebModuleBridge);
        ((WebModuleBridge) bridge).openMemberCenter();
        Device.idle();
        assertEquals(VipMemberActivity.class.getName(),
                Shadows.shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    /** The web tab's legacy page bridge (jsbridge3, under a hidden name) keeps page data and copies text. */
    @Test
    public void legacyPageBridgeKeepsDataAndCopiesText() {
        WebView web = (WebView) webTab().getWebView().getView();
        app.jsbridge3.JsBridge bridge = (app.jsbridge3.JsBridge) Shadows.shadowOf(web).getJavascriptInterface("");
        bridge.writeData("level", "3");
        assertEquals("3", bridge.readData("level"));
        bridge.removeData("level");
        assertEquals(null, bridge.readData("level"));
        bridge.copyText("code 42");
        android.content.ClipboardManager clipboard = web.getContext().getSystemService(android.content.ClipboardManager.class);
        assertEquals("code 42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** A web tab of the navigation list (QFQ_WEB), shown as the home shows a tab's page. */
    static app.webview.fragment2.WebViewFragment webTab() {
        QfqModuleConfig config = new Gson().fromJson("{\"name\":\"QFQ_WEB\",\"url\":\"" + ReplacementServer.start() + "tab\"}",
                QfqModuleConfig.class);
        app.fragment4.WebFragmentModule module = new app.fragment4.WebFragmentModule();
        module.init(Robolectric.buildActivity(FragmentActivity.class).get(), config);
        app.webview.fragment2.WebViewFragment fragment = (app.webview.fragment2.WebViewFragment) module.createFragment();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Device.idle();
        return fragment;
    }
}
