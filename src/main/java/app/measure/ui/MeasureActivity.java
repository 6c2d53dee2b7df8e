/*
 * Guides the user through tilting the phone at two or three points on an object and turns the
 * captured tilt angles into an object height and a horizontal distance, which are sent to
 * MeasureResultActivity. Taps on the confirm button set aimRequested, and the next sensor event
 * turns the current tilt into an angle in onAngleCaptured. That method fills bottom, then middle
 * (off-ground mode only), then top angles in order and opens the result page after the top angle.
 * The capture flags and angles live in shared fields, and resetMeasure clears them after a result
 * or a mode switch. Sensors are registered in onResume and unregistered in onPause, and the camera
 * preview runs from onResume until onStop.
 */
package app.measure.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.ui.base.BaseActivity;
import app.ui.idcard.camera.CameraView;
import app.pub.identify.R;
import ixmeren.ngdnjmpmtw5.wlc3.ravbmm2.hufqul2.stepview.MeasureStepView;
import app.identify.measure.InputHeightDialog;
import app.identify.measure.SwitchModeTipDialog;
import dialog.CommonAdTipDialog;

import app.ads.core.AdCallbacks;

import ad.config.AdConfig2;

import app.common.UsageLimiter;
import app.common.IdentifyManager;
import sdk.login.SdkManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Holds the whole measuring state machine in fields: awaitingStart, then the bottom, middle and
 * top flags set in that order, with groundMode choosing whether the middle step exists.
 */
public class MeasureActivity extends BaseActivity {

    private RelativeLayout topLayout;
    private ImageView backButton;
    private LinearLayout bodyHeightLayout;
    private TextView heightText;
    private ImageView confirmView;
    private ConstraintLayout parentLayout;
    private ConstraintSet constraintSet;
    private Group lineGroup;
    private ImageView aimIcon;
    private LinearLayout switchModeLayout;
    private TextView partText;
    private TextView modeText;
    private InputHeightDialog heightDialog;
    private SwitchModeTipDialog switchModeDialog;
    private CameraView cameraView;
    /**
     * Latest accelerometer and magnetometer readings; both stay null until their sensor first
     * reports, and updateAngle does nothing until both are set.
     */
    private float[] accelerometerValues;
    private float[] magneticValues;
    private SensorManager sensorManager;
    /**
     * True means two captures (bottom, top); false adds a middle capture, so three captures
     * (ground, bottom, top) are needed before a result.
     */
    private boolean groundMode = true;
    /**
     * Height in centimetres, used as the camera height above the ground in every formula; it is
     * overwritten in init from MMKV, with 160 as the default.
     */
    private int bodyHeight = 160;
    /**
     * Capture flags are only set in order bottom, middle, top by onAngleCaptured, and all are
     * cleared together by resetMeasure.
     */
    private boolean bottomAimed;
    private boolean middleAimed;
    private boolean topAimed;
    /**
     * Raw tilt angles in degrees, rounded to two places; openResultPage takes their absolute
     * values before using them.
     */
    private float bottomAngle;
    private float middleAngle;
    private float topAngle;
    private boolean rewardUnlocked = false;
    private CommonAdTipDialog stepTipDialog;
    private MeasureStepView stepView;

