package com.scan.efficientmeasure.infra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.device2.DeviceHelper;

/** The device id the jobs send. */
@RunWith(RobolectricTestRunner.class)
public class UtilitiesTest {

    /** The device id is made once and kept: later asks get the same id. */
    @Test
    public void deviceIdIsKept() {
        Context app = RuntimeEnvironment.getApplication();
        String id = DeviceHelper.getDeviceId(app);
        assertTrue(id != null && !id.isEmpty());
        assertEquals(id, DeviceHelper.getDeviceId(app));
    }
}
