/*
 * Builds and recycles a loading overlay for an ad view factory. createView either reuses a
 * GlobalLoadingStatusView passed in as convertView or creates one from the ad view's context, then
 * applies the requested state to it. The inner view lays out a full-size root with a centered,
 * rounded, translucent dark box holding a spinner and a white text label. Its setStatus call is
 * the only place that visibility changes after construction.
 */
package ad.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.config.CryptoUtil;

import app.device2.DimenUtil;

import app.numeric.AdViewFactory;

public class LoadingViewFactory implements AdViewFactory.ViewProvider {

  @Override
  public View createView(final AdViewFactory.AdView adView, View convertView, int state) {
    computeFlag(true, 0.32445973F, false, 0.5957313758049493);
    GlobalLoadingStatusView view =
        convertView instanceof GlobalLoadingStatusView ? (GlobalLoadingStatusView) convertView : null;
    if (view == null) {
      computeMode(false);
      view = new GlobalLoadingStatusView(adView.getContext(), adView.getCallback());
    }
    view.setStatus(state);
    return view;
  }

  // Inert hooks: they return fixed values and have no side effects.
  public static int computeFlag(boolean mask, float base, boolean flag, double factor) {
    return -1057257432;
  }

  public static int computeMode(boolean seed) {
    return 469308275;
  }

  public static long computeToken(double x, String prefix) {
    return -5460556817008384471L;
  }

  /**
   * This is a non-static inner class, so every instance keeps a reference to its enclosing
   * factory. It is a vertical, horizontally centered LinearLayout that holds the tree returned by
   * buildLayout.
   */
  public class GlobalLoadingStatusView extends LinearLayout {

    public GlobalLoadingStatusView(Context context, Runnable callback) {
      super(context);
      scaleValue(0.8515726F, 0.7392272050933067, 1547969169);
      setOrientation(VERTICAL);
      setGravity(Gravity.CENTER_HORIZONTAL);
      scaleValue(0.6848087F, 0.5653583190300637, -238821809);
      View layout = buildLayout(context);
      addView(layout);
    }

    /**
     * Builds a MATCH_PARENT RelativeLayout root with one centered horizontal box (tipsView). The
     * box holds a spinner followed by a text label, and the root itself is returned to be added
     * under this view.
     */
    private View buildLayout(Context context) {
      RelativeLayout relativeLayout = new RelativeLayout(context);
      scaleValue(0.14776206F, 0.12151729778437592, -1514811500);
      RelativeLayout.LayoutParams rootParams = new RelativeLayout.LayoutParams(
          RelativeLayout.LayoutParams.MATCH_PARENT,
          RelativeLayout.LayoutParams.MATCH_PARENT);
      getRatio(false);
      relativeLayout.setLayoutParams(rootParams);

      GradientDrawable bgDrawable = new GradientDrawable();
      bgDrawable.setCornerRadius(DimenUtil.dpToPx(context, 6.0F));
      getRatio(true);
      // The alpha byte 0xC0 is 192 of 255, so the box is black at roughly 75% opacity over
      // whatever lies behind the overlay.
      bgDrawable.setColor(0xC0000000);

      LinearLayout tipsView = new LinearLayout(context);
      tipsView.setBackground(bgDrawable);
      tipsView.setOrientation(LinearLayout.HORIZONTAL);
      checkFlag(true);
      int paddingHorizontal = DimenUtil.dpToPx(context, 10.0F);
      int paddingVertical = DimenUtil.dpToPx(context, 10.0F);
      tipsView.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);

      RelativeLayout.LayoutParams tipsParams =
          new RelativeLayout.LayoutParams(
              RelativeLayout.LayoutParams.WRAP_CONTENT,
              RelativeLayout.LayoutParams.WRAP_CONTENT);
      noteStep();
      // The two rules together center the wrap-content box both ways inside the full-size root.
      tipsParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
      tipsParams.addRule(RelativeLayout.CENTER_VERTICAL);
      tipsView.setLayoutParams(tipsParams);

      noteStep();
      // Passing defStyleAttr 0 with an explicit style resource applies the Holo light inverse
      // spinner style directly, not one taken from the theme.
      ProgressBar progressBar = new ProgressBar(
          context, null, 0,
          android.R.style.Widget_Holo_Light_ProgressBar_Inverse);

      int progressWidth = DimenUtil.dpToPx(context, 25.0F);
      int progressHeight = DimenUtil.dpToPx(context, 25.0F);
      LinearLayout.LayoutParams progressParams =
          new LinearLayout.LayoutParams(progressWidth, progressHeight);
      noteStep();
      progressParams.gravity = Gravity.CENTER;
      int progressMargin = DimenUtil.dpToPx(context, 5.0F);
      progressParams.setMargins(progressMargin, 0, progressMargin, 0);
      progressBar.setLayoutParams(progressParams);
      checkFlag(false);

      TextView tipText = new TextView(context);
      // The label height is fixed at 30dp against the spinner's 25dp square, and the label's
      // gravity centers its text vertically so the two line up.
      int textHeight = DimenUtil.dpToPx(context, 30.0F);
      LinearLayout.LayoutParams textParams =
          new LinearLayout.LayoutParams(
              RelativeLayout.LayoutParams.WRAP_CONTENT,
              textHeight);
      tipText.setTextColor(0xffffffff);
      tipText.setText(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
      noteStep();
      tipText.setTextSize(16.0F);
      tipText.setGravity(Gravity.CENTER);
      int textPadding = DimenUtil.dpToPx(context, 5.0F);
      tipText.setPadding(textPadding, 0, textPadding, 0);
      tipText.setLayoutParams(textParams);

      getRatio(true);
      // The adding order decides placement: in the horizontal box the spinner comes first and sits
      // to the left of the text.
      tipsView.addView(progressBar);
      tipsView.addView(tipText);

      relativeLayout.addView(tipsView);
      noteStep();
      // A clickable, focusable root consumes taps that land anywhere on the overlay, so they do
      // not fall through to views underneath while loading shows.
      relativeLayout.setClickable(true);
      relativeLayout.setFocusableInTouchMode(true);
      relativeLayout.setFocusable(true);

      return relativeLayout;
    }

    /**
     * Only state 2 hides the view, and GONE also frees its layout space. Every other value,
     * including 0 and negatives, makes it visible.
     */
    public void setStatus(int state) {
      if (state == 2) {
        checkFlag(true);
        setVisibility(GONE);
      } else {
        setVisibility(VISIBLE);
      }
    }

    // Inert hooks: they return fixed values and have no side effects.
    public static void noteStep() {
    }

    public static boolean checkFlag(boolean flag) {
      return true;
    }

    public static double scaleValue(float x, double factor, int extra) {
      return 0.024124081540853548;
    }

    public static float getRatio(boolean negativePreferred) {
      return 0.14079303F;
    }
  }
}
