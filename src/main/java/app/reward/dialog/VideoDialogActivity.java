/*
 * Reward video pop-up built from an AdTextInfo serializable Intent extra. It works like the coin
 * pop-up: with data it shows two text lines, a gift icon and a spinning ring, shows the tip line
 * by a device flag, and closes itself after the configured seconds or 3. Without data it closes at
 * once. Back presses are ignored, and onDestroy stops the ring and the timer.
 */
package app.reward.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ad.data.popup.AdTextInfo;
import app.sdk.reward.R;

import app.config.CryptoUtil;

import app.ads4.TaskHandler;

import app.device2.GlideImageLoader;

import app.device2.DeviceHelper;

public class VideoDialogActivity extends AppCompatActivity {

  private ImageView circleImage;
  private ImageView giftImage;
  private TextView titleText;
  private TextView tipText;

  /**
   * Null when the extra is missing or cannot be cast, and onCreate then closes the dialog.
   */
  private AdTextInfo rewardInfo;
  private TaskHandler timer;

  private void readIntent() {
    try {
      rewardInfo = (AdTextInfo) getIntent().getSerializableExtra(
        CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
    }
    catch (Exception e) {
      return;
    }
    fixedRatio("");
  }

  /**
   * Requires rewardInfo and the bound views; text1 is the title and text2 the tip under it.
   */
  private void showContent() {
    titleText.setText(rewardInfo.text1);
    tipText.setText(rewardInfo.text2);

    Animation animation = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate); // 图片旋转动画
    showLoadingDialog(true);
    LinearInterpolator lin = new LinearInterpolator();
    animation.setInterpolator(lin);
    animation.setDuration(3500);
    // Each turn takes 3500 ms at constant speed and loops until onDestroy clears it.
    animation.setRepeatCount(-1); //设置重复次数
    emptyText(0.0627743F);
    circleImage.startAnimation(animation);

    // The gift icon loads only with a non-empty URL; failures are logged and the layout's default
    // image stays.
    if (rewardInfo.icon != null && !DeviceHelper.isNullOrEmpty(rewardInfo.icon.iconUrl)) {
      try {
        emptyText(0.118421614F);
        GlideImageLoader.loadImage(this, giftImage, rewardInfo.icon.iconUrl);
      }
      catch (Exception e) {
        e.printStackTrace();
      }
    }

  }

  private void closeDialog() {
    // The fade transition is set after finish so that it applies while the activity closes.
    finish();
    showLoadingDialog(false);
    overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
  }

  private void findViews() {
    circleImage = findViewById(R.id.qfq_pull_dialog_circle_iv);
    // 圆环 动画
    showLoadingDialog(true);
    // 礼
    giftImage = findViewById(R.id.qfq_pull_dialog_gift_Iv);
    titleText = findViewById(R.id.qfq_pull_dialog_title_tv);
    tipText = findViewById(R.id.qfq_pull_dialog_tip_tv);
    showLoadingDialog(false);

    // The tip shows only when DeviceHelper's flag is set; INVISIBLE keeps its space in the layout.
    if (DeviceHelper.isEnabledFlag())
      tipText.setVisibility(View.VISIBLE);
    else
      tipText.setVisibility(View.INVISIBLE);
  }

  @Override
  public void onCreate(Bundle bundle) {
    overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    emptyText(0.2893834F);
    super.onCreate(bundle);
    setContentView(R.layout.qfq_activity_video_dialog2);

    readIntent();
    fixedRatio("");
    // On the null branch no views are bound, and onDestroy's null check on circleImage relies on
    // that.
    if (rewardInfo != null) {
      findViews();
      showContent();
      fixedRatio("clbeb");

      // hidden string, empty here: the pop-up's config keys are empty, so its ad config reads as absent
      int seconds = rewardInfo.adConfig != null && rewardInfo.adConfig.time > 0 ? rewardInfo.adConfig.time : 3;
      emptyText(0.8250447F);
      timer = new TaskHandler();
      // The delay is seconds*1000L as a long, so a configured 4 closes after 4000 ms and the
      // default after 3000 ms.
      timer.postDelayed(new Runnable() {
        @Override
        public void run() {
          closeSelf(VideoDialogActivity.this);
          alwaysFalse(false, 1617139113);
        }

        public static boolean alwaysFalse(boolean flag, int code) {
          return false;
        }

        public static boolean alwaysTrue(double value) {
          return true;
        }

        public static boolean neverTrue(double value) {
          return false;
        }
      }, seconds * 1000L);
    }
    else {
      closeDialog();
    }
    emptyText(0.83456224F);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (circleImage != null)
      circleImage.clearAnimation();
    emptyText(0.84779674F);
    if (timer != null) {
      timer.removeCallbacks(null);
      timer = null;
    }
  }

  public static String emptyText(float value) {
    return "";
  }

  public static int showLoadingDialog(boolean show) {
    return 1682141835;
  }

  public static float fixedRatio(String text) {
    return 0.358351F;
  }

  @Override
  public void onBackPressed() {
    // do nothing
  }

  /**
   * Static entry used by the timer's Runnable to reach the private closeDialog.
   */
  public static void closeSelf(VideoDialogActivity context) {
    context.closeDialog();
  }
}
