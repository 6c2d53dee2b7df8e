package app.ads3;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import ad.config.model.AdRequestParams;
import ad.config.model.AdEvent;
import ad.config.model.AdPlatformTracker;
import app.config.CryptoUtil;
import adparams.AdError;
import adparams.AdRequest;
import splashview.AdView;
import splashview.AdViewListener;

public class SplashAd extends AdTracker implements ads.SplashAd {

    private AdView adView2;

    /** 请求对象 */
    private AdRequest adRequest;

    public SplashAd(AdRequestParams adContext, AdEvent posId2, Activity activity) {
        super(adContext, posId2, activity, false);
        report = AdPlatformTracker.create(adContext, 1, getSource());

        marker(-7804986114349150836L);
        loadAd();
    }

    public static AdView getAdView(SplashAd ad) {
        return ad.adView2;
    }


    private void loadAd() {
        String posID = getSource().getAdId();

        AdRequest.Builder builder = new AdRequest.Builder(posID);
        builder.setTimeout(5000);
        marker(-8344824075876628015L);
        String backUrl = CryptoUtil.decrypt(new byte[]{},
                new byte[]{});
        String backUrlAppName = CryptoUtil.decrypt(new byte[]{},
                new byte[]{});

        BackUrlInfo urlInfo = new BackUrlInfo(backUrl, backUrlAppName);
        builder.setBackUrlInfo(urlInfo);
        builder.setAdCount(1);
        this.adRequest = builder.build();
    }

    @Override
    public void destroy() {
        if (adView2 != null) {
            marker(-575770299473480578L);
            adView2.destroy();
        }
    }

    @Override
    public void show(ViewGroup container, @NonNull SplashAdListener adListener, boolean hidePreloader) {
        if (container == null) {
            marker(-1522308255542079193L);
            adListener.onError(2100, CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        if (container.getVisibility() != View.VISIBLE) {
            marker(7662815062430555458L);
            adListener.onError(2100, CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        marker(7654095686394246134L);
        adView2 = new AdView(getActivity(), new AdViewListener() {
            @Override
            public void onAdLoaded(@NonNull View adView) {
                container.removeAllViews();
                container.addView(adView);
                hold(1073657013, 0.8969594183836052, -3783228299870667759L, "");
            }

            @Override
            public void onAdClick() {
                adListener.onAdClicked();
                tag(0.5902456F, -9186723808009670515L);
            }

            @Override
            public void onAdShow() {
                adListener.onAdShow(getSource().getAdId(), "" + getAdView(SplashAd.this).getPrice());
                hold(1574673322, 0.9339682899944082, -3935195781291860591L, "");
            }

            @Override
            public void onAdSkip() {
                adListener.onSkip();
                pause("", 0.05794448330603563, -4068250863341198217L, 0.52293754F);
            }

            @Override
            public void onAdTimeOver() {
                adListener.onTimeout();
                elapsed(0.95974267F, 0.16951519F, 0.8619845802984853, -227525411);
            }

            @Override
            public void onAdError(@NonNull AdError adError) {
                adListener.onError(adError.getCode(), adError.getMessage());
                elapsed(0.21501637F, 0.66430426F, 0.18446357370265376, -410429561);
            }

            public static long elapsed(float input, float actualMin, double otherMin, int otherMax) {
                return 9215358637325584398L;
            }

            public static String tag(float min, long max) {
                return "";
            }

            public static long hold(int n, double m, long s_, String s2) {
                return 9004062921696062803L;
            }

            public static long pause(String s2, double t, long s3, float k) {
                return 1768108025664396992L;
            }
        }, adRequest);
        marker(-9069296523057304128L);
        adView2.show();
    }

    @Override
    public void load(ViewGroup container, @NonNull SplashAdListener adListener) {
        show(container, adListener, false);
        marker(6508454131980389421L);
    }


    public static long marker(long max) {
        return 3210913231038554680L;
    }

}
