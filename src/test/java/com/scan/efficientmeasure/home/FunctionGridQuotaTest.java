package com.scan.efficientmeasure.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.hardware.Sensor;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.scan.efficientmeasure.Device;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ad.config.model.AdConfigBean;
import app.common.FeatureEntryManager;
import app.common.UsageLimiter;
import app.common.VipStatusManager;
import app.data.model.bean.vip.VipInfo;
import app.dorderio.ui.DordeRioActivity;
import app.identify.module.R;
import app.identify.module.ui.module.activity.count.CountIdentifyActivity;
import app.measure.ui.MeasureActivity;
import app.ocr.OcrCaptureActivity;
import app.tools.identify.ui.identify.qrcode.activity.QrCodeIndexActivity;
import dialog.AdCommonTipDialog;
import dorsatia.SplashAdManager;
import server.ReplacementServer;

/**
 * A grid entry (here the QR scan, type 1) of a signed-in user who is not VIP goes
 * through the free-use quota: counts 0 and 1 get the ad prompt first, 2 and 3 open at once; the QR
 * page counts its use in MMKV. A paid user's entries open at once while the VIP state is valid.
 * Signed out, each entry opens its screen at once.
 */
@RunWith(RobolectricTestRunner.class)
public class FunctionGridQuotaTest {

    private FragmentActivity home;

    @BeforeClass
    public static void server() {
        ReplacementServer.start();
    }

    @Before
    public void signedInNotVip() throws InterruptedException {
        // the device login's answer (its "ft" switch) is what makes the account valid
        AdConfigBean.AdConfigModel config = new AdConfigBean().new AdConfigModel();
        config.setFt("1");
        SplashAdManager.getInstance().setAdConfig(config);
        // the VIP state as the server tells it, fetched as the start does (statics of earlier tests hold another clock's)
        List<Boolean> heard = new ArrayList<>();
        VipStatusManager.getInstance().fetchUserDetail(heard::add);
        for (int i = 0; i < 500 && heard.isEmpty(); i++) {
            Thread.sleep(10);
            Device.idle();
        }
        assertFalse(VipStatusManager.getInstance().isVipValid());
        home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private AdCommonTipDialog prompt() {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof AdCommonTipDialog) return (AdCommonTipDialog) f;
        }
        return null;
    }

    @Test
    public void firstUsesGetTheAdPrompt() {
        MMKV.defaultMMKV().encode("qr_code_number_of_use", 0);
        FeatureEntryManager.getInstance().navigateTo(home, 1);
        Device.idle();
        AdCommonTipDialog prompt = prompt();
        assertTrue("the ad prompt shows", prompt != null);
        CharSequence tip = ((TextView) prompt.requireView().findViewById(R.id.tv_tip_content)).getText();
        assertEquals(home.getString(R.string.pub_identify_common_ad_tip, home.getString(R.string.pub_identify_identify_qr_code)), tip.toString());
        assertEquals("解锁 in bold", 1, ((android.text.Spanned) tip).getSpans(0, tip.length(), android.text.style.StyleSpan.class).length);
        assertNull("nothing opens before the prompt is answered", Shadows.shadowOf(home).getNextStartedActivity());
        prompt.dismiss();
    }

    @Test
    public void thirdUseOpensAtOnceAndIsCounted() {
        MMKV.defaultMMKV().encode("qr_code_number_of_use", 2);
        FeatureEntryManager.getInstance().navigateTo(home, 1);
        Device.idle();
        assertNull(prompt());
        Intent next = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(QrCodeIndexActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(QrCodeIndexActivity.class, next).setup();
        assertEquals(3, MMKV.defaultMMKV().decodeInt("qr_code_number_of_use", 0));
    }

    @Test
    public void usesStopCountingAtFourAndAPermanentUnlockStaysOpen() {
        MMKV.defaultMMKV().encode("qr_code_number_of_use", 4);
        MMKV.defaultMMKV().encode("QR_CODE_IS_FIRST_PERMANENT_UNLOCK", false);
        assertTrue(UsageLimiter.getInstance().consumeQuota("qr_code_number_of_use", "QR_CODE_IS_FIRST_PERMANENT_UNLOCK"));
        assertEquals(4, MMKV.defaultMMKV().decodeInt("qr_code_number_of_use", 0));

        MMKV.defaultMMKV().encode("qr_code_number_of_use", -1);
        FeatureEntryManager.getInstance().navigateTo(home, 1);
        Device.idle();
        assertNull(prompt());
        assertEquals(QrCodeIndexActivity.class.getName(), Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void paidUserOpensAtOnceUntilTheValidityWindowEnds() {
        VipInfo paid = new VipInfo();
        paid.setVip(true);
        paid.setValidTime(3600);
        VipStatusManager.getInstance().applyUserDetail(paid);
        MMKV.defaultMMKV().encode("qr_code_number_of_use", 0);
        FeatureEntryManager.getInstance().navigateTo(home, 1);
        Device.idle();
        assertNull(prompt());
        assertEquals(QrCodeIndexActivity.class.getName(), Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        ShadowSystemClock.advanceBy(Duration.ofSeconds(3601));
        FeatureEntryManager.getInstance().navigateTo(home, 1);
        Device.idle();
        assertTrue("the window is over: the prompt is back", prompt() != null);
        prompt().dismiss();
        Device.idle();
        VipStatusManager.getInstance().applyUserDetail(new VipInfo()); // unpaid again for later tests
    }

    @Test
    public void signedOutEntriesOpenTheirScreens() {
        AdConfigBean.AdConfigModel signedOut = new AdConfigBean().new AdConfigModel();
        signedOut.setFt("0");
        SplashAdManager.getInstance().setAdConfig(signedOut);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Device.addSensors(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD);
        Object[][] entries = {{2, OcrCaptureActivity.class}, {7, MeasureActivity.class}, {10, DordeRioActivity.class},
                {1202, CountIdentifyActivity.class}, {12, CountIdentifyActivity.class}};
        for (Object[] entry : entries) {
            FeatureEntryManager.getInstance().navigateTo(home, (Integer) entry[0]);
            Device.idle();
            Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(((Class<?>) entry[1]).getName(), next.getComponent().getClassName());
        }
        assertNull(prompt());
        // the count type chosen last (1202) stays for the shared count page; type 12 leaves it
        assertEquals(1202, MMKV.defaultMMKV().decodeInt("COUNT_TYPE", 0));
    }
}
