package com.scan.efficientmeasure.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.measure.app.R;
import com.scan.efficientmeasure.Device;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.time.Duration;

import app.identify.main.ui.main.activity.city.TemperatureResultActivity;
import server.ReplacementServer;

/** The weather page's temperature, humidity and air-pressure tabs show the server's readings for the picked city. */
@RunWith(RobolectricTestRunner.class)
public class WeatherPagesTest {

    @BeforeClass
    public static void server() {
        ReplacementServer.start();
    }

    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void humidityAndPressureTabsShowTheReadings() throws Exception {
        Activity page = Robolectric.buildActivity(TemperatureResultActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TemperatureResultActivity.class)).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // the stored place's reading is in (real time) before the pick: answered later, it would land over the picked city's
        Device.until(() -> !text(page, R.id.tv_temperature).isEmpty());
        page.findViewById(R.id.tv_change).performClick();
        Intent asked = Shadows.shadowOf(page).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(page).receiveResult(asked, 5001,
                new Intent().putExtra("type", 2).putExtra("locationId", 101006).putExtra("locationName", "哈尔滨"));
        for (int i = 0; i < 500 && !"哈尔滨".equals(text(page, R.id.tv_area)); i++) {
            Thread.sleep(10);
            Device.idle();
        }
        String temperature = text(page, R.id.tv_temperature);
        assertTrue(temperature, temperature.matches("-?\\d+℃"));
        page.findViewById(R.id.rb_humidity).performClick();
        Device.idle();
        String humidity = text(page, app.main.core.R.id.tv_humidity_value);
        assertTrue(humidity, humidity.matches("\\d+%"));
        page.findViewById(R.id.rb_air_pressure).performClick();
        Device.idle();
        String pressure = text(page, app.weather.core.R.id.tv_air_pressure_value);
        assertTrue(pressure, pressure.matches("\\d+ hPa"));
        int hpa = Integer.parseInt(pressure.split(" ")[0]);
        assertTrue(hpa > 980 && hpa < 1040);
        assertEquals("哈尔滨", text(page, R.id.tv_area));
    }
}
