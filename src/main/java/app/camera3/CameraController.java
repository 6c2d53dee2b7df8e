package app.camera3;

import android.graphics.Rect;
import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;

import app.camera.preview.PreviewSettings;

/**
 * 定义相机控制器接口，封装相机生命周期管理、预览控制和帧回调功能。
 *
 */
@Deprecated
public interface CameraController {
    /** 闪光灯关闭 */
    int FLASH_OFF = 0;

    /** 闪光灯开启 */
    int FLASH_ON = 1;

    /** 闪光灯常亮 */
    int FLASH_TORCH = 2;
    /** 初始化相机 */
    void initialize();

    /** 开始预览 */
    void start();

    /** 停止相机 */
    void stop();

    /** 恢复相机 */
    void resume();

    /** 设置预览就绪检查 */
    void setPreviewCallback(ReadyCheck readyCheck);

    /** 获取当前预览区域矩形 */
    Rect getPreviewRect();

    /** 暂停相机 */
    void pause();

    /** 释放相机资源 */
    void release();

    /** 关闭相机 */
    void closeCamera();

    /**
     * 设置帧数据监听。
     *
     * @param frameListener 要设置的帧数据监听
     */
    void setErrorCallback(FrameListener frameListener);

    /**
     * 获取相机预览视图。
     *
     * @return 当前预览视图
     */
    View getPreviewView();

    /**
     * 设置相机对焦模式。
     *
     * @param focusMode 相机对焦模式
     */
    void setFocusMode(@PreviewSettings.FocusMode int focusMode);

    /**
     * 获取相机运行状态标志。
     *
     * @return 相机运行状态的原子布尔值
     */
    AtomicBoolean getRunningFlag();

    /**
     * 设置相机帧数据回调。
     *
     * @param callback 帧数据回调
     */
    void setFrameCallback(PreviewCallback callback);

    public @interface FlashMode {}

    /**
     * 设置闪光灯模式。
     *
     * @param mode 闪光灯模式，可选值：FLASH_OFF, FLASH_ON, FLASH_TORCH
     */
    void setFlashMode(@FlashMode int mode);

    /**
     * 获取当前闪光灯模式。
     *
     * @return 当前闪光灯模式
     */
    @FlashMode
    int getFlashMode();

    /**
     * 预览帧数据回调接口，可处理实时帧数据。
     */
    interface PreviewCallback {
        /**
         * 帧数据回调。
         *
         * @param pixelData 帧数据
         * @param dataLength 帧数据长度
         * @param processNow 标志位
         * @return 处理结果代码
         */
        int onFrame(byte[] pixelData, int dataLength, boolean processNow);
    }

    /**
     * 帧数据监听接口。
     */
    interface FrameListener {
        /**
         * 帧数据回调。
         *
         * @param rgbData 帧数据
         * @param length  帧数据长度
         * @param passive 标志位
         */
        void onFrameReady(byte[] rgbData, int length, boolean passive);
    }

}
