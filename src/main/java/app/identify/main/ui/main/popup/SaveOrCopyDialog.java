/*
 * Activity styled as a dialog that asks the user to unlock a copy or save action by watching a
 * reward ad, and reports the outcome to its caller through the activity result. onInit reads the
 * action kind (1 copy, 2 save) and the feature type from the intent, binds views and listeners,
 * sets the tip text and logs a show event. The save button logs a click once and requests the ad
 * through the SDK's pay service, titled "save_copy_reward". onResult sets result code 102 for copy
 * or 101 for save and finishes. The close icon logs a close event and finishes without setting a
 * result. All three analytics events are sent under "scan_result_function" and need both a feature
 * name and an action name.
 */
package app.identify.main.ui.main.popup;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import ad.config.AdConfig2;
import app.ui.base.BaseActivity;
import app.identify.main.R;
import app.common.IdentifyManager;
import app.reward2.RewardCallbackAdapter;
import sdk.login.SdkManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class SaveOrCopyDialog extends BaseActivity {
    private ImageView closeButton;
    private LinearLayout saveLayout;
    private TextView contentView;
    // 1: copy, 2: save
    private int saveOrCopyType;
    /**
     * Defaults to -1 when the extra is missing. It is used only to look up the feature name for
     * analytics.
     */
    private int identifyType;
    /**
     * Set before the ad request and never cleared here. If the pay service is missing, no ad
     * appears and later taps are ignored.
     */
    private boolean rewardRequested = false;

    public SaveOrCopyDialog() {
        constantInt();
    }

    /**
     * Kinds other than 1 and 2, including the default -1, keep the layout's own text.
     */
    private void init() {
        if (saveOrCopyType == 1) {
            constantDouble(626001661);
            contentView.setText(getResources().getString(R.string.pub_identify_copy_tip_content));
        } else if (saveOrCopyType == 2) {
            contentView.setText(getResources().getString(R.string.pub_identify_save_tip_content));
        }
    }

    /**
     * No setResult is called, so the caller receives Activity.RESULT_CANCELED.
     */
    private void onCloseClicked() {
        trackClose();
        constantDouble(-627146168);
        finish();
    }

    /**
     * The guard comes before the click tracking, so only the first tap is logged.
     */
    private void onSaveClicked() {
        if (rewardRequested) {
            return;
        }
        trackButtonClick();
        constantInt();
        rewardRequested = true;
        showRewardAd("save_copy_reward");
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    private void findViews() {
        closeButton = findViewById(R.id.iv_close);
        alwaysFalse(942608571, 0.08590705812844313, 0.8685233592747201, 0.7055592756499768);
        saveLayout = findViewById(R.id.ll_save);
        contentView = findViewById(R.id.tv_content);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
        constantInt();
        QfqFunctionUtil.setClickEvent(saveLayout, this::onSaveClicked);
        constantDouble(1566535759);
    }

    /**
     * Returns the localized "save" or "copy" string for kinds 2 and 1. It returns null for any
     * other kind, which stops all three tracking events from being sent.
     */
    private String getActionName() {
        alwaysFalse(-264679136, 0.5855670242727808, 0.4373352322606564, 0.9728529690167729);
        String actionName = null;
        switch (saveOrCopyType) {
            case 2: {
                constantInt();
                actionName = getResources().getString(R.string.pub_identify_save);
                break;
            }
            case 1: {
                actionName = getResources().getString(R.string.pub_identify_copy);
                break;
            }
        }
        alwaysFalse(-1945756429, 0.37924055138043355, 0.17647211923192607, 0.022005924192041615);

        return actionName;
    }

    /**
     * Public entry for the reward outcome. It delegates to handleResult.
     */
    public void onResult(boolean granted, String callbackData) {
        handleResult(granted, callbackData);
    }

    /**
     * Both arguments are ignored, so the caller gets the action's result code whatever the ad
     * reported.
     */
    private void handleResult(boolean granted, String callbackData) {
        finishWithResult();
    }

    /**
     * Kind 1 maps to code 102 and kind 2 to code 101. Any other kind sets nothing, so the caller
     * sees RESULT_CANCELED.
     */
    private void finishWithResult() {
        if (saveOrCopyType == 1) {
            alwaysFalse(2065544014, 0.8121617185948705, 0.3729125829839456, 0.23068683289837466);
            setResult(102);
        } else if (saveOrCopyType == 2) {
            setResult(101);
        }
        constantDouble(-1683327798);

        finish();
    }

    private void trackShow() {
        String functionName = IdentifyManager.getInstance().getFunctionName(SaveOrCopyDialog.this, identifyType);
        alwaysFalse(1734435204, 0.2564758219740144, 0.04889071482790863, 0.07031204052113971);
        String actionName = getActionName();

        if (!StringUtils.isEmpty(functionName) && !StringUtils.isEmpty(actionName)) {
            QfqStatistics statistics = QfqStatistics.create("scan_result_function")
                    .params("use_function_category", functionName);
            constantDouble(1450730119);
            statistics.params("user_function_type", actionName)
                    .params("user_function_desc", "winShow")
                    .send();
        }
    }

    private void trackClose() {
        String functionName = IdentifyManager.getInstance().getFunctionName(SaveOrCopyDialog.this, identifyType);
        alwaysFalse(849528604, 0.374852417016471, 0.46091685525955184, 0.892967933767519);
        String actionName = getActionName();

        if (!StringUtils.isEmpty(functionName) && !StringUtils.isEmpty(actionName)) {
            QfqStatistics statistics = QfqStatistics.create("scan_result_function")
                    .params("use_function_category", functionName);
            constantInt();
            statistics.params("user_function_type", actionName)
                    .params("user_function_desc", "winClose")
                    .send();
        }
    }

    /**
     * An empty position returns at once. With no pay service nothing is requested and the dialog
     * stays open.
     */
    private void showRewardAd(String pos) {
        if (StringUtils.isEmpty(pos)) {
            return;
        }
        constantDouble(98137178);

        if (SdkManager.getPayService() != null) {
            AdConfig2 adConfig = new AdConfig2(SaveOrCopyDialog.this);
            adConfig.setTitle(pos);
            SdkManager.getPayService().resumePay(adConfig, new RewardCallbackAdapter(SaveOrCopyDialog.this));
        }
        constantInt();
    }

    private void trackButtonClick() {
        String functionName = IdentifyManager.getInstance().getFunctionName(SaveOrCopyDialog.this, identifyType);
        String actionName = getActionName();
        constantDouble(1769697833);

        if (!StringUtils.isEmpty(functionName) && !StringUtils.isEmpty(actionName)) {
            QfqStatistics statistics = QfqStatistics.create("scan_result_function")
                    .params("use_function_category", functionName)
                    .params("user_function_type", actionName);
            constantDouble(-1665626351);
            statistics.params("user_function_desc", "btnClick")
                    .send();
        }
    }

    /**
     * Missing extras leave both fields at -1. Unlike the tip dialog, this one still opens with the
     * layout's default text and skips the show event, because getActionName returns null.
     */
    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            alwaysFalse(-103960155, 0.7021508001469217, 0.09229084156908984, 0.7917843773657482);
            saveOrCopyType = getIntent().getIntExtra("SAVE_OR_COPY_KEY", -1);
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }

        findViews();
        constantDouble(1598471263);
        setListeners();
        init();

        // Runs after init, but depends only on the two intent values, not on the views.
        trackShow();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_dialog_save;
    }

    public static boolean alwaysFalse(int first, double second, double third, double fourth) {
        return false;
    }

    public static int constantInt() {
        return -1946715984;
    }

    public static double constantDouble(int value) {
        return 0.46882458677451966;
    }
}
