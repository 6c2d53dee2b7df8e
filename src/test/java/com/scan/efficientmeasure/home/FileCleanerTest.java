package com.scan.efficientmeasure.home;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scan.efficientmeasure.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.core.feature.audit.R;
import app.core.feature.audit.ui.filescan.page.AppScanFragment;
import app.fragment3.HomeFragmentModule;

/**
 * Issue 6 job 8: the file-cleaner tab (ScanTabFragment, as its tab module creates it) lists the
 * installed user apps on its software page; deleting a selected one asks the system to uninstall
 * it and takes it off the list once it is gone.
 */
@RunWith(RobolectricTestRunner.class)
public class FileCleanerTest {

    private static AppScanFragment appsPage(Fragment tab) {
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            if (f instanceof AppScanFragment) return (AppScanFragment) f;
        }
        return null;
    }

    @Test
    public void installedAppIsListedAndUninstalled() throws Exception {
        PackageInfo game = new PackageInfo();
        game.packageName = "org.example.game";
        game.applicationInfo = new ApplicationInfo();
        game.applicationInfo.packageName = game.packageName;
        game.applicationInfo.nonLocalizedLabel = "Example Game";
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(game);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment tab = new HomeFragmentModule().createFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        Device.idle();
        TabLayout tabs = tab.requireView().findViewById(R.id.tab_layout);
        assertEquals(4, tabs.getTabCount());
        tabs.selectTab(tabs.getTabAt(2));
        Device.until(() -> appsPage(tab) != null && appsPage(tab).getView() != null);
        AppScanFragment apps = appsPage(tab);
        RecyclerView list = apps.requireView().findViewById(R.id.recyclerView);
        Device.until(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("Example Game", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        list.getChildAt(0).performClick();
        apps.requireView().findViewById(R.id.btn_optimize).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_confirm).performClick();
        ShadowActivity.IntentForResult uninstall = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_DELETE, uninstall.intent.getAction());
        assertEquals("package:org.example.game", uninstall.intent.getDataString());

        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).deletePackage(game.packageName);
        Shadows.shadowOf(activity).receiveResult(uninstall.intent, Activity.RESULT_OK, null);
        Device.idle();
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
