package com.scan.efficientmeasure.infra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.device2.DeviceHelper;
import app.util3.ImageCompressor;

/** Issue 4 job 9: the picture utilities the identify tools use (device id, picture compression). */
@RunWith(RobolectricTestRunner.class)
public class UtilitiesTest {

    /** The device id is made once and kept: later asks get the same id. */
    @Test
    public void deviceIdIsKept() {
        Context app = RuntimeEnvironment.getApplication();
        String id = DeviceHelper.getDeviceId(app);
        assertTrue(id != null && !id.isEmpty());
        assertEquals(id, DeviceHelper.getDeviceId(app));
    }

    /** A picture is compressed into the target folder and the new file handed back. */
    @Test
    public void pictureIsCompressedIntoTheFolder() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File picture = new File(app.getCacheDir(), "shot.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        File folder = new File(app.getFilesDir(), "compressed");
        folder.mkdirs();
        List<Object> heard = new ArrayList<>();
        ImageCompressor.compressImage(app, picture, folder.getPath(), new ImageCompressor.ImageCallback() {
            @Override
            public void onSuccess(File file) {
                heard.add(file);
            }

            @Override
            public void error(Throwable throwable) {
                heard.add(throwable);
            }
        }, null);
        NetworkTest.await(heard);
        File result = (File) heard.get(0);
        assertEquals(folder, result.getParentFile());
        assertTrue(BitmapFactory.decodeFile(result.getPath()).getWidth() > 0);
    }
}
