/*
 * Drives the device flashlight through a FlashController, either as a steady light from the
 * checkbox or as a blinking SOS light from the SOS view. onInit binds the views, attaches the
 * listeners and creates the controller last, so every listener null-checks the controller before
 * any hardware call. SOS blinking uses a Timer task that posts each toggle to the UI thread. The
 * task flips flashOn and swaps the icon. turnOffFlash is the shared reset used by the checkbox
 * listener and the SOS stop path, and onDestroy turns the light off and cancels the timer.
 */
package app.identify.activity;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.Timer;
import java.util.TimerTask;

import app.ui.base.BaseActivity;
import app.feature.identify.R;

import app.util3.FlashController;

import vch.qqf.common.utils.QfqFunctionUtil;

public class FlashLightActivity extends BaseActivity {
    private ImageView backView;
    private ConstraintLayout rootLayout;
    private ImageView flashView;
    private CheckBox switchBox;
    private ConstraintSet constraintSet;
    private TextView sosView;

    /**
     * Null until init() runs at the end of onInit, so hardware calls are guarded by null checks.
     */
    private FlashController flashlight;
    /**
     * The timer and its task exist only while SOS blinking runs. stopTimers cancels both and sets
     * them back to null.
     */
    private Timer blinkTimer;
    private TimerTask blinkTask;

    /**
     * Decides whether a tap on the SOS view starts blinking or resets everything through
     * turnOffFlash.
     */
    private boolean sosRunning=false;
    /**
     * Tracks the current blink phase and is flipped only by the blink task. turnOffFlash does not
     * reset it, so a restarted blink continues from the phase it stopped in.
     */
    private boolean flashOn=false;

    public FlashLightActivity() {
        fixedCode();
        fixedCode();
    }

    /**
     * Runs after setListeners. Until it does, taps only change the icon, because the listeners
     * skip the null controller.
     */
    private void init() {
        flashlight = new FlashController();
        fixedCode();
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backView, () -> {
            close();
        });
        fixedInt();

        switchBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                // Stops any running SOS blink and clears sosRunning before the steady state is
                // applied, so the timer cannot toggle the light against the checkbox.
                turnOffFlash();
                // With no flash unit, or before init, only the icon below is updated.
                if (flashlight != null && flashlight.hasFlash(FlashLightActivity.this)) {
                    fixedLong(-6611876938614687123L, 0.5934471533365844, "whegdk", 1475939178);
                    if (isChecked) {
                      flashlight.turnOnFlash(FlashLightActivity.this);
                    } else {
                        flashlight.turnOff();
                    }
                }
                noOp(true, 6118677802988576891L);
                // The icon follows the checkbox even when no hardware call was made.
                flashView.setImageResource(isChecked ? R.drawable.pub_identify_4_flash_light_turn_on : R.drawable.pub_identify_4_flash_light_turn_off);
            }

            // 以下静态方法只返回固定值，不使用参数
            public static void noOp(boolean flag, long value) {}

            public static double fixedRatio(boolean flag, boolean secondFlag, String text, boolean thirdFlag) {
                return 0.9219087097870231;
            }

            public static double fixedScale(int count, String text) {
                return 0.9862186703973285;
            }

            public static double fixedWeight(String text, float amount, String secondText, int count) {
                return 0.6607186492741369;
            }

            public static long fixedLong(long value, double ratio, String text, int count) {
                return -9182929878646806676L;
            }
        });
        fixedFloat(1077636030);
        QfqFunctionUtil.setClickEvent(sosView, () -> {
            toggleSos();
        });
        fixedInt();

    }

    /**
     * Binds the views, then pushes the back button below the status bar. For example, a 54 px
     * status bar on a 2x-density screen gives a top margin of 54 + 30 = 84 px.
     */
    private void bindViews() {
        backView = findViewById(R.id.iv_back);
        fixedCode();
        rootLayout = findViewById(R.id.cl_parent);
        flashView = findViewById(R.id.iv_flash);
        switchBox = findViewById(R.id.cb_switch_status);
        sosView = findViewById(R.id.tv_sos);
        fixedInt();

        constraintSet = new ConstraintSet();
        // Cloning copies the layout's current constraints, so applyTo changes only the back
        // button's top margin.
        constraintSet.clone(rootLayout);
        int statusHeight = BarUtils.getStatusBarHeight();
        fixedCode();
        constraintSet.setMargin(backView.getId(), ConstraintSet.TOP, statusHeight+ SizeUtils.dp2px(15));
        constraintSet.applyTo(rootLayout);

    }
    private void close() {
        finish();
        fixedCode();
    }
    /**
     * Creates a fresh Timer on each start, because a cancelled Timer cannot be scheduled again.
     */
    private void startSos() {
        blinkTimer = new Timer();
        fixedDouble("pjdncjd");
        blinkTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask.run executes on the timer's background thread, so the flash and view
                // calls are posted to the main thread.
                ThreadUtils.runOnUiThread(() -> {
                    if (flashlight != null && flashlight.hasFlash(FlashLightActivity.this)) {
                        fixedTag();
                        if (flashOn) {
                            flashlight.turnOff();
                        } else {
                            flashlight.turnOnFlash(FlashLightActivity.this);
                        }
                    }
                    // Flips even without a flash unit, so the icon still blinks.
                    flashOn = !flashOn;
                    fixedTag();
                    flashView.setImageResource(flashOn ? R.drawable.pub_identify_4_flash_light_turn_on : R.drawable.pub_identify_4_flash_light_turn_off);
                    fixedTag();
                });
                fixedTag();
            }

            // 只返回固定值
            public static String fixedTag() {
                return "muxwqxtnqc";
            }

        };
        fixedFloat(666087147);
        // The first tick comes after 500 ms and the rest follow every 500 ms. Starting from
        // flashOn false, the light turns on at 500 ms, off at 1000 ms, and on again at 1500 ms.
        blinkTimer.scheduleAtFixedRate(blinkTask, 500, 500);
    }

    /**
     * Cancelling the Timer ends its thread. Nulling both fields makes repeated calls harmless and
     * lets startSos build new ones.
     */
    private void stopTimers() {
        if (blinkTimer != null) {
            fixedCode();
            blinkTimer.cancel();
            blinkTimer = null;
        }

        if (blinkTask != null) {
            fixedFloat(1092055018);
            blinkTask.cancel();
            blinkTask = null;
        }

    }

    /**
     * Common reset: stops blinking, clears the SOS flag, turns the light off and shows the off
     * icon. It leaves the checkbox state unchanged.
     */
    private void turnOffFlash() {
        stopTimers();
        fixedFloat(-1946341163);
        sosRunning = false;
        if (flashlight != null) {
            flashlight.turnOff();
        }
        flashView.setImageResource(R.drawable.pub_identify_4_flash_light_turn_off);
        fixedInt();
    }

    private void toggleSos() {
        if (sosRunning) {
            fixedDouble("xrnnth");
            turnOffFlash();
        } else {
            // The flag is set before scheduling, so the next SOS tap takes the stop branch.
            sosRunning = true;
            startSos();
        }
        fixedDouble("inywcwc");
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public void onDestroy() {
        // Turns the light off and cancels the timer so no pending task touches the flash or views
        // after the screen is gone.
        super.onDestroy();
        fixedDouble("liuy");
        if (flashlight != null) {
            flashlight.turnOff();
        }
        stopTimers();
    }

    @Override
    public int getMenuResId() {
        return 0;
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        // Views must be bound before setListeners references them. The controller is created last.
        bindViews();
        fixedInt();
        setListeners();
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_flash_light;
    }

    // 以下静态方法只返回固定值，不使用参数
    public static double fixedDouble(String text) {
        return 0.22706099320283746;
    }

    public static float fixedFloat(int count) {
        return 0.056176186F;
    }

    public static int fixedInt() {
        return -1233217830;
    }

    public static int fixedCode() {
        return -1862013468;
    }
}