    /**
     * True until the first confirm tap, which only switches the overlay from aim icon to guide
     * lines instead of capturing.
     */
    private boolean awaitingStart = true;
    /**
     * Set by a confirm tap and consumed by the next sensor event, so one tap captures exactly one
     * angle and further taps wait until it is consumed.
     */
    private boolean aimRequested;
    /**
     * Set after the result page is opened so onResume can redraw the step view for a fresh run.
     */
    private boolean resultReturned;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_measure;
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        // The intent is read first so groundMode is known before init sets up the step view and
        // mode label.
        parseIntent();
        // Without the needed sensors the screen finishes at once and views are never bound, so
        // later code must not assume fields like stepView are set in that case.
        if (!IdentifyManager.getInstance().hasSensors(this)) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_senor_error_message));
            finish();
            return;
        }
        bindViews();
        setListeners();
        init();

    }

    private void parseIntent() {
        if (getIntent() != null) {
            groundMode = getIntent().getBooleanExtra("isGroundMode", true);
            String source = getIntent().getStringExtra("source");
            if (!StringUtils.isEmpty(source)) {
                // Only the widget source sends a statistics event; the shortcut source is accepted
                // without one.
                switch (source) {
                    case "shortcut":
                        break;
                    case "appWidget":
                        QfqStatistics.create("touchWidgets_function").params("touchWidgets_function_type", getResources().getString(R.string.pub_identify_measure)).send();
                        break;
                }
            }
        }
    }

    private void init() {
        // When consumeQuota returns true, an AdConfig2 titled for the ranging result is built and
        // passed to the pay service's cancelPay.
        if (UsageLimiter.getInstance().consumeQuota("measure_number_of_use", "MEASURE_IS_FIRST_PERMANENT_UNLOCK")) {
            AdConfig2 config = new AdConfig2(this);
            config.setTitle("ranging_result_interaction");
            SdkManager.getPayService().cancelPay(config, null);
        }
        // Pushes the top bar down by the status bar height through the cloned ConstraintSet, so it
        // is not drawn under the status bar.
        constraintSet.setMargin(topLayout.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight());
        constraintSet.applyTo(parentLayout);
        bodyHeight = MMKV.defaultMMKV().decodeInt("BODY_HEIGHT_KEY", 160);
        if (heightText != null) {
            heightText.setText(String.format(getResources().getString(R.string.pub_identify_height), bodyHeight));
        }
        // The step view and mode label both follow groundMode, and toggleGroundMode keeps them in
        // sync later.
        stepView.setSteps(groundMode);
        modeText.setText(groundMode ? getString(R.string.pub_identify_on_the_ground) : getString(R.string.pub_identify_not_on_the_ground));
    }

    @Override
    public void onResume() {
        // Sensors are registered on every resume and removed on every pause, so no angle is
        // captured while the screen is hidden.
        registerSensors();
        // After returning from the result page, the step view is rebuilt because onAngleCaptured
        // marks steps even after openResultPage has reset the measurement.
        if (resultReturned) {
            resultReturned = false;
            if (stepView != null) {
                stepView.setSteps(groundMode);
            }
        }
        super.onResume();
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    private void registerSensors() {
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // The accelerometer and the magnetometer share one listener, whose onSensorChanged tells
        // them apart by sensor type.
        sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
        sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public void onPause() {
        unregisterSensors();
        super.onPause();
    }

    private void unregisterSensors() {
        // Guarded because onPause can run when onResume never set sensorManager; the same listener
        // instance is passed so the registrations made in registerSensors are removed.
        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER));
            sensorManager.unregisterListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD));
        }
    }

    @Override
    public void onActivityResult(int requestCode,  int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }


    private void bindViews() {
        parentLayout = findViewById(R.id.cl_parent);
        cameraView = findViewById(R.id.camera_view);
        topLayout = findViewById(R.id.rl_top);
        backButton = findViewById(R.id.iv_back);
        bodyHeightLayout = findViewById(R.id.ll_body_height);
        heightText = findViewById(R.id.tv_height);
        confirmView = findViewById(R.id.iv_confirm);
        aimIcon = findViewById(R.id.iv_aim_icon);
        switchModeLayout = findViewById(R.id.ll_switch_mode);
        lineGroup = findViewById(R.id.line_group);
        partText = findViewById(R.id.tv_part);
        stepView = findViewById(R.id.measure_step_view);
        modeText = findViewById(R.id.tv_measure_mode);
        constraintSet = new ConstraintSet();
        // Cloning copies the layout's current constraints so later visibility and margin changes
        // can be applied back with applyTo.
        constraintSet.clone(parentLayout);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(switchModeLayout, () -> onSwitchModeClick());

        QfqFunctionUtil.setClickEvent(confirmView, () -> onConfirmClick());
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClick());
        QfqFunctionUtil.setClickEvent(bodyHeightLayout, () -> onBodyHeightClick());
    }

    private void onBackClick() {
        // Each click handler reports a statistics event only when a function name exists for index
        // 7, then does its real work regardless.
        String function = IdentifyManager.getInstance().getFunctionName(this, 7);
        if (!StringUtils.isEmpty(function)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", function).params("measure_desc", "clickback3").send();

        }
        exitOrConfirm();
    }

    private void exitOrConfirm() {
        // Before any point is captured there is nothing to lose, so the screen just closes; after
        // the first capture the user is asked first.
        if (bottomAimed) {
            showExitTip();
        } else {
            finish();
        }
    }

    private void showExitTip() {
        if (stepTipDialog == null) {
            stepTipDialog = new CommonAdTipDialog();
            // Only close() acts: it reports the back event and finishes; confirm() keeps the user
            // on the screen.
            stepTipDialog.setListener(new CommonAdTipDialog.ConfirmCallback() {
                @Override
                public void confirm() {

                }

                @Override
                public void close() {
                    QfqStatistics.create("measure_function").params("measure_function", "back").send();
                    finish();
                }
            });
        }
        // Skips showing when the fragment manager is destroyed or the dialog is already added,
        // since showing a dialog fragment twice or after destruction throws.
        if (getSupportFragmentManager().isDestroyed() || stepTipDialog.isAdded()) {
            return;
        }
        String part;
        // Names the next point still to aim at: in ground mode only the top remains after the
        // bottom; off the ground it is the bottom until the middle capture is done, then the top.
        if (groundMode) {
            part = getString(R.string.pub_identify_top);
        } else {
            if (middleAimed) {
                part = getString(R.string.pub_identify_top);
            } else {
                part = getString(R.string.pub_identify_bottom);
            }
        }
        String text = String.format(getString(R.string.pub_identify_not_shoot_exit_tip), part);
        CharSequence finalText = text;
        if (!StringUtils.isEmpty(text) && !StringUtils.isEmpty(part)) {
            // Colours the first place where the part name occurs in the formatted tip; if the
            // translated text does not contain it, indexOf gives -1 and plain text is shown.
            int start = text.indexOf(part);
            if (start != -1) {
                SpannableString s = new SpannableString(text);
                s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_fffc2912)), start, start + part.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                finalText = s;
            }
        }
        stepTipDialog.showWithText(getSupportFragmentManager(), "stepTip", finalText, getString(R.string.pub_identify_continue_operate), getString(R.string.pub_identify_exit));
    }

    private void onBodyHeightClick() {
        String function = IdentifyManager.getInstance().getFunctionName(this, 7);
        if (!StringUtils.isEmpty(function)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", function).params("measure_desc", "setheight").send();

        }
        showHeightDialog();
    }

    private void onSwitchModeClick() {
        // Once a point is captured, switching would discard it, so a confirm dialog is shown;
        // otherwise the mode flips right away.
        if (bottomAimed) {
            showSwitchModeDialog();
        } else {
            toggleGroundMode();
        }
    }

    private void showSwitchModeDialog() {
        if (switchModeDialog == null) {
            switchModeDialog = new SwitchModeTipDialog();
            switchModeDialog.setConfirmListener(new SwitchModeTipDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                    toggleGroundMode();
                }
            });
        }
        if (getSupportFragmentManager().isDestroyed() || switchModeDialog.isAdded()) {
            return;
        }
        // The dialog is given the current mode; its confirm callback flips the mode through
        // toggleGroundMode.
        switchModeDialog.showForMode(getSupportFragmentManager(), "changeMode", groundMode);
    }

    private void toggleGroundMode() {
        // Flipping the mode clears every captured angle through resetMeasure, because angles from
        // one mode cannot be mixed with the other mode's steps.
        groundMode = !groundMode;
        String text = String.format(getString(R.string.pub_identify_measure_change_mode_success_tip), groundMode ? getString(R.string.pub_identify_on_the_ground) : getString(R.string.pub_identify_not_on_the_ground));
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0).setDurationIsLong(false).show(text);
        resetMeasure();
        if (stepView != null) {
            stepView.setSteps(groundMode);
        }
        modeText.setText(groundMode ? getString(R.string.pub_identify_on_the_ground) : getString(R.string.pub_identify_not_on_the_ground));
        String function = IdentifyManager.getInstance().getFunctionName(this, 7);
        if (!StringUtils.isEmpty(function)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", function).params("measure_desc", groundMode ? "state1" : "state2").send();

        }
    }

    private void resetMeasure() {
        // Returns the overlay to the start state: aim icon shown, guide lines hidden, and
        // awaitingStart set so the next tap starts a new run.
        rewardUnlocked = false;
        bottomAngle = 0f;
        topAngle = 0f;
        middleAngle = 0f;
        bottomAimed = false;
        middleAimed = false;
        topAimed = false;
        awaitingStart = true;
        constraintSet.setVisibility(aimIcon.getId(), View.VISIBLE);
        constraintSet.setVisibility(lineGroup.getId(), View.INVISIBLE);
        constraintSet.applyTo(parentLayout);
    }

    private void onConfirmClick() {
        onCaptureClick();
    }

    private void onCaptureClick() {
        // The first tap only enters aiming mode and marks step 0; every later tap asks for an
        // angle through captureAngle.
        if (awaitingStart) {
            awaitingStart = false;
            constraintSet.setVisibility(aimIcon.getId(), View.INVISIBLE);
            constraintSet.setVisibility(lineGroup.getId(), View.VISIBLE);
            constraintSet.applyTo(parentLayout);
            updatePartText();
            if (stepView != null) {
                stepView.setFinishStep(0);
            }
        } else {
            captureAngle();
        }
    }

    private void updatePartText() {
        String text;
        if (groundMode) {
            // Off the ground the labels go ground, then bottom, then top; in ground mode they go
            // bottom, then top.
            text = bottomAimed ? getString(R.string.pub_identify_top) : getString(R.string.pub_identify_bottom);
        } else {
            text = middleAimed ? getString(R.string.pub_identify_top) : bottomAimed ? getString(R.string.pub_identify_bottom) : getString(R.string.pub_identify_ground);
        }
        partText.setText(text);
    }

    private void captureAngle() {
        // topAimed is normally cleared again by the resetMeasure inside openResultPage, so this
        // branch is rarely taken and most taps fall through to a capture request.
        if (topAimed) {
            openResultPage();
        } else {
            // A request already waiting for a sensor event is not repeated, so rapid taps cannot
            // capture two angles from one reading.
            if (aimRequested) {
                return;
            }
            try {
                // The vibration is wrapped so a failure there cannot stop the capture request from
                // being set.
                VibrateUtils.vibrate(100);
            } catch (Exception e) {
                e.printStackTrace();
            }
            aimRequested = true;
        }

    }

    private void openResultPage() {
        // Angles are used as magnitudes; updateAngle yields 0 to 180 degrees, so abs changes
        // nothing for those values.
        bottomAngle = Math.abs(bottomAngle);
        topAngle = Math.abs(topAngle);
        middleAngle = Math.abs(middleAngle);
        String str1 = "bottomAngle--->" + bottomAngle;
        String str3 = "topAngle--->" + topAngle;
        String str4 = "middleAngle--->" + middleAngle;
        String str5 = "groundMode--->" + groundMode;
        // The bottom angle fixes the horizontal distance, and the other angles are measured
        // against it. For example, bodyHeight 160 and bottomAngle 45 give a distance of 1.60 m.
        float horizontalDistance = distanceFromAngle(bodyHeight, bottomAngle);
        float topHeight = 0;
        // In ground mode topHeight stays 0, so the result is simply the height of the top point
        // above the ground.
        if (!groundMode) {
            topHeight = computeHeight(horizontalDistance, middleAngle);
        }
        float bottomHeight = computeHeight(horizontalDistance, topAngle);
        // Object height is the height of the point aimed at with topAngle minus the one aimed at
        // with middleAngle. Example: distance 1.60, middle 60° gives 0.68, top 135° gives 3.20, so
        // the result is 2.52.
        float objectHeight = new BigDecimal(bottomHeight).subtract(new BigDecimal(topHeight)).setScale(2, RoundingMode.HALF_UP).floatValue();
        String str2 = "物体高度--->" + objectHeight;
        Intent intent = new Intent(this, MeasureResultActivity.class);
        intent.putExtra("measureHeight", objectHeight + "");
        intent.putExtra("measureDistance", horizontalDistance + getResources().getString(R.string.pub_identify_meter_unit));
        intent.putExtra("bodyHeight", bodyHeight + getResources().getString(R.string.pub_identify_centimeter_unit));
        intent.putExtra("lookUpAngle", topAngle + getResources().getString(R.string.pub_identify_angle));
        intent.putExtra("lookDownAngle", bottomAngle + getResources().getString(R.string.pub_identify_angle));
        // The result page is started first, then the state is reset and resultReturned is set, so
        // a new run begins when the user comes back.
        startActivityForResult(intent, 7001);
        resetMeasure();
        resultReturned = true;
    }

    private float computeHeight(float horizontalDistance, float angle) {
        float computedHeight;
        // 90 degrees means the camera points level, so the angle chooses whether the point lies
        // above or below the camera height.
        if (angle > 90) {
            // Above 90° the aimed point is higher than eye level
            computedHeight = heightAbove(horizontalDistance, angle);
        } else {
            // Otherwise it is lower than eye level
            computedHeight = heightBelow(horizontalDistance, angle);
        }
        return computedHeight;
    }

    private float heightBelow(float horizontalDistance, float angle) {
        // The tilt below level is 90 minus the angle, and its tangent times the distance is the
        // drop from camera height. Example: angle 60 at 1.60 m gives tan 30° × 1.60 ≈ 0.92.
        BigDecimal tan = new BigDecimal(Math.tan(Math.toRadians(90 - (angle))));
        BigDecimal distanceBig = new BigDecimal(horizontalDistance);
        float h1 = tan.multiply(distanceBig)
                .setScale(2, RoundingMode.HALF_UP)
                .floatValue();
        String h1Str = "h1--->" + h1;

        BigDecimal bodyHeightBig = new BigDecimal(bodyHeight);
        // Two divisions by ten turn centimetres into metres; dividing by ten is always exact, so
        // BigDecimal needs no rounding mode here.
        BigDecimal bodyHeightDivByTen = bodyHeightBig
                .divide(BigDecimal.TEN)
                .divide(BigDecimal.TEN);

        BigDecimal h1Big = new BigDecimal(h1);
        // The drop is subtracted from the camera height, so 1.60 − 0.92 = 0.68 m; a drop larger
        // than the camera height gives a negative value.
        float totalHeight = bodyHeightDivByTen.subtract(h1Big)
                .setScale(2, RoundingMode.HALF_UP)
                .floatValue();
        String hStr = "H--->" + totalHeight;
        return totalHeight;
    }

    private float heightAbove(float horizontalDistance, float angle) {
        // Mirrors heightBelow for upward tilt: tan(angle − 90) times the distance is the rise
        // above camera height. Example: angle 135 at 1.60 m gives 1.60.
        BigDecimal tan = new BigDecimal(Math.tan(Math.toRadians(angle - 90)));
        BigDecimal distanceBig = new BigDecimal(horizontalDistance);
        float h1 = tan.multiply(distanceBig)
                .setScale(2, RoundingMode.HALF_UP)
                .floatValue();
        String h1Str = "h1--->" + h1;

        BigDecimal bodyHeightBig = new BigDecimal(bodyHeight);
        BigDecimal bodyHeightDivByTen = bodyHeightBig
                .divide(BigDecimal.TEN)
                .divide(BigDecimal.TEN);

        BigDecimal h1Big = new BigDecimal(h1);
        // Adds the rise to the camera height in metres, so the 135° example gives 1.60 + 1.60 =
        // 3.20.
        float totalHeightAbove = bodyHeightDivByTen.add(h1Big)
                .setScale(2, RoundingMode.HALF_UP)
                .floatValue();
        String hStr = "H--->" + totalHeightAbove;
        return totalHeightAbove;
    }

    /**
     * 设置默认身高
     */
    private void showHeightDialog() {
        // The dialog and its listener are created once and reused on later clicks.
        if (heightDialog == null) {
            heightDialog = new InputHeightDialog();
            heightDialog.setHeightListener(new InputHeightDialog.HeightListener() {
                @Override
                public void setHeight(int height) {
                    // Choosing the same height changes nothing, so there is no save and no toast.
                    if (bodyHeight == height) {
                        return;
                    }
                    bodyHeight = height;
                    if (heightText != null) {
                        heightText.setText(String.format(getResources().getString(R.string.pub_identify_height), bodyHeight));
                    }
                    // Persisted under the same key that init reads, so the height survives
                    // restarts.
                    MMKV.defaultMMKV().encode("BODY_HEIGHT_KEY", height);
                    showToast(getResources().getString(R.string.pub_identify_successfully_set));
                }
            });
        }
        if (getSupportFragmentManager().isDestroyed() || heightDialog.isAdded()) {
            return;
        }
        heightDialog.show(getSupportFragmentManager(), "bodyHeight");
    }

    private float distanceFromAngle(int bodyHeight, float angle) {
        // Looking down at the foot of the object, tan(angle) × camera height gives the ground
        // distance: 160 cm at 45° gives 1.60 m; values at or near 90 degrees make the tangent very
        // large.
        BigDecimal tan = new BigDecimal(Math.tan(Math.toRadians(angle)));
        BigDecimal height = new BigDecimal(bodyHeight);
        float distance = tan.multiply(height)
                .divide(BigDecimal.TEN)
                .divide(BigDecimal.TEN)
                .setScale(2, RoundingMode.HALF_UP)
                .floatValue();
        String distanceStr = "distance--->" + distance;
        return distance;
    }


    /**
     * The same instance is passed to register and unregister, which is why it is a single field
     * and not created on each call.
     */
    public final SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent sensorEvent) {
            if (sensorEvent.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                // Each sensor type updates only its own array, and every event from either sensor
                // reruns updateAngle with the newest pair.
                accelerometerValues = sensorEvent.values;
            }
            if (sensorEvent.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                magneticValues = sensorEvent.values;
            }
            updateAngle();
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };

    /**
     * Only the camera tilt is used: the angle between the camera axis and straight down, taken
     * from the rotation matrix and stored in values[1] in degrees. It lies between 0 and 180 and
     * passes 90 once the camera points above the horizon. Nothing is computed until both sensors
     * have reported at least once.
     */
    private void updateAngle() {
        if (accelerometerValues == null || magneticValues == null) {
            return;
        }
        float[] values = new float[3];
        float[] rotationMatrix = new float[9];
        // The inclination output is passed as null because only the rotation matrix is needed;
        // getOrientation fills values, but only values[1] is replaced and used.
        SensorManager.getRotationMatrix(rotationMatrix, null, accelerometerValues, magneticValues);
        SensorManager.getOrientation(rotationMatrix, values);
        // Clamping to [-1, 1] keeps acos from returning NaN when float error pushes the matrix
        // entry just past the range.
        values[1] = (float) Math.toDegrees(Math.acos(Math.max(-1f, Math.min(1f, rotationMatrix[8]))));
        // The angle is taken only when a tap has asked for one, and the request is cleared so the
        // following events are ignored.
        if (aimRequested) {
            onAngleCaptured(values[1]);
            aimRequested = false;
        }
    }

    private void onAngleCaptured(float angle) {
        // Rounds the angle to two decimal places before storing it, the same scale used by the
        // later height and distance results.
        float newAngle = new BigDecimal(angle).setScale(2, RoundingMode.HALF_UP).floatValue();
        // The first capture is always the bottom, whose angle later gives the distance; what
        // follows depends on the mode.
        if (!bottomAimed) {
            bottomAngle = newAngle;
            bottomAimed = true;
            reportAimStep(groundMode ? "place1" : "place2");
            showToast(groundMode ? getString(R.string.pub_identify_aiming_at_the_bottom_complete) : getString(R.string.pub_identify_aiming_at_the_ground_complete));
            if (stepView != null) {
                stepView.setFinishStep(1);
            }
        } else {
            if (groundMode) {
                topAngle = newAngle;
                topAimed = true;
                // The result page is opened and the state reset before the toast and step updates
                // below, so those still run and onResume later redraws the step view.
                openResultPage();
                reportAimStep("place3");
                showToast(getString(R.string.pub_identify_aiming_at_the_top_complete));
                if (stepView != null) {
                    stepView.setFinishStep(2);
                }
            } else {
                // Off the ground, the second capture is the middle point, whose height is later
                // subtracted from the top point's height.
                if (!middleAimed) {
                    middleAngle = newAngle;
                    middleAimed = true;
                    reportAimStep("place1");
                    showToast(getString(R.string.pub_identify_aiming_at_the_bottom_complete));
                    if (stepView != null) {
                        stepView.setFinishStep(2);
                    }
                } else {
                    topAngle = newAngle;
                    topAimed = true;
                    openResultPage();
                    reportAimStep("place3");
                    showToast(getString(R.string.pub_identify_aiming_at_the_top_complete));
                    if (stepView != null) {
                        stepView.setFinishStep(3);
                    }
                }
            }
        }
        // Refreshes the label after every capture; after a reset it goes back to the first part.
        updatePartText();
    }

    private void reportAimStep(String place) {
        String function = IdentifyManager.getInstance().getFunctionName(this, 7);
        // Sends nothing when either the function name or the place tag is empty.
        if (!StringUtils.isEmpty(function) && !StringUtils.isEmpty(place)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", function).params("measure_desc", place).send();
        }
    }

    private void showToast(CharSequence text) {
        // Empty text is skipped, so a missing string resource never shows a blank toast.
        if (!StringUtils.isEmpty(text)) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(text);
        }
    }

    private void showRewardAd() {
        // When the ad page for index 7 reports a response, rewardUnlocked is set to true whatever
        // the result flag is.
        IdentifyManager.getInstance().openAdPage(7, this, new AdCallbacks.VideoAdCallback() {

            @Override
            public void onVideoShow(String s) {

            }

            @Override
            public void onResponse(boolean b, String s) {
                rewardUnlocked = true;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The system back button follows the same confirm-before-exit rule as the on-screen back
        // button.
        exitOrConfirm();
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    public boolean isLightStatusBar() {
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 800 is handled; when it is granted the preview starts, and otherwise a
        // short toast says that the camera permission is needed.
        if (requestCode == 800) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (cameraView != null) {
                    cameraView.startPreview();
                }
            } else {
                ToastUtils.showShort("本功能需要相机权限");
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The preview stops in onStop and starts again in onResume, so it runs only while the
        // screen is visible.
        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }
}
