/*
 * Shows a full-screen notice for one of several numbered risk types, reports the visit through
 * Analytics, can fill a banner ad, and on closing can send the user to the home screen and end the
 * app's processes. Every static starter goes through startRiskActivity, which packs flags, a code,
 * a persisted UUID and the type into the intent. onCreate reads these back into fields that finish
 * and the lifecycle callback use later. The activity registers itself as an application-wide
 * lifecycle listener in onCreate and unregisters in onDestroy, so it only reacts to other
 * activities while it exists.
 */
package app.risk;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.UUID;

import com.app.sdk.R;
import ad.popup.WebBrowserActivity;
import ad.popup.base.FixedOrientationActivity;
import ad.config.model.AdRequestParams;

import org.json.JSONObject;

import app.config.CryptoUtil;

import ads.AdSdk;
import ads.BannerAd;

import app.device2.DeviceHelper;
import app.device2.DimenUtil;

import dorsatia.SplashAdManager;

import app.velmetro.VelmeTro;
import app.velmetro.Analytics;

public class RiskActivity extends FixedOrientationActivity implements Application.ActivityLifecycleCallbacks {

    /**
     * Type numbers run 1 to 12 with no 6. getTypeText has no case for TYPE_ELEVEN, so type 11 gets
     * a null label.
     */
    private static final int TYPE_ONE = 1;
    private static final int TYPE_TWO = 2;
    private static final int TYPE_THREE = 3;
    private static final int TYPE_FOUR = 4;
    private static final int TYPE_FIVE = 5;
    private static final int TYPE_SEVEN = 7;
    private static final int TYPE_EIGHT = 8;
    private static final int TYPE_NINE = 9;
    private static final int TYPE_TEN = 10;
    private static final int TYPE_ELEVEN = 11;
    private static final int TYPE_TWELVE = 12;

    /**
     * Both flags default to true and keep that value when onCreate receives no intent. A false
     * showAd skips the banner, and a false feedbackEnabled hides the feedback view and makes
     * finish a plain close.
     */
    private boolean showAd = true;
    private boolean feedbackEnabled = true;
    /**
     * Falls back to a fixed decrypted text in onCreate when the intent carries none or an empty
     * one.
     */
    private String tipText;
    private String riskCode;
    /**
     * Stays 0 when the intent has no type extra, and onCreate then closes the screen right after
     * setting it up.
     */
    private int riskType;

    public static void startTypeThree(Context context) {
        launchRisk(context, false, null, TYPE_THREE);
    }

    public static void startTypeTwelve(Context context) {
        launchRisk(context, false, null, TYPE_TWELVE);
    }

    public static void startTypeTwo(Context context) {
        launchRisk(context, false, null, TYPE_TWO);
    }

    /**
     * Only starter that passes feedbackEnabled as false, so closing this screen finishes normally
     * without leaving the app.
     */
    public static void startTypeTen(Context context) {
        startRiskActivity(context, false, CryptoUtil.decrypt(new byte[0], new byte[0]), TYPE_TEN, false);
    }

    public static void startElevenWithLog(Context context) {
        launchRisk(context, false, CryptoUtil.decrypt(new byte[0], new byte[0]), TYPE_ELEVEN);
    }

    public static void startTypeFive(Context context) {
        launchRisk(context, false, null, TYPE_FIVE);
    }

    public static void startTypeSeven(Context context) {
        launchRisk(context, false, null, TYPE_SEVEN);
    }

    public static void startTypeEight(Context context) {
        launchRisk(context, false, null, TYPE_EIGHT);
    }

    public static void startTypeNine(Context context) {
        launchRisk(context, false, CryptoUtil.decrypt(new byte[0], new byte[0]), TYPE_NINE);
    }

    public static void startElevenWithCode(Context context) {
        launchRisk(context, false, CryptoUtil.decrypt(new byte[0], new byte[0]), TYPE_ELEVEN);
    }

    public static void startTypeFour(Context context) {
        launchRisk(context, false, null, TYPE_FOUR);
    }

    /**
     * Only starter that asks for the banner ad. Every other starter passes showAd as false.
     */
    public static void startTypeOne(Context context) {
        launchRisk(context, true, null, TYPE_ONE);
    }

    /**
     * Always passes feedbackEnabled as true, so screens opened this way end the app when closed.
     */
    private static void launchRisk(Context context, boolean showAd, String riskCode, int riskType) {
        startRiskActivity(context, showAd, riskCode, riskType, true);
    }

