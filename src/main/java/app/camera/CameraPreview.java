/*
 * Runs a Camera2 preview on a TextureView it creates itself, and turns single still captures into
 * cropped, rotated Bitmaps. startPreview opens the camera when the surface is ready, either at
 * once or through the surface listener. The chain is openPreview, then setupCamera on a fresh
 * background thread, then openCamera, then createCaptureSession, and finally
 * SessionStateCallback.onConfigured builds the preview request and starts it repeating. Still
 * frames reach pictureListener on the background thread, are compressed, and are handed to the UI
 * thread for crop and rotation. The fields cameraDevice, captureSession, previewRequestBuilder,
 * zoomRect and flashMode are shared by these callbacks, and release or surface destruction tears
 * them down.
 */
package app.camera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import app.util3.ImageConverter;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * This class runs a Camera2 preview on its own TextureView. startPreview attaches the surface
 * listener, and an available surface leads to setupCamera, openCamera, a capture session and a
 * repeating preview. takePicture takes one still picture, which reaches pictureCallback as a
 * cropped, rotated Bitmap. switchCamera switches between back and front camera.
 */
public class CameraPreview implements CameraController {
    private static final String TAG = "\u3be9";
    private CameraManager cameraManager;
    // Camera2 API：
    // 1. previewReader ，接收预览帧（YUV）
    // 2. pictureReader ，接收拍照帧（YUV），压缩后通过 PictureCallback 返回
    // 3. textureView ，用于实时预览
    private Size previewSize;           // 预览尺寸
    /**
     * Chosen by chooseBestPictureSize in setupCamera and used as the size of pictureReader, so it
     * must be set before createPictureReader runs.
     */
    private Size pictureSize;           // 拍照尺寸
    private ImageReader previewReader;  // 预览图像帧回调
    /**
     * Holds one YUV image at a time; frames from takePicture arrive at pictureListener on
     * backgroundHandler.
     */
    private ImageReader pictureReader;
    private Context context;
    private CameraDevice cameraDevice;
    private CameraCaptureSession captureSession;
    private CaptureRequest previewRequest;
    private HandlerThread backgroundThread;
    private Handler backgroundHandler;
    private final TextureView textureView;
    /**
     * Wraps the TextureView's SurfaceTexture and is recreated on every openPreview, with the old
     * one released first. It is a target of both the preview request and the still request.
     */
    private Surface previewSurface;
    /**
     * Snapped to 0, 90, 180 or 270 by the orientation listener and read by getImageRotation; it
     * keeps its last value between snaps.
     */
    private int deviceOrientation;
    /**
     * Null means no crop region is set. applyZoom sets it, createStillRequest and takePicture
     * reapply it, and switchCamera clears it.
     */
    private Rect zoomRect;
    /**
     * Pixels removed from each side of the active array per zoom level, computed by
     * computeZoomSteps.
     */
    private float stepWidth;
    private float stepHeight;
    /**
     * Set the texture view's transform and is read again by decodeJpeg, which crops the still
     * picture by the same scale so the picture matches what the preview showed.
     */
    private Matrix previewMatrix;// 预览转换矩阵

    /**
     * Filled by enumerateCameras to match cameraFacing and cleared by closeCamera; openPreview
     * only opens a camera when it is non-empty.
     */
    private String selectedCameraId;
    private String frontCameraId;// 前置摄像头
    /**
     * Only the first back-facing id is kept. closeCamera clears it so the next enumeration can
     * pick one again.
     */
    private String backCameraId;// 后置摄像头
    private String externalCameraId;// 外置摄像头
    private int frontOrientation;// 前置摄像头orientation
    private int backOrientation;// 后置摄像头orientation
    private int externalOrientation;// 外置摄像头orientation
    private CameraCharacteristics frontCharacteristics;
    private CameraCharacteristics backCharacteristics;
    private CameraCharacteristics externalCharacteristics;
    private PermissionCallback permissionCallback;
    /**
     * The bound used by filterPreviewSizes and the target of both size choosers, which read these
     * fields rather than their width and height arguments.
     */
    private final int viewHeight;  // View的高度
    private final int viewWidth;   // View的宽度
    /**
     * 0 selects back, 1 front and 2 external in enumerateCameras and getImageRotation; 1 also
     * turns on mirroring of the picture.
     */
    @CameraType private int cameraFacing;
    public static final int DEFAULT_WIDTH = 1080;
    public static final int DEFAULT_HEIGHT = 1920;
    // 设备方向监听器
    private OrientationEventListener orientationListener;
    // 拍照回调
    private PictureCallback pictureCallback;
    /**
     * Kept after the session is configured so setFlashMode and applyZoom can change one key and
     * rebuild the repeating request.
     */
    private CaptureRequest.Builder previewRequestBuilder ;

    /**
     * Ranges from 0 to MAX_ZOOM; each level narrows the crop by stepWidth and stepHeight on every
     * side.
     */
    private int zoomLevel;
    private final int MAX_ZOOM;

    /**
     * 0 means off, 1 torch and 2 auto flash, as mapped by applyFlashMode.
     */
    private int flashMode = 0;
    private boolean isCapturing = false;

