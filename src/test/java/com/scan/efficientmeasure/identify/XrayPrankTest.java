package com.scan.efficientmeasure.identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.scan.efficientmeasure.Device;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;

import app.identify.R;
import app.identify.scanbody.BodyScanResultActivity;
import app.identify.scanbody.ScanBodyActivity;
import app.identify.scanbody.SelectBodyPartActivity;
import server.ReplacementServer;

/** Issue 7 job 9: the X-ray prank: the chosen body part is "scanned" and its X-ray shown. */
@RunWith(RobolectricTestRunner.class)
public class XrayPrankTest {

    @BeforeClass
    public static void server() {
        ReplacementServer.start();
    }

    @Test
    public void rightFootIsScannedAndItsXrayShown() throws Exception {
        Activity select = Robolectric.buildActivity(SelectBodyPartActivity.class).setup().get();
        select.findViewById(R.id.tv_right_foot).performClick();
        Intent scan = Shadows.shadowOf(select).getNextStartedActivity();
        assertEquals(ScanBodyActivity.class.getName(), scan.getComponent().getClassName());
        assertEquals("RIGHT_FOOT", scan.getStringExtra("bodyPart"));

        Activity scanner = Robolectric.buildActivity(ScanBodyActivity.class, scan).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        scanner.findViewById(R.id.tv_start_scan).performClick();
        Intent result = null;
        for (int i = 0; i < 300 && result == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5);
            Device.idle();
            Intent next = Shadows.shadowOf(scanner).getNextStartedActivity();
            if (next != null && next.getComponent() != null
                    && next.getComponent().getClassName().equals(BodyScanResultActivity.class.getName())) {
                result = next;
            }
        }
        assertNotNull("the result opened after the scan", result);
        assertEquals("RIGHT_FOOT", result.getStringExtra("bodyPart"));
        Robolectric.buildActivity(BodyScanResultActivity.class, result).setup();
    }
}
