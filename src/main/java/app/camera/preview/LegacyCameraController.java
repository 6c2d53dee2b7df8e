/*
 * Wraps the old android.hardware.Camera API behind CameraController and shows the preview in a
 * TextureView centred inside a FrameLayout subclass. Building the controller creates that view.
 * When its surface becomes available, the last back-facing camera is opened, a preview size
 * matching the view is chosen, and preview starts along with a scheduled autofocus. Once a frame
 * callback is set, every fifth NV21 preview frame is compressed to JPEG on a TaskScheduler thread
 * and passed on with the rotation derived in setFocusMode. setErrorCallback takes a still picture
 * through PictureTask and PictureTakenCallback, and the takingPicture flag blocks repeat shots and
 * autofocus until the picture arrives.
 */
package app.camera.preview;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.camera.preview.FocusMode;
import app.camera3.CameraController;
import app.camera3.CameraController.FlashMode;
import app.camera3.CameraController.FrameListener;
import app.camera3.CameraController.PreviewCallback;
import app.camera3.ReadyCheck;
import app.camera3.TaskScheduler;

//摄像头配置的类
@Deprecated
public class LegacyCameraController implements CameraController {
    private Context context;
    /**
     * Package-visible so PictureTask can call takePicture on it; stop() sets it to null before
     * releasing, so synchronized readers see null rather than a released camera.
     */
    Camera camera;
    private View previewView;
    /**
     * Fetched once in openCamera and then reused; each setter changes this copy and only takes
     * effect after camera.setParameters.
     */
    private Camera.Parameters parameters;
    /**
     * Holds the value passed to setFocusMode and is read by computeDisplayRotation and by the
     * picture rotation switch.
     */
    private int rotation = 0;
    private SurfaceTexture surfaceTexture;
    /**
     * Chosen in configurePreview; deliverFrame needs it for the YUV dimensions and does nothing
     * while it is null.
     */
    private Camera.Size previewSize;
    private int cameraId = 0;
    /**
     * True from the moment a picture is requested until PictureTakenCallback or the failure path
     * clears it; the autofocus task skips while it is set.
     */
    AtomicBoolean takingPicture = new AtomicBoolean(false);
    /**
     * While true, every preview frame is dropped; callers reach it through getRunningFlag.
     */
    private AtomicBoolean runningFlag = new AtomicBoolean(false);
    /**
     * Written by PreviewView.layoutTexture and read both by onLayout and by getPreviewRect, which
     * returns this same instance.
     */
    private Rect previewRect = new Rect();
    private int jpegRotation = 0;
    private int flashMode;
    //用于缓冲摄像头返回的帧
    private byte[] buffer = null;
    /**
     * Compared against startState; only setFrameCallback sets it to 1, so no callback is
     * registered before that.
     */
    private int frameCallbackEnabled = 0;
    private ReadyCheck readyCheck;
    private PreviewCallback previewCallback;
    /**
     * Only ever incremented, so the modulo test below keeps working; frames 0, 5, 10 and so on
     * pass.
     */
    private int frameCounter = 0;
    //承载预览画面的容器
    private PreviewView previewContainer;
    private final int defaultState = 0,startState = 1;


    //接口帧类
    public Camera.PreviewCallback cameraPreviewCallback = new Camera.PreviewCallback() {
        @Override
        public void onPreviewFrame(final byte[] data, Camera incomeCamera) {
            //当条件时如果不允许此线程运行
            if (runningFlag.get()) {
                return;
            }
            //计算已拿取的帧数 每5帧只处理一帧
            //其余的帧需要立即丢弃
            if (frameCounter++ % 5 != 0) {
                return;
            }
            //校验当前帧数据的长度
            //如果出现的长度不一致则需要立刻中断该当前的接口帧
            if(data.length !=  parameters.getPreviewSize().width*parameters.getPreviewSize().height*1.5){
                return;
            }
            //将缓冲区重新交给摄像头
            incomeCamera.addCallbackBuffer(buffer);
            //在其他线程中处理后续流程，而不占用帧回调的线程
            TaskScheduler.execute(new Runnable() {
                @Override
                public void run() {
                    deliverFrame(data);
                }
            });

        }
    };

//    内置的组件
//  表示预览视图的容器类
    //重写内置的相关组件功能
    public class PreviewView extends FrameLayout {

        /**
         * layoutTexture multiplies the shorter side by this value to get the other side.
         */
        private  float aspectRatio = 0.75f;
        private  TextureView textureView;

