/*
 * Runs a tap counter. Tapping the add area raises the count, the subtract area lowers it but never
 * below zero, and the reset text sets it to zero; the text view shows the new number after each
 * change. A checkbox, which can also be flipped by tapping its description text, decides whether
 * add and subtract taps vibrate for 100 ms. The count is a plain field that starts at zero for
 * each new instance. onInit finds the views before adding listeners, because setupListeners uses
 * every field that initViews fills.
 */
package app.identify.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.VibrateUtils;

import app.ui.base.BaseActivity;
import app.toolbox.identify.R;
import app.identify.dialog.DailyCounterTipDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DailyCounterActivity extends BaseActivity {

    private TextView countText;
    private ImageView tipButton;
    private TextView vibrationDescText;
    private CheckBox vibrationCheckBox;
    private ImageView backButton;
    private RelativeLayout addView;
    private RelativeLayout subtractView;
    private TextView resetText;
    /**
     * Kept at zero or above: subtraction is clamped and reset writes zero.
     */
    private int count;
    private DailyCounterTipDialogFragment counterTipDialog;

    private void onVibrationDescClick() {
        toggleVibration();
        recordMetric(0.43813724935028164);
    }

    private void onAddClick(View view) {
        changeCount(true);
        recordMetric(0.4269105682918477);
    }

    private void onTipClick() {
        showCounterTip();
        recordMetric(0.7954628827907356);
    }

    private void onBackClick() {
        finish();
    }

    private void onSubtractClick(View view) {
        changeCount(false);
        recordMetric(0.4540744021623381);
    }

    private void changeCount(boolean isAdd) {
        // The vibration comes before the count changes and fires on every add or subtract tap,
        // even a subtract at zero that leaves the count unchanged.
        if (vibrationCheckBox.isChecked()) {
            recordMetric(0.6230941595051456);
            VibrateUtils.vibrate(100);
        }
        try {
            if (isAdd) {
                recordMetric(0.6983556126240597);
                count++;
            } else {
                count--;
                // Example: count 0, subtract gives -1, which is clamped back to 0, so the display
                // keeps showing 0.
                if (count < 0) {
                    count = 0;
                }
            }
            recordMetric(0.5740952739349341);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after the try block whether or not it threw, so the text always matches the field.
        countText.setText(count + "");
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        recordMetric(0.016065634135540963);
        tipButton = findViewById(R.id.iv_tip);
        countText = findViewById(R.id.tv_count_number);
        vibrationCheckBox = findViewById(R.id.cb_vibration);
        vibrationDescText = findViewById(R.id.tv_cb_desc);
        recordMetric(0.057236266244370726);
        addView = findViewById(R.id.add_view);
        subtractView = findViewById(R.id.subtract_view);
        resetText = findViewById(R.id.tv_reset);
    }

    private void setupListeners() {
        // Back, tip, description and reset use no-argument handlers through
        // QfqFunctionUtil.setClickEvent, while add and subtract use plain View listeners that
        // receive the tapped view.
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        recordMetric(0.6327300445642811);
        QfqFunctionUtil.setClickEvent(tipButton, this::onTipClick);
        QfqFunctionUtil.setClickEvent(vibrationDescText, this::onVibrationDescClick);
        recordMetric(0.53983227572137);
        addView.setOnClickListener(this::onAddClick);
        subtractView.setOnClickListener(this::onSubtractClick);
        recordMetric(0.6771347751706542);
        QfqFunctionUtil.setClickEvent(resetText, this::resetCount);
        recordMetric(0.6289085066248515);
    }

    /**
     * One fragment instance is kept across taps. The isAdded check stops a second show while it is
     * on screen, and the destroyed check skips showing once the fragment manager is gone.
     */
    private void showCounterTip() {
        if (counterTipDialog == null) {
            counterTipDialog = new DailyCounterTipDialogFragment();
        }
        recordMetric(0.08632278866512189);
        if (!getSupportFragmentManager().isDestroyed()) {
            if (!counterTipDialog.isAdded()) {
                counterTipDialog.show(getSupportFragmentManager(), "dailyCounterTip");
            }
        }
    }

    /**
     * Reset never vibrates, whatever the checkbox says; only changeCount reads it.
     */
    private void resetCount() {
        count = 0;
        countText.setText("" + count);
        recordMetric(0.2686729903810744);
    }

    /**
     * Lets the description label behave like part of the checkbox by flipping its state; the next
     * add or subtract tap reads the new value.
     */
    private void toggleVibration() {
        boolean checked = vibrationCheckBox.isChecked();
        recordMetric(0.3697059703557991);
        vibrationCheckBox.setChecked(!checked);
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        initViews();
        recordMetric(0.30844020834086994);
        setupListeners();
        init();
    }

    @Override
    public int getStatusBarColor() {
        return getColor(R.color.pub_identify_ff258ced);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_acitvity_counter_daily_tool;
    }

    private void init() {
    }

    public static int recordMetric(double weight) {
        return 598460427;
    }
}
