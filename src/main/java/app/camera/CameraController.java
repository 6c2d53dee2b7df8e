/*
 * Contract for a camera: capture, preview start and stop, flash mode, switching or choosing the
 * camera, zoom steps and release. Frames reach a PreviewCallback, and captured images reach a
 * PictureCallback as a Bitmap with a flip value. The int constants give the values meant for flash
 * mode and camera type.
 */
package app.camera;

import android.graphics.Bitmap;
import android.view.View;

public interface CameraController {
    void takePicture();

    void startPreview();

    void stopCapture();

    @FlashMode
    int getFlashMode();

    void setFlashMode(@FlashMode int mode);

    void setPreviewCallback(PreviewCallback cb);

    void switchCamera();

    View getPreviewView();

    void setCameraType(@CameraType int cameraType);

    void zoom(boolean zoomIn);

    void setPictureCallback(PictureCallback cb);

    void release();

    /** Camera facing: 0 back, 1 front, 2 external. */
    @interface CameraType {

    }

    /**
     * Declares no elements and no meta-annotations, so it marks flash-mode ints without making the
     * compiler limit them to the FLASH_MODE constants.
     */
    @interface FlashMode {

    }

    /**
     * Flash mode values 0 to 2 for setFlashMode and getFlashMode.
     */
    int FLASH_MODE_0 = 0;
    int FLASH_MODE_1 = 1;
    int FLASH_MODE_2 = 2;

    /**
     * Camera facing values for setCameraType, 0 to 2.
     */
    int CAMERA_TYPE_0 = 0;
    int CAMERA_TYPE_1 = 1;
    int CAMERA_TYPE_2 = 2;

    interface PreviewCallback {
        /**
         * A frame arrives as raw bytes with only its width; the int it returns goes back to
         * whoever delivers frames.
         */
        int onPreviewFrame(byte[] data, int width, boolean needScreshot);
    }

    /** The name CameraView and the capture screens give PictureCallback. */
    interface TakePictureCallback extends PictureCallback {
    }

    interface PictureCallback {
        /**
         * 拍照bitmap
         */
        void onPictureTaken(Bitmap bitmap, int flip);
    }

    /**
     * Reports a permission request as one of two outcomes, granted or denied.
     */
    interface PermissionCallback {
        void onGranted();

        void onPermissionDenied();
    }
}
