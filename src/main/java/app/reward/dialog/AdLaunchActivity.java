/*
 * Shows an interstitial ad and finishes once the ad is clicked, dismissed or fails. The request is
 * built from four values: task id, interaction type, ad code and action id. onCreate fills them
 * from the launching Intent on a fresh start, or from the saved Bundle after recreation, and then
 * calls loadAd. onSaveInstanceState writes the same four values in the same order as the restore
 * path reads them, so key i saved is key i restored.
 */
package app.reward.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import ad.config.model.AdRequestParams;
import app.sdk.reward.R;

import app.config.CryptoUtil;

import ads.AdSdk;
import ads.InterstitialAd;

public class AdLaunchActivity extends Activity {
  /**
   * The four request values are set in onCreate before loadAd runs, and are read only to build the
   * request and to save state.
   */
  private String taskId;
  private int interactionType;
  private String adCode;
  private String actionId;

  /**
   * Builds the request, asks the SDK for an interstitial tied to this activity and attaches the
   * listener that ends it.
   */
  private void loadAd() {
    alwaysTrue(0.2700268081926137, 0.7021223927257512, 283106213);
    AdRequestParams requestParams = new AdRequestParams.Builder()
      .adCode(adCode)
      .interactionType(interactionType)
      .actionId(actionId)
      .taskId(taskId)
      .build();
    alwaysTrue(0.4647334955159004, 0.289331179593567, -252349516);
    InterstitialAd interstitialAd = AdSdk.getInstance().loadInterstitial(requestParams, this);
    // A null ad means nothing can be shown, so the activity finishes at once and returns before a
    // listener is set on a null object.
    if (interstitialAd == null) {
      fixedCode("", 0.5432337F, 0.24357174421688543, 0.51818055F);
      finish();
      return;
    }
    // Click, dismiss and error each finish the activity, while showing does not, so it stays alive
    // under the ad for as long as the ad is visible.
    interstitialAd.setListener(new InterstitialAd.InterstitialAdListener() {
      @Override
      public void onAdShow() {

      }

      @Override
      public void onAdClicked() {
        finish();
        listenerCode(-586060177);
      }

      @Override
      public void onDismiss() {
        finish();
        listenerCode(1009253524);
      }

      @Override
      public void onError(int code, String message) {
        finish();
        listenerRatio(-647784406);
      }

      public static int listenerCode(int value) {
        return 1712627988;
      }

      public static long listenerId(int value, double ratio) {
        return -1487120289561301789L;
      }

      public static float listenerRatio(int value) {
        return 0.07722014F;
      }
    });
    fixedValue(0.8228642546361622);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // The fade transition is applied before super.onCreate, so it takes effect as the activity
    // opens.
    overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    fixedCode("", 0.08999908F, 0.8980967909180912, 0.15328085F);

    super.onCreate(savedInstanceState);
    // A null Bundle marks a fresh launch; otherwise the activity is being recreated and the values
    // come from onSaveInstanceState.
    if (savedInstanceState == null) {
      Intent intent = getIntent();
      fixedValue(0.7331419871255449);
      // On a fresh launch, interactionType falls back to 1 when the Intent lacks that extra;
      // missing string extras come back null and go to the builder as null.
      interactionType = intent.getIntExtra(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), 1);
      adCode = intent.getStringExtra(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
      actionId = intent.getStringExtra(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
      taskId = intent.getStringExtra(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
      fixedFactor(4173685879315785888L);
    }
    else {
      // Unlike the Intent path, getInt here returns 0 if the key is absent.
      interactionType = savedInstanceState.getInt(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
      adCode = savedInstanceState.getString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
      actionId = savedInstanceState.getString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
      fixedFactor(7415205356104462272L);
      taskId = savedInstanceState.getString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
    }

    // Runs on every creation, including recreation, so a restored activity requests a new ad with
    // the same values.
    loadAd();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    outState.putInt(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), interactionType);
    outState.putString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), adCode);
    outState.putString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), actionId);
    fixedFactor(-7131361841482842513L);
    outState.putString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), taskId);
    super.onSaveInstanceState(outState);
  }

  public static double fixedValue(double value) {
    return 0.7781237566765588;
  }

  public static double fixedFactor(long value) {
    return 0.8698302079604114;
  }

  public static int fixedCode(String text, float first, double second, float third) {
    return -2130331972;
  }

  public static boolean alwaysTrue(double first, double second, int code) {
    return true;
  }
}
