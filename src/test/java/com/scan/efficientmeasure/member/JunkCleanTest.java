package com.scan.efficientmeasure.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;

import com.scan.efficientmeasure.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.cleaner.CleanerManager;
import app.zenbebex.AppJunkInfo;
import app.zenbebex.CompletionListener;
import app.zenbebex.ScanListener;

/** The junk scanner sums other apps' cache files, and the cleaner deletes them. */
@RunWith(RobolectricTestRunner.class)
public class JunkCleanTest {

    private static File cacheFile(File dir, String name, int bytes) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return file;
    }

    @Test
    public void otherAppsCacheIsSummedThenDeleted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo notes = new PackageInfo();
        notes.packageName = "com.example.notes";
        notes.applicationInfo = new ApplicationInfo();
        notes.applicationInfo.packageName = notes.packageName;
        Shadows.shadowOf(app.getPackageManager()).installPackage(notes);
        File root = Environment.getExternalStorageDirectory();
        File cache = new File(root, "Android/data/com.example.notes/cache");
        File thumb = cacheFile(cache, "thumb.bin", 1000);
        File logs = cacheFile(new File(cache, "logs"), "today.log", 2500);
        cacheFile(new File(root, "Android/data/" + app.getPackageName() + "/cache"), "own.bin", 4000);

        long[] total = {-1};
        List<AppJunkInfo> apps = new ArrayList<>();
        CleanerManager.getInstance().scanJunk(app, new ScanListener() {
            @Override public void onItemScanned(int progress, String currentName, long totalScanned) { }
            @Override public void onTotalSize(long totalSize) { total[0] = totalSize; }
            @Override public void onAppInfo(AppJunkInfo appInfo) { apps.add(appInfo); }
        });
        Device.until(() -> total[0] >= 0);
        assertEquals("the app's own files are left out", 3500, total[0]);
        assertEquals("com.example.notes", apps.get(apps.size() - 1).getPackageName());
        assertEquals(3500, apps.get(apps.size() - 1).getSize());

        boolean[] finished = {false};
        CleanerManager.getInstance().cleanJunk(Collections.singletonList(cache.getPath()), new CompletionListener() {
            @Override public void onStart() { }
            @Override public void onFinish() { finished[0] = true; }
        });
        Device.until(() -> finished[0]);
        assertFalse(thumb.exists());
        assertFalse(logs.exists());
    }
}
