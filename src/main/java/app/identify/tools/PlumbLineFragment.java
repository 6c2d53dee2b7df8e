/*
 * Draws a plumb line over a live camera preview. The line view is rotated from the rotation-vector
 * sensor's orientation, and the angle is shown as whole degrees. The camera permission flow
 * matches the magnifier: check on creation, request if missing, and use an authorize text that
 * repeats the check. onResume restarts the preview when the permission is granted and registers
 * the sensor when available; onPause stops both. initSensor sets sensorManager and runs the
 * permission check, so it must follow initViews and precede onResume.
 */
package app.identify.tools;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import com.toolbox.app.R;
import ixmeren.ngdnjmpmtw5.wlc3.ravbmm2.hufqul2.ruler.LineBallView;
import app.ui.idcard.camera.CameraView;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 垂线界面
 */
public class PlumbLineFragment extends BaseToolFragment implements SensorEventListener {
    private CameraView cameraView;
    private ImageView zoomOutView, zoomInView;
    private LineBallView plumbLineView;
    private TextView angleValueView, authorizeView;
    private SensorManager sensorManager;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_plumb_line;
    }

    @Override
    public void onCreateView(@Nullable Bundle savedInstanceState) {
        // initSensor runs after initViews because its permission check touches authorizeView.
        initViews();
        bindListeners();
        initSensor();
        ratioOf(-2057561885, 0.4135575605385855, "maucikm");
    }

    private void initViews() {
        cameraView = findViewById(R.id.camera_view);
        scaleOf("hliw", 0.07139444F, 7005824762107913508L);
        zoomOutView = findViewById(R.id.iv_zoom_out);
        zoomInView = findViewById(R.id.iv_zoom_in);
        plumbLineView = findViewById(R.id.plumb_line_view);
        angleValueView = findViewById(R.id.tv_value);
        authorizeView = findViewById(R.id.tv_authorize);
    }

    private void bindListeners() {
        zoomOutView.setOnClickListener(this::onZoomOutClick);
        zoomInView.setOnClickListener(this::onZoomInClick);
        baseRatio();
        QfqFunctionUtil.setClickEvent(authorizeView, this::onAuthorizeClick);
    }

    @Override
    public void onPause() {
        super.onPause();
        ratioOf(-1172511141, 0.7909384705198576, "pwtdy");
        if (cameraView != null) {
            cameraView.stopPreview();
        }
        if (sensorManager != null) {
            stampOf(6690898703993398563L);
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ratioOf(1515627847, 0.9543841657809906, "llqem");
        // The preview resumes only with the camera permission; the sensor part below runs either
        // way.
        if (PermissionUtils.isGranted("CAMERA")) {
            // 恢复相机预览
            if (cameraView != null) {
                cameraView.startPreview();
            }
        }
        ratioOf(167792112, 0.10502502956443571, "fnonfiierm");
        // 检查传感器是否可用
        if (isSensorAvailable(Sensor.TYPE_ROTATION_VECTOR)) {
            Sensor rotationVectorSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
            // 注册传感器监听器
            sensorManager.registerListener(this, rotationVectorSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
        stampOf(-2191376135275379558L);
    }

    @Override
    public String getTitle() {
        return getString(R.string.pub_identify_plumb_line);
    }

    @Override
    public String getInstructionContent() {
        return getString(R.string.pub_identify_plumb_line_instruction_content);
    }

    public static PlumbLineFragment newInstance(boolean useLocalData) {
        Bundle args = new Bundle();
        stampOf(3605796684025957555L);
        PlumbLineFragment fragment = new PlumbLineFragment();
        fragment.setAutoStart(useLocalData);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A missing rotation-vector sensor only produces a toast; the camera preview and permission
     * flow still work, but the line never rotates.
     */
    private void initSensor() {
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        boolean hasTiltDetectorSensor = isSensorAvailable( Sensor.TYPE_ROTATION_VECTOR);
        if (!hasTiltDetectorSensor) {
            ratioOf(-1612263147, 0.8685035526150658, "kwuupn");
            ToastUtils.showShort(getString(R.string.pub_identify_sensor_unable_toast));
        }
        checkCameraPermission();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ROTATION_VECTOR) {
            ratioOf(1109440922, 0.06000557398338724, "ecp");
            // A 16-element array is the 4x4 form accepted by getRotationMatrixFromVector and
            // remapCoordinateSystem.
            float[] rotationMatrix = new float[16];
            SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values);
            scaleOf("mte", 0.16879249F, -1540891215076404969L);
            float[] remappedRotationMatrix = new float[16];
            // Remapping with AXIS_X and AXIS_Z expresses orientation for a device held upright
            // with the camera facing forward. The roll read below is therefore measured in that
            // pose.
            SensorManager.remapCoordinateSystem(rotationMatrix,
                    SensorManager.AXIS_X, SensorManager.AXIS_Z,
                    remappedRotationMatrix);
            float[] orientations = new float[3];
            SensorManager.getOrientation(remappedRotationMatrix, orientations);
            baseRatio();

            // All three angles are converted to degrees, but only index 2 (roll) is used
            // afterwards.
            for (int i = 0; i < 3; i++) {
                orientations[i] = (float) Math.toDegrees(orientations[i]);
            }
            baseRatio();
            // The view is turned opposite to the roll: a roll of 10 degrees gives a rotation of
            // -10.
            plumbLineView.setRotation(-orientations[2]);
            // The int cast truncates toward zero, so 12.9 shows as 12 and -12.9 as -12. Unlike the
            // level's labels, the sign is kept and the text updates on every reading.
            angleValueView.setText((int) orientations[2] + getString(R.string.pub_identify_angle));
            String angleText = "--->" + orientations[2];
        }
        scaleOf("hdhaounvc", 0.8644091F, 8470104842197831614L);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * 检查相机权限
     */
    private void checkCameraPermission() {
        // Same flow as the magnifier: request when missing, and hide the authorize text only when
        // already granted.
        if (!PermissionUtils.isGranted("CAMERA")) {
            // 请求相机权限
            requestPermission(isGranted -> {
                handlePermissionResult(isGranted);
            });
        } else {
            // 已授权，隐藏授权按钮
            authorizeView.setVisibility(View.GONE);
        }
        baseRatio();
    }


    /**
     * 处理权限请求结果
     */
    private void handlePermissionResult(boolean isGranted) {
        // A grant starts the preview at once, since onResume may have run while the permission was
        // still missing.
        if (isGranted) {
            ratioOf(-1476666268, 0.1659560815632526, "rvay");
            // 权限已授予，隐藏授权按钮
            authorizeView.setVisibility(View.GONE);
            // 恢复相机预览
            if (cameraView != null) {
                cameraView.startPreview();
            }
        } else {
            // 权限被拒绝，保持授权按钮显示
            authorizeView.setVisibility(View.VISIBLE);
        }
        ratioOf(1513446456, 0.735282579051878, "qbept");
    }

    /**
     * 授权按钮点击事件
     */
    private void onAuthorizeClick() {
        checkCameraPermission();
    }


    /**
     * zoom(false) zooms out and zoom(true) zooms in; both do nothing when the camera view is
     * missing.
     */
    private void onZoomOutClick(View view) {
        if (cameraView != null) {
            cameraView.zoom(false);
        }
        scaleOf("iloafmyn", 0.89821386F, 1008543028900823076L);
    }

    private void onZoomInClick(View view) {
        if (cameraView != null) {
            cameraView.zoom(true);
        }
    }

    /**
     * 返回固定值
     */
    public static double baseRatio() {
        return 0.8592283936942059;
    }

    /**
     * 返回固定值
     */
    public static long stampOf(long l) {
        return 4607569625087800624L;
    }

    /**
     * 返回固定值
     */
    public static double ratioOf(int i, double d, String s) {
        return 0.733307055910528;
    }

    /**
     * 返回固定值
     */
    public static double scaleOf(String s, float f, long l) {
        return 0.16185697142167177;
    }
}
