package com.scan.efficientmeasure.tools;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.scan.efficientmeasure.identify.FromTheStart;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;

import app.identify.main.ui.main.activity.city.TemperatureResultActivity;
import server.ReplacementServer;

/** The weather page's index pop-up lists every index the server gave for the place. */
@RunWith(RobolectricTestRunner.class)
public class WeatherIndexTest {

    @BeforeClass
    public static void server() {
        ReplacementServer.start();
    }

    @Test
    public void tappedIndexOpensThePopUpWithAllIndexes() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FromTheStart start = HeightMeasureTest.home();
        start.tap("AI工具", "温度测量", "tv_temprature_measure");
        TemperatureResultActivity result = start.until(TemperatureResultActivity.class);
        // the indexes come with the server's weather answer (real time)
        start.until(() -> start.shows("雨伞"));
        start.tap("雨伞");
        View popUp = ((DialogFragment) result.getSupportFragmentManager().findFragmentByTag("weatherIndexDialog")).requireView();
        for (String index : new String[] {"穿衣", "雨伞"}) {
            ArrayList<View> shown = new ArrayList<>();
            popUp.findViewsWithText(shown, index, View.FIND_VIEWS_WITH_TEXT);
            assertEquals(index, 1, shown.size());
        }
    }
}
