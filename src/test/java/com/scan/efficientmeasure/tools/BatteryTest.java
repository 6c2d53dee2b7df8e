package com.scan.efficientmeasure.tools;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;

import com.scan.efficientmeasure.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.battery.BatteryInfo;
import app.cleaner.CleanerManager;

/** Battery information from the system's battery broadcasts, told only when it changes. */
@RunWith(RobolectricTestRunner.class)
public class BatteryTest {

    private static Intent battery(int level, int temperature) {
        return new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 50).putExtra(BatteryManager.EXTRA_TEMPERATURE, temperature)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 3900).putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion");
    }

    @Test
    public void levelAndPlugChangesReachTheListenerRepeatsDoNot() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendStickyBroadcast(battery(45, 312));
        CleanerManager cleaner = CleanerManager.getInstance();
        cleaner.init(app);
        List<String> heard = new ArrayList<>();
        cleaner.addBatteryListener(info -> heard.add(info.getLevelPercent() + "% " + info.getTemperature() + " " + info.getStatus()));

        app.sendBroadcast(battery(45, 312));
        Device.idle();
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        Device.idle();
        assertEquals(2, heard.size());
        assertEquals("90.0% 312 " + BatteryManager.BATTERY_STATUS_DISCHARGING, heard.get(0));
        assertEquals(BatteryInfo.STATUS_POWER_CONNECTED, cleaner.getBatteryInfo().getStatus());
    }
}
