package com.scan.efficientmeasure.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.scan.efficientmeasure.Device;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import app.common.VipStatusManager;
import app.member.pay.dialog.VipPayDialog;
import app.member.ui.VipMemberActivity;
import app.pay.PayManager;
import app.sdk.reward.AppResources;
import app.wxapi.AppInfo;
import server.ReplacementServer;

/**
 * Issue 9 jobs 1 and 2: the VIP page shows the server's price options; the channel names are hidden
 * (empty), so no pay channel can be chosen and the user stays not VIP; back offers the retention dialog once.
 */
@RunWith(RobolectricTestRunner.class)
public class VipMemberTest {

    @BeforeClass
    public static void server() {
        ReplacementServer.start();
    }

    static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            Device.idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The page as VipMemberActivity.start opens it, with one channel the server lists (its key is hidden). */
    static ActivityController<VipMemberActivity> openPage() throws InterruptedException {
        if (PayManager.getInstance().getChannels().isEmpty()) {
            AppInfo alipay = new AppInfo();
            alipay.setChannel("alipay");
            alipay.setPlatform("alipay");
            PayManager.getInstance().getChannels().add(alipay);
        }
        ActivityController<VipMemberActivity> page = Robolectric.buildActivity(VipMemberActivity.class).setup();
        RecyclerView prices = page.get().findViewById(AppResources.id.rv_price);
        until(() -> prices.getAdapter().getItemCount() > 0);
        return page;
    }

    @Test
    public void pricesComeFromTheServerAndNothingCanBePaid() throws Exception {
        VipMemberActivity page = openPage().get();
        assertEquals(3, ((RecyclerView) page.findViewById(AppResources.id.rv_price)).getAdapter().getItemCount());
        // the weekly card first: 6 yuan over 7 days, cut to two decimals
        assertTrue(((TextView) page.findViewById(AppResources.id.tv_price)).getText().toString().startsWith("0.85"));
        assertEquals(0, ((RecyclerView) page.findViewById(AppResources.id.rv_pay)).getAdapter().getItemCount());
        ((CheckBox) page.findViewById(AppResources.id.cb_privacy)).setChecked(true);
        page.findViewById(AppResources.id.tv_open).performClick();
        Device.idle();
        assertFalse(page.isFinishing());
        assertFalse(VipStatusManager.getInstance().isVipValid());
    }

    @Test
    public void backOffersTheRetentionDialogOnceThenCloses() throws Exception {
        ActivityController<VipMemberActivity> page = openPage();
        page.get().onBackPressed();
        Device.idle();
        VipPayDialog dialog = (VipPayDialog) page.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VipPayDialog).findFirst().orElse(null);
        assertTrue(dialog != null && dialog.isAdded());
        assertTrue(((TextView) dialog.getView().findViewById(AppResources.id.tv_open)).getText().toString().contains("0.85"));
        assertFalse(page.get().isFinishing());
        dialog.getView().findViewById(AppResources.id.iv_close).performClick();
        Device.idle();
        assertFalse(dialog.isAdded());
        page.get().onBackPressed();
        assertTrue(page.get().isFinishing());
        assertFalse(VipStatusManager.getInstance().isVipValid());
    }
}
