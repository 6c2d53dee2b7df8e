/*
 * Presents a tip screen offering a rewarded video before the thermal image screen. The watch
 * button opens an ad page, and when that page responds it launches the thermal screen with false
 * and closes itself. The leave button or a tap on the root layout simply finishes.
 */
package app.identify.thermal;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.base.BaseActivity;
import app.ads.core.AdCallbacks;
import app.ads.core.RewardAdHelper;
import app.common.ThermalGuide;
import app.common.IdentifyManager;
import com.app.identify.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ThermalTipActivity extends BaseActivity {

  private TextView watchButton;
  private TextView leaveButton;
  private ConstraintLayout rootLayout;
  private ConstraintLayout contentLayout;

  @Override
  public int getLayoutId() {
    return R.layout.pub_identify_4_activity_dialog_thermal_imagery_tip;
  }

  @Override
  public int getAdPosition() {
    return 0;
  }

  @Override
  public void onInit(@Nullable Bundle savedInstanceState) {
    initViews();
    bindClickListeners();
    init();
  }

  private void initViews() {
    rootLayout = findViewById(R.id.cl_parent);
    contentLayout = findViewById(R.id.cl_content);
    watchButton = findViewById(R.id.tv_watch);
    leaveButton = findViewById(R.id.tv_leave);
  }

  private void init() {

  }

  private void bindClickListeners() {
    // A tap on the root finishes the screen. The content area gets its own empty handler instead.
    QfqFunctionUtil.setClickEvent(rootLayout, () -> onWatchClicked());
    QfqFunctionUtil.setClickEvent(contentLayout, () -> {
    });
    QfqFunctionUtil.setClickEvent(leaveButton, () -> onLeaveClicked());
    QfqFunctionUtil.setClickEvent(watchButton, () -> watchAdVideo());
  }

  private void onWatchClicked() {
    finish();
  }

  private void watchAdVideo() {
    // Each ad event is forwarded to RewardAdHelper with the callback itself as this; a bar click
    // is reported as a video start.
    IdentifyManager.getInstance().openAdPage(14, this, new AdCallbacks.VideoAdCallback() {
      @Override
      public void onRewardVerify() {
        RewardAdHelper.onRewardVerify(this);
      }

      @Override
      public void onVideoSkip() {
        RewardAdHelper.onVideoSkip(this);
      }

      @Override
      public void onAdVideoBarClick() {
        RewardAdHelper.onVideoStart(this);
      }

      @Override
      public void onVideoShow(String unionRitRes) {
        RewardAdHelper.onVideoShow(this, unionRitRes);
      }

      @Override
      public void onResponse(boolean isVip, String msg) {
        // Runs for any response whatever isVip and msg hold. ThermalTipActivity.this is needed
        // because plain this here is the callback.
        ThermalGuide.getInstance().launchThermalImage(ThermalTipActivity.this, false);
        ThermalTipActivity.this.finish();
      }
    });
  }

  private void onLeaveClicked() {
    finish();
  }
}
