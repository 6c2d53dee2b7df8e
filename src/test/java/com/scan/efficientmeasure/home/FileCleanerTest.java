package com.scan.efficientmeasure.home;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scan.efficientmeasure.Device;
import com.scan.efficientmeasure.MediaStoreOnDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.RandomAccessFile;
import java.time.Duration;

import app.core.feature.audit.R;
import app.core.feature.audit.ui.filescan.page.AppScanFragment;
import app.core.feature.audit.ui.filescan.page.AudioScanFragment;
import app.fragment3.HomeFragmentModule;

/**
 * The file-cleaner tab (ScanTabFragment, as its tab module creates it) lists the
 * installed user apps on its software page; deleting a selected one asks the system to uninstall
 * it and takes it off the list once it is gone. Its music page lists the phone's audio files.
 */
@RunWith(RobolectricTestRunner.class)
public class FileCleanerTest {

    private static AudioScanFragment musicPage(Fragment tab) {
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            if (f instanceof AudioScanFragment && f.getView() != null) return (AudioScanFragment) f;
        }
        return null;
    }

    /** The music page needs the declared audio permission; deleting the chosen song leaves nothing chosen. */
    @Test
    public void musicPageListsTheSongsAndDeletingTheChosenOneLeavesNoneChosen() throws Exception {
        ShadowEnvironment.addExternalDir("emulated-0");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        MediaStoreOnDevice media = MediaStoreOnDevice.install();
        for (Object[] song : new Object[][] {{"song.flac", 2048L}, {"a.b.mp3", 3145728L}}) { // the newest is listed first
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), (String) song[0]);
            try (RandomAccessFile bytes = new RandomAccessFile(file, "rw")) { bytes.setLength((Long) song[1]); }
            media.songs.add(file);
        }
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment tab = new HomeFragmentModule().createFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        TabLayout tabs = tab.requireView().findViewById(R.id.tab_layout);
        tabs.selectTab(tabs.getTabAt(3));
        Device.until(() -> musicPage(tab) != null);
        RecyclerView list = musicPage(tab).requireView().findViewById(R.id.recyclerView);
        TextView button = musicPage(tab).requireView().findViewById(R.id.btn_optimize);
        for (int i = 0; i < 300 && list.getAdapter().getItemCount() < 2; i++) { // the page loads after its permission steps
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(2, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("a.b", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        list.getChildAt(0).performClick();
        assertEquals("一键删除 (共3.15 MB)", button.getText().toString());
        button.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertEquals(1, media.songs.size());
        assertEquals("一键删除", button.getText().toString());
    }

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
