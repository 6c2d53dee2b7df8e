/*
 * Shows a popup ad inside a FrameLayout and controls when the user may close it. The four-argument
 * constructor runs a fixed sequence: loadAd sizes the ad and looks up ad info, initViews inflates
 * the popup and wires the close button, and showAd renders the ad into the container. Timers,
 * listener callbacks and close taps share state through the adShown, adClicked, clickedOnce and
 * countDownTimer fields. When a lookup fails, the view removes itself from its parent if it has
 * one.
 */
package ad.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sdk.core.R;

import ad.config.model.AdEvent;
import ad.config.model.AdRequestParams;

import ads.BannerAd;

import app.config.CryptoUtil;

import app.device2.AdSelector;
import app.ads4.AdLoaderFactory;
import app.device2.DeviceHelper;
import app.device2.DimenUtil;

public class PopupAdView extends FrameLayout {

  private AdRequestParams adParams;
  /**
   * adClicked is set only by the banner listener's onAdClicked. clickedOnce records the first
   * close tap made while the ad has not been clicked.
   */
  private boolean adClicked = false, clickedOnce;
  private String adCode;
  private int adWidth;
  private AdEvent adInfo;
  /**
   * Set by AdSelector.pickStyle only when the ad info has a non-empty channel, otherwise it stays
   * 0. The close handler reads it as a mode switch, and it is never used as the timer length.
   */
  private int countdownSeconds;
  private RelativeLayout rootLayout, containerLayout, closeLayout;
  private BannerAd adObject;
  private ImageView closeImage;
  private boolean adShown = false;
  /**
   * Kept in a field so resetCloseTimer can cancel the running countdown before starting a new one.
   */
  private CountDownTimer countDownTimer;
  private boolean closeVisible;
  private TextView countdownText;
  private int orientation;
  private Context context;

  /**
   * The order matters. loadAd computes adWidth, adParams and adInfo, which renderAd and
   * updateContainerWidth read, and initViews must run before showAd because both use
   * containerLayout. initViews and showAd still run when loadAd returns early.
   */
  public PopupAdView(Context context, AttributeSet attrs, String adCode, boolean showCloseButton) {
    this(context, attrs);
    this.context = context;
    traceRatio(0.816699272573118, 0.8304238032853369);
    boolean portrait = isPortrait();
    loadAd(adCode, showCloseButton);
    traceRatio(0.7405662141746936, 0.41682940386779477);
    initViews();
    showAd();
    traceRatio(0.5994702998070776, 0.5111029109275225);
  }

  /**
   * Only the four-argument constructor assigns the context field, which updateLayoutSize,
   * initViews, applyStyle and renderAd all read.
   */
  public PopupAdView(Context context, AttributeSet attrs) {
    super(context, attrs);
    traceRatio(0.8145081522647942, 0.531117288180332);
    adClicked = false;
    checkReady();
    orientation = AdRequestParams.VIDEO_ORIENTATION_VERTICAL;
    checkReady();
  }

  private void updateLayoutSize() {
    // Portrait uses the screen width minus 76dp. Landscape uses half the screen width minus 47dp,
    // so a 2000px-wide screen where dpToPx(47) is 141 gives 1000 - 141 = 859.
    if (isPortrait()) {
      checkReady();
      adWidth = DimenUtil.getScreenWidth(context) - DimenUtil.dpToPx(context, 76.0F);
      orientation = AdRequestParams.VIDEO_ORIENTATION_VERTICAL;
    } else {
      adWidth = DimenUtil.getScreenWidth(context) / 2 - DimenUtil.dpToPx(context, 47.0F);
      traceRatio(0.13589178187275908, 0.6909022534704575);
      orientation = AdRequestParams.VIDEO_ORIENTATION_HORIZONTAL;
    }
  }

  private void loadAd(String adCode, boolean showCloseButton) {
    this.adCode = adCode;
    traceRatio(0.13951086606470053, 0.07520186635894832);
    this.closeVisible = showCloseButton;

    boolean noAdCode = DeviceHelper.isNullOrEmpty(adCode);
    // With no ad code, nothing is sized or looked up, and adParams and adInfo keep their previous
    // values.
    if (noAdCode) {
      ViewGroup parent = (ViewGroup) getParent();
      if (parent != null) parent.removeView(this);
      traceRatio(0.9653829743227261, 0.3748058648753698);
      return;
    }

    updateLayoutSize();
    checkReady();

    // The accepted size passes adWidth as the width and 0 as the height, together with the
    // orientation chosen by updateLayoutSize.
    adParams = new AdRequestParams.Builder().adCode(adCode)
        .adViewAcceptedSize(adWidth, 0)
        .orientation(orientation)
        .build();
    traceRatio(0.721135365442298, 0.5584605809817381);

    adInfo = AdSelector.loadAd(adParams.getAdCode(), 0);
    // A missing ad info or an empty ad id is handled the same way as a missing ad code.
    boolean noAd = adInfo == null || DeviceHelper.isNullOrEmpty(adInfo.getAdId());
    if (noAd) {
      ViewGroup parent = (ViewGroup) getParent();
      if (parent != null) parent.removeView(this);
      traceRatio(0.5236226213853714, 0.9512385246304862);
      return;
    }

    String channel = adInfo.getChannel();
    if (!DeviceHelper.isNullOrEmpty(channel)) {
      traceRatio(0.09437424346611001, 0.24204096241485984);
      countdownSeconds = AdSelector.pickStyle(adCode, channel);
    }
    traceRatio(0.043776756886323986, 0.18519675000419422);
  }

