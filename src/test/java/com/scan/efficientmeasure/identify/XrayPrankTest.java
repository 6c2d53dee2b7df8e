package com.scan.efficientmeasure.identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.widget.ImageView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.identify.R;
import app.identify.scanbody.BodyScanResultActivity;
import server.ReplacementServer;

/** The X-ray prank: the chosen body part is "scanned" and its X-ray shown. */
@RunWith(RobolectricTestRunner.class)
public class XrayPrankTest {

    @BeforeClass
    public static void server() {
        ReplacementServer.start();
    }

    /** From the AI tab's X-ray entry: the right foot is picked, scanned, and its X-ray shown. */
    @Test
    public void rightFootIsScannedAndItsXrayShown() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FromTheStart start = FromTheStart.home(null);
        start.tap("AI工具", "X光模拟器", "右脚");
        // the ad hint (the device is signed in), the tip and the flash switch (off) show their words
        for (String label : new String[] {"tv_watch_ad_tip", "tv_tip", "tv_flash_status"}) assertTrue(label, start.find(label).getWidth() > 0);
        start.tap("tv_start_scan");
        BodyScanResultActivity result = start.until(BodyScanResultActivity.class);
        assertEquals("RIGHT_FOOT", result.getIntent().getStringExtra("bodyPart"));
        assertEquals(R.drawable.pub_identify_4_right_foot_result,
                Shadows.shadowOf(((ImageView) start.find("iv_result")).getDrawable()).getCreatedFromResId());
    }
}
