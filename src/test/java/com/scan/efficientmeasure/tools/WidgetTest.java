package com.scan.efficientmeasure.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowPackageManager;

import app.identify.camera.LaunchRedirectActivity;
import app.identify.main.R;
import app.widget.ScanAppWidgetProvider;

/**
 * Issue 8 job 8 and issue 7 job 5: a shortcut on the home-screen widget goes through the trampoline
 * LaunchRedirectActivity to the app's launcher page, carrying the widget's jump data.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetTest {

    /** The launcher the manifest names; until the start cycle adds one, a declared page stands in. */
    private static ComponentName launcher(Application app) {
        PackageManager pm = app.getPackageManager();
        Intent launch = pm.getLaunchIntentForPackage(app.getPackageName());
        if (launch != null) return launch.getComponent();
        ComponentName page = new ComponentName(app, "app.identify.activity.ToolDetailActivity");
        ShadowPackageManager shadow = Shadows.shadowOf(pm);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadow.addIntentFilterForActivity(page, filter);
        return page;
    }

    @Test
    public void plantShortcutReachesTheLauncherWithItsJumpData() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName launcher = launcher(app);
        ShadowAppWidgetManager widgets = Shadows.shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(ScanAppWidgetProvider.class, R.layout.pub_identify_4_widget);
        View widget = widgets.getViewFor(id);
        assertTrue(ScanAppWidgetProvider.isWidgetAdded(app));

        widget.findViewById(R.id.ll_plant).performClick();
        Intent tapped = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(LaunchRedirectActivity.class.getName(), tapped.getComponent().getClassName());

        Activity redirect = Robolectric.buildActivity(LaunchRedirectActivity.class, tapped).setup().get();
        assertTrue(redirect.isFinishing());
        Intent next = Shadows.shadowOf(redirect).getNextStartedActivity();
        assertEquals(launcher.getClassName(), next.getComponent().getClassName());
        assertEquals("appWidget", next.getStringExtra("source"));
        Bundle data = next.getBundleExtra("dataBundle");
        assertEquals(2, data.getInt("jumpType"));
        assertEquals(4, data.getInt("IDENTIFY_TYPE"));
    }

    @Test
    public void shortcutForwardsItsIdAndRemovingTheLastWidgetClearsTheFlag() {
        Application app = RuntimeEnvironment.getApplication();
        launcher(app);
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
