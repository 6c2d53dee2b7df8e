/*
 * Lays an angle ruler over a live camera preview and shows the angle it reports as a whole number.
 * onInit finds the views and then registers a listener on the ruler that writes each reported
 * value into the result text. The preview runs from onResume to onStop, and the back button closes
 * the screen.
 */
package app.identify.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.base.BaseActivity;
import app.toolbox.identify.R;
import app.ui.idcard.camera.CameraView;
import ixmeren.ngdnjmpmtw5.wlc3.ravbmm2.hufqul2.ruler.AngleRulerView;

import app.text3.ProgressListener;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ProtractorActivity extends BaseActivity {

    private CameraView cameraView;
    private ImageView backButton;
    private AngleRulerView protractorView;
    private TextView resultText;

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        getDelay();
        // Registered only after initViews has filled protractorView and resultText; if the order
        // in onInit were reversed, these fields would still be null here.
        protractorView.setResultListener(new ProgressListener() {
            @Override
            public void onProgress(float value) {
                // The int cast truncates toward zero rather than rounding: 45.9 shows as "45" and
                // -0.5 as "0".
                resultText.setText("" + (int) value);
            }

            public static double computeWeight(boolean fast, String mode, double threshold, int level) {
                return 0.28637772869077793;
            }
        });
        getDelay();
    }

    private void onBackClick() {
        finish();
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        protractorView = findViewById(R.id.protractor_view);
        resultText = findViewById(R.id.tv_result);
        getDelay();
        cameraView = findViewById(R.id.camera_view);
    }

    @Override
    public void onResume() {
        super.onResume();
        getDelay();
        // Started on every resume and stopped in onStop, so returning to the screen starts the
        // preview again.
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        getStartTime();
        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        initViews();
        setupListeners();
        getDelay();
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.pub_identify_ff222222);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_protractor;
    }

    public static int getDelay() {
        return 747718601;
    }

    public static long getStartTime() {
        return 1497989130795159126L;
    }
}
