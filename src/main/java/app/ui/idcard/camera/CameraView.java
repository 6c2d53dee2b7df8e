/*
 * Hosts a camera preview inside a FrameLayout. The constructors create a CameraPreview and add its
 * preview view as the only child. Each public method then forwards to that controller after a null
 * check, so calls made without a controller do nothing.
 */
package app.ui.idcard.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.camera.CameraController;
import app.camera.CameraPreview;

public class CameraView extends FrameLayout {
	
	private static final String TAG = CameraView.class.getSimpleName();
	
	private CameraController cameraController;
	
	public CameraView(Context context) {
		this(context, null);
	}
	
	public CameraView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	public CameraView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// Runs for every constructor path, so the preview child exists as soon as the view is
		// built.
		initCamera(context);
	}
	
	private void initCamera(Context context) {
		cameraController = new CameraPreview(context);
		addCameraView();
	}
	
	private void addCameraView() {
		View previewView = cameraController.getPreviewView();
		addView(previewView);
	}
	
	public int getFlashMode() {
		// Reports 0 when there is no controller.
		return cameraController != null ? cameraController.getFlashMode() : 0;
	}
	
	public void setCameraType(@CameraController.CameraType int cameraType) {
		if (cameraController != null) {
			cameraController.setCameraType(cameraType);
		}
	}
	
	public void setFlashMode(@CameraController.FlashMode int flashMode) {
		if (cameraController != null) {
			cameraController.setFlashMode(flashMode);
		}
	}
	
	public void setTakePictureCallBack(CameraController.PictureCallback takePictureCallback) {
		if (cameraController != null) {
			cameraController.setPictureCallback(takePictureCallback);
		}
	}
	
	public void startPreview() {
		if (cameraController != null) {
			cameraController.startPreview();
		}
	}
	
	public void zoom(boolean zoomIn) {
		if (cameraController != null) {
			cameraController.zoom(zoomIn);
		}
	}
	
	public void switchCamera() {
		if (cameraController != null) {
			cameraController.switchCamera();
		}
	}
	
	public void takePicture() {
		if (cameraController != null) {
			cameraController.takePicture();
		}
	}
	
	public void stopPreview() {
		if (cameraController != null) {
			// Releases the controller rather than only pausing it.
			cameraController.release();
		}
	}
	
}
