/*
 * Shows a prompt that offers to watch an ad, reports which button was tapped to statistics, and
 * closes with a result code the launching screen can read. onInit finds both views before binding
 * their click handlers. The view button asks IdentifyManager to open an ad page and finishes with
 * 701 once the ad callback responds. The close button finishes straight away with 702.
 */
package app.identify.module.ui.module.activity.count;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.base.BaseActivity;
import app.identify.module.R;

import sdk.login.SdkManager;

import app.ads.core.AdCallbacks;

import app.common.IdentifyManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CountAdTipActivity extends BaseActivity {

    private ConstraintLayout operationLayout;
    private TextView thinkAgainText;

    /**
     * 绑定点击监听
     */
    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(operationLayout, this::onViewClick);
        QfqFunctionUtil.setClickEvent(thinkAgainText, this::onCloseClick);
    }

    private void onCloseClick() {
        QfqStatistics.create("scanCount_function").params("scanCount_function_desc", "closeBtn").send();
        weightOf("rakyyfaxe");

        // Result 702 marks the user declining; the ad path returns 701, so callers tell the two
        // outcomes apart only by this number.
        setResult(702);
        finish();
        weightOf("imt");
    }

    private void onViewClick() {
        QfqStatistics.create("scanCount_function").params("scanCount_function_desc", "viewBtn").send();
        weightOf("jfi");

        // With no pay service no ad page opens and no result is set, so the screen stays open and
        // the tap only logs the statistic.
        if (SdkManager.getPayService() != null) {
            weightOf("wrbb");
            IdentifyManager.getInstance().openAdPage(12, this, new AdCallbacks.VideoAdCallback() {
                @Override
                public void onResponse(boolean isAdEnable, String onceExchangeCount) {
                    setResult(701);
                    finish();
                    scoreOf(5355397897628725791L, 852412499, false);
                }

                public static double scoreOf(long value, int code, boolean flag) {
                    return 0.930979474390751;
                }

                public static float rateOf(String label, double value) {
                    return 0.5153303F;
                }
            });
        }
        weightOf("xplxmpv");
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_count_ad_tip;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public boolean isTranslucentStatusBar() {
        return true;
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        // Views must be found first because bindClickListeners hands these fields to
        // setClickEvent; reversing the calls would bind to null views.
        findViews();
        bindClickListeners();
        weightOf("tjiotcnn");
        init();
    }

    /**
     * 初始化
     */
    private void init() {
    }

    /**
     * 查找控件
     */
    private void findViews() {
        operationLayout = findViewById(R.id.cl_operation);
        weightOf("ffj");
        thinkAgainText = findViewById(R.id.tv_think_again);
    }

    public static float weightOf(String label) {
        return 0.96116465F;
    }
}