        public PreviewView(Context context) {
            super(context);
        }

//        修改构建出来的textureView
        public void setTextureView(TextureView view) {
            textureView = view;
            //先移除所有相关的view
            //然后再添加view进去当前的view中
            removeAllViews();
            addView(view);
        }
        //针对于屏幕的像素差异可以修改当前的aspectRatio屏幕的视极比
        public void setAspectRatio(float ratio) {
            aspectRatio = ratio;
            //校验当前的视极比来修改或者说重新绘制新的矩形边界
            requestLayout();
            //根据当前传入的长宽以及视极比修改textureView
            layoutTexture(getWidth(), getHeight());
        }

        @Override
        public void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            layoutTexture(w, h);
        }

        //为当前的相机组件制定布局排位
        //避免出现捕捉到的图幅出现拉伸等情况
        private void layoutTexture(int width, int height) {
            //保留较短的一边，另一边按视极比计算
            int w, h;
            // Example: a 1080x1920 container with ratio 1440/1080 gives w=1080, h=1440, then
            // top=(1920-1440)/2=240, so the rect is (0,240,1080,1680).
            if (width < height) {
                w = width;
                h = (int) (width * aspectRatio);
            } else {
                w = (int) (height * aspectRatio);
                h = height;
            }
            int left = (getWidth() - w) / 2;
            int top = (getHeight() - h) / 2;
            previewRect.left = left;
            previewRect.top = top;
            previewRect.right = left + w;
            previewRect.bottom = top + h;
        }

