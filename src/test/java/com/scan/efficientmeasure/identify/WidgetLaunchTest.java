package com.scan.efficientmeasure.identify;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAppWidgetManager;

import app.identify.camera.IdentifyActivity;
import app.identify.main.R;
import app.widget.ScanAppWidgetProvider;
import server.ReplacementServer;

/**
 * Issue 7 job 5: a tap on the home-screen widget's plant shortcut goes through the trampoline
 * LaunchRedirectActivity to the launcher; once the home is up it opens plant identification.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetLaunchTest {

    @BeforeClass
    public static void server() {
        ReplacementServer.start();
    }

    @Test
    public void plantShortcutOpensPlantIdentificationAfterTheHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ShadowAppWidgetManager widgets = Shadows.shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(ScanAppWidgetProvider.class, R.layout.pub_identify_4_widget);
        widgets.getViewFor(id).findViewById(R.id.ll_plant).performClick();
        Intent tapped = Shadows.shadowOf(app).getNextStartedActivity();

        FromTheStart start = FromTheStart.home(tapped);
        IdentifyActivity identify = start.until(IdentifyActivity.class);
        assertEquals(4, IdentifyActivity.getIdentifyType(identify));
    }
}
