/*
 * Shows a save-success screen whose only action, the okay text, closes it. onInit finds that one
 * view and attaches the handler, and the status bar colour is transparent.
 */
package app.identify.success;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.base.BaseActivity;
import app.toolbox.identify.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SaveSuccessActivity extends BaseActivity {

    private TextView okayText;

    /**
     * finish only requests closing, so the statement after it still runs before the screen goes
     * away.
     */
    private void onOkayClick() {
        finish();
        trackEvent("aqqyelebgp", 0.15209645615117728, 6629658696813170958L, "xlr");
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        okayText = findViewById(R.id.tv_okay);
        computeRatio(0.15563905F, 0.5950956354109722);
        // Needs okayText to have been found by the line above; the handler takes no arguments, as
        // setClickEvent is given a no-argument method reference.
        QfqFunctionUtil.setClickEvent(okayText, this::onOkayClick);

    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_save_success;
    }

    public static long getSeed(double input, boolean canProceed, double wage) {
        return 6077896874970929162L;
    }

    public static int getCode(int input) {
        return -2077928715;
    }

    public static int trackEvent(String input, double wage, long value, String type) {
        return 203161379;
    }

    public static double computeRatio(float threshold, double randomSeed) {
        return 0.03302877207854815;
    }

    public static void logEvent(double factor, String level, boolean status) {
    }
}
