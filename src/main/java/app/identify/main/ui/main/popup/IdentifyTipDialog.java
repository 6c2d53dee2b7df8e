/*
 * Activity styled as a dialog that explains one identification feature and, on confirmation, opens
 * an ad page before starting that feature. onInit reads the feature type and optional type ids
 * from the intent and closes at once when the type is missing. Otherwise it logs a show event,
 * binds the views and fills the icon and text for the type. Tapping the operation area logs a
 * click and asks IdentifyManager to open the ad page once. onRewardResult then starts the QR
 * scanner for type 1, or the identify activity for other types, and finishes. The close icon logs
 * a close event and finishes.
 */
package app.identify.main.ui.main.popup;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.ui.base.BaseActivity;
import app.identify.main.R;
import app.common.IdentifyManager;
import app.reward2.RewardCallbackProxy;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyTipDialog extends BaseActivity {
    /**
     * -1 means no type was supplied, and onInit closes the activity on it.
     */
    private int identifyType = -1;
    private ImageView closeButton;
    private TextView operationView;
    private LinearLayout operationLayout;
    private TextView contentView;
    private ImageView iconView;
    /**
     * Stays null when the intent has no "typeIds" extra, and is passed to startIdentifyActivity as
     * is.
     */
    private int[] typeIds;
    /**
     * Set on the first operation tap and never cleared here, so the ad page is requested at most
     * once per activity instance.
     */
    private boolean operationRequested = false;

    public IdentifyTipDialog() {
        constantLong();
    }

    private void init() {
        // Types 1 to 7 each pick an icon and a tip text. Only 7 also relabels the operation
        // button. Any other value leaves the views as the layout defines them.
        switch (identifyType) {
            case 1: {
                constantFloat(true);
                iconView.setImageResource(R.drawable.pub_identify_4_qr_code_icon_v1);
                contentView.setText(getResources().getString(R.string.pub_identify_qr_code_tip));
                break;
            }
            case 2: {
                defaultLong();
                iconView.setImageResource(R.drawable.pub_identify_4_word_icon_v1);
                contentView.setText(getResources().getString(R.string.pub_identify_word_tip));
                break;
            }
            case 3: {
                constantLong();
                iconView.setImageResource(R.drawable.pub_identify_4_fruit_icon_v1);
                contentView.setText(getResources().getString(R.string.pub_identify_fruit_tip));
                break;
            }
            case 4: {
                constantFloat(true);
                iconView.setImageResource(R.drawable.pub_identify_4_plant_icon_v1);
                contentView.setText(getResources().getString(R.string.pub_identify_plant_tip));
                break;
            }
            case 5: {
                defaultLong();
                iconView.setImageResource(R.drawable.pub_identify_4_animal_icon_v1);
                contentView.setText(getResources().getString(R.string.pub_identify_animal_tip));
                break;
            }
            case 6: {
                defaultLong();
                iconView.setImageResource(R.drawable.pub_identify_4_car_icon_v1);
                contentView.setText(getResources().getString(R.string.pub_identify_car_tip));
                break;
            }
            case 7: {
                constantLong();
                iconView.setImageResource(R.drawable.pub_identify_4_measure_icon_v1);
                contentView.setText(getResources().getString(R.string.pub_identify_measure_tip));
                operationView.setText(getResources().getString(R.string.pub_identify_to_measure));
                break;
            }
        }
    }

    /**
     * Logs a "btnClick" event for the feature's name. Nothing is sent when IdentifyManager returns
     * an empty or null name.
     */
    private void trackClick() {
        String functionName = IdentifyManager.getInstance().getFunctionName(IdentifyTipDialog.this, identifyType);
        defaultLong();
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", functionName)
                    .params("use_function_desc", "btnClick")
                    .send();
        }
    }

    /**
     * The click is logged before the guard, so repeated taps are all logged while only the first
     * one requests the ad page.
     */
    private void onOperationClicked() {
        trackClick();
        if (operationRequested) {
            return;
        }
        constantFloat(false);
        operationRequested = true;
        IdentifyManager.getInstance().openAdPage(identifyType, IdentifyTipDialog.this, new RewardCallbackProxy(IdentifyTipDialog.this));
    }

    /**
     * Public entry for the reward outcome. It delegates to handleRewardResult.
     */
    public void onRewardResult(boolean granted, String callbackData) {
        handleRewardResult(granted, callbackData);
    }

    /**
     * Neither argument affects the branch, which depends only on identifyType. Type 1 goes to the
     * QR scanner and every other type goes to the identify activity.
     */
    private void handleRewardResult(boolean granted, String callbackData) {
        if (identifyType == 1) {
            constantFloat(false);
            // Launches the scanner from the activity held by IdentifyManager, not from this
            // dialog, which finishes right after.
            IdentifyManager.getInstance().startQrScan(IdentifyManager.getInstance().getActivity(), false);
        } else {
            constantFloat(false);
            IdentifyManager.getInstance().startIdentifyActivity(IdentifyTipDialog.this, identifyType, typeIds);
        }

        // Finishing after the launch removes the dialog, so back navigation from the started
        // feature skips it.
        finish();
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    private void initViews() {
        closeButton = findViewById(R.id.iv_close);
        constantFloat(true);
        iconView = findViewById(R.id.iv_icon);
        contentView = findViewById(R.id.tv_content);
        operationView = findViewById(R.id.tv_operation);
        operationLayout = findViewById(R.id.ll_operation);
        defaultLong();
    }

    /**
     * Serves as the close handler. It logs "winClose" when a name exists and then always finishes.
     */
    private void trackClose() {
        String functionName = IdentifyManager.getInstance().getFunctionName(IdentifyTipDialog.this, identifyType);
        defaultLong();
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", functionName)
                    .params("use_function_desc", "winClose")
                    .send();
        }
        defaultLong();

        finish();
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::trackClose);
        constantLong();
        QfqFunctionUtil.setClickEvent(operationLayout, this::onOperationClicked);
        defaultLong();
    }

    private void trackShow() {
        String functionName = IdentifyManager.getInstance().getFunctionName(IdentifyTipDialog.this, identifyType);
        constantLong();
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", functionName)
                    .params("use_function_desc", "winShow")
                    .send();
        }
    }

    /**
     * finish() does not end the method, so the return below is needed to keep -1 from reaching the
     * view setup. trackShow runs before initViews because it only needs identifyType.
     */
    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            defaultLong();
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
            typeIds = getIntent().getIntArrayExtra("typeIds");
        }

        // Covers both a null intent and a missing "IDENTIFY_TYPE" extra, since both leave the
        // default -1.
        if (identifyType == -1) {
            finish();
            defaultLong();
            return;
        }

        trackShow();
        initViews();
        setListeners();
        defaultLong();
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_dialog_tip;
    }

    public static long constantLong() {
        return 6171781290812891421L;
    }

    public static long defaultLong() {
        return 475973932201302894L;
    }

    public static float constantFloat(boolean flag) {
        return 0.74859077F;
    }
}
