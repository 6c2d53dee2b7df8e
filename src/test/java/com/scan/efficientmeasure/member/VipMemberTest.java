package com.scan.efficientmeasure.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.scan.efficientmeasure.Device;
import com.scan.efficientmeasure.identify.FromTheStart;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.ArrayList;
import java.util.List;

import app.common.VipStatusManager;
import app.member.pay.dialog.VipPayDialog;
import app.member.ui.VipMemberActivity;
import app.pay.PayManager;
import app.sdk.reward.R;
import server.ReplacementServer;

/**
 * The VIP page shows the server's price options and pay channel; paying leaves
 * the user not VIP; back offers the retention dialog once.
 */
@RunWith(RobolectricTestRunner.class)
public class VipMemberTest {

    @BeforeClass
    public static void server() {
        ReplacementServer.start();
    }

    @Before
    public void framesOnlyAsTimePasses() {
        ShadowChoreographer.setPaused(true); // the page's coupon countdown runs for ever
    }

    @After
    public void framesAtOnce() {
        ShadowChoreographer.setPaused(false);
    }

    /** From the start: the home's VIP entry opens the page, which shows the server's price options. */
    static FromTheStart openPage() throws Exception {
        FromTheStart start = FromTheStart.home(null);
        start.tap("iv_vip_enter");
        // the page, not the home's red packet if one opened over it since; its price cards once laid out (a frame after the answer)
        RecyclerView prices = start.until(VipMemberActivity.class).findViewById(R.id.rv_price);
        start.until(() -> prices.getChildCount() > 0);
        return start;
    }

    /**
     * From the start: the home's VIP entry opens the page. The channel and option names the app keeps are
     * hidden (empty), and the server answers them so: the page offers its one channel, binds the account
     * with the WeChat app id of the server's navigation, orders, and the billing stand-in leaves it unpaid.
     */
    @Test
    public void vipEntryPaysThroughTheServersChannelAndTheUserStaysNotVip() throws Exception {
        FromTheStart start = openPage();
        VipMemberActivity page = start.until(VipMemberActivity.class);
        assertEquals(3, ((RecyclerView) page.findViewById(R.id.rv_price)).getAdapter().getItemCount());
        // the weekly card first: 6 yuan over 7 days, cut to two decimals
        assertTrue(((TextView) page.findViewById(R.id.tv_price)).getText().toString().startsWith("0.85"));
        // each card's price follows the one-character currency sign its enlarged span leaves out
        assertEquals("¥6", ((TextView) ((RecyclerView) page.findViewById(R.id.rv_price)).getChildAt(0)
                .findViewById(R.id.tv_member_price)).getText().toString());
        assertEquals(1, ((RecyclerView) page.findViewById(R.id.rv_pay)).getAdapter().getItemCount());
        // each of the ten feature rows shows, with its normal-user mark
        RecyclerView features = page.findViewById(R.id.rv_vip_function);
        assertEquals(10, features.getChildCount());
        assertTrue(features.getChildAt(9).findViewById(R.id.iv_not).getWidth() > 0);
        // the asset's three member comments, each with its name and stars, the last without a divider
        RecyclerView comments = page.findViewById(R.id.rv_comment);
        assertEquals(3, comments.getChildCount());
        assertEquals("小林", ((TextView) comments.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals(5, ((RecyclerView) comments.getChildAt(0).findViewById(R.id.rv_star)).getChildCount());
        assertTrue(comments.getChildAt(0).findViewById(R.id.divider).isShown());
        assertFalse(comments.getChildAt(2).findViewById(R.id.divider).isShown());
        assertEquals("alipay", PayManager.getInstance().findChannel(""));
        // the order is made while the loading dialog shows; the billing stand-in answers unpaid and it goes
        List<String> loading = loading(page.getSupportFragmentManager());
        start.tap("cb_privacy", "tv_open");
        start.until(() -> loading.contains("gone"));
        assertEquals(List.of("shown", "gone"), loading);
        assertEquals(page, start.top());
        assertFalse(VipStatusManager.getInstance().isVipValid());
    }

    /** Records the loading dialogs a fragment manager shows and closes. */
    static List<String> loading(FragmentManager manager) {
        List<String> loading = new ArrayList<>();
        manager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
                loading.add("shown");
            }

            @Override
            public void onFragmentDetached(FragmentManager fm, Fragment f) {
                loading.add("gone");
            }
        }, false);
        return loading;
    }

    /**
     * Job 2: back offers the retention dialog at the chosen price; paying from it is refused, its loading closes
     * and the dialog stays for another try. Once closed, back closes the page (the offer comes once).
     */
    @Test
    public void retentionDialogPayRefusedLeavesItOpenForAnotherTry() throws Exception {
        FromTheStart start = openPage();
        VipMemberActivity page = start.until(VipMemberActivity.class);
        page.onBackPressed();
        start.settle(300);
        VipPayDialog dialog = (VipPayDialog) page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VipPayDialog).findFirst().orElse(null);
        assertTrue(((TextView) dialog.getView().findViewById(R.id.tv_open)).getText().toString().contains("0.85"));
        List<String> loading = loading(dialog.getChildFragmentManager());
        dialog.getView().findViewById(R.id.cb_privacy2).performClick();
        for (int attempt = 1; attempt <= 2; attempt++) {
            start.settle(600); // taps of the pay button within 500 ms count once
            dialog.getView().findViewById(R.id.tv_open).performClick();
            int shownAndGone = 2 * attempt;
            start.until(() -> loading.size() >= shownAndGone);
        }
        assertEquals(List.of("shown", "gone", "shown", "gone"), loading);
        assertTrue(dialog.isAdded());
        assertFalse(VipStatusManager.getInstance().isVipValid());
        dialog.getView().findViewById(R.id.iv_close).performClick();
        Device.idle();
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }

    /**
     * Job 1: with the server unreachable the page offers no option and leaves no loading; back then closes it
     * at once (no retention offer without an option). Once the server answers again, the page offers its options.
     */
    @Test
    public void payOptionsFailingLeaveNoOfferAndALaterVisitLoadsThem() throws Exception {
        FromTheStart start = FromTheStart.home(null);
        java.net.ServerSocket free = new java.net.ServerSocket(0);
        free.close();
        System.setProperty("app.server", "http://127.0.0.1:" + free.getLocalPort() + "/");
        try {
            start.tap("iv_vip_enter");
            start.settle(2000);
            // the request runs on its own thread: wait for its failure to close the loading
            for (int i = 0; i < 300 && !((FragmentActivity) start.top()).getSupportFragmentManager().getFragments().isEmpty(); i++) {
                start.settle(100);
                Thread.sleep(20);
            }
        } finally {
            System.setProperty("app.server", ReplacementServer.start());
        }
        VipMemberActivity page = (VipMemberActivity) start.top();
        assertEquals(0, ((RecyclerView) page.findViewById(R.id.rv_price)).getAdapter().getItemCount());
        assertTrue(page.getSupportFragmentManager().getFragments().isEmpty());
        page.onBackPressed();
        assertTrue(page.isFinishing());
        start.settle(500);
        start.tap("iv_vip_enter");
        RecyclerView prices = start.top().findViewById(R.id.rv_price);
        start.until(() -> prices.getAdapter().getItemCount() > 0);
        assertEquals(3, prices.getAdapter().getItemCount());
    }
}
