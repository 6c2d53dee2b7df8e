/*
 * Offers a choice of left hand, right hand or right foot. It opens the scan screen with the chosen
 * part key as the "bodyPart" extra and sends a scanbone_function event on the way. On startup, a
 * valid account with an available pay service triggers an interstitial ad whose callbacks are
 * forwarded to InterstitialAdHelper. The back button records its own event and closes the screen.
 */
package app.identify.scanbody;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.ui.base.BaseActivity;
import app.identify.R;

import sdk.login.SdkManager;

import app.ads.core.AdCallbacks;
import app.ads.core.InterstitialAdHelper;

import ad.config.AdConfig2;

import app.common.IdentifyManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class SelectBodyPartActivity extends BaseActivity {
    private ImageView ivBack;
    private TextView tvLeftHand;
    private TextView tvRightHand;
    private TextView tvRightFoot;

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        bindViews();
        bindClickListeners();
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_select_body_part;
    }

    private void init() {
        // The interstitial is requested only when the account is valid and a pay service exists;
        // the config title names this placement. onAdHidden is left empty, so hiding the ad
        // triggers nothing here.
        if (SdkManager.getAccountService().isAccountValid() && SdkManager.getPayService() != null) {
            // 插屏广告
            AdConfig2 adConfig = new AdConfig2(this);
            adConfig.setTitle("selectposition_interaction");
            SdkManager.getPayService().cancelPay(adConfig, new AdCallbacks.InterstitialAdCallback() {
                @Override
                public void onError(int code, String msg) {
                    InterstitialAdHelper.onError(this, code, msg);
                }

                @Override
                public void onResponse(boolean supportAd, String msg) {
                    InterstitialAdHelper.onResponse(this, supportAd, msg);
                }

                @Override
                public void onAdShow() {
                    InterstitialAdHelper.onAdShow(this);
                }

                @Override
                public void onAdClicked() {
                    InterstitialAdHelper.onAdClicked(this);
                }

                @Override
                public void onAdHidden(boolean packageInstalled) {
                }

                @Override
                public void onSkip() {
                    InterstitialAdHelper.onSkip(this);
                }
            });
        }
    }

    private void onBackClick() {
        // Back sends only a desc parameter, with no part type, and then finishes.
        QfqStatistics.create("scanbone_function")
                .params("scanbone_function_desc", "backBtn")
                .send();
        finish();
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(ivBack, this::onBackClick);
        QfqFunctionUtil.setClickEvent(tvLeftHand, this::selectLeftHand);
        QfqFunctionUtil.setClickEvent(tvRightHand, this::selectRightHand);
        QfqFunctionUtil.setClickEvent(tvRightFoot, this::selectRightFoot);
    }

    private void selectLeftHand() {
        // These part keys are passed to IdentifyManager for display names. The scan screen also
        // uses them as its MMKV guide-flag keys, so renaming one makes that part's guide show
        // again.
        openScanWithPart("LEFT_HAND");
    }

    private void selectRightHand() {
        openScanWithPart("RIGHT_HAND");
    }

    private void selectRightFoot() {
        openScanWithPart("RIGHT_FOOT");
    }

    private void openScanWithPart(String part) {
        // Reports the choice first, then starts the scan screen without finishing, so backing out
        // of scanning returns to this picker.
        reportBodyPartSelected(part);
        Intent intent = new Intent(SelectBodyPartActivity.this, ScanBodyActivity.class);
        intent.putExtra("bodyPart", part);
        startActivity(intent);
    }

    private void reportBodyPartSelected(String part) {
        // 上报 PV：scanbone_function-进入拍照界面(无PV统计)
        String bodyPartName = IdentifyManager.getInstance().getBodyPartName(this, part);
        if (!StringUtils.isEmpty(bodyPartName)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", bodyPartName)
                    .send();
        }
    }

    private void bindViews() {
        ivBack = findViewById(R.id.iv_back);
        tvLeftHand = findViewById(R.id.tv_left_hand);
        tvRightHand = findViewById(R.id.tv_right_hand);
        tvRightFoot = findViewById(R.id.tv_right_foot);
    }
}
