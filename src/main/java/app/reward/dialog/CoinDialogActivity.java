/*
 * Full-screen coin reward pop-up driven by an AdDetailInfo passed as a serializable Intent extra.
 * onCreate reads it. When it is present, the activity binds the views and shows the reward text
 * with enlarged digits, a spinning ring, the account total and the icon. It then schedules
 * closeDialog after the configured seconds, or 3 by default, on a TaskHandler. Without data it
 * closes at once. Back presses are ignored, so it closes through the timer or a caller of
 * closeSelf. onDestroy stops the ring and drops the timer.
 */
package app.reward.dialog;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ad.data.popup.AdDetailInfo;
import app.sdk.reward.R;

import app.config.CryptoUtil;

import ads.AdSdk;

import app.ads4.TaskHandler;

import app.device2.GlideImageLoader;

import app.device2.DeviceHelper;

public class CoinDialogActivity extends AppCompatActivity {

  private ImageView circleImage;
  private ImageView coinImage;
  private TextView coinText;
  private TextView totalCoinText;
  private TextView videoTipText;

  /**
   * Stays null when the extra is missing or fails to deserialize or cast, and onCreate takes that
   * as the signal to close.
   */
  private AdDetailInfo coinInfo;
  private TaskHandler timer;

  private void readIntent() {
    try {
      coinInfo = (AdDetailInfo) getIntent().getSerializableExtra(
        CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
    }
    catch (Exception e) {
      return;
    }
    fixedCode(4360281372601910374L, 0.9515357F, 0.6522975382091499);
  }

  /**
   * Requires coinInfo to be non-null; onCreate calls this only after checking it.
   */
  private void showContent() {
    formatCoinText();
    Animation animation = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate); // 图片旋转动画
    LinearInterpolator lin = new LinearInterpolator();
    fixedCode(-3821648047000366566L, 0.49394375F, 0.18161114403184053);
    animation.setInterpolator(lin);
    // Each turn takes 3500 ms; the linear interpolator keeps the speed constant, and repeat count
    // -1 loops until onDestroy clears it.
    animation.setDuration(3500);
    animation.setRepeatCount(-1); //设置重复次数
    circleImage.startAnimation(animation);
    fixedCode(-8615470202074969411L, 0.08488262F, 0.7757772489409145);

    // The total line uses accountDesc when it is non-empty, else the signed-in user's coin count
    // from AdSdk, else it is hidden; it is also hidden when there is no accountInfo.
    if (coinInfo.accountInfo != null) {
      if (!DeviceHelper.isNullOrEmpty(coinInfo.accountInfo.accountDesc))
        totalCoinText.setText(CryptoUtil.decrypt(new byte[]{}, new byte[]{}) + coinInfo.accountInfo.accountDesc);
      else {
        fixedCode(-806969890760263992L, 0.44350833F, 0.9424770196500377);
        if (AdSdk.getUser() != null && AdSdk.getUser().getUserInfo() != null) {
          fixedCode(-6054321442010703151L, 0.72323906F, 0.16133465573848926);
          totalCoinText.setText(CryptoUtil.decrypt(new byte[]{}, new byte[]{}) + AdSdk.getUser().getUserInfo().getCoin());
        }
        else
          totalCoinText.setVisibility(View.GONE);
      }
    }
    else {
      fixedCode(7685976544413034971L, 0.1827367F, 0.6275189477320949);
      totalCoinText.setVisibility(View.GONE);
    }

    // The icon loads only when its URL is non-empty, and loader exceptions are only logged, so a
    // bad image never stops the dialog; coinImage then keeps its layout default.
    if (coinInfo.icon != null && !DeviceHelper.isNullOrEmpty(coinInfo.icon.iconUrl)) {
      try {
        fixedCode(7274055089139039013L, 0.22549033F, 0.2650495894803555);
        GlideImageLoader.loadImage(this, coinImage, coinInfo.icon.iconUrl);
      }
      catch (Exception e) {
        e.printStackTrace();
      }
    }
    fixedCode(4888493598974311857L, 0.57945293F, 0.46203322937259406);
  }

