/*
 * Receives the captured JPEG, restarts the controller's preview, clears its picture flag and
 * forwards the data and rotation to the listener.
 */
package app.camera.preview;

import android.hardware.Camera;

public class PictureTakenCallback implements Camera.PictureCallback {
    public final PictureTask task;

    public PictureTakenCallback(PictureTask task) {
        this.task = task;
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {

        task.controller.startPreviewInternal(false);
        task.controller.takingPicture.set(false);
        if (task.listener != null) {
            task.listener.onFrameReady(data, task.controller.getJpegRotation(), false);
        }
    }
}
