package com.scan.efficientmeasure.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.fragment2.TabManager;
import galvebex.jjkgtv9.sjclfu1.login.WxLoginManager;
import sdk.login.SdkManager;
import server.ReplacementServer;

/** Issue 9 job 4: WeChat sign-in (login type 1) reports a missing app id, and with one, that WeChat is not installed. */
@RunWith(RobolectricTestRunner.class)
public class WechatLoginTest {

    @BeforeClass
    public static void server() {
        ReplacementServer.start();
    }

    @Test
    public void wechatLoginReportsWechatMissing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Object[]> heard = new ArrayList<>();
        // no app id held, and none in the navigation the server gave
        WxLoginManager.getInstance().getConfig().setBundleId("");
        if (TabManager.getInstance().getNavigationConfig() != null) TabManager.getInstance().getNavigationConfig().setWeChatAppID("");
        SdkManager.getAuthService().loginByType(activity, 1, (ok, msg) -> heard.add(new Object[] {ok, msg}));
        assertEquals(1, heard.size());
        assertFalse((Boolean) heard.get(0)[0]);
        assertEquals("请联系客服绑定微信APPId", heard.get(0)[1]);

        // with an app id, the WeChat SDK finds no WeChat installed
        WxLoginManager.getInstance().getConfig().setBundleId("wx0123456789abcdef");
        SdkManager.getAuthService().loginByType(activity, 1, (ok, msg) -> heard.add(new Object[] {ok, msg}));
        assertFalse((Boolean) heard.get(1)[0]);
        assertEquals("绑定微信取消,没有微信", heard.get(1)[1]);
    }
}
