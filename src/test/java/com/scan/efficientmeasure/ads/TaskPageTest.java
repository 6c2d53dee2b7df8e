package com.scan.efficientmeasure.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scan.efficientmeasure.R;
import com.scan.efficientmeasure.identify.FromTheStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import ad.popup.WebBrowserActivity;
import ad.popup.WebViewActivity;
import app.jsbridge3.JsBridge;
import app.reward.dialog.AdLaunchActivity;
import server.ReplacementServer;

/** The H5 task pages, loaded from the server. */
@RunWith(RobolectricTestRunner.class)
public class TaskPageTest {

    /**
     * From the start: the user centre's task opens its H5 page in the app's browser, under its title; the page's
     * script opens an X5 page through its bridge (registered under the hidden, empty name).
     */
    @Test
    public void theUserCentresTaskPageLoadsFromTheServer() throws Exception {
        String server = ReplacementServer.start();
        FromTheStart start = FromTheStart.home(null);
        start.packetClosed();
        start.tap("我的");
        for (int i = 0; i < 100 && start.top() instanceof AdLaunchActivity; i++) start.settle(100); // the tab's interstitial page closes itself
        LinearLayout tasks = start.top().findViewById(R.id.taskPnl);
        start.until(() -> tasks.getChildCount() > 0);
        start.tap("每日签到"); // the server's task of action 6: a web page
        Activity page = start.top();
        assertTrue(page + "", page instanceof WebBrowserActivity); // the share service's page class is one
        WebView view = ((WebBrowserActivity) page).getWebView();
        assertEquals(server + "page/checkin", view.getUrl());
        assertEquals("每日签到", ((TextView) page.findViewById(R.id.title_tv)).getText().toString()); // the task's title, in its page config
        WebBrowserActivity recreated = Robolectric.buildActivity(WebBrowserActivity.class, page.getIntent()).setup().recreate().get();
        assertEquals(server + "page/checkin", recreated.getWebView().getUrl()); // the page's address outlives a recreate

        ((JsBridge) Shadows.shadowOf(view).getJavascriptInterface("")).openX5InnerUrl(server + "page/task", "", "任务");
        WebViewActivity x5 = start.until(WebViewActivity.class);
        assertEquals(server + "page/task", ((com.tencent.smtt.sdk.WebView) x5.findViewById(R.id.tbsWebview)).getUrl());
    }
}