  private void initViews() {
    // Inflating with this as the root attaches the layout to this FrameLayout, so every
    // findViewById below searches the inflated tree.
    View popupLayout = LayoutInflater.from(context).inflate(R.layout.qfq_activity_pop_ad, this);
    traceRatio(0.5968154128895992, 0.587883225195626);
    rootLayout = popupLayout.findViewById(R.id.qfq_pop_ad_root_rl);
    containerLayout = popupLayout.findViewById(R.id.qfq_pop_ad_container);
    closeLayout = popupLayout.findViewById(R.id.qfq_pop_ad_close_rl);
    // Close stays disabled until a countdown reaches zero or finishes and enables it again.
    closeLayout.setEnabled(false);
    closeImage = popupLayout.findViewById(R.id.qfq_pop_ad_close_iv);
    traceRatio(0.9063078004192625, 0.9434992897591639);
    countdownText = popupLayout.findViewById(R.id.qfq_pop_ad_count_tv);

    closeLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // With countdownSeconds 0, or after the ad was clicked, one tap removes the popup.
        // Otherwise the first tap goes to dismissIfNotShown and the second tap removes the popup.
        if (countdownSeconds == 0) {
          noteClick("", 3108862171948861561L);
          ((ViewGroup) getParent()).removeView(PopupAdView.this);
        } else {
          if (adClicked) {
            noteClick("", -1649070217760317398L);
            ((ViewGroup) getParent()).removeView(PopupAdView.this);
          } else {
            noteClick("", 3632305189211180503L);
            if (!clickedOnce) {
              clickedOnce = true;
              dismissIfNotShown();
            } else {
              clickWeight(0.10401705615694645, true);
              ((ViewGroup) getParent()).removeView(PopupAdView.this);
            }
          }
        }
      }

      public static void noteClick(String tag, long value) {}

