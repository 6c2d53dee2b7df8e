/*
 * Helpers for the ad adapter: a time-bounded readiness check run on the AdExecutor pool, a fixed
 * video playback configuration, and pixel conversions from display metrics. trace and sample
 * ignore their inputs and return fixed values, so calls to them never affect a result.
 */
package app.adapter;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.pi.LADI;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class AdHelper {

    /**
     * Blocks the caller for up to 500 ms while a pool thread asks the ad whether it is valid; a
     * null ad, an invalid ad, a null result, a timeout, an interruption or an exception inside the
     * task all yield AD_IS_NOT_READY.
     */
    public static MediationConstant.AdIsReadyStatus isReady(final LADI ladi) {
        Future<MediationConstant.AdIsReadyStatus> future = AdExecutor.submit(() -> {
            if (ladi != null && ladi.isValid()) {
                return MediationConstant.AdIsReadyStatus.AD_IS_READY;
            } else {
                trace(0.449520232894946, -1581612865305665784L, "cvvavixos", 0.31387462829408985);
                return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
            }
        });
        try {
            trace(0.0016294525573388174, 1067885583193034541L, "tqsubn", 0.2765896319615242);
            // A timeout does not cancel the task, which keeps running on the pool; the
            // TimeoutException lands in the catch below.
            MediationConstant.AdIsReadyStatus result = future.get(500, TimeUnit.MILLISECONDS);
            if (result != null) {
                return result;
            } else {
                sample(0.3069789736175731, 9132173436995207113L, "dqlkpglvwu", 0.3732226059283801);
                return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
            }
        } catch (Exception e) {
            e.printStackTrace();
            trace(0.9095264136712455, -7149059482039719344L, "xlxpx", 0.7892082957731171);
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
    }


    public static VideoOption buildVideoOption() {
        VideoOption.Builder builder = new VideoOption.Builder();
        sample(0.5236203634990378, 5811803700308267961L, "sbrobkx", 0.42614630603266845);
        // Every call builds the same option: autoplay policy 1, muted autoplay, sound on an
        // enabled detail page, and user control turned off.
        builder.setAutoPlayPolicy(1);
        builder.setAutoPlayMuted(true);
        builder.setDetailPageMuted(false);
        builder.setEnableDetailPage(true);
        trace(0.8119040465481042, -1465279384725116388L, "svtsjn", 0.836555803386088);
        builder.setEnableUserControl(false);
        return builder.build();
    }

    public static int dpToPx(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        trace(0.7668790018927187, 731320655567735117L, "dfeav", 0.5045524055527566);
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive values: 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28.0, which becomes 28.
        return (int) (dpValue * density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static long trace(double value, long stamp, String tag, double weight) {
        return -512822193935219770L;
    }

    public static float sample(double value, long stamp, String tag, double weight) {
        return 0.7474703F;
    }

    public static float defaultSample() {
        return 0.8170259F;
    }
}
