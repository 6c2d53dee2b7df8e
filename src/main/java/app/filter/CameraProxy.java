package app.filter;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;

/**
 * Opens the back camera, shows its preview on a SurfaceTexture and takes a JPEG picture; the
 * picture is reported with the rotation that makes it upright.
 */
@SuppressWarnings("deprecation")
public class CameraProxy {

    public interface PictureCallback {
        void onPictureTaken(byte[] bytes, int format);
    }

    private final int cameraId;
    private Camera camera;
    private SurfaceTexture previewTexture;
    private PictureCallback pictureCallback;
    private boolean previewing;

    public CameraProxy() {
        this(Camera.CameraInfo.CAMERA_FACING_BACK);
    }

    public CameraProxy(int facing) {
        int found = 0;
        int count = Camera.getNumberOfCameras();
        for (int i = 0; i < count; i++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                found = i;
                break;
            }
        }
        cameraId = found;
    }

    public void setPictureCallback(PictureCallback pictureCallback) {
        this.pictureCallback = pictureCallback;
    }

    /** Opens the camera if needed and starts the preview on the texture. */
    public void startPreview(SurfaceTexture texture) {
        previewTexture = texture;
        try {
            if (camera == null) {
                camera = Camera.open(cameraId);
            }
            if (camera == null) {
                return;
            }
            camera.setPreviewTexture(texture);
            camera.startPreview();
            previewing = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stopPreview() {
        if (camera != null && previewing) {
            camera.stopPreview();
        }
        previewing = false;
    }

    /** Starts the preview again after a picture (the camera stops it when it takes one). */
    public void restartPreview() {
        if (camera != null) {
            camera.startPreview();
            previewing = true;
        } else if (previewTexture != null) {
            startPreview(previewTexture);
        }
    }

    public void takePicture() {
        if (camera == null || !previewing) {
            return;
        }
        previewing = false;
        camera.takePicture(null, null, (data, cam) -> {
            if (pictureCallback != null) {
                pictureCallback.onPictureTaken(data, getRotation());
            }
        });
    }

    /** Front cameras show a mirrored preview. */
    public boolean isMirrored() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        return info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    /** Degrees to rotate the sensor picture to stand upright on a portrait screen. */
    public int getRotation() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        return info.orientation;
    }

    public void release() {
        stopPreview();
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }
}
