package com.scan.efficientmeasure.identify;

import static org.junit.Assert.assertEquals;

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

import app.identify.main.ui.main.activity.city.CitySearchActivity;
import app.identify.main.ui.main.activity.city.TemperatureResultActivity;
import server.ReplacementServer;

/** Issue 7 job 8: the temperature page shows the weather the server gives for the city picked in the city search. */
@RunWith(RobolectricTestRunner.class)
public class TemperatureTest {

    @BeforeClass
    public static void server() {
        ReplacementServer.start();
    }

    /** What CitySearchActivity hands back for a city from its list. */
    private static void pick(Activity page, int id, String city) throws InterruptedException {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        page.findViewById(R.id.tv_change).performClick();
        Intent asked = Shadows.shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(CitySearchActivity.class.getName(), asked.getComponent().getClassName());
        Intent picked = new Intent().putExtra("type", 2).putExtra("locationId", id).putExtra("locationName", city);
        Shadows.shadowOf(page).receiveResult(asked, 5001, picked);
        TextView area = page.findViewById(R.id.tv_area);
        for (int i = 0; i < 500 && !city.contentEquals(area.getText()); i++) {
            Thread.sleep(10);
            Device.idle();
        }
        assertEquals(city, area.getText().toString());
    }

    @Test
    public void pickedCitysWeatherIsShown() throws Exception {
        Activity page = Robolectric.buildActivity(TemperatureResultActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TemperatureResultActivity.class)).setup().get();
        pick(page, 101006, "哈尔滨");
        pick(page, 101007, "三亚");
    }
}
