package com.scan.efficientmeasure.infra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.scan.efficientmeasure.Device;
import com.scan.efficientmeasure.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.lib.main.ui.withdraw.dialog.WithdrawTipDialog;
import app.web.bridge.WebModuleBridge;
import galvebex.jjkgtv9.sjclfu1.login.WxLoginManager;
import server.ReplacementServer;

/** The withdraw prompt, with its privacy checkbox. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTipTest {

    @BeforeClass
    public static void server() {
        ReplacementServer.start();
    }

    private static WithdrawTipDialog show(String type, List<Object> heard) {
        Activity caller = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WithdrawTipDialog.show(caller, type, (success, msg) -> heard.add(success + " " + msg));
        Intent started = Shadows.shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(WithdrawTipDialog.class, started).setup().get();
    }

    /** WeChat withdraw: confirming opens WeChat through the auth service; without WeChat the caller hears a failure. */
    @Test
    public void wechatWithdrawGoesToTheAuthService() {
        List<Object> heard = new ArrayList<>();
        WithdrawTipDialog dialog = show("wechat", heard);
        assertEquals("微信提现", ((TextView) dialog.findViewById(R.id.tv_btn)).getText().toString());
        dialog.findViewById(R.id.btn_positive).performClick();
        Device.idle();
        assertEquals("打开微信中", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isFinishing());
        assertEquals(1, heard.size());
        assertTrue(heard.get(0).toString().startsWith("false"));
    }

    /** A web page binding Alipay through its bridge (as the withdraw page does) asks with the prompt; "no" tells the page. */
    @Test
    public void webPageBindingAsksWithThePromptAndNoTellsThePage() throws Exception {
        app.webview.fragment2.WebViewFragment tab = WebPageTest.webTab();
        android.webkit.WebView web = (android.webkit.WebView) tab.getWebView().getView();
        ((WebModuleBridge) Shadows.shadowOf(web).getJavascriptInterface("DRQFQ")).bindAuthPlatform("alipay");
        WithdrawTipDialog dialog = promptStartedFrom(tab);
        assertEquals("支付宝提现", ((TextView) dialog.findViewById(R.id.tv_btn)).getText().toString());
        dialog.findViewById(R.id.btn_negative).performClick();
        Device.idle();
        assertTrue(dialog.isFinishing());
        assertEquals("javascript:afterBindAuthPlatform(\"0\",\"用户取消\")", Shadows.shadowOf(web).getLastLoadedUrl());
    }

    /** bindWechatV2 with the page's own callback name: "no" hands it the result as one quoted JSON string. */
    @Test
    public void pageOwnCallbackGetsTheResultAsAQuotedJsonString() throws Exception {
        app.webview.fragment2.WebViewFragment tab = WebPageTest.webTab();
        android.webkit.WebView web = (android.webkit.WebView) tab.getWebView().getView();
        ((WebModuleBridge) Shadows.shadowOf(web).getJavascriptInterface("DRQFQ")).bindWechatV2("{\"platform\":\"alipay\",\"funName\":\"onBind\"}");
        WithdrawTipDialog dialog = promptStartedFrom(tab);
        dialog.findViewById(R.id.btn_negative).performClick();
        Device.idle();
        assertEquals("javascript:onBind(\"{\\\"result\\\":\\\"0\\\"}\")", Shadows.shadowOf(web).getLastLoadedUrl());
    }

    /** The prompt the web tab's page starts, once it has started it. */
    private static WithdrawTipDialog promptStartedFrom(app.webview.fragment2.WebViewFragment tab) throws InterruptedException {
        Intent started = null;
        for (int i = 0; i < 500 && started == null; i++) {
            Thread.sleep(10);
            Device.idle();
            started = Shadows.shadowOf(tab.getActivity()).getNextStartedActivity();
        }
        return Robolectric.buildActivity(WithdrawTipDialog.class, started).setup().get();
    }

    /** Where consent is required the box shows, and an unticked box keeps the prompt open. */
    @Test
    public void requiredPrivacyBoxMustBeTicked() {
        WxLoginManager.getInstance().getConfig().setConsentRequired(true);
        try {
            WithdrawTipDialog dialog = show("alipay", new ArrayList<>());
            assertEquals(View.VISIBLE, dialog.findViewById(R.id.ll_privacy).getVisibility());
            dialog.findViewById(R.id.btn_positive).performClick();
            Device.idle();
            assertEquals("请勾选同意协议", ShadowToast.getTextOfLatestToast());
            assertFalse(dialog.isFinishing());
            ((CheckBox) dialog.findViewById(R.id.cbx_privacy)).setChecked(true);
            // a second tap on the same button counts after the click interval
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            dialog.findViewById(R.id.btn_positive).performClick();
            assertTrue(dialog.isFinishing());
        } finally {
            WxLoginManager.getInstance().getConfig().setConsentRequired(false);
        }
    }
}