    /**
     * The texture view’s surface.
     */
    private TextureView.SurfaceTextureListener surfaceTextureListener =
            new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surfaceTexture, int width, int height) {
                    // A usable surface starts the whole open path, from the permission check
                    // through to the repeating preview.
                    openPreview(width, height);
                }

                @Override
                public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surfaceTexture, int width, int height) {
                    // SurfaceTexture的大小改变
                    if (previewSize != null) {
                        // previewSize height is passed as preWidth and width as preHeight, so the
                        // ratio is taken on the size turned by 90 degrees, the same way
                        // openPreview does it.
                        previewMatrix =
                                computePreviewMatrixFor(
                                        width,
                                        height,
                                        previewSize.getHeight(),
                                        previewSize.getWidth());

                        textureView.setTransform(previewMatrix);
                    }
                }

                @Override
                public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surfaceTexture) {
                    // The camera is closed here, and returning true lets TextureView release the
                    // SurfaceTexture itself.
                    closeCamera();
                    stopBackgroundThread();
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surfaceTexture) {

                }
            };

    private ImageReader.OnImageAvailableListener pictureListener = new ImageReader.OnImageAvailableListener() {
        // Runs on the UI thread. It decodes the bytes, crops them by previewMatrix, rotates them
        // by getImageRotation and mirrors them when cameraFacing is 1; it does nothing when no
        // callback is set.
        private void dispatchPicture(byte[] data) {
            if (pictureCallback != null) {
                pictureCallback.onPictureTaken(
                        decodeJpeg(data,
                        previewMatrix,
                        getImageRotation(), cameraFacing == 1
                        ),
                        getImageRotation()
                );
            }
        }

        @Override
        public void onImageAvailable(ImageReader imageReader) {
            if (imageReader != null) {
                // The reader holds one image, so this image must be closed below before the next
                // capture can be acquired.
                Image image = imageReader.acquireNextImage();
                if (image != null) {
                    // Frames in any other format are closed without being dispatched.
                    if (imageReader.getImageFormat() == ImageFormat.YUV_420_888) {
                        byte[] data = ImageConverter.toNv21(image);
                        // The pixels are copied out to a byte array before image.close runs, so
                        // the UI-thread lambda never touches the closed Image.
                        byte[] bytes = ImageConverter.compressYuv(data, image.getWidth(), image.getHeight(), 100);
                        ThreadUtils.runOnUiThread(() -> dispatchPicture(bytes));
                    }
                    image.close();
                }
            }
        }
    };


    /**
     * Each preview frame is converted and compressed here. Closing the image frees the reader's
     * single slot for the next frame.
     */
    private ImageReader.OnImageAvailableListener previewListener = new ImageReader.OnImageAvailableListener() {
        @Override
        public void onImageAvailable(ImageReader imageReader) {
            if (imageReader != null) {
                Image image = imageReader.acquireNextImage();
                if (image != null) {
                    if (imageReader.getImageFormat() == ImageFormat.YUV_420_888) {
                        byte[] data = ImageConverter.toNv21(image);
                        ImageConverter.compressYuv(data, image.getWidth(), image.getHeight(), 100);
                    }
                    image.close();
                }
            }
        }
    };


    /**
     * Shared by startRepeatingPreview and setFlashMode for the repeating preview request.
     */
    private PreviewCaptureCallback captureCallback = new PreviewCaptureCallback();


    public class SessionStateCallback extends CameraCaptureSession.StateCallback {
        private SessionStateCallback() {
        }

        @Override
        public void onClosed(@NonNull CameraCaptureSession cameraCaptureSession) {
            super.onClosed(cameraCaptureSession);
        }

        @Override
        public void onConfigured(@NonNull CameraCaptureSession cameraCaptureSession) {
            // The session must be stored before startRepeatingPreview, which sends the request
            // through captureSession.
            captureSession = cameraCaptureSession;
            // The request is built only after the session exists, so any zoomRect and flashMode
            // set earlier are carried into the new session.
            createStillRequest();
            startRepeatingPreview();
        }

        @Override
        public void onConfigureFailed(@NonNull CameraCaptureSession cameraCaptureSession) {
        }

    }



    public CameraPreview(Context context) {
        // Delegates with the two default constants as the second and third arguments.
        this(context, DEFAULT_WIDTH, DEFAULT_HEIGHT);
    }

    /**
     * The second argument is stored as viewHeight and the third as viewWidth. These bounds drive
     * size filtering and size choice, not the on-screen transform.
     */
    public CameraPreview(Context context, int viewHeight, int viewWidth) {
        // Ten levels, matching the ten steps computeZoomSteps divides the zoom range into.
        MAX_ZOOM = 10;
        zoomLevel = 0;
        this.context = context;
        this.viewHeight = viewHeight;
        this.viewWidth = viewWidth;
        textureView = new TextureView(context);
        cameraManager = context.getSystemService(CameraManager.class);
        // The listener is only created here; openPreview enables it after the permission check,
        // and closeCamera disables it.
        initOrientationListener();
    }

    private void initOrientationListener(){
        // 初始化 方向改变事件监听器
        orientationListener = new OrientationEventListener(context, SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int orientation) {
                // Readings inside a 20-degree band around each quarter turn snap to that quarter.
                // For example, 85 becomes 90 and 355 becomes 0.
                if (orientation == ORIENTATION_UNKNOWN) return;

                if ((orientation > 350) || (orientation < 10)) {
                    // 竖屏
                    deviceOrientation = 0;
                } else if ((orientation > 80) && (orientation < 100)) {
                    // 横屏
                    deviceOrientation = 90;
                } else if ((orientation > 170) && (orientation < 190)) {
                    // 反向竖屏
                    deviceOrientation = 180;
                } else if ((orientation > 260) && (orientation < 280)) {
                    // 反向横屏
                    deviceOrientation = 270;
                } else {
                    // A reading between bands, such as 45, leaves deviceOrientation at its
                    // previous value.
                    return;
                }
            }
        };
    }

    private void openPreview(int width, int height){
        // Without permission nothing is opened or started, and permissionCallback, when set, is
        // told of the denial.
        boolean hasPermission = checkCameraPermission();
        if (!hasPermission) {
            return;
        }
        orientationListener.enable();
        // setupCamera runs first because the buffer size, transform and readers below all depend
        // on the previewSize and pictureSize it picks.
        setupCamera(width, height);
        SurfaceTexture texture = textureView.getSurfaceTexture();
        if (texture == null) {
            // When this returns, the background thread from setupCamera is already running.
            return;
        }
        if (previewSize != null) {
            texture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
        }
        if (previewSurface != null) {
            // The previous Surface on this texture is released before the new one replaces it.
            previewSurface.release();
        }
        previewSurface = new Surface(texture);
        if (previewSize != null) {
            // 根据预览尺寸，调整纹理视图
            previewMatrix = computePreviewMatrixFor(width, height, previewSize.getHeight(), previewSize.getWidth());
            textureView.setTransform(previewMatrix);
        }
        // If no camera matches cameraFacing, selectedCameraId stays empty and the camera is not
        // opened.
        if (!StringUtils.isEmpty(selectedCameraId)) {
            openCamera();
        }
    }

    private void startBackgroundThread() {
        // Each call makes a new thread. All camera, session and reader callbacks run on its
        // handler.
        backgroundThread = new HandlerThread("ocr_camera");
        backgroundThread.start();
        backgroundHandler = new Handler(backgroundThread.getLooper());
    }

    private void stopBackgroundThread() {
        if (backgroundThread != null) {
            // quitSafely lets messages already queued run before the looper stops; the fields are
            // nulled so a later start makes a new thread.
            backgroundThread.quitSafely();
            backgroundThread = null;
            backgroundHandler = null;
        }
    }

    /**
     * 创建预览请求 previewRequestBuilder，并生成 previewRequest
     */
    private void createStillRequest() {
        // Called from onConfigured; it builds a TEMPLATE_PREVIEW request that targets only
        // previewSurface, so the readers get no frames from the repeating request.
        if (cameraDevice == null) {
            return;
        }
        try {
            previewRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            previewRequestBuilder.addTarget(previewSurface);
            if (getZoomRect() != null) {
                previewRequestBuilder.set(CaptureRequest.SCALER_CROP_REGION, getZoomRect());
            }

            applyFlashMode(flashMode, previewRequestBuilder);
            previewRequest  = previewRequestBuilder.build();
        } catch (Exception e) {
            // On failure previewRequest keeps its earlier value, which may still be null.
            e.printStackTrace();
            String message = "e--->Message:" + e.getMessage();
        }
    }

    // 根据闪光灯模式设置 AE 模式与 FLASH 模式：0 关闭，1 常亮，2 自动
    private void applyFlashMode(int mode, CaptureRequest.Builder builder) {
        if (builder == null) {
            return;
        }
        // Any mode other than 0, 1 or 2 leaves the builder's AE and flash keys as they were.
        switch (mode) {
            case 0:
                builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
                builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
                break;
            case 1:
                builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
                builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);
                break;
            case 2:
                builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH);
                builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
                break;
        }
    }

    /**
     * 获取当前选中摄像头的 Characteristics
     * @return CameraCharacteristics
     */
    private CameraCharacteristics getCurrentCharacteristics() {
        // Matches selectedCameraId against the three stored ids. It returns null when the id is
        // empty or matches none of them, for example after closeCamera.
        CameraCharacteristics ch = null;
        if (StringUtils.isEmpty(selectedCameraId)) {
            return null;
        }
        if (selectedCameraId.equals(backCameraId)) {
            ch = backCharacteristics;
        } else if (selectedCameraId.equals(frontCameraId)) {
            ch = frontCharacteristics;
        } else if (selectedCameraId.equals(externalCameraId)) {
            ch = externalCharacteristics;
        }

        return ch;
    }


    /**
     * Rebuilds all camera choices for a view of the given size. It starts the background thread,
     * enumerates cameras, computes zoom steps, picks a picture size from ImageReader sizes, then a
     * preview size from SurfaceTexture sizes with the closest ratio, and creates both readers. Any
     * early return leaves the sizes and readers from before in place.
     */
    public void setupCamera(int width, int height) {
        startBackgroundThread();
        enumerateCameras();

        // 带有摄像头信息的
        CameraCharacteristics cha = getCurrentCharacteristics();

        // Runs after enumerateCameras because it needs the characteristics of the camera just
        // selected.
        computeZoomSteps();// 获取缩放步长
        if (cha != null) {
            // 指定可用的流配置映射
            StreamConfigurationMap map = cha.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            if (map != null) {
                // ImageReader 支持的输出尺寸
                Size[] choices = map.getOutputSizes(ImageReader.class);
                if (choices == null) {
                    return;
                }
                // Drops sizes exceeding the view in both dimensions, or falls back as
                // filterPreviewSizes describes.
                List<Size> previewCandidates = filterPreviewSizes(Arrays.asList(choices));

                // 选择与控件尺寸最接近的尺寸，作为拍照尺寸
                if (previewCandidates != null && !previewCandidates.isEmpty()) {

                    // Picked from the filtered ImageReader sizes. The preview size below follows
                    // its aspect ratio so the preview and the picture frame the same scene.
                    pictureSize = chooseBestPictureSize(
                            previewCandidates,
                            width, height
                    );
                    if (pictureSize == null) {
                        return;
                    }
                    String pictureStr = "pictureSize:" + pictureSize.toString();

                    // 选择与拍照尺寸宽高比最接近的预览尺寸
                    choices = map.getOutputSizes(SurfaceTexture.class);

                    if (choices == null) {
                        return;
                    }

                    previewSize = chooseBestPreviewSize(
                            Arrays.asList(choices),
                            pictureSize,
                            width,
                            height
                    );
                    if (previewSize == null) {
                        return;
                    }
                    String logStr = "previewSize:" + previewSize.toString();

                    // Both readers need the sizes checked above; a reader whose YUV output isn't
                    // supported is not created.
                    createPictureReader(map);
                    createPreviewReader(map);
                }

            }
        }

    }



    // 计算预览变换矩阵，使预览画面按比例铺满控件并居中
    private Matrix computePreviewMatrixFor(int viewWidth, int viewHeight, int preWidth, int preHeight){
        Matrix previewMatrix = new Matrix();

        String str1 = "预览尺寸宽:" + preWidth + ",预览尺寸高:" + preHeight;
        String str2 = "控件尺寸宽:" + viewWidth + ",控件尺寸高:" + viewHeight;
        float preScale = (float) preHeight / preWidth;
        float viewScale = (float) viewHeight / viewWidth;
        String str3 = "preScale:" + preScale + ",viewScale:" + viewScale;
        // Equal ratios, compared exactly as floats, give the identity matrix.
        if (preScale != viewScale) {
            float scalePreX;
            float scalePreY;
            // 上下进行拉伸
            if (preScale > viewScale) {
                scalePreY = viewWidth * preScale;
                String str4 = "Y轴缩放系数--->" + scalePreY / viewHeight;
                // 围绕左上顶点进行缩放，Y轴放大
                previewMatrix.preScale(1, scalePreY / viewHeight);
                float translateY = (viewHeight - scalePreY) / 2;
                String str5 = "translateY--->" + translateY;
                previewMatrix.postTranslate(0, translateY);
            } else {
                // 左右进行拉伸
                scalePreX = viewHeight / preScale;
                float scaleX = scalePreX / viewWidth ;
                String str4 = "X轴缩放系数--->" + scaleX;
                // 围绕左上顶点进行缩放，X轴放大 scaleX倍
                previewMatrix.preScale(scaleX, 1);
                float translateX = ((float) viewWidth - scalePreX) / 2;
                String str5 = "translateX--->" + translateX;
                // 整个预览图,右移动到中心
                previewMatrix.postTranslate(translateX, 0);
            }
        }
        return  previewMatrix;
    }

    // 与 computePreviewMatrixFor 相同的变换计算
    private Matrix computeCropMatrix(int viewWidth, int viewHeight, int preWidth, int preHeight) {
        Matrix matrix = new Matrix();
        float preScale = (float) preHeight / preWidth;
        float height = viewHeight;
        float width = viewWidth;
        float viewScale = height / width;
        String str1 = "preScale--->" + preScale;
        String str2 = "viewScale--->" + viewScale;
        if (preScale != viewScale) {
            // Example: a view 1080 wide and 1920 high with preWidth 1080 and preHeight 2400 gives
            // scalePreY 2400, a Y scale of 1.25 and translateY -240.
            if (preScale > viewScale) {
                float scalePreY = width * preScale;
                String str3 = "scalePreY--->" + scalePreY;
                matrix.preScale(1.0F, scalePreY / height);
                float translateY = (height - scalePreY) / 2.0F;
                String str4 = "translateY--->" + translateY;
                matrix.postTranslate(0.0F, translateY);
            } else {
                float scalePreX = height / preScale;
                String str3 = "scalePreX--->" + scalePreX;
                float scaleX = scalePreX / width;
                String str4 = "scaleX--->" + scaleX;
                matrix.preScale(scaleX, 1.0F);
                float translateX = (width - scalePreX) / 2.0F;
                String str5 = "translateX--->" + translateX;
                matrix.postTranslate(translateX, 0.0F);
            }
        }
        return matrix;
    }


    /**
     * Creates a one-image YUV reader at previewSize and attaches previewListener on the background
     * handler. Its surface is added to the session by createCaptureSession.
     */
    private void createPreviewReader(StreamConfigurationMap map) {
        if (map == null) {
            return;
        }
        if (map.isOutputSupportedFor(ImageFormat.YUV_420_888)) {
            previewReader = ImageReader.newInstance(previewSize.getWidth(), previewSize.getHeight(),
                    ImageFormat.YUV_420_888, 1);
        }
        if (previewReader != null) {
            previewReader.setOnImageAvailableListener(previewListener, backgroundHandler);
        }
    }

    /**
     * Same as createPreviewReader but at pictureSize with pictureListener; takePicture adds this
     * reader's surface as a target.
     */
    private void createPictureReader(StreamConfigurationMap map) {
        if (map == null) {
            return;
        }
        if (map.isOutputSupportedFor(ImageFormat.YUV_420_888)) {
            pictureReader = ImageReader.newInstance(pictureSize.getWidth(), pictureSize.getHeight(),
                    ImageFormat.YUV_420_888, 1);
        }
        if (pictureReader != null) {
            pictureReader.setOnImageAvailableListener(pictureListener, backgroundHandler);
        }
    }



    private void startRepeatingPreview() {
        try {
            // The check is on cameraDevice only; onConfigured sets captureSession just before this
            // runs.
            if (cameraDevice != null) {
                captureSession.setRepeatingRequest(previewRequest,
                        captureCallback, backgroundHandler
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }


    /**
     * 发送一次拍照请求，结果由 pictureReader 接收
     */
    @Override
    public void takePicture() {
        if (cameraDevice == null) {
            return;
        }
        try {
            CaptureRequest.Builder builder = null;
            builder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            builder.addTarget(previewSurface);
            if (getZoomRect() != null) {
                builder.set(CaptureRequest.SCALER_CROP_REGION, getZoomRect());
            }
            applyFlashMode(flashMode, builder);
            if (pictureReader != null) {
                builder.addTarget(pictureReader.getSurface());
            }
            CaptureRequest request = builder.build();
            if (captureSession != null) {
                captureSession.capture(
                        request,
                        new PictureCaptureCallback(),
                        backgroundHandler
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * If the surface already exists the camera opens at once; otherwise onSurfaceTextureAvailable
     * opens it later.
     */
    @Override
    public void startPreview() {
        // 从新开始预览
        if (textureView.isAvailable()) {
            openPreview(textureView.getWidth(), textureView.getHeight());
        }
        textureView.setSurfaceTextureListener(surfaceTextureListener);
    }




    /**
     * The permission is checked in openPreview before this is reached. All device callbacks run on
     * backgroundHandler, and onOpened goes on to the capture session.
     */
    @SuppressLint("MissingPermission")
    public void openCamera() {
        try {
            cameraManager.openCamera(selectedCameraId, new CameraDevice.StateCallback() {
                @Override
                public void onOpened(@NonNull CameraDevice device) {
                    cameraDevice = device;
                    createCaptureSession();
                }

                @Override
                public void onClosed(@NonNull CameraDevice camera) {
                    cameraDevice = null;
                }

                @Override
                public void onDisconnected(@NonNull CameraDevice camera) {
                    // A disconnected or failed device is closed and forgotten, and no reopen is
                    // attempted.
                    cameraDevice = null;
                    camera.close();
                }

                @Override
                public void onError(@NonNull CameraDevice camera, int error) {
                    try {
                        cameraDevice = null;
                        camera.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }, backgroundHandler);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    // 关闭摄像头
    private void closeCamera() {
        // 数据置空，摄像头ID
        orientationListener.disable();
        selectedCameraId = null;
        backCameraId = null;
        if (captureSession != null) {
            captureSession.close();
            captureSession = null;
        }
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
        if (previewReader != null) {
            previewReader.close();
            previewReader = null;

        }
        if (pictureReader != null) {
            pictureReader.close();
            pictureReader = null;
        }
    }

    /**
     * Returns false and notifies permissionCallback when the permission is missing.
     */
    private boolean checkCameraPermission() {
        // 检查是否已获得相机权限
        if (! PermissionUtils.isGranted("CAMERA")) {
            if (permissionCallback != null) {
                permissionCallback.onPermissionDenied();
            }
            return false;
        }
        return true;
    }

    /**
     * Records id, characteristics and sensor orientation per lens facing. For front and external
     * lenses the last one listed wins, while for back only the first is kept. selectedCameraId is
     * set to the id whose facing matches cameraFacing. An exception stops the loop with whatever
     * fields were set so far.
     */
    private void enumerateCameras(){
        try {
            String[] cameraIds = cameraManager.getCameraIdList();
            if (cameraIds != null) {
                for (String id : cameraIds) {
                    String logInfo = "cameraId--->" + id;
                    CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(id);
                    if (characteristics == null) continue;
                    int cameraLens = characteristics.get(CameraCharacteristics.LENS_FACING);
                    switch (cameraLens) {
                        case CameraCharacteristics.LENS_FACING_FRONT:
                            frontCameraId = id;
                            if (cameraFacing == 1) {
                                selectedCameraId = id;
                            }
                            frontCharacteristics = characteristics;
                            frontOrientation =  characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
                            String frontStr = "前置置摄像头拍摄后的照片需要旋转的角度orientation--->" + frontOrientation;
                            break;
                        case CameraCharacteristics.LENS_FACING_BACK:
                            if (StringUtils.isEmpty(backCameraId)) {
                                backCameraId = id;
                                // 只取第一个后置摄像头
                                if (cameraFacing == 0) {
                                    selectedCameraId = backCameraId;
                                }
                                backCharacteristics = characteristics;
                                backOrientation =  characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
                                String backStr = "后置摄像头拍摄后的照片需要旋转的角度orientation--->" + backOrientation;
                            }
                            break;
                        case CameraCharacteristics.LENS_FACING_EXTERNAL:
                            externalCameraId = id;
                            if (cameraFacing == 2) {
                                selectedCameraId = id;
                            }
                            externalCharacteristics = characteristics;
                            externalOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
                            String externalStr = "外置摄像头拍摄后的照片需要旋转的角度orientation--->" + backOrientation;
                            break;
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    @Override
    public int getFlashMode() {
        return flashMode;
    }

    // 更新预览请求的闪光灯模式
    @Override
    public void setFlashMode(int mode) {
        CameraCharacteristics cameraCharacteristics = getCurrentCharacteristics();
        if (cameraCharacteristics == null) {
            return;
        }
        Boolean available = cameraCharacteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
        if (available == null || !available) {
            return;
        }
        if (flashMode == mode) {
            return;
        }
        flashMode = mode;
        if (cameraDevice != null) {
            try {
                applyFlashMode(flashMode, previewRequestBuilder);
                if (previewRequestBuilder != null) {
                    previewRequest = previewRequestBuilder.build();
                }
                if (captureSession != null) {
                    captureSession.setRepeatingRequest(previewRequest, captureCallback, backgroundHandler);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
    }

    @Override
    public void setCameraType(int deviceType) {
        this.cameraFacing = deviceType;
    }

    // 前后摄像头切换
    @Override
    public void switchCamera() {
        if (cameraFacing == 0) {
            cameraFacing = 1;
        } else if (cameraFacing == 1) {
            cameraFacing = 0;
        } else {
            return;
        }
        String switchStr = "切换摄像头:cameraType:" + cameraFacing;
        // 放大倍数
        zoomLevel = 0;
        zoomRect = null;
        release();
        startPreview();
    }


    /**
     * Reads flash availability, AE modes and hardware level of the selected camera; it changes no
     * state.
     */
    private void logCameraInfo() {
        // 获取对应摄像头的特性
        CameraCharacteristics cameraCharacteristics = getCurrentCharacteristics();
        if (cameraCharacteristics != null) {
            // 闪光灯
            String flashStr = "flashAvailable--->" + cameraCharacteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
            int modes[] = cameraCharacteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES);
            Integer hardware = cameraCharacteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
            String hardwareStr = "hardware--->" + hardware;
            if (modes == null) {
                return;
            }
            for (int mode : modes) {
                switch (mode) {
                    case CaptureRequest.CONTROL_AE_MODE_OFF:
                        break;
                    case CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH:
                        break;
                    case CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH: // 打开闪光灯
                        break;
                    case CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH_REDEYE:
                        break;
                }
            }
        }
    }

    // 过滤候选尺寸：优先使用不超过控件尺寸的
    private List<Size> filterPreviewSizes(List<Size> sizes) {
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        List<Size> largeList = new ArrayList<>();
        List<Size> smallList = new ArrayList<>();
        for (Size size : sizes) {
            if (size.getWidth() <= viewWidth && size.getHeight() <= viewHeight) {
                largeList.add(size);

            } else {
                // 宽高都超出的尺寸不要
                if (size.getWidth() <= viewWidth || size.getHeight() <= viewHeight) {
                    smallList.add(size);
                }
            }
        }
        // 如果找到不超出的，就用不超出的
        if (! largeList.isEmpty()) {
            return largeList;
        }
        // 否则用只有一边超出的
        if (! smallList.isEmpty()) {
            return smallList;
        }
        // 否则就，直接用
        return sizes;
    }

    @Override
    public void setPreviewCallback(PreviewCallback previewCallback) {

    }

    @Override
    public void stopCapture() {

    }

    // Sets the given callback
    //  * for responding to picture-taking.
    @Override
    public void setPictureCallback(PictureCallback pictureCallback) {
        this.pictureCallback = pictureCallback;
    }

    /**
     * Detaching the listener means surface events no longer reopen or close the camera until
     * startPreview attaches it again.
     */
    @Override
    public void release() {
        if (textureView != null) {
            textureView.setSurfaceTextureListener(null);
        }
        closeCamera();
        stopBackgroundThread();
    }

    // 返回预览 View
    @Override
    public View getPreviewView() {
        return textureView;
    }

    /**
     * Null until applyZoom runs or after switchCamera.
     */
    public Rect getZoomRect() {
        return zoomRect;
    }

    /**
     * Choose the best matching preview size.
     */
    private Size chooseBestPreviewSize(List<Size> sizeList,
                                       Size chosenSize,
                                       int width,
                                       int height) {
        if (sizeList == null || sizeList.isEmpty()) return null;
        if (chosenSize == null) return null;
        Size bestSize = null;
        // 宽高比
        float ratio = (float) chosenSize.getWidth() / chosenSize.getHeight();// 比例
        long total = (long) chosenSize.getWidth() * chosenSize.getHeight(); // 像素量
        long viewTotal = (long) viewHeight * viewWidth; // 像素量
        float bestDiff = Float.MAX_VALUE;
        long bestAreaDiff = Long.MAX_VALUE;
        long bestViewAreaDiff = Long.MAX_VALUE;
        // 宽高比偏差最小优先，其次与拍照尺寸面积最接近，再次与控件面积最接近
        for (Size size : sizeList) {
            // 当前宽高比的偏差
            float scaleDiff = Math.abs((float) size.getWidth() / size.getHeight() - ratio);
            long currentTotal = (long) size.getWidth() * size.getHeight();
            // 得到了候选更优的
            if (scaleDiff < bestDiff) {
                bestDiff = scaleDiff;
                bestAreaDiff = Math.abs(total - currentTotal);
                bestViewAreaDiff = Math.abs(viewTotal - currentTotal);
                bestSize = size;
            } else if (scaleDiff == bestDiff) {
                // 同比例时，候选面积之差
                long findAreaDiff = Math.abs(total - currentTotal);
                // 得到了候选更优的
                if (findAreaDiff < bestAreaDiff) {
                    bestSize = size;
                    bestAreaDiff = findAreaDiff;
                    bestViewAreaDiff = Math.abs(viewTotal - currentTotal);
                } else if (findAreaDiff == bestAreaDiff){
                    // 同面积时，候选与控件面积之差
                    findAreaDiff = Math.abs(viewTotal - currentTotal);
                    if (findAreaDiff < bestViewAreaDiff) {
                        bestSize = size;
                        bestViewAreaDiff = findAreaDiff;
                    }
                }
            }
        }
        return bestSize;
    }

    /**
     * Choose the best matching picture size.
     */
    private Size chooseBestPictureSize(List<Size> sizeList,
                                       int width,
                                       int height) {
        if (sizeList == null || sizeList.isEmpty()) return null;
        Size bestSize = null;
        // 宽高比
        float ratio = (float) height/ width;// 比例
        float bestDiff = Float.MAX_VALUE;
        // 真实尺寸越 接近 控件尺寸，越好
        int bestHeightDiff = Integer.MAX_VALUE;
        int bestWidthDiff = Integer.MAX_VALUE;
        // 较小的边差优先，其次较大的边差，最后宽高比偏差
        for (Size size : sizeList) {
            // 计算当前项的宽高比
            float scale = (float) size.getWidth() / size.getHeight();
            float scaleDiff = Math.abs(scale - ratio);
            int heightDiff = Math.abs(viewHeight - size.getHeight());
            int widthDiff = Math.abs(viewWidth - size.getWidth());
            if (heightDiff > widthDiff) {
                int temp = widthDiff;
                widthDiff = heightDiff;
                heightDiff = temp;
            }
            if (heightDiff < bestHeightDiff) {
                bestSize = size;
                bestDiff = scaleDiff;
                bestHeightDiff = heightDiff;
                bestWidthDiff = widthDiff;
            } else if (heightDiff == bestHeightDiff) {
                if (widthDiff < bestWidthDiff) {
                    bestSize = size;
                    bestDiff = scaleDiff;
                    bestWidthDiff = widthDiff;
                } else if (widthDiff == bestWidthDiff) {
                    if (scaleDiff < bestDiff) {
                        bestSize = size;
                        bestDiff = scaleDiff;
                    }
                }
            }
        }
        return bestSize;
    }

    /**
     * Reads the scale entries of the preview matrix (index 0 is X, 4 is Y) and cuts the picture by
     * the same factor, centered, before rotating and optionally mirroring it. For example, a width
     * of 1920 with a Y scale of 1.333 gives clipWidth 1440 and x 240. The crop is in unrotated
     * picture coordinates; the rotation is applied afterwards inside createBitmap.
     */
    private Bitmap decodeJpeg(byte[] bytes, Matrix matrix, int orientation, boolean isFlipped) {
        Bitmap originalBitmap = ImageUtils.getBitmap(bytes, 0);
        String info0 = "orientation--->" + orientation;
        // 获取 原始bitmap数据
        Bitmap bitmap;
        String info = "originalBitmap--->" + "width:" + originalBitmap.getWidth() + ",height:" + originalBitmap.getHeight();
        if (matrix != null) {
            // 按预览矩阵的缩放比例裁剪图片
            float[] floats = new float[9];
            matrix.getValues(floats);
            // 预览只在 Y 轴放大：裁掉左右两侧
            if (floats[0] == 1 && floats[4] > 1) {
                String info5 = "floats[4]--->" + floats[4];
                int clipWidth = (int) (originalBitmap.getWidth() / floats[4]);
                String info1 = "clipWidth--->" + clipWidth;
                String info6 = "widthDiff--->" + (originalBitmap.getWidth() - clipWidth);
                int x = (originalBitmap.getWidth() - clipWidth) >> 1;
                String info2 = "x--->" + x;
                bitmap = cropBitmap(originalBitmap, x, 0, clipWidth, originalBitmap.getHeight(), orientation, isFlipped);
            } else if (floats[0] >1 && floats[4] == 1) {
                // 预览只在 X 轴放大：裁掉上下两侧
                String info7 = "floats[0]--->" + (floats[0]);
                int clipHeight = (int) (originalBitmap.getHeight() / floats[0]);
                String info3 = "clipHeight--->" + clipHeight;
                String info8 = "heightDiff--->" + (originalBitmap.getHeight() - clipHeight);
                int y = (originalBitmap.getHeight() - clipHeight) >> 1;
                String info4 = "y--->" + y;
                bitmap = cropBitmap(originalBitmap, 0, y, originalBitmap.getWidth(), clipHeight, orientation, isFlipped);
            } else {
                // With no single-axis scale, only the rotation and mirroring are applied.
                bitmap = rotateBitmap(originalBitmap, orientation, isFlipped);
            }
        } else {
            bitmap = rotateBitmap(originalBitmap, orientation, isFlipped);
        }
        return bitmap;
    }

    /**
     * Adds the rounded device orientation to the sensor orientation, subtracting it instead for
     * the front camera. For example, back sensor 90 and device 90 give (90+90+360)%360 = 180,
     * while front sensor 270 and device 90 give (270-90+360)%360 = 180.
     */
    private int getImageRotation() {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int rotation = wm.getDefaultDisplay().getOrientation();
        switch (rotation) {
            case Surface.ROTATION_0:
                break;
            case Surface.ROTATION_90:
                break;
            case Surface.ROTATION_180:
                break;
            case Surface.ROTATION_270:
                break;
            default:
        }
        String rotationStr = "deviceOrientation2--->" + rotation;
        String orientationStr = "deviceOrientation--->" + deviceOrientation;
        if (deviceOrientation == -1) return 0;
        int sensorOrientation = 0;
        switch (cameraFacing) {
            case 0: // 后置
                sensorOrientation = backOrientation;
                break;
            case 1: // 前置
                sensorOrientation = frontOrientation;
                break;
            case 2: // 外置
                sensorOrientation = externalOrientation;
                break;
        }
        // 把设备方向四舍五入到 90 的倍数
        int signedRotationDegrees = deviceOrientation + 45;// +45 就是四舍五入
        // Integer division makes this a round to the nearest multiple of 90. Values that are
        // already multiples of 90 stay unchanged.
        signedRotationDegrees = (signedRotationDegrees / 90) * 90;
        // 在前置摄像头上补偿镜像输出
        int sign = (cameraFacing == 1)
                ? -1 : +1;
        signedRotationDegrees *= sign;
        return  (sensorOrientation + signedRotationDegrees + 360) % 360;
    }

    /**
     * Returns the input itself when there is nothing to do. Otherwise it rotates and then mirrors
     * around the vertical axis, recycles the input and returns a new Bitmap, so callers must not
     * use the input afterwards.
     */
    public Bitmap rotateBitmap(Bitmap bitmap, int orientation, boolean horizontalFlip) {
        if (orientation == 0 && !horizontalFlip) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        if (orientation > 0) {
            matrix.setRotate(orientation);
        }
        if (horizontalFlip) {
            // 前置摄像头时，中轴线对称
            matrix.postScale(-1, 1);
        }
        Bitmap bitmap1 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        bitmap.recycle();
        return bitmap1;
    }

    // 裁剪并旋转图片
    private Bitmap cropBitmap(Bitmap bitmap, int x, int y, int width, int height, int orientation, boolean horizontalFlip) {
        Matrix matrix = new Matrix();
        if (orientation > 0) {
            matrix.setRotate(orientation);
        }
        if (horizontalFlip) {
            // 前置摄像头时，中轴线对称
            matrix.postScale(-1, 1);
        }
        Bitmap bitmap1 = Bitmap.createBitmap(bitmap, x, y, width, height, matrix, true);
        bitmap.recycle();
        return bitmap1;
    }

    public class PictureCaptureCallback extends CameraCaptureSession.CaptureCallback {

        @Override
        public void onCaptureProgressed(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull CaptureResult partialResult) {
            super.onCaptureProgressed(session, request, partialResult);
        }

        @Override
        public void onCaptureFailed(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull CaptureFailure failure) {
            super.onCaptureFailed(session, request, failure);
        }

        @Override
        public void onCaptureCompleted(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull TotalCaptureResult result) {
            super.onCaptureCompleted(session, request, result);
        }
    }


    public class PreviewCaptureCallback extends CameraCaptureSession.CaptureCallback {

        private PreviewCaptureCallback() {
        }

        @Override
        public void onCaptureProgressed(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull CaptureResult partialResult) {
            super.onCaptureProgressed(session, request, partialResult);
        }

        @Override
        public void onCaptureCompleted(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull TotalCaptureResult result) {
            super.onCaptureCompleted(session, request, result);
        }
    }

    // zoomLevel 0~10，按步长裁剪成像区域
    private void applyZoom(){
        // 获取对应摄像头的特性
        CameraCharacteristics cameraCharacteristics = getCurrentCharacteristics();
        if (cameraDevice == null
                ||
                cameraCharacteristics == null
                ||
                previewRequestBuilder == null) {
            return ;
        }

        Rect m1 = cameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);//获取成像区域大小

        // 对剪裁区域进行调整
        int dWidth = (int) (stepWidth * zoomLevel);
        int dHeight = (int) (stepHeight * zoomLevel);

        zoomRect = new Rect(
                m1.left + dWidth,
                m1.top + dHeight,
                m1.right - dWidth,
                m1.bottom - dHeight);
        String str2 = "zoomRect: " + zoomRect;


        // 应用请求
        previewRequestBuilder.set(CaptureRequest.SCALER_CROP_REGION, zoomRect);

        CaptureRequest request = previewRequestBuilder.build();
        try {
            if (captureSession != null) {
                // 发送请求
                captureSession.setRepeatingRequest(request, null, backgroundHandler);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 处理 ZOOM 的改变
     @Override
    public void zoom(boolean isZoomIn){
        // Zoom in stops at MAX_ZOOM and zoom out stops at 0; either way applyZoom is called and
        // re-sends the current crop.
        if (isZoomIn){
            if (zoomLevel >= MAX_ZOOM) {
                return;
            }
            zoomLevel++;
        } else {
            if (zoomLevel > 0 ) {
                zoomLevel--;
            }
        }
        String logStr = "handleZoom: mZoom: " + zoomLevel;
        applyZoom();
     }


    // 计算缩放参数：系数（宽度、高度）
    private void computeZoomSteps(){
        CameraCharacteristics cameraCharacteristics = getCurrentCharacteristics();
        if (cameraCharacteristics == null){
            return;
        }
        Rect m1 = cameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);//获取成像区域大小
        String str0 = "sensor_info_active_array_size: " + m1;
        // 获取该摄像头支持的最大数码变焦倍数
        float maxZoom = cameraCharacteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        String str1 = "max_digital_zoom: " + maxZoom;

        // 最大变焦时的裁剪区域尺寸
        float cropRectMinWidth = m1.width() / maxZoom;
        float cropRectMinHeight = m1.height() / maxZoom;
        String str2 = "cropRectMinWidth--->" + cropRectMinWidth;
        String str3 = "cropRectMinHeight--->" + cropRectMinHeight;

        // 分 10 级缩放，每级在两侧各收缩的距离
        stepWidth = (m1.width() - cropRectMinWidth) / 10F / 2.0f;
        stepHeight = (m1.height() - cropRectMinHeight) / 10F / 2.0f;
        String str4 = "mStepWidth--->" + stepWidth;
        String str5 = "mStepHeight--->" + stepHeight;

    }


    /**
     * Registers the preview surface and whichever readers exist as session outputs; requests may
     * only target surfaces in this list. Both readers are created by setupCamera before openCamera
     * runs, so they are present here when YUV output is supported.
     */
    private void createCaptureSession() {
        if (cameraDevice == null) {
            return;
        }
        try {
            // 输出缓冲区 Surface
            List<Surface> surfaces = new ArrayList<>();
            surfaces.add(previewSurface);

            if (pictureReader != null) {
                // 拍照帧
                surfaces.add(pictureReader.getSurface());

            }
            if (previewReader != null) {
                // 每帧回调
                surfaces.add(previewReader.getSurface());
            }
            // Configuration finishes asynchronously on the background thread in
            // SessionStateCallback.onConfigured.
            cameraDevice.createCaptureSession(surfaces, new SessionStateCallback(), backgroundHandler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns the same constant on every call and reads no state.
     */
    public static double markPoint() {
        return 0.9636271457599819;
    }

    /**
     * Ignores both arguments and returns a fixed constant.
     */
    public static long markStep(double value, boolean bPaht) {
        return 3105476937505795747L;
    }
}
