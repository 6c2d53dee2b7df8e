package com.scan.efficientmeasure.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.hardware.Sensor;
import android.view.View;
import android.widget.TextView;

import com.scan.efficientmeasure.Device;
import com.scan.efficientmeasure.identify.FromTheStart;

import java.lang.reflect.Field;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowToast;

import app.common.TipDialogHelper;
import app.identify.camera.IdentifyActivity;
import app.identify.camera.LaunchRedirectActivity;
import app.identify.main.R;
import app.measure.ui.MeasureActivity;
import app.ocr.OcrCaptureActivity;
import app.widget.ScanAppWidgetProvider;
import server.ReplacementServer;

/**
 * The trampoline: the home-screen widget's four shortcuts each open their page through the trampoline
 * LaunchRedirectActivity and the home; the home offers the widget and pins it.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetTest {

    @BeforeClass
    public static void server() {
        ReplacementServer.start();
    }

    @Test
    public void eachShortcutOpensItsPageThroughTheHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Device.addSensors(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD);
        ShadowAppWidgetManager widgets = Shadows.shadowOf(AppWidgetManager.getInstance(app));
        View widget = widgets.getViewFor(widgets.createWidget(ScanAppWidgetProvider.class, R.layout.pub_identify_4_widget));
        int[] shortcuts = {R.id.ll_measure, R.id.ll_word, R.id.ll_plant, R.id.ll_animal};
        Class<?>[] pages = {MeasureActivity.class, OcrCaptureActivity.class, IdentifyActivity.class, IdentifyActivity.class};
        FromTheStart start = null;
        for (int i = 0; i < shortcuts.length; i++) {
            widget.findViewById(shortcuts[i]).performClick();
            // the first tap starts the app; later ones find it running
            if (start == null) start = FromTheStart.home(Shadows.shadowOf(app).getNextStartedActivity());
            Activity page = start.until(pages[i].asSubclass(Activity.class));
            if (i >= 2) assertEquals(i == 2 ? 4 : 5, IdentifyActivity.getIdentifyType((IdentifyActivity) page));
            start.back();
        }
    }

    @Test
    public void homeOffersTheWidgetAndTheLauncherPinsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(AppWidgetManager.getInstance(app)).setRequestPinAppWidgetSupported(true);
        // no widget on the home screen, and none offered yet in this process (earlier tests' are kept in statics)
        new ScanAppWidgetProvider().onDisabled(app);
        Field offered = TipDialogHelper.class.getDeclaredField("tipFragment");
        offered.setAccessible(true);
        offered.set(TipDialogHelper.getInstance(), null);
        FromTheStart start = FromTheStart.home(null);
        start.tap("tv_operation");
        // the app's toast helper shows its text in a view of its own
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("添加成功", toast.getText().toString());
        assertTrue(ScanAppWidgetProvider.isWidgetAdded(app));
    }

    @Test
    public void shortcutForwardsItsIdAndRemovingTheLastWidgetClearsTheFlag() {
        Application app = RuntimeEnvironment.getApplication();
        Intent shortcut = new Intent(app, LaunchRedirectActivity.class)
                .putExtra("source", "shortcut").putExtra("shortcutId", "scan_qr");
        Activity redirect = Robolectric.buildActivity(LaunchRedirectActivity.class, shortcut).setup().get();
        Intent next = Shadows.shadowOf(redirect).getNextStartedActivity();
        assertEquals("scan_qr", next.getStringExtra("shortcutId"));
        assertEquals(null, next.getBundleExtra("dataBundle"));

        new ScanAppWidgetProvider().onEnabled(app);
        new ScanAppWidgetProvider().onDisabled(app);
        assertFalse(ScanAppWidgetProvider.isWidgetAdded(app));
    }
}