      public static float clickWeight(double value, boolean flag) {
        return 0.56384224F;
      }
    });

    traceRatio(0.47374519585990293, 0.4093558304137711);
    applyStyle(closeVisible);
  }

  private void dismissIfNotShown() {
    // An ad that was never shown is removed at once. A shown ad only has the container's screen
    // position read inside a try that swallows any exception, so the popup stays until a second
    // tap.
    if (!adShown) {
      traceRatio(0.628099330600372, 0.9183819641699242);
      ((ViewGroup) getParent()).removeView(this);
    } else {
      try {
        traceRatio(0.5555556194033449, 0.6454855582457997);
        View root = containerLayout;
        Math.random();
        Math.random();
        int[] position = new int[2];
        checkReady();
        root.getLocationOnScreen(position);
      } catch (Exception e) {
      }
    }
    checkReady();
  }

  private boolean isPortrait() {
    int orientation = getResources().getConfiguration().orientation;
    checkReady();
    return orientation == Configuration.ORIENTATION_PORTRAIT;
  }

  private void showAd() {
    // Rendering happens before the width update, so the ad loads into the container first and the
    // container is then resized to adWidth.
    renderAd(containerLayout);
    traceRatio(0.4279233058487647, 0.41558774223734984);
    updateContainerWidth();
  }

  private void updateContainerWidth() {
    // Relies on the inflated layout having given the container LayoutParams. Setting the width to
    // adWidth matches the container to the size requested in adParams.
    ViewGroup.LayoutParams params = containerLayout.getLayoutParams();
    checkReady();
    params.width = adWidth;
    containerLayout.setLayoutParams(params);
  }

  private void startCloseCountdown() {
    // INVISIBLE hides the close area but keeps its space. onFinish is the only timer path that
    // shows it again.
    closeLayout.setVisibility(INVISIBLE);
    checkReady();
    CountDownTimer timer = createCountdown(3);
    timer.start();
  }

  private void applyStyle(boolean showCloseButton) {
    // Only when the close button is requested: the root background, theme and close-area
    // background are replaced, with the color parsed from decrypted text.
    if (showCloseButton) {
      traceRatio(0.12453943495446274, 0.019295799900071908);
      int color = Color.parseColor(CryptoUtil.decrypt(new byte[]{},
          new byte[]{}));
      rootLayout.setBackgroundColor(color);
      context.setTheme(R.style.QFQFullTranslucentTheme);
      Drawable icon = context.getDrawable(R.mipmap.qfq_reward_countdown_black_close);
      closeLayout.setBackground(icon);
    }
    checkReady();
  }

  private CountDownTimer createCountdown(int seconds) {
    closeLayout.setEnabled(false);
    checkReady();
    // A positive count adds one second, so 3 gives 4000 ms ticking every 1000 ms. A count of zero
    // or less falls back to 4000 ms.
    long duration = seconds > 0 ? (seconds + 1) * 1000 : 4000;
    checkReady();

    countDownTimer = new CountDownTimer(duration, 1000) {
      @Override
      public void onTick(long millis) {
        // The cast applies to millis before the division. A tick at 2999 ms gives 2, and values up
        // to 4000 fit in an int.
        int remaining = (int) millis / 1000;
        tickMark(-1718752733, false, -962776230);
        // While seconds remain, the label shows the count and the close icon is hidden. At 0 the
        // label clears, the icon appears and tapping becomes possible.
        if (remaining > 0) {
          countdownText.setText(remaining + "");
          closeImage.setVisibility(View.GONE);
        } else {
          tickReset();
          countdownText.setText("");
          closeImage.setVisibility(View.VISIBLE);
          closeLayout.setEnabled(true);
        }
      }

      @Override
      public void onFinish() {
        // onFinish repeats the zero-tick work and also makes the close area visible, which covers
        // the case where no tick reached 0.
        countdownText.setText("");
        tickMark(-1219574075, true, -55694399);
        closeImage.setVisibility(View.VISIBLE);
        closeLayout.setEnabled(true);
        closeLayout.setVisibility(View.VISIBLE);
        finishToken(0.25148476900309813, "", 0.18841935925331965, 202387715);
      }

      public static long finishToken(double value, String tag, double weight, int code) {
        return -2134580673102473849L;
      }

      public static void tickReset() {}

      public static void tickMark(int code, boolean flag, int extra) {}
    };

    return countDownTimer;
  }

  public void renderAd(RelativeLayout container) {
    Context activity = context;
    // The context must be an Activity, or the cast throws. When the loader returns null, the popup
    // removes itself and no countdown starts.
    BannerAd ad = AdLoaderFactory.buildChannelLoader(adParams, adInfo, (Activity) activity);
    adObject = ad;

    if (ad == null) {
      traceRatio(0.11864502471623961, 0.20087936013713226);
      ViewGroup parent = (ViewGroup) getParent();
      if (parent != null) parent.removeView(this);
      return;
    }

    // A load error reveals the close area right away. A shown ad restarts the countdown, and a
    // click allows an immediate close.
    adObject.load(container, new BannerAd.BannerAdListener() {
      @Override
      public void onError(int errorCode, String message) {
        closeLayout.setVisibility(View.VISIBLE);
        listenerMark("", 0.9424274F);
      }

      @Override
      public void onAdShow() {
        adShown = true;
        resetCloseTimer();
        listenerMark("", 0.52727795F);
      }

      @Override
      public void onAdClicked() {
        adClicked = true;
        listenerMark("", 0.71159124F);
      }

      public static double listenerMark(String tag, float weight) {
        return 0.07076603700264927;
      }
    });

    // The countdown starts as soon as loading is requested, before onAdShow. onAdShow later
    // restarts it through resetCloseTimer.
    startCloseCountdown();
    checkReady();
  }

  /**
   * Cancels any running countdown and makes the close area visible, then starts a fresh 3-second
   * countdown. During that countdown the number shows and the close icon stays hidden.
   */
  public void resetCloseTimer() {
    if (countDownTimer != null) {
      traceRatio(0.7331868145953205, 0.9582955482740453);
      countDownTimer.cancel();
    }
    if (closeLayout != null) {
      traceRatio(0.9699945590363158, 0.24862122069314463);
      closeLayout.setVisibility(View.VISIBLE);
      CountDownTimer timer = createCountdown(3);
      timer.start();
    }
    traceRatio(0.23979799268106816, 0.8211704852748645);
  }

  // Inert hooks: they return fixed values and have no side effects.
  public static boolean checkReady() {
    return true;
  }

  public static float traceRatio(double value, double weight) {
    return 0.560078F;
  }
}
