package com.scan.efficientmeasure.member;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.scan.efficientmeasure.identify.FromTheStart;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import app.jsbridge.WebJsBridge;
import server.ReplacementServer;

/**
 * From the start: on the user-centre tab's withdraw page, the page's script asks the bridge
 * ("DRQFQ") to bind WeChat; WeChat sign-in reports that WeChat is missing, and the page hears bindWechatResult(0).
 */
@RunWith(RobolectricTestRunner.class)
public class WechatLoginTest {

    @BeforeClass
    public static void server() {
        ReplacementServer.start();
    }

    private static WebView webView(View v) {
        if (v instanceof WebView) return (WebView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void bindingWechatFromTheUserCentreReportsWechatMissing() throws Exception {
        FromTheStart start = FromTheStart.home(null);
        start.tap("我的");
        start.tap("withdrawBtn");
        Activity page = start.top();
        WebView web = webView(page.getWindow().getDecorView());
        ((WebJsBridge) Shadows.shadowOf(web).getJavascriptInterface("DRQFQ")).bindWechat(); // as the page's script does
        start.settle(1000);
        assertEquals("绑定微信取消,没有微信", ShadowToast.getTextOfLatestToast());
        assertEquals("javascript:bindWechatResult(0)", Shadows.shadowOf(web).getLastLoadedUrl());
    }
}
