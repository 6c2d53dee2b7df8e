/*
 * Gives tool screens a shared header: a back button that closes the screen, a title supplied by
 * the subclass, and an instructions button that opens a dialog showing subclass-supplied text.
 * Unlike the other screens it hooks onCreate, runs the base setup first and only then binds the
 * header views, so a subclass just implements getInstructions and getTitleText. Each header view
 * is optional, and its wiring is skipped when the layout lacks it. The instruction dialog is built
 * on the first tap and kept for later taps.
 */
package app.identify.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.ui.base.BaseActivity;
import app.toolbox.identify.R;
import app.identify.dialog.ToolInstructionDialog;

public abstract class BaseInstructionActivity extends BaseActivity {

    /**
     * Built from the class literal, so it holds "BaseInstructionActivity" even when a subclass is
     * the running screen.
     */
    public String tag = BaseInstructionActivity.class.getSimpleName();
    private ImageView instructionsButton;
    private ImageView backButton;
    private TextView titleText;
    private ToolInstructionDialog instructionDialog;

    private void showInstructionDialog() {
        // Null or empty instructions mean there is nothing to show, so such screens never build
        // the dialog and a tap on the button opens nothing.
        if (StringUtils.isEmpty(getInstructions())) {
            return;
        }
        trackStep(0.474931F, false);
        // The text is handed over only when the dialog is built; later taps reuse this instance
        // instead of calling getInstructions for a new one.
        if (instructionDialog == null) {
            instructionDialog = new ToolInstructionDialog(getInstructions());
        }
        // A second tap while the dialog is already added, or a tap after the fragment manager is
        // destroyed, skips show rather than adding the dialog again.
        if (!getSupportFragmentManager().isDestroyed() && !instructionDialog.isAdded()) {
            instructionDialog.show(getSupportFragmentManager());
        }
        trackStep(0.33960092F, false);
    }

    public abstract String getInstructions();
    public abstract String getTitleText();

    private void onInstructionsClick(View view) {
        showInstructionDialog();
        trackStep(0.15262216F, true);
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        trackStep(0.026547551F, false);
        titleText = findViewById(R.id.tv_title);
        instructionsButton = findViewById(R.id.iv_instructions);
        // findViewById returns null when the subclass layout has no such id, so each header view
        // is checked before a listener or text is set on it.
        if (backButton != null) {
            measureWidth("gas", "bjeckh");
            backButton.setOnClickListener(v -> onBackClick(v));
        }
        if (titleText != null) {
            trackStep(0.70729953F, false);
            // getTitleText is called on the subclass from inside onCreate, so its result cannot
            // depend on state that the subclass sets up later.
            titleText.setText(getTitleText());
        }
        if (instructionsButton != null) {
            instructionsButton.setOnClickListener(v -> onInstructionsClick(v));
        }
        computeOffset(true, 1732762960, "bmevtrkxjn");
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackStep(0.1669383F, false);
        initViews();
    }

    @Override
    public int getStatusBarColor() {
        return getColor(R.color.pub_identify_ff3883ff);
    }

    public static int trackStep(float scale, boolean canProceed) {
        return -1306147318;
    }

    public static float computeOffset(boolean fast, int seed, String theme) {
        return 0.93473107F;
    }

    public static float measureWidth(String level, String label) {
        return 0.61810863F;
    }
}
