package com.scan.efficientmeasure.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import com.scan.efficientmeasure.MediaStoreOnDevice;
import com.scan.efficientmeasure.identify.FromTheStart;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

import app.core.feature.audit.R;
import app.core.feature.audit.model.AudioItem;
import app.project.feature.audit.ui.filescan.preview.ImagePreviewActivity;
import app.selection.SelectionStats;
import server.ReplacementServer;

/** Preview the scanned pictures, select some and delete them. */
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
        FromTheStart start = HeightMeasureTest.home();
        media.photos.add(start.photo(Color.RED));
        File newest = start.photo(Color.BLUE);
        media.photos.add(newest);
        start.tap("文件管理");
        // the picture page reads the phone's pictures on its loader's own thread (real time)
        start.until(() -> start.shows("iv_image"));
        start.tap("iv_image"); // the first picture listed: the newest
        start.until(ImagePreviewActivity.class);
        start.tap("tv_choose");
        assertEquals("删除 (1/2)", ((TextView) start.find("btn_optimize")).getText().toString());
        start.tap("btn_optimize", "tv_confirm");
        assertEquals(1, media.photos.size());
        assertFalse(media.photos.contains(newest));
    }

    /** A picture chosen in the preview counts in the picture page's delete button once back there. */
    @Test
    public void pictureChosenInThePreviewCountsOnThePicturePage() throws Exception {
        ShadowEnvironment.addExternalDir("emulated-0");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        MediaStoreOnDevice media = MediaStoreOnDevice.install();
        FromTheStart start = FromTheStart.home(null);
        media.photos.add(start.photo(Color.GREEN));
        start.tap("文件管理");
        android.content.Context home = start.find("btn_optimize").getContext();
        while (!(home instanceof Activity)) home = ((android.content.ContextWrapper) home).getBaseContext();
        start.until(() -> start.shows("iv_image"));
        start.tap("iv_image");
        start.until(ImagePreviewActivity.class);
        start.tap("tv_choose");
        // a page the red packet over the home opens (its video, once the ad has loaded) may be on top for a moment: back is for the preview
        start.until(ImagePreviewActivity.class);
        start.back();
        // the preview's result goes to the home whose picture page asked for it (the driver hands it to the pop-up on top)
        Intent preview = Shadows.shadowOf((Activity) home).getNextStartedActivityForResult().intent;
        while (!preview.getComponent().getClassName().equals(ImagePreviewActivity.class.getName())) {
            preview = Shadows.shadowOf((Activity) home).getNextStartedActivityForResult().intent;
        }
        Shadows.shadowOf((Activity) home).receiveResult(preview, Activity.RESULT_CANCELED, null);
        start.settle(500);
        String button = ((TextView) start.find("btn_optimize")).getText().toString();
        assertTrue(button, button.startsWith("一键删除 (共"));
        start.tap("btn_optimize", "tv_confirm");
        assertEquals("一键删除", ((TextView) start.find("btn_optimize")).getText().toString());
    }

    /** Deleting a chosen picture that comes before the one on screen leaves that one on screen (and under the choose button). */
    @Test
    public void deletingAnEarlierPictureKeepsTheShownOne() {
        MediaStoreOnDevice.install();
        java.util.ArrayList<AudioItem> pictures = new java.util.ArrayList<>();
        for (String name : new String[] {"A", "B", "C", "D"}) {
            AudioItem picture = new AudioItem();
            picture.id = name;
            picture.filePath = picture.imagePath = "/sdcard/DCIM/" + name + ".jpg";
            pictures.add(picture);
        }
        SelectionStats.getInstance().setSecondary(pictures, 0, 0);
        ImagePreviewActivity preview = Robolectric.buildActivity(ImagePreviewActivity.class, new Intent().putExtra("pos", 0)).setup().get();
        preview.findViewById(R.id.tv_choose).performClick(); // A chosen
        android.view.View switcher = preview.findViewById(R.id.is_switcher);
        for (int i = 0; i < 2; i++) { // swiped on to C
            switcher.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 600, 500, 0));
            switcher.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 300, 500, 0));
        }
        preview.findViewById(R.id.btn_optimize).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertEquals("C", preview.fileList.get(preview.position).id);
    }

    /** A preview opened with no pictures closes itself. */
    @Test
    public void previewWithNoPicturesClosesItself() {
        SelectionStats.getInstance().setSecondary(new java.util.ArrayList<>(), 0, 0);
        assertTrue(Robolectric.buildActivity(ImagePreviewActivity.class).setup().get().isFinishing());
    }
}
