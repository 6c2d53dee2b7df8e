/*
 * Shows a full-screen ruler view and prints the length it reports in centimetres. Full screen is
 * requested in onCreate before super.onCreate; onInit then hides the navigation bar, finds the
 * views and hooks a listener on the ruler. The overrides report the navigation bar as not visible
 * and the background as transparent, and the back button closes the screen.
 */
package app.identify.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;

import app.ui.base.BaseActivity;
import app.toolbox.identify.R;
import ixmeren.ngdnjmpmtw5.wlc3.ravbmm2.hufqul2.ruler.RulerView;

import app.text3.ProgressListener;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RuleActivity extends BaseActivity {

    private ImageView backButton;
    private RulerView ruleView;
    private TextView resultText;

    private void onBackClick() {
        finish();
        trackAction("wqdanejxnt", true, true);
    }

    private void initViews() {
        ruleView = findViewById(R.id.rule_view);
        trackAction("bnghybekx", false, false);
        backButton = findViewById(R.id.iv_back);
        resultText = findViewById(R.id.tv_result);
    }

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        computeRatio(401753868784298069L, true, 0.0016800165F, 0.018242275832229038);
        // The callback writes to resultText on every report, so it is registered only after
        // initViews has found that view.
        ruleView.setResultListener(new ProgressListener() {
            @Override
            public void onProgress(float percent) {
                // The ruler reports millimetres; shown in centimetres
                resultText.setText(String.format(" % .2f ", percent / 10.0F) + "CM");
                // The literal spaces plus the space flag pad the value: 123 mm becomes 12.3 and
                // prints as "  12.30 CM", while -5 mm prints as " -0.50 CM". String.format uses
                // the default locale, so the decimal separator can be a comma.
                formatChange(0.4565657298445426, 2792132560339326931L, true);
            }

            public static float getScaleFactor() {
                return 0.19922096F;
            }

            public static String getLabel() {
                return "jfnrf";
            }

            public static String formatChange(double threshold, long timeout, boolean canProceed) {
                return "wtkutjrggy";
            }
        });
        computeRatio(9159386638154836174L, false, 0.59702194F, 0.2643516930884937);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Requested before super.onCreate runs, so full screen is already set while the base setup
        // executes.
        ScreenUtils.setFullScreen(this);
        computeRatio(-8797909463549766428L, true, 0.6165079F, 0.8397130141079423);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        // The navigation bar is hidden directly here, in addition to isNavBarVisible reporting
        // false.
        BarUtils.setNavBarVisibility(this, false);
        initViews();
        scaleSize(0.6486214F);
        setupListeners();
        init();
    }

    @Override
    public boolean isNavBarVisible() {
        return false;
    }

    @Override
    public int getBackgroundColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_rule;
    }

    private void init() {
    }

    public static double computeAngle(float value2, boolean canProceed, int level, double randomSeed) {
        return 0.40584954592485933;
    }

    public static String getHint(boolean canProceed, int level) {
        return "kytndiwyua";
    }

    public static float scaleSize(float value2) {
        return 0.5441604F;
    }

    public static String trackAction(String type, boolean status, boolean canProceed) {
        return "pguljiyrjd";
    }

    public static double computeRatio(long seed, boolean canProceed, float wage, double randomSeed) {
        return 0.3594547534498731;
    }
}
