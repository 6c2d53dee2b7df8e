package com.scan.efficientmeasure.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.Manifest;
import android.graphics.Color;
import android.widget.TextView;

import com.scan.efficientmeasure.MediaStoreOnDevice;
import com.scan.efficientmeasure.identify.FromTheStart;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

import app.project.feature.audit.ui.filescan.preview.ImagePreviewActivity;
import server.ReplacementServer;

/** Issue 8 job 10: preview the scanned pictures, select some and delete them. */
@RunWith(RobolectricTestRunner.class)
public class FilePreviewTest {

    @BeforeClass
    public static void server() {
        ReplacementServer.start();
    }

    /** From the 文件管理 tab's picture page: the photo opened in the preview is chosen and deleted from the phone. */
    @Test
    public void pictureChosenInThePreviewIsDeletedFromThePhone() throws Exception {
        ShadowEnvironment.addExternalDir("emulated-0");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        MediaStoreOnDevice media = MediaStoreOnDevice.install();
        FromTheStart start = FromTheStart.home(null);
        media.photos.add(start.photo(Color.RED));
        File newest = start.photo(Color.BLUE);
        media.photos.add(newest);
        start.tap("文件管理", "iv_image"); // the first picture listed: the newest
        start.until(ImagePreviewActivity.class);
        start.tap("tv_choose");
        assertEquals("删除 (1/2)", ((TextView) start.find("btn_optimize")).getText().toString());
        start.tap("btn_optimize", "tv_confirm");
        assertEquals(1, media.photos.size());
        assertFalse(media.photos.contains(newest));
    }
}
