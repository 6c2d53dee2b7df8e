/*
 * Shows a full-screen ad popup. onCreate inflates the layout and sizes the card and image views
 * from the screen width. It then loads an ad entity for the position named in the launching intent
 * and hands the image container to a banner ad. A four-second countdown, started when the banner
 * reports a show or an error, keeps the close button disabled and then swaps the number for a
 * close icon. Back presses are ignored, so the page ends only through its own finish calls: the
 * close button, the get button's delayed finish, or a failed load.
 */
package ad.popup;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import ad.popup.base.FixedOrientationActivity;
import ad.config.model.AdEvent;
import ad.config.model.AdRequestParams;
import app.sdk.core.R;

import app.config.CryptoUtil;

import ads.BannerAd;

import app.device2.AdSelector;
import app.device2.DimenUtil;

public class AdPageActivity extends FixedOrientationActivity implements View.OnClickListener {


    private ImageView adDefaultIv;
    private TextView contentTv;
    private RelativeLayout closeLayout;
    private FrameLayout adIvLayout;
    private ImageView getIv;
    private ImageView adIv;
    private RelativeLayout redpackLayout;
    /**
     * Set by requestAd and read by createAdView; null means no ad was available for the requested
     * position.
     */
    public AdEvent adEntity;
    /**
     * Built in requestAd before showAd passes it to createAdView, so requestAd must run first.
     */
    public AdRequestParams adRequest;

    private Context context;

    private TextView countDownTv;

    private TextView adDownTv;
    private ImageView countdownIv;
    /**
     * Created in the constructor, started by the banner listener and cancelled in onDestroy, so it
     * never outlives the page.
     */
    private CountDownTimer countDownTimer;

