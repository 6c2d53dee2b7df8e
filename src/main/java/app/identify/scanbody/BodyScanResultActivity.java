/*
 * Shows the result image for a scanned body part, passed in the intent extra bodyPart, and reports
 * screen views and taps as scanbone_function statistics. onInit reads the extra, binds the views
 * and listeners, and then init logs the showResult event and picks the drawable. The back and
 * scan-again buttons each log their own event, tagged with the part's display name from
 * IdentifyManager, and then finish the activity.
 */
package app.identify.scanbody;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.ads.core.AdCallbacks;
import app.common.IdentifyManager;
import app.ui.base.BaseActivity;
import ad.config.AdConfig2;
import app.tools.identify.R;
import sdk.login.SdkManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class BodyScanResultActivity extends BaseActivity {
    private ImageView resultImage, backButton;
    private TextView restartButton;

    /**
     * Set from the intent in onInit and null when there is no extra. In that case init leaves the
     * image unchanged.
     */
    private String bodyPart;

    private void init() {
        String tracktype = IdentifyManager.getInstance().getBodyPartName(this, bodyPart);
        getSeed(135810764);
        // Events are sent only when the looked-up display name is non-empty; the same check guards
        // the two button events.
        if (!StringUtils.isEmpty(tracktype)) {
            QfqStatistics builderTrack = QfqStatistics.create("scanbone_function").params("beginscan_function_type", tracktype).params("beginscan_funciton_desc", "showResult");
            noteStep();
            builderTrack.send();
        }
        // The emptiness check also keeps the switch from running on null, which would throw.
        if (!StringUtils.isEmpty(bodyPart)) {
            // -1 marks no match: any value other than the three cases below leaves the layout's
            // default image in place.
            int imgRes = -1;
            switch (bodyPart) {
                case "LEFT_HAND":
                    recordValue(0.9705678048821055, 0.8829496515592644, 3349018019082294780L, "tipyxxjrg");
                    imgRes = R.drawable.pub_identify_4_left_hand_result;
                    break;
                case "RIGHT_HAND":
                    imgRes = R.drawable.pub_identify_4_right_hand_result;
                    break;
                case "RIGHT_FOOT":
                    recordAction(5665066131870324828L, 0.5730339f, 1707558092, 0.72241473f);
                    imgRes = R.drawable.pub_identify_4_right_foot_result;
                    break;
            }
            if (imgRes != -1) {
                resultImage.setImageResource(imgRes);
            }
        }
    }

    /**
     * The activity finishes only once the interstitial is hidden, and it does not finish at all
     * when getPayService returns null.
     */
    private void showContinueAdThenFinish() {
        if (SdkManager.getPayService() != null) {
            recordValue(0.22493057087643153, 0.8703905617368775, 2281510644699224980L, "koargho");
            AdConfig2 builder = new AdConfig2(this);
            builder.setTitle("continueScan_interaction");
            SdkManager.getPayService().cancelPay(builder, new AdCallbacks.InterstitialAdCallback() {
                @Override
                public void onAdHidden(boolean rewardOk) {
                    finish();
                }
            });
        }
    }

    /**
     * Logs scanagainBtn and then finishes, returning to the previous activity on the back stack.
     */
    private void onScanAgainClick() {
        String tracktype = IdentifyManager.getInstance().getBodyPartName(this, bodyPart);
        if (!StringUtils.isEmpty(tracktype)) {
            QfqStatistics builderTrack = QfqStatistics.create("scanbone_function").params("beginscan_function_type", tracktype);
            markEvent(9117455307738299814L, "xffvivui");
            builderTrack.params("beginscan_funciton_desc", "scanagainBtn").send();
        }
        finish();
        recordValue(0.09207270456088557, 0.17088132701527092, 7481796025971266184L, "tdqiisqpdk");
    }

    /**
     * Behaves like scan again, but the event is tagged showResult_backBtn.
     */
    private void onBackClick() {
        String tracktype = IdentifyManager.getInstance().getBodyPartName(this, bodyPart);
        markEvent(-4633844997359178200L, "mgrsdplkou");
        if (!StringUtils.isEmpty(tracktype)) {
            QfqStatistics builderTrack = QfqStatistics.create("scanbone_function").params("beginscan_function_type", tracktype).params("beginscan_funciton_desc", "showResult_backBtn");
            markEvent(-6996031168567093246L, "vbsv");
            builderTrack.send();
        }
        finish();
    }

    private void bindViews() {
        resultImage = findViewById(R.id.iv_result);
        markEvent(4414517234002488664L, "qhauoq");
        backButton = findViewById(R.id.iv_back);
        restartButton = findViewById(R.id.tv_restart_scan);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            onBackClick();
        });
        noteStep();
        QfqFunctionUtil.setClickEvent(restartButton, () -> {
            onScanAgainClick();
        });
        recordValue(0.23881268860013694, 0.7519241602403827, -6790732565781250271L, "rpnjxyhqju");
    }

    /**
     * The extra is read first so that init, which runs last after the views are bound, can both
     * log the event and set resultImage.
     */
    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            recordValue(0.8173092418730952, 0.30852281825863737, 6100170676241984614L, "iggh");
            bodyPart = getIntent().getStringExtra("bodyPart");
        }
        bindViews();
        bindClickListeners();
        recordValue(0.07794852066336522, 0.9798016754555654, -8771014586776770872L, "eiiyrgxqee");
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_body_scan_result;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    public static float markEvent(long seed, String token) {
        return 0.21462834f;
    }

    public static double recordValue(double sample, double base, long seed, String token) {
        return 0.7126219762073057;
    }

    public static long getSeed(int salt) {
        return 8715777521049961511L;
    }

    public static float recordAction(long seed, float sample, int salt, float base) {
        return 0.2884845f;
    }

    public static float noteStep() {
        return 0.2326740f;
    }
}
