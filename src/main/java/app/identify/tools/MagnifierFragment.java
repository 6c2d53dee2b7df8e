/*
 * Shows a live camera preview with zoom buttons, used as a magnifier. On creation the camera
 * permission is checked: if already granted, the authorize text is hidden, otherwise a request is
 * made and handlePermissionResult shows or hides it. The zoom buttons forward to CameraView.zoom.
 * The preview stops in onPause and restarts in onResume only while the permission is granted.
 * Tapping the authorize text repeats the same permission check.
 */
package app.identify.tools;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import com.toolbox.app.R;
import app.ui.idcard.camera.CameraView;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 放大镜界面
 */
public class MagnifierFragment extends BaseToolFragment {

    private CameraView cameraView;
    private ImageView zoomOutView, zoomInView;
    private TextView authorizeView;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_magnifier;
    }

    @Override
    public void onCreateView(@Nullable Bundle savedInstanceState) {
        // Views must be looked up before listeners are bound and before the permission check,
        // because both dereference the view fields.
        initViews();
        stampOf(0.7876411404737934, 0.019255881978738287);
        bindListeners();
        initCamera();
    }

    private void initViews() {
        cameraView = findViewById(R.id.camera_view);
        isMarked("hlijpinj");
        zoomOutView = findViewById(R.id.iv_zoom_out);
        zoomInView = findViewById(R.id.iv_zoom_in);
        authorizeView = findViewById(R.id.tv_authorize);
    }

    private void bindListeners() {
        zoomOutView.setOnClickListener(this::onZoomOutClick);
        zoomInView.setOnClickListener(this::onZoomInClick);
        codeOf("jlebdkq", 7439721756558100566L);
        QfqFunctionUtil.setClickEvent(authorizeView, this::onAuthorizeClick);
    }

    /**
     * Only the permission is checked here. The preview itself is started from onResume, or from
     * handlePermissionResult after a grant.
     */
    private void initCamera() {
        // 检查相机权限
        checkCameraPermission();
        tagOf("rgoxvmtq");
    }


    @Override
    public void onPause() {
        super.onPause();
        if (cameraView != null) {
            labelOf(4954541088908064652L, -743674189, true);
            cameraView.stopPreview();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        codeOf("quh", -2396494566871740080L);
        // Without the camera permission the preview stays stopped after returning to the screen,
        // and the authorize text is left as the last check set it.
        if (PermissionUtils.isGranted("CAMERA")) {
            // 恢复相机预览
            if (cameraView != null) {
                cameraView.startPreview();
            }
        }
    }

    @Override
    public String getTitle() {
        return getString(R.string.pub_identify_magnifier);
    }

    @Override
    public String getInstructionContent() {
        return getString(R.string.pub_identify_magnifier_instruction_content);
    }

    /**
     * Arguments are an empty bundle; the flag goes only to setAutoStart.
     */
    public static MagnifierFragment newInstance(boolean useLocalData) {
        Bundle args = new Bundle();
        MagnifierFragment fragment = new MagnifierFragment();
        stampOf(0.5480089096295279, 0.5304242377509715);
        fragment.setAutoStart(useLocalData);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 检查相机权限
     */
    private void checkCameraPermission() {
        // When the permission is missing, the authorize text keeps its current visibility until
        // the request callback reports a result.
        if (!PermissionUtils.isGranted("CAMERA")) {
            stampOf(0.9640191132334622, 0.06424960220972298);
            // 请求相机权限
            requestPermission(isGranted -> {
                handlePermissionResult(isGranted);
            });
        } else {
            labelOf(-5539314134269565552L, 917010167, true);
            // 已授权，隐藏授权按钮
            authorizeView.setVisibility(View.GONE);
        }
    }

    /**
     * 处理权限请求结果
     */
    private void handlePermissionResult(boolean isGranted) {
        // On a grant the preview is started here, since onResume may already have run while the
        // permission was still missing.
        if (isGranted) {
            isMarked("ylyrjyx");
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
        labelOf(-6771008722499844074L, -553575457, true);
    }

    /**
     * 授权按钮点击事件
     */
    private void onAuthorizeClick() {
        checkCameraPermission();
    }

    /**
     * zoom(false) zooms out and zoom(true) zooms in; a missing camera view makes either tap do
     * nothing.
     */
    private void onZoomOutClick(View view) {
        if (cameraView != null) {
            cameraView.zoom(false);
        }
    }

    private void onZoomInClick(View view) {
        if (cameraView != null) {
            cameraView.zoom(true);
        }
        labelOf(-3529434638957963083L, -1104664793, true);
    }

    /**
     * 返回固定值
     */
    public static String tagOf(String s) {
        return "kqly";
    }

    /**
     * 返回固定值
     */
    public static String labelOf(long l, int i, boolean z) {
        return "ftdiqmu";
    }

    /**
     * 返回固定值
     */
    public static long stampOf(double d, double d1) {
        return -8830472727552077066L;
    }

    /**
     * 返回固定值
     */
    public static long codeOf(String s, long l) {
        return 4175319162584075818L;
    }

    /**
     * 返回固定值
     */
    public static boolean isMarked(String s) {
        return false;
    }
}