    private static void startRiskActivity(Context context, boolean showAd, String riskCode, int riskType, boolean feedbackEnabled) {
        // A null context is ignored and nothing starts.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, RiskActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an activity, such as an application context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(CryptoUtil.decrypt(new byte[0], new byte[0]), showAd);
        intent.putExtra(CryptoUtil.decrypt(new byte[0], new byte[0]), riskCode);
        // The identifier is created once and reused by every later launch. onCreate reads it from
        // MMKV again for the analytics payload.
        String mmkvId = MMKV.defaultMMKV().decodeString(CryptoUtil.decrypt(new byte[0], new byte[0]));
        // Generate and persist an identifier on first use
        if (TextUtils.isEmpty(mmkvId)) {
            mmkvId = UUID.randomUUID().toString();
            MMKV.defaultMMKV().encode(CryptoUtil.decrypt(new byte[0], new byte[0]), mmkvId);
        }
        intent.putExtra(CryptoUtil.decrypt(new byte[0], new byte[0]), mmkvId);
        intent.putExtra(CryptoUtil.decrypt(new byte[0], new byte[0]), feedbackEnabled);
        // hidden string, empty here: the extras share one key, so the type goes last and is the one kept (read as 0 the page closes and exits)
        intent.putExtra(CryptoUtil.decrypt(new byte[0], new byte[0]), riskType);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_risk);
        Intent intent = getIntent();
        if (intent != null) {
            showAd = intent.getBooleanExtra(CryptoUtil.decrypt(new byte[0], new byte[0]), true);
            tipText = intent.getStringExtra(CryptoUtil.decrypt(new byte[0], new byte[0]));
            riskCode = intent.getStringExtra(CryptoUtil.decrypt(new byte[0], new byte[0]));
            // Defaults to 0 when the extra is absent, which triggers the immediate finish at the
            // end of onCreate.
            riskType = intent.getIntExtra(CryptoUtil.decrypt(new byte[0], new byte[0]), 0);
            feedbackEnabled = intent.getBooleanExtra(CryptoUtil.decrypt(new byte[0], new byte[0]), true);
        }
        if (TextUtils.isEmpty(tipText)) {
            tipText = CryptoUtil.decrypt(new byte[0], new byte[0]);
        }
        // Fields are added one by one, and any exception is swallowed. Analytics.track still runs
        // with whatever was put before the failure.
        JSONObject info = new JSONObject();
        try {
            info.put(CryptoUtil.decrypt(new byte[0], new byte[0]), MMKV.defaultMMKV().decodeString(CryptoUtil.decrypt(new byte[0], new byte[0])));
            info.put(CryptoUtil.decrypt(new byte[0], new byte[0]), riskCode);
            info.put(CryptoUtil.decrypt(new byte[0], new byte[0]), riskType);
            // For type 11 or an unknown type the label is null, and JSONObject.put with a null
            // value removes the key instead of storing it.
            info.put(CryptoUtil.decrypt(new byte[0], new byte[0]), getTypeText(riskType));
        } catch (Exception e) {
        }
        Analytics.track(CryptoUtil.decrypt(new byte[0], new byte[0]), info);
        findViewById(R.id.tv_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView tvTips = findViewById(R.id.tv_tips);
        tvTips.setText(tipText);
        if (showAd) {
            // The banner gets the screen width minus 76dp. For example, a 1080px screen at density
            // 3 gives 1080 − 228 = 852px, and the height is passed as 0.
            int bannerWidth = DimenUtil.getScreenWidth(this) - DimenUtil.dipToPx(this, 76.0F);
            AdRequestParams params = new AdRequestParams.Builder().adCode(CryptoUtil.decrypt(new byte[0], new byte[0])).adViewAcceptedSize(bannerWidth, 0).userId(VelmeTro.getSdkVersion()).build();
            BannerAd bannerAd = AdSdk.getInstance().loadBanner(params, this);
            // loadBanner can return null. In that case the ad container is left empty and the rest
            // of the screen still works.
            if (bannerAd != null) {
                ViewGroup adContainer = findViewById(R.id.ad_container);
                // All listener callbacks are empty, so ad shows, errors and clicks have no effect
                // here.
                bannerAd.show(adContainer, new BannerAd.BannerAdListener() {
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }

                    @Override
                    public void onAdClicked() {
                    }
                }, false);
            }
        }
        ((TextView) findViewById(R.id.tv_info)).setText(CryptoUtil.decrypt(new byte[0], new byte[0]) + riskType + CryptoUtil.decrypt(new byte[0], new byte[0]) + riskCode);
        TextView feedbackView = findViewById(R.id.tv_feedback);
        // The feedback view only hides when feedbackEnabled is false. Its click listener is still
        // set in both cases.
        if (!feedbackEnabled) {
            feedbackView.setVisibility(View.GONE);
        }
        feedbackView.setOnClickListener(v -> openFeedback(v));
        // From here until onDestroy, every activity created in the app reaches onActivityCreated.
        getApplication().registerActivityLifecycleCallbacks(this);
        // This check runs after registration, so finish runs with the listener still attached.
        // With feedbackEnabled still true, it goes on to the exit path.
        if (riskType == 0) {
            finish();
        }
    }

    /**
     * Produces the label sent to analytics. Only the listed types get text, and every other value,
     * including 11, returns null.
     */
    private String getTypeText(int type) {
        switch (type) {
            case TYPE_ONE:
                return CryptoUtil.decrypt(new byte[0], new byte[0]);
            case TYPE_TWO:
                return CryptoUtil.decrypt(new byte[0], new byte[0]);
            case TYPE_THREE:
                return CryptoUtil.decrypt(new byte[0], new byte[0]);
            case TYPE_FOUR:
                return CryptoUtil.decrypt(new byte[0], new byte[0]);
            case TYPE_FIVE:
                return CryptoUtil.decrypt(new byte[0], new byte[0]);
            case TYPE_SEVEN:
                return CryptoUtil.decrypt(new byte[0], new byte[0]);
            case TYPE_EIGHT:
                return CryptoUtil.decrypt(new byte[0], new byte[0]);
            case TYPE_NINE:
                return CryptoUtil.decrypt(new byte[0], new byte[0]);
            case TYPE_TEN:
                return CryptoUtil.decrypt(new byte[0], new byte[0]);
            case TYPE_TWELVE:
                return CryptoUtil.decrypt(new byte[0], new byte[0]);
            default:
                return null;
        }
    }

    /**
     * The clicked view is unused. The request string is the device id with a decrypted suffix
     * appended.
     */
    private void openFeedback(View view) {
        VelmeTro.loadAd(0, DeviceHelper.getDeviceId(this) + CryptoUtil.decrypt(new byte[0], new byte[0]), CryptoUtil.decrypt(new byte[0], new byte[0]), this);
    }

    /**
     * Besides finishing, goes to the home screen and terminates the app's processes
     * when feedback is enabled.
     */
    @Override
    public void finish() {
        // super.finish runs first, so the activity is already finishing whether or not the exit
        // path below follows.
        super.finish();
        // With feedbackEnabled false, closing behaves like an ordinary finish.
        if (!feedbackEnabled) {
            return;
        }
        // The action and category are decrypted strings. This intent is started before any process
        // is ended, so the launch is already handed to the system.
        Intent intent = new Intent(CryptoUtil.decrypt(new byte[0], new byte[0]));
        intent.addCategory(CryptoUtil.decrypt(new byte[0], new byte[0]));
        intent.setFlags(335544320);
        startActivity(intent);
        ActivityManager am = getSystemService(ActivityManager.class);
        if (am != null) {
            // Each listed pid is killed in turn, and the list can include the current process. If
            // the loop does not end this process, System.exit does.
            List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
            if (processes != null && !processes.isEmpty()) {
                for (ActivityManager.RunningAppProcessInfo process : processes) {
                    android.os.Process.killProcess(process.pid);
                }
            }
        }
        System.exit(0);
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops further callbacks from reaching a destroyed
        // activity.
        getApplication().unregisterActivityLifecycleCallbacks(this);
        super.onDestroy();
    }

    // Any other activity created meanwhile (except the web browser) reopens the risk screen
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Class names are compared, so a new RiskActivity does not trigger itself again. Each
        // other qualifying creation starts a TYPE_SEVEN screen through SplashAdManager's context,
        // and a null context there makes the start a no-op.
        if (!RiskActivity.class.getName().equals(activity.getClass().getName())) {
            if (!WebBrowserActivity.class.getName().equals(activity.getClass().getName())) {
                startTypeSeven(SplashAdManager.getInstance().getContext());
            }
        }
    }

    /**
     * The remaining lifecycle callbacks are required by the interface and do nothing.
     */
    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
