package com.scan.efficientmeasure.identify;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;

import androidx.fragment.app.Fragment;

import com.scan.efficientmeasure.Device;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowCamera;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;

import app.identify.thermal.ThermalImageActivity;
import thermal.dialog.SavePicDialog;
import server.ReplacementServer;
import thermal.dialog.ThermalInfoDialog;

/** From the identify tab, the thermal camera turns the picture it takes into false colours, cold blue to hot red. */
@RunWith(RobolectricTestRunner.class)
public class ThermalTest {

    @BeforeClass
    public static void server() {
        ReplacementServer.start();
    }

    /** The home from the start, on a phone with a back camera the app may use. */
    private static FromTheStart homeWithABackCamera() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        return FromTheStart.home(null);
    }

    /** From the identify tab's thermal entry, through its guide and the ad tip, to the camera and its picture. */
    @Test
    public void pictureTakenIsRecolouredAndOfferedForSaving() throws Exception {
        FromTheStart start = homeWithABackCamera();
        start.tap("识别", "热成像扫描仪", "tv_experience", "tv_watch");
        ThermalImageActivity camera = start.until(ThermalImageActivity.class);
        assertTrue("the first use explains the screen",
                camera.getSupportFragmentManager().findFragmentByTag("infoTip") instanceof ThermalInfoDialog);
        start.tap("tv_know");

        // a cold left half and a hot right half
        int[] pixels = new int[64 * 32];
        for (int i = 0; i < pixels.length; i++) pixels[i] = i % 64 < 32 ? Color.BLACK : Color.WHITE;
        Bitmap thermal = thermalPicture(camera, pixels);
        assertNotNull(thermal);
        int cold = thermal.getPixel(8, 16);
        int warm = thermal.getPixel(56, 16);
        assertTrue(Integer.toHexString(cold), Color.blue(cold) > 100 && Color.red(cold) < 30);
        assertTrue(Integer.toHexString(warm), Color.red(warm) > 100 && Color.blue(warm) < 30);
        Fragment save = camera.getSupportFragmentManager().findFragmentByTag("savePicTips");
        assertTrue(save instanceof SavePicDialog);
    }

    /** A mid-dark grey scene (luminance 0.30, in the third eighth of the scale) takes the mix of light blue and pale green. */
    @Test
    public void aGreyOfLuminance030IsColouredBetweenLightBlueAndPaleGreen() throws Exception {
        FromTheStart start = homeWithABackCamera();
        start.tap("识别", "热成像扫描仪");
        if (start.shows("tv_experience")) start.tap("tv_experience", "tv_watch"); // the guide and ad tip of a first use
        ThermalImageActivity camera = start.until(ThermalImageActivity.class);

        int[] pixels = new int[64 * 32];
        java.util.Arrays.fill(pixels, 0xFF4C4C4C);
        int grey = thermalPicture(camera, pixels).getPixel(32, 16);
        // c2 (0, 0.5, 1) mixed 38 % toward c3 (0.5, 1, 0.5): about r49 g176 b206
        assertTrue(Integer.toHexString(grey), Math.abs(Color.red(grey) - 49) < 12
                && Math.abs(Color.green(grey) - 176) < 12 && Math.abs(Color.blue(grey) - 206) < 12);
    }

    /** The camera's recoloured picture of a 64x32 scene of the pixels, as its picture callback hands the JPEG on. */
    private static Bitmap thermalPicture(ThermalImageActivity camera, int[] pixels) throws Exception {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(pixels, 64, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 95, jpeg);
        camera.processImage(jpeg.toByteArray(), 0);
        Field field = ThermalImageActivity.class.getDeclaredField("capturedBitmap");
        field.setAccessible(true);
        for (int i = 0; i < 1000 && field.get(camera) == null; i++) {
            Thread.sleep(10);
            Device.idle();
        }
        return (Bitmap) field.get(camera);
    }
}