        //手动布置当前的视图的界限  使用内置的previewRect进程
        @Override
        public void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            // Needs setTextureView to have run first, since textureView is dereferenced here; the
            // texture gets the centred rect instead of the full frame.
            textureView.layout(previewRect.left, previewRect.top, previewRect.right, previewRect.bottom);
        }

    }

    //构造方法
    public LegacyCameraController(Context context) {
        this.context = context;
        // The container must exist before initPreview, because createTextureView places the
        // TextureView inside it.
        previewContainer = new PreviewView(context);
        //初始化必要的相关配置信息
        initPreview();
    }


    @Override
    public void initialize() {

    }

    @Override
    public void closeCamera() {

    }

    //启动当前的摄像头接口帧回调
    private void setupPreviewCallback() {
        if (buffer == null) {
            // Sized from the preview view at NV21's 12 bits per pixel, e.g. 1080x1920 gives
            // 3110400 bytes, and kept until stop() clears it.
            buffer = new byte[previewView.getWidth() * previewView.getHeight() * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8];
        }
        if (camera != null && frameCallbackEnabled == startState) {
            camera.addCallbackBuffer(buffer);
            camera.setPreviewCallback(cameraPreviewCallback);
        }
    }
    //关闭当前的回调
    private void clearPreviewCallback() {
        //当前需要将摄像头的接口帧关闭掉
        if (camera != null && frameCallbackEnabled == startState) {
            // Also stops the preview, so once a frame consumer declines frames, the preview stays
            // halted until startPreviewInternal runs again.
            camera.setPreviewCallback(null);
            stopPreview();
        }
    }

    //用于创建textureView并添加进入当前容器中
    private void createTextureView() {
        //在初始化时就存在第一步先创建TextureView
        //当TextureView第一次创建玩场后,会自动回调SurfaceTextureListener,便有了个SurfaceTexture
        // 就可以轻而易举的获取数据和操纵数据了
        TextureView textureView = new TextureView(context);
        previewContainer.textureView = textureView;
        previewContainer.setTextureView(textureView);
        previewView = previewContainer;
        // Opening the camera waits for this listener, because setPreviewTexture needs the
        // SurfaceTexture it delivers.
        textureView.setSurfaceTextureListener(surfaceTextureListener);
    }

    private TextureView.SurfaceTextureListener surfaceTextureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            //在对应的界面出来时，首先将当前的surface渲染帧表面 赋值给该表面的容器
            surfaceTexture = surface;
            //提供者surface给camera作为预览的画布并且开启该界面的预览
            openCamera();
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            //配置当前的预览控制
            configurePreview(previewContainer.getWidth(), previewContainer.getHeight());
            //重新开始预览
            startPreviewInternal(false);
            //初始化帧回调
            setupPreviewCallback();
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            // Returning false tells TextureView not to release the SurfaceTexture itself.
            return false;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            // Runs after each rendered frame, so while frame callbacks are enabled the callback
            // buffer is handed back to the camera every time.
            setupPreviewCallback();
        }
    };

    //校验是否存在合适的长度 没有则选择第一个比视图大的尺寸 否则使用列表中的第一个
    //直接通过手机摄像头的属性来推算出合适的分辨率
    private Camera.Size chooseOptimalSize(List<Camera.Size> supportedSizes) {
        //首先默认获标size为视图的尺寸大小
        int width = previewContainer.textureView.getWidth();
        int height = previewContainer.textureView.getHeight();
        // Fallback when nothing matches below and no size is strictly larger.
        Camera.Size optimalSize = supportedSizes.get(0);
        List<Camera.Size> bigEnough = new ArrayList<>();
        //遍历所有的当前支持的大小  如果需要在当前的摄像头中标记出合适的长度
        //从当前的可支持的长度列表中遍历解析出合适的分辨率
        for (Camera.Size size : supportedSizes) {
            //首先将发现到合适的高字节大小同时视极比例大小合适的分辨率
            if (size.width >= width && size.height >= height
                    && size.width * height == size.height * width) {
                //如果一切都满足条件 则集合
                bigEnough.add(size);
                continue;
            }
            //宽高互换后再校验一次
            if (size.height >= width && size.width >= height
                    && size.width * width == size.height * height) {
                bigEnough.add(size);
            }
        }
        //找到了相匹配的尺寸时选择其中的最小值
        if (!bigEnough.isEmpty()) {
            //选择最小的尺寸做为临时的选择项
            optimalSize = Collections.min(bigEnough, sizeComparator);
        } else {
            //如果当前的聚集体位空则需要重新遍历设置计算
            for (Camera.Size size : supportedSizes) {
                // Takes the first size in list order that is strictly larger in both dimensions,
                // with no aspect check.
                if (size.width > width && size.height > height) {
                    return size;
                }
            }
        }
        return optimalSize;
    }

    //按面积比较尺寸的大小
    private Comparator<Camera.Size> sizeComparator = new Comparator<Camera.Size>() {
        @Override
        public int compare(Camera.Size size, Camera.Size t1) {
            // The products are widened to long before subtracting so that large sizes cannot
            // overflow an int.
            return Long.signum((long) size.width * size.height - (long) t1.width * t1.height);
        }
    };

    //设置闪光灯模式
    private void applyFlashMode(int flashMode) {
        // 0 is off, 1 is torch, and 2 or any other value is auto. Nothing is applied while camera
        // or parameters is null.
        if (camera == null || parameters == null) {
            return;
        }
        switch (flashMode) {
            // default sits above case 2 and falls through into it, so unknown values select auto.
            default:
            case 2:
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
                break;
            case 0:
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                break;
            case 1:
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                break;
        }
        //将参数下发给相机
        camera.setParameters(parameters);
    }

    //按照规划内容来开启当前的摄像头预览
    void startPreviewInternal(boolean isBackCamera) {
        // Without the CAMERA permission nothing is opened; only calls with isBackCamera true, as
        // from release(), notify readyCheck.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            //摄像头的权限没有开启
            if (isBackCamera && readyCheck != null) {
                readyCheck.isReady();
            }
            return;
        }
        //当前摄像头已经被开启 便无须重复开启摄像头 直接开启预览协程
        if (camera == null) {
            openCamera();
        } else {
            //正式进行当前的相机预览
            camera.startPreview();
            //异步处理自动对焦
            scheduleAutoFocus();
        }
    }

    /**
     * Synchronized on the controller, like stop() and the autofocus task, so the camera cannot be
     * released halfway through a frame.
     */
    private synchronized void deliverFrame(byte[] d) {
        if (camera == null || d == null || previewSize == null) {
            return;
        }
        YuvImage yuvImage = new YuvImage(d, ImageFormat.NV21, previewSize.width, previewSize.height, null);
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            //'byteArrayOutputStream' 为当前接口帧回调返回的帧 data的流式表现
            byteArrayOutputStream = new ByteArrayOutputStream(d.length);
            //以80的质量压缩为JPEG并写入到 byteArrayOutputStream中 然后将byteArrayOutputStream
            //的内容转为字节数组outData
            yuvImage.compressToJpeg(new Rect(0, 0,
                    previewSize.width, previewSize.height), 80, byteArrayOutputStream);
            byte[] outData = byteArrayOutputStream.toByteArray();
            //自定的接口回调
            if (previewCallback.onFrame(outData, getJpegRotation(), false) == 0) {
                //当前需要清理所有的接回调接口调函数
                clearPreviewCallback();
            }
        } catch (OutOfMemoryError e) {
        } finally {
            //释放
            try {
                byteArrayOutputStream.close();
            } catch (Throwable e1) {
                e1.printStackTrace();
            }
        }
    }

    //打开当前的相机 然后传入surface的图层
    //surface便是实际中的所看到的预览界面
    private void openCamera() {
        try {
            //无论是本机还是后置摄像头只用当前的变量camera一个
            if (camera == null) {
                //Camera用于相机操作
                //CameraInfo用户提供相机的信息。
                // 该类维护每个相机对应id信息 通过该对象在调用getCameraInfo将该对象填充并且返回
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                // Every camera is scanned and the last back-facing index wins; with none, cameraId
                // keeps its previous value, 0 at first.
                for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                    //获得了信息后根据当前的信息做出具体的判断 使用最后一个后置摄像头
                    Camera.getCameraInfo(i, cameraInfo);
                    if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                        cameraId = i;
                    }
                }

                try {
                    //获取当前摄像头所在的下标的的摄像头物理
                    camera = Camera.open(cameraId);
                } catch (Throwable e) {
                    e.printStackTrace();
                    //打开失败时通知回调
                    if (readyCheck != null) {
                        readyCheck.isReady();
                    }
                    return;
                }
            }
            // Parameters are read only on the first open; later opens reuse the same object.
            if (parameters == null) {
                //获取当前摄像头的配置参数
                parameters = camera.getParameters();
                //设置当前的预览的预览的图像出现的形态
                parameters.setPreviewFormat(ImageFormat.NV21);
            }
            //使用容器的长宽来来配置预览的长宽
            configurePreview(previewContainer.getWidth(), previewContainer.getHeight());
            //使用内置的surfaceTexture为画布-》传入当前的相机内部  显示的内容位设置的预览内容
            camera.setPreviewTexture(surfaceTexture);
            //添加接口回调帧
            setupPreviewCallback();
            //再次进入的预览开始驱动
            startPreviewInternal(false);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    //校验当前的旋转角度以及页面组件的显示控制角度
    private int computeDisplayRotation() {
        // Maps rotation 0 to 90, 90 to 0, 270 to 180, and any other value to 90.
        switch (rotation) {
            case 0:
                return 90;
            case 90:
                return 0;
            case 270:
                return 180;
            default:
                return 90;
        }
    }

    //初始化预览视图
    private void initPreview() {
        //创建textureView包裹该组件
        createTextureView();

    }

    //配置当前的相机信息
    private void configurePreview(int width, int height) {
        //首先当前需要进行前置的信息参数为空的校验
        //这里展现的是主要是按照试极比来进行数据的设置
        if (parameters == null || camera == null || width <= 0) {
            return;
        }
        // Sizes are read from a fresh getParameters call, while the choice is written into the
        // cached parameters.
        Camera.Size size = chooseOptimalSize(camera.getParameters().getSupportedPreviewSizes());
        previewSize = size;
        parameters.setPreviewSize(size.width, size.height);
        // Passes the preview width over height, which layoutTexture multiplies by the shorter side
        // of the container.
        previewContainer.setAspectRatio(1f * previewSize.width / previewSize.height);
        //设置相机的旋转角度  将计算出来的问题给他显示出来
        camera.setDisplayOrientation(computeDisplayRotation());
        //提前暂停预览
        stopPreview();
        try {
            //将当前的处理好的parameters参数信息进行相机的下发配置
            camera.setParameters(parameters);
        } catch (RuntimeException  e) {
            e.printStackTrace();
            return;
        }
    }

    //异步触发一次自动对焦
    private void scheduleAutoFocus() {
        TaskScheduler.schedule(new Runnable() {
            @Override
            public void run() {
                synchronized (LegacyCameraController.this) {
                    // Skips focusing when the camera was released or a picture is in progress,
                    // because autofocus during takePicture would interfere.
                    if (camera == null || takingPicture.get()) {
                        return;
                    }
                    try {
                        //设置提供回调函数
                        camera.autoFocus(new Camera.AutoFocusCallback() {
                            @Override
                            public void onAutoFocus(boolean success, Camera camera) {
                            }
                        });
                    } catch (Throwable ignore) {

                    }
                }

            }
        });
    }

    //取消自动对焦
    private void cancelFocus() {
        // Requires an open camera; it is only called from setErrorCallback after parameters were
        // applied.
        camera.cancelAutoFocus();
        //取消已调度的任务
        TaskScheduler.cancel();
    }

    //直接取消预览的内容和操作
    private void stopPreview() {
        if(camera != null) {
            camera.stopPreview();
        }
    }

    @Override
    public int getFlashMode() {
        return flashMode;
    }

    @Override
    public void pause() {
        if (camera != null) {
            stopPreview();
        }
        //关闭闪光灯
        setFlashMode(0);
    }

    @Override
    public void resume() {
        //重置拍照状态
        takingPicture.set(false);
        //摄像头未打开时重新创建预览视图
        if (camera == null) {
            // After stop() the camera is null, so a fresh TextureView is built and its listener
            // reopens the camera once the surface is available.
            initPreview();
        } else {
            //重新为渲染表面添加监听器
            previewContainer.textureView.setSurfaceTextureListener(surfaceTextureListener);
            //如果发现当前的texture已经可用 则直接开启预览
            if (previewContainer.textureView.isAvailable()) {
                // When the surface is not yet available, the reattached listener starts things
                // once it is.
                startPreviewInternal(false);
            }
        }
    }

    @Override
    public void setFlashMode(@FlashMode int flashMode) {
        // Equal values return early, so the same mode is not pushed again; with no open camera the
        // value is only stored.
        if (this.flashMode == flashMode) {
            return;
        }
        this.flashMode = flashMode;
        applyFlashMode(flashMode);
    }

    //开始当前的摄像头的预览功能
    @Override
    public void start() {
        startPreviewInternal(false);
    }

    // 结束当前的摄像头的预览功能
    @Override
    public synchronized void stop() {
        if (camera != null) {
            // The callback is cleared first so no frame arrives during release.
            camera.setPreviewCallback(null);
            //停止当前的摄像头预览
            stopPreview();
            Camera tmp = camera;
            camera = null;
            tmp.release();
            camera = null;
            // Clearing buffer makes setupPreviewCallback allocate a new one sized to the view on
            // the next open.
            buffer = null;
        }
    }

    @Override
    //设置没有摄像头权限时通知的回调
    public void setPreviewCallback(ReadyCheck readyCheck) {
        this.readyCheck = readyCheck;

    }

    @Override
    public Rect getPreviewRect() {
        // Returns the live rect, which later layouts keep changing.
        return previewRect;
    }

    @Override
    public void release() {
        // Passes true, so a missing permission is reported through readyCheck.
        startPreviewInternal(true);
    }

    @Override
    //拍照的流程
    public void setErrorCallback(final FrameListener listener) {
        //如果当前已经出于拍摄中则直接返回
        if (takingPicture.get()) {
            return;
        }
        //根据当前的旋转角度设置照片的旋转角度
        switch (rotation) {
            case 0:
                parameters.setRotation(90);
                break;
            case 90:
                parameters.setRotation(0);
                break;
            case 270:
                parameters.setRotation(180);
                break;
            default:
                break;
        }
        try {
            // Picture sizes are matched against the TextureView dimensions with the same rules as
            // preview sizes.
            Camera.Size pictureSize = chooseOptimalSize(camera.getParameters().getSupportedPictureSizes());
            parameters.setPictureSize(pictureSize.width, pictureSize.height);
            camera.setParameters(parameters);
            //提前设置当前正处于拍摄状态
            takingPicture.set(true);
            //调用外部的拍照指令来触发拍照 确保之前此行代码已经开启的其他异步协程功能全部弃用掉
            cancelFocus();
            // takePicture runs off the calling thread, and PictureTakenCallback later restarts the
            // preview and clears the flag.
            TaskScheduler.execute(new PictureTask(this,listener));
        } catch (RuntimeException  exception) {
            // If any parameter or scheduling step throws, the preview is restarted and the flag is
            // cleared so a new attempt is allowed.
            exception.printStackTrace();
            startPreviewInternal(false);
            takingPicture.set(false);
        }
    }

    public int getJpegRotation() {
        return jpegRotation;
    }

    @Override
    public View getPreviewView() {
        return previewView;
    }

    @Override
    public void setFocusMode(@FocusMode int mode) {
        // The mode is stored as the rotation: 0 gives JPEG rotation 90, 90 gives 0, 270 gives 180,
        // and anything else gives 0.
        rotation = mode;
        switch (mode) {
            case 0:
                jpegRotation = 90;
                break;
            case 90:
                jpegRotation = 0;
                break;
            case 270:
                jpegRotation = 180;
                break;
            default:
                jpegRotation = 0;
                break;
        }
        //重新布局预览容器
        previewContainer.requestLayout();
    }

    @Override
    public AtomicBoolean getRunningFlag() {
        return runningFlag;
    }

    @Override
    public void setFrameCallback(PreviewCallback callback) {
        //开启预览帧的回调
        frameCallbackEnabled = 1;
        previewCallback = callback;

    }
}
