package com.scan.efficientmeasure.identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.Manifest;
import android.hardware.Sensor;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.scan.efficientmeasure.Device;
import com.tencent.mmkv.MMKV;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.measure.ui.MeasureActivity;
import server.ReplacementServer;

/** The AR measure screen's eye-height dialog, as the identify tab's measure entry opens it. */
@RunWith(RobolectricTestRunner.class)
public class HeightDialogTest {

    @BeforeClass
    public static void server() {
        ReplacementServer.start();
    }

    /** A typed height of 0 is refused and the dialog stays; 175 is shown on the screen and kept. */
    @Test
    public void typedEyeHeightIsShownAndKeptAndZeroIsRefused() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Device.addSensors(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD);
        FromTheStart start = FromTheStart.home(null);
        // the third use of the day opens at once (the first two offer an ad first)
        MMKV.defaultMMKV().encode("measure_number_of_use", 2);
        start.tap("识别", "AR测量");
        FragmentActivity measure = start.until(MeasureActivity.class);
        start.tap("ll_body_height");
        ((TextView) start.find("et_height")).setText("0");
        start.tap("tv_confirm");
        assertNotNull(measure.getSupportFragmentManager().findFragmentByTag("bodyHeight"));
        ((TextView) start.find("et_height")).setText("175");
        start.tap("tv_confirm");
        assertNull(measure.getSupportFragmentManager().findFragmentByTag("bodyHeight"));
        assertEquals("175 cm", ((TextView) start.find("tv_height")).getText().toString());
        assertEquals(175, MMKV.defaultMMKV().decodeInt("BODY_HEIGHT_KEY", 0));
    }
}
