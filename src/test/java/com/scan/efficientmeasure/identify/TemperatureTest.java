package com.scan.efficientmeasure.identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.scan.efficientmeasure.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.identify.main.ui.main.activity.city.TemperatureResultActivity;
import server.ReplacementServer;

/** The temperature page shows the weather the server gives for the city picked in the city search. */
@RunWith(RobolectricTestRunner.class)
public class TemperatureTest {

    @BeforeClass
    public static void server() {
        ReplacementServer.start();
    }

    /** Picks the city in the city search; returns the temperature shown once the page shows that city. */
    private static int temperatureIn(FromTheStart start, String city) throws Exception {
        start.tap("tv_change");
        // the hot cities are the server's answer (real time)
        start.until(() -> start.shows(city));
        start.tap(city);
        start.until(() -> city.contentEquals(((TextView) start.find("tv_area")).getText()));
        assertEquals(city, ((TextView) start.find("tv_area")).getText().toString());
        return Integer.parseInt(((TextView) start.find("tv_temperature")).getText().toString().replaceAll("[^-0-9]", ""));
    }

    /** From the AI tab's temperature entry: after the measuring, the north is colder than the south. */
    @Test
    public void pickedCitysWeatherIsShown() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FromTheStart start = FromTheStart.home(null);
        start.tap("AI工具", "温度测量", "tv_temprature_measure");
        start.until(TemperatureResultActivity.class);
        assertTrue(temperatureIn(start, "哈尔滨") < temperatureIn(start, "三亚"));
        assertTrue("the weather tips show", start.find("weather_index_banner").getHeight() > 0);
        // a searched name lists its cities in place of the hot cities; cancel goes back to them, then closes
        start.tap("tv_change");
        EditText search = (EditText) start.find("et_search");
        search.setText("州");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        start.until(() -> start.top().findViewById(R.id.rv_search_result).isShown());
        assertFalse(start.top().findViewById(R.id.rv_hot_city).isShown());
        start.tap("tv_cancel");
        assertTrue(start.top().findViewById(R.id.rv_hot_city).isShown());
        start.tap("tv_cancel");
        assertTrue(start.top() instanceof TemperatureResultActivity);
    }
}