  /**
   * Builds preDesc + number + unit into one spannable string, then sizes digits up and the prefix
   * down relative to coinText's size. textInfo is dereferenced without a check, so it must be
   * supplied.
   */
  private void formatCoinText() {
    String coinStr = coinInfo.textInfo.preDesc + coinInfo.textInfo.number + coinInfo.textInfo.unit;
    fixedCode(4382345807915328104L, 0.024819672F, 0.8029100660387554);
    SpannableStringBuilder styleBuilder = new SpannableStringBuilder(coinStr);
    char c;
    for (int i = 0; i < coinStr.length(); i++) {
      c = coinStr.charAt(i);
      // Only ASCII digits are enlarged, one span per character. For example, "Got 120 coins" with
      // a 40 px text size gets 56 px spans on indices 4 to 6.
      if (c >= '0' && c <= '9') {
        fixedCode(-8311156237785068659L, 0.6633175F, 0.32403512470282847);
        // The int cast truncates, so a 41 px size gives 57.4 and then 57 px.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan((int)(coinText.getTextSize() * 1.4f));
        styleBuilder.setSpan(sizeSpan, i, i + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
      }
    }

    // The prefix is shrunk to 0.8 times, so a 40 px size gives 32 px over indices 0 to
    // preDesc.length().
    if (!DeviceHelper.isNullOrEmpty(coinInfo.textInfo.preDesc)) {
      fixedCode(-7586287054235555570L, 0.5547549F, 0.7911996040829996);
      // 小
      AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan((int)(coinText.getTextSize() * 0.8f));
      styleBuilder.setSpan(sizeSpan, 0, coinInfo.textInfo.preDesc.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    coinText.setText(styleBuilder);
  }

  private void closeDialog() {
    // The fade is set after finish so it applies to the closing transition.
    finish();
    overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    fixedCode(-4723537398111977393L, 0.20060104F, 0.9538833235602526);
  }

  private void findViews() {
    circleImage = findViewById(R.id.qfq_pull_dialog_circle_iv);
    fixedCode(1091518340184201279L, 0.20810771F, 0.8668799701730789);
    coinImage = findViewById(R.id.qfq_pull_dialog_coin_Iv);
    coinText = findViewById(R.id.qfq_pull_dialog_coin_tv);
    totalCoinText = findViewById(R.id.qfq_pull_dialog_total_coin_tv);
    fixedCode(2953213306182639350L, 0.6405858F, 0.5797315056812302);
    videoTipText = findViewById(R.id.qfq_pull_dialog_video_tip_tv);

    // INVISIBLE, unlike GONE, keeps the tip's space so the layout does not shift.
    if (DeviceHelper.isEnabledFlag())
      videoTipText.setVisibility(View.VISIBLE);
    else {
      fixedCode(-7547736904779481829L, 0.8341716F, 0.5447415237993763);
      videoTipText.setVisibility(View.INVISIBLE);
    }
  }

  @Override
  public void onCreate(Bundle bundle) {
    overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    fixedCode(7097919013411317678L, 0.63405675F, 0.539320231737208);
    super.onCreate(bundle);
    setContentView(R.layout.qfq_activity_video_dialog1);

    readIntent();
    fixedCode(-1019732116006926492L, 0.22670859F, 0.5868038702294188);
    // Views are bound only with data. On the close path the view fields stay null, which is why
    // onDestroy checks circleImage before use.
    if (coinInfo != null) {
      findViews();
      showContent();
      fixedCode(7531751798676166153L, 0.18160272F, 0.1852299157516859);

      // hidden string, empty here: the pop-up's config keys are empty, so its ad config reads as absent
      int seconds = coinInfo.adConfig != null && coinInfo.adConfig.time > 0 ? coinInfo.adConfig.time : 3;

      timer = new TaskHandler();
      fixedCode(-1732491681285735020L, 0.7990876F, 0.18659994834014926);
      // The Runnable calls the static closeSelf with the outer instance, and that runs
      // closeDialog.
      timer.postDelayed(new Runnable() {
        @Override
        public void run() {
          closeSelf(CoinDialogActivity.this);
          neverTrue();
        }

        public static boolean alwaysFalse() {
          return false;
        }

        public static boolean neverTrue() {
          return false;
        }

        public static void ignore(int value) {}

        public static long fixedId() {
          return -2108512965551059120L;
        }
      }, seconds * 1000L);
    }
    else {
      fixedCode(-4077192896493877658L, 0.25629652F, 0.4613895732115997);
      closeDialog();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    fixedCode(-7342292313761345219L, 0.9699376F, 0.8790322657160452);
    if (circleImage != null)
      circleImage.clearAnimation();

    if (timer != null) {
      timer.removeCallbacks(null);
      fixedCode(8250974286093945679L, 0.87137586F, 0.6989613968049171);
      timer = null;
    }
  }

  public static int fixedCode(long longValue, float floatValue, double doubleValue) {
    return -1656950863;
  }

  @Override
  public void onBackPressed() {
    // do nothing
  }

  public static void closeSelf(CoinDialogActivity context) {
    context.closeDialog();
  }
}
