/*
 * Runnable that TaskScheduler executes to call takePicture on the controller's camera, with the
 * result delivered to PictureTakenCallback.
 */
package app.camera.preview;

import app.camera3.CameraController.FrameListener;

public class PictureTask implements Runnable {
    public final LegacyCameraController controller;
    public final FrameListener listener;

    public PictureTask(LegacyCameraController controller, FrameListener listener) {
        this.controller = controller;
        this.listener = listener;
    }

    //实际上使用的图片不是预览的画面
    @Override
    //异步进行拍照
    public void run() {
       //拍照并通过回调返回结果
        controller.camera.takePicture(null, null,new PictureTakenCallback(this));
    }
}