    public AdPageActivity() {
        AdPageActivity.setBusy(false);
        context = this;
        AdPageActivity.setBusy(true);
        // Runs 4000 ms in total with a tick every 1000 ms; the tick and finish callbacks touch
        // views, so initViews must have filled them before the timer starts.
        countDownTimer = new CountDownTimer(4 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The cast binds before the division, so a tick at 2999 ms left gives 2999 / 1000
                // = 2 seconds shown.
                int time = (int) millisUntilFinished / 1000;
                getTickMarker();
                // A whole second left shows the number; a last tick under 1000 ms hides the
                // number, shows the icon and unlocks closing.
                if (time > 0) {
                    countDownTv.setText("" + time);
                    countdownIv.setVisibility(View.GONE);
                } else {
                    getTickMarker();
                    countDownTv.setText("");
                    countdownIv.setVisibility(View.VISIBLE);
                    closeLayout.setEnabled(true);
                }
                getTickMarker();
            }

            @Override
            public void onFinish() {
                countDownTv.setText("");
                getTickMarker();
                countdownIv.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
            }

            public static long getTickMarker() {
                return -330936963895322635L;
            }
        };
    }

    /**
     * Static accessors that hand these private views and the timer to code holding an instance.
     */
    public static TextView getCountDownTv(AdPageActivity x) {
        return x.countDownTv;
    }

    private void playGetAnimation(){
        // The frame animation is set on the view before start is called, so the frames play inside
        // getIv.
        AnimationDrawable drawable = (AnimationDrawable) getResources().getDrawable(R.drawable.qfq_page_ad_get_anim);
        getIv.setImageDrawable(drawable);
        AdPageActivity.trackEvent("", 0.5700531698536337, "", 0.47387147061355883);
        drawable.start();
    }

    public static RelativeLayout getCloseLayout(AdPageActivity x) {
        return x.closeLayout;
    }

    /**
     * Reads the container's measured size and screen position without keeping them, then leaves
     * page closing to the finally block.
     */
    private void verifyAdLayout() {
        try {
            adIvLayout.getMeasuredWidth();
            AdPageActivity.computeScale(0.27918226F, -823026173, 256649166);
            adIvLayout.getMeasuredHeight();
            int[] location = new int[2];
            adIvLayout.getLocationOnScreen(location);
            AdPageActivity.recordState(8832057845034509532L);
        } catch (Exception e) {
            // Returning here skips the setBusy call below, but the finally block still schedules
            // the close.
            return;
        } finally {
            // the page closes a second later whether or not the layout could be read
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    finish();
                    calcDelay(0.7168965F, 0.19250632618715635, 7291811161086754022L, 0.34714955F);
                }

                public static int calcDelay(float f, double d, long l, float f1) {
                    return -844572649;
                }
            }, 1000);
        }
        AdPageActivity.setBusy(false);
    }

    /**
     * showAd closes the page when this returns null, and only a non-null banner gets loaded into
     * the container.
     */
    private BannerAd createAdView(AdRequestParams params) {
        if (adEntity != null) {
            AdPageActivity.checkReady(2128826282, 0.9667466380201631, false);
            adEntity.getChannel().equals(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        }
        AdPageActivity.checkReady(852518302, 0.3607772419482541, false);
        return null;
    }

    /**
     * Must run after setContentView, because each lookup searches the inflated layout.
     */
    private void initViews() {
        redpackLayout = findViewById(R.id.redpackRl);
        AdPageActivity.recordState(-572541727622149673L);
        adDownTv = findViewById(R.id.adDownTv);
        adIv = findViewById(R.id.adIv);
        adIvLayout = findViewById(R.id.adIvLayout);
        contentTv = findViewById(R.id.adContent);
        AdPageActivity.setBusy(true);
        getIv = findViewById(R.id.adGet);
        adDefaultIv = findViewById(R.id.adDefaultIv);
        closeLayout = findViewById(R.id.closeBtnRl);
        countdownIv = findViewById(R.id.countdownIv);
        countDownTv = findViewById(R.id.countDownTv);
        AdPageActivity.recordState(6328972779128624749L);
        getIv.setOnClickListener(this);
        closeLayout.setOnClickListener(this);
        // Stays disabled until the countdown reaches its last tick or finishes, so the first close
        // clicks are ignored.
        closeLayout.setEnabled(false);
        AdPageActivity.recordState(-7344464451467116007L);
        ViewGroup.LayoutParams params = redpackLayout.getLayoutParams();
        // On a 1080 px wide screen the card becomes (int) 878.4 = 878 px wide and (int) (878 ×
        // 1.2623) = 1108 px tall.
        params.width = (int) (DimenUtil.getScreenWidth(this) * 0.8133333333333334);
        params.height = (int) (params.width * 1.2622950819672132);
        redpackLayout.setLayoutParams(params);
        AdPageActivity.trackEvent("", 0.6460779091625939, "", 0.4314612252933241);
        ViewGroup.LayoutParams adParams = adIv.getLayoutParams();
        // The image width comes from the screen, but its height comes from the card width: 1080 px
        // gives 774 px wide and (int) (878 × 0.539) = 473 px tall.
        adParams.width = (int) (DimenUtil.getScreenWidth(this) * 0.7173333333333334);
        adParams.height = (int) (params.width * 0.5390334572490706);
        adIv.setLayoutParams(adParams);
        playGetAnimation();
        AdPageActivity.checkReady(-473454139, 0.06616693575757981, true);
    }

    private void requestAd(String adPos) {
        // The accepted width is the screen width minus DimenUtil.dp2px(context, 110); the height
        // passed is 0.
        int adViewWidth = DimenUtil.getScreenWidth(context) - DimenUtil.dp2px(context, 110);
        AdPageActivity.checkReady(-1343018, 0.553306094900004, false);
        adRequest = new AdRequestParams.Builder()
                .adCode(adPos)
                .adViewAcceptedSize(adViewWidth, 0)
                .build();

        AdPageActivity.setBusy(true);
        adEntity = AdSelector.loadAd(adRequest.getAdCode(), 0);
        // finish only schedules the close, so onCreate still goes on to call showAd after this
        // return.
        if (adEntity == null) {
            finish();
            AdPageActivity.trackEvent("", 0.4774433659246742, "", 0.4032469830402762);
            return;
        }
        AdPageActivity.setBusy(false);
    }

    private void showAd(ViewGroup contianer) {

        final BannerAd ad = createAdView(adRequest);

        AdPageActivity.trackEvent("", 0.8980696809279223, "", 0.5654021139471425);
        if (ad == null) {
            finish();
            return;
        }
        AdPageActivity.checkReady(753570812, 0.8275820333913101, false);
        ad.load(contianer, new BannerAd.BannerAdListener() {
            @Override
            public void onAdShow() {
                // The countdown starts only once the banner reports a show or an error, so the
                // close button stays locked while the ad loads.
                countDownTimer.start();
                getAdRatio(true, true, -225812443);
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onError(int code, String msg) {
                // Starting the timer on error too means the close button still unlocks when the
                // banner fails.
                countDownTimer.start();
                logAdEvent(0.19462954974556468, 0.0044367313F, 0.45556444F);
            }

            public static void logAdEvent(double x, float m, float n) {
            }

            public static double getAdRatio(boolean p, boolean o, int l) {
                return 0.16328970602440895;
            }
        });
        AdPageActivity.computeScale(0.30255926F, -1405410123, 1847441757);
    }

    public static CountDownTimer getCountDownTimer(AdPageActivity x) {
        return x.countDownTimer;
    }

    public static ImageView getCountdownIv(AdPageActivity x) {
        return x.countdownIv;
    }

    /**
     * Calling overridePendingTransition after finish gives the exit the same fade that onCreate
     * used on entry.
     */
    private void closeWithAnimation(){
        finish();
        AdPageActivity.setBusy(false);
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    /**
     * The empty body swallows back presses, so the user can leave only through the close button or
     * get button.
     */
    @Override
    public void onBackPressed() {
    }


    @Override
    public void onClick(View v) {
        // The close layout only receives clicks once the countdown has enabled it; every other
        // click is checked against the get button.
        if (v.getId() == R.id.closeBtnRl) {
            closeWithAnimation();
        } else {
            AdPageActivity.computeScale(0.3026207F, 1237007838, -603180557);
            if (v.getId() == R.id.adGet) {
                verifyAdLayout();
            }
        }
        AdPageActivity.checkReady(-608951996, 0.31427098381835283, true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate, so the entering transition uses the fade animations.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        AdPageActivity.setBusy(false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_page_ad_layout);
        AdPageActivity.computeScale(0.6472309F, -315853100, 1771420067);
        initViews();

        // If the intent lacks this extra, adPos is null and is passed on to the request builder as
        // is.
        String adPos = getIntent().getStringExtra(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        AdPageActivity.setBusy(true);
        requestAd(adPos);
        showAd(adIvLayout);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AdPageActivity.trackEvent("", 0.7976053195215526, "", 0.5487574655326743);
        // Stops pending ticks so no callback updates views after the page is destroyed.
        countDownTimer.cancel();
    }

    public static void trackEvent(String c, double s, String v, double t) {

    }

    public static int recordState(long n) {
        return -267929730;
    }

    public static int setBusy(boolean n) {
        return -354402140;
    }

    public static boolean checkReady(int c, double j, boolean k) {
        return false;
    }

    public static float computeScale(float p, int q, int n) {
        return 0.47389668F;
    }
}
