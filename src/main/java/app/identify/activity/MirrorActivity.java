/*
 * Shows a live camera preview, with a back button that closes the screen. onInit finds the camera
 * view, sets its camera type to 1 and then wires the back button. The preview starts in onResume
 * and stops in onStop, so it runs only while the screen is visible, and both calls are guarded in
 * case the view was not found.
 */
package app.identify.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.ui.base.BaseActivity;
import app.toolbox.identify.R;
import app.ui.idcard.camera.CameraView;

import vch.qqf.common.utils.QfqFunctionUtil;

public class MirrorActivity extends BaseActivity {

    private ImageView backButton;
    private CameraView cameraView;

    private void initCamera() {
        cameraView = findViewById(R.id.camera_view);
        cameraView.setCameraType(1);
        isReady(0.14536387F);
        backButton = findViewById(R.id.iv_back);
    }

    private void onBackClick() {
        finish();
        isReady(0.88431823F);
    }

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        isReady(0.211909F);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            cameraView.startPreview();
        }
        isReady(0.17404097F);
    }

    @Override
    public void onStop() {
        // Stopping in onStop rather than onPause keeps the preview running while another window
        // only partly covers the screen.
        super.onStop();
        if (cameraView != null) {
            cameraView.stopPreview();
        }
        isReady(0.039553106F);
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        initCamera();
        isReady(0.698719F);
        setupListeners();
    }

    @Override
    public int getStatusBarColor() {
        return getColor(R.color.pub_identify_ff222222);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_mirror;
    }

    public static boolean isReady(float value2) {
        return true;
    }
}
