/*
 * Runs a temperature-measure screen: a camera preview with a scan line that sweeps down and back,
 * a location banner, a watch-ad tip, and a measure button that leads to TemperatureResultActivity.
 * Every layout change goes through one ConstraintSet cloned from the root layout in bindViews and
 * pushed back with applyTo, so bindViews must run before init and before the animation starts.
 * Pressing measure shows a loading dialog and waits one second. It then plays a reward video when
 * the account service reports a valid account, or goes straight to the result otherwise. The
 * location banner stays up until fine-location permission is granted and the GPS provider is on;
 * tapping it walks through the permission request and the system settings pages, whose results
 * return through onActivityResult.
 */
package app.identify.main.ui.main.activity.city;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import app.ads.core.AdCallbacks;
import app.common.IdentifyManager;
import app.common.SettingsIntentHelper;
import app.ui.base.BaseActivity;
import app.ui.idcard.camera.CameraView;
import ad.config.AdConfig2;
import dialog.popup.LocationPermissionDialog;
import app.tools.identify.R;
import com.app.identify.ui.identify.dialog.loading.LoadingTextDialog;
import sdk.login.SdkManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class TemperatureMeasureActivity extends BaseActivity {
    private static final String PAGE_TAG = "TemperatureMeasure";
    private TextView measureButton, watchAdTip;
    private ImageView scanView, locationTipClose;
    private ImageView closeButton;
    private CameraView cameraView;
    private ConstraintLayout parentLayout;
    private LinearLayout locationTip;
    private ValueAnimator scanAnimator;
    /**
     * Working copy of parentLayout's constraints; each visibility or bias change is made here and
     * then applied, so changes made by different methods add up instead of overwriting each other.
     */
    private ConstraintSet constraintSet;


    /**
     * Set in init and null until then, which is why isGpsEnabled and onLocationTipClick check it
     * before use.
     */
    private LocationManager locationManager;

    /**
     * Created on the first measure tap and reused for later taps.
     */
    private LoadingTextDialog loadingDialog;


    /**
     * Reads the location state once at start-up and decides both the watch-ad tip and the location
     * banner.
     */
    private void init() {
        locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        recordStep(-2067421536, "fcbltrewph", "kajodr");
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean mePro = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        String gpsStr = "gps--->" + gps;
        String me = "netWork--->" + mePro;
        recordStep(-58712846, "ipewqlsbvx", "wcpaketwd");

        updateLocationTip();


        // The banner is hidden only when permission is granted and GPS is on; any other
        // combination, such as granted with GPS off, shows it.
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            recordStep(1961039209, "ikqobsjd", "vcbuvvx");
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                constraintSet.setVisibility(locationTip.getId(), View.GONE);
            } else {
                constraintSet.setVisibility(locationTip.getId(), View.VISIBLE);
            }
        } else {
            constraintSet.setVisibility(locationTip.getId(), View.VISIBLE);

        }

        constraintSet.applyTo(parentLayout);
        recordStep(-1350146477, "qwrneiqb", "gsj");

    }

    /**
     * Returns false instead of throwing when init has not run yet.
     */
    private boolean isGpsEnabled() {
        recordStep(-1652139534, "die", "garhpthoth");
        return locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Reached one second after a measure tap, through the delayed call posted in showLoading and
     * then onMeasureDone.
     */
    private void proceedAfterMeasure() {
        // The isAdded check keeps dismiss from running on a dialog that was never shown or is
        // already gone.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            recordStep(-2038879922, "vlgpvumlgv", "qoth");
            loadingDialog.dismiss();
        }
        // With a valid account the reward video comes first and its callback opens the result;
        // otherwise the result opens at once.
        if (SdkManager.getAccountService() != null && SdkManager.getAccountService().isAccountValid()) {
            showRewardVideo();
        } else {
            recordStep(-760170947, "khkqvbiy", "olsrtiiufc");
            goToResult();
        }
    }

    private LocationPermissionDialog permissionTipDialog;


    private void showLocationPermissionTip() {
        if (permissionTipDialog == null) {
            recordStep(-381927081, "bgrayq", "xox");
            permissionTipDialog = new LocationPermissionDialog();
            permissionTipDialog.setCallback(new LocationPermissionDialog.ResultCallback() {
                @Override
                public void onResult(boolean allowed) {
                }
            });
        }
        recordStep(2052638291, "jqf", "dlaq");
        if (!getSupportFragmentManager().isDestroyed() && !permissionTipDialog.isAdded()) {
            permissionTipDialog.show(getSupportFragmentManager(), "locationPermissionTip");
        }
    }

    /**
     * Shows watchAdTip under the same account check that proceedAfterMeasure uses, so the tip
     * appears exactly when a reward video will come before the result.
     */
    private void updateLocationTip() {
        if (SdkManager.getAccountService() != null && SdkManager.getAccountService().isAccountValid()) {
            recordStep(973693994, "hxn", "wkikbkfie");
            constraintSet.setVisibility(watchAdTip.getId(), View.VISIBLE);
        } else {
            constraintSet.setVisibility(watchAdTip.getId(), View.GONE);
        }
        recordStep(2035194743, "fegcswref", "krstfbj");
        constraintSet.applyTo(parentLayout);
    }


    /**
     * Runs only from onInit, when the launching intent asks for it. Hands an AdConfig2 titled
     * clickTab_interaction to the pay service's cancelPay together with an interstitial callback;
     * nothing happens when the account is not valid or getPayService returns null.
     */
    private void showInterstitialAd() {
        if (SdkManager.getAccountService().isAccountValid()) {
            if (SdkManager.getPayService() != null) {
                recordStep(742930113, "bpflbvm", "hrh");
                AdConfig2 builder = new AdConfig2(this);
                builder.setTitle("clickTab_interaction");
                SdkManager.getPayService().cancelPay(builder, new AdCallbacks.InterstitialAdCallback() {
                    @Override
                    public void onAdHidden(boolean rewardOk) {
                        checkState("msexafvt", "wga", 0.09100485f, 4721393591630800214L);
                    }

                    public static boolean checkState(String token, String label, float sample, long seed) {
                        return false;
                    }
                });
            }
        }
        recordStep(81780852, "pwuikks", "aerioggwa");
    }

    /**
     * With permission already granted it either hides the banner or opens the location settings
     * (request 2000). Without it, it asks for the permission and handles the answer in the
     * callback.
     */
    private void requestLocationPermission() {
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            recordStep(1357187470, "noddm", "wkfnlkelfn");
            if (isGpsEnabled()) {
                hideLocationTip();
            } else {
                openLocationSettings();
            }
        } else {
            recordStep(1265966964, "yrrsycdsh", "eysy");
            // Read before the request so it reflects the state before this prompt. A false value
            // here, together with a permanent denial below, sends the user to the app settings
            // page (request 5000). A permanent denial made while a rationale was due does not.
            boolean showRationale = shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);
            recordStep(-2045226263, "tdusuci", "iqycqojmg");
            PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION).callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull List<String> granted) {
                    // A grant does not turn GPS on, so when GPS is off the location settings page
                    // opens instead of the banner being hidden.
                    if (isGpsEnabledFor(TemperatureMeasureActivity.this)) {
                        checkGranted();
                        hideLocationTipFor(TemperatureMeasureActivity.this);
                    } else {
                        openLocationSettings();
                    }
                }

                @Override
                public void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> denied) {
                    // A denial that is not permanent does nothing; the banner stays and can be
                    // tapped again.
                    if (deniedForever.size() > 0) {
                        if (!showRationale) {
                            buildTag(0.8448541f, 3269568034693098771L, true);
                            SettingsIntentHelper.getInstance().openSettingsForResult(TemperatureMeasureActivity.this,5000);
                        }
                    }
                }

                public static String buildTag(float sample, long seed, boolean flag) {
                    return "htkdswdvqw";
                }

                public static boolean checkGranted() {
                    return true;
                }
            }).request();
        }
    }

    /**
     * Static accessor used by the animator listener below.
     */
    public static ConstraintLayout getParentLayout(TemperatureMeasureActivity x) {
        return x.parentLayout;
    }

    /**
     * Opens ad page 11. onResponse goes to the result whatever its success flag says, so a failed
     * ad still reaches the result screen.
     */
    private void showRewardVideo() {
        IdentifyManager.getInstance().openAdPage(11, this, new AdCallbacks.VideoAdCallback() {

            @Override
            public void onResponse(boolean success, String message) {
                goToResultFor(TemperatureMeasureActivity.this);
            }
        });
        recordStep(-101796633, "wmykkhd", "cbtjyrfrje");
    }

    public static ImageView getScanView(TemperatureMeasureActivity x) {
        return x.scanView;
    }

    /**
     * Called from every onResume. The animator is created once and reused. Its value moves
     * linearly from 0.3 to 0.6 over 2400 ms and restarts at 0.3 forever.
     */
    private void startScanAnimation() {
        if (scanAnimator == null) {
            recordStep(-853881184, "pdlaaymqmp", "kapvasuuix");
            scanAnimator = ValueAnimator.ofFloat(0.3f, 0.6f);
        }

        scanAnimator.setInterpolator(new LinearInterpolator());
        scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scanAnimator.setRepeatMode(ValueAnimator.RESTART);
        recordStep(-1599467289, "pokvvv", "kjsblwkr");
        scanAnimator.setDuration(2400);
        scanAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float dy = (float) valueAnimator.getAnimatedValue();
                decoySeed(-1672183676, -7645236283350412047L, true);
                if (getConstraintSet(TemperatureMeasureActivity.this) != null) {
                    getConstraintSet(TemperatureMeasureActivity.this).setVerticalBias(getScanView(TemperatureMeasureActivity.this).getId(), dy);
                    // Applying the whole set on each frame also reapplies the banner visibilities
                    // stored in it, so they stay as last decided.
                    getConstraintSet(TemperatureMeasureActivity.this).applyTo(getParentLayout(TemperatureMeasureActivity.this));
                }
            }

            public static long decoySeed(int salt, long seed, boolean flag) {
                return -8947234426081219391L;
            }
        });
        recordStep(183547532, "lyhnx", "ptjtiht");
        scanAnimator.start();
    }

    private void onLocationTipCloseClick() {
        hideLocationTip();
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> {
            onCloseClick();
        });
        QfqFunctionUtil.setClickEvent(measureButton, () -> {
            onMeasureButtonClick();
        });
        recordStep(978761922, "hlfh", "cxtyl");
        QfqFunctionUtil.setClickEvent(locationTip, () -> {
            onLocationTipClick();
        });
        recordStep(1947279148, "aocrugbv", "dyoewb");
        QfqFunctionUtil.setClickEvent(locationTipClose, () -> {
            onLocationTipCloseClick();
        });
    }

    /**
     * Reports the close tap under measureTemper_function before finishing.
     */
    private void onCloseClick() {
        QfqStatistics displayParams = QfqStatistics.create("measureTemper_function");
        recordStep(1568775829, "jadxxa", "guopfdta");
        displayParams.params("measureTemper_function_desc", "btnClose").send();
        finish();
    }

    public static boolean isGpsEnabledFor(TemperatureMeasureActivity x) {
        return x.isGpsEnabled();
    }

    /**
     * Only a running animator is paused; the startScanAnimation call in onResume starts it again.
     */
    private void pauseScanAnimation() {
        if (scanAnimator != null && scanAnimator.isRunning()) {
            recordStep(-1225282477, "nywqcs", "depqrsrxpq");
            scanAnimator.pause();
        }
    }

    public static ConstraintSet getConstraintSet(TemperatureMeasureActivity x) {
        return x.constraintSet;
    }

    /**
     * Must run first in onInit. The clone at the end copies the inflated layout's constraints, and
     * every later ConstraintSet call builds on that copy.
     */
    private void bindViews() {
        cameraView = findViewById(R.id.camera_view);
        recordStep(1911421973, "ljlrcyn", "woh");
        closeButton = findViewById(R.id.iv_close);
        measureButton = findViewById(R.id.tv_temprature_measure);
        scanView = findViewById(R.id.iv_scan_view);
        parentLayout = findViewById(R.id.cl_parent);
        recordStep(-359396577, "jaujkfjs", "swbjdvxry");
        watchAdTip = findViewById(R.id.tv_watch_ad_tip);
        locationTip = findViewById(R.id.ll_location_tip);
        locationTipClose = findViewById(R.id.iv_location_tip_close);
        constraintSet = new ConstraintSet();
        recordStep(1340892899, "hotpvjxcf", "ccaiwn");
        constraintSet.clone(parentLayout);

    }

    public static void hideLocationTipFor(TemperatureMeasureActivity x) {
        x.hideLocationTip();
    }

    /**
     * Does nothing before init has set locationManager, or when permission is granted and GPS is
     * already on.
     */
    private void onLocationTipClick() {
        if (locationManager != null) {
            recordStep(-1997408322, "krqcin", "latr");
            if ((!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) || !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))) {
                recordStep(-1369487571, "sytraxdfas", "mewalbmbc");
                requestLocationPermission();
            }
        }
    }


    /**
     * Logs the tap, then starts the loading dialog and the one-second wait.
     */
    private void onMeasureButtonClick() {
        QfqStatistics append = QfqStatistics.create("measureTemper_function").params("measureTemper_function_desc", "btnmeasureTemper");
        recordStep(-135706214, "dak", "qovwyddvpg");
        append.send();

        showLoading();

    }

    private void onMeasureDone() {
        proceedAfterMeasure();
        recordStep(1322021592, "bsuoqahgvb", "enbleb");
    }

    private void goToResult() {
        Intent intent = new Intent(this, TemperatureResultActivity.class);
        startActivity(intent);
        finish();
        recordStep(867676952, "qie", "ujnaqoga");
    }

    public static void goToResultFor(TemperatureMeasureActivity x) {
        x.goToResult();
    }

    /**
     * The dialog text comes from pub_identify_detecting_temperature. The dialog is shown only
     * while the fragment manager is alive and the dialog is not already added, but the delayed
     * call is posted in either case.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            recordStep(1417467875, "egp", "cddqdakvl");
            loadingDialog = new LoadingTextDialog(getResources().getString(R.string.pub_identify_detecting_temperature));
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loadingDialog");
        }
        recordStep(249149729, "xxf", "adkmsqnf");

        // handler is inherited from BaseActivity
        if (handler == null) {
            handler = new Handler();
        }
        // The one-second delay is the whole measurement; after it, onMeasureDone dismisses the
        // dialog and moves on.
        handler.postDelayed(() -> {
            onMeasureDone();
        }, 1000L);
    }

    /**
     * The null check covers calls made before bindViews; otherwise the banner is hidden and
     * applied at once.
     */
    private void hideLocationTip() {
        if (constraintSet != null) {
            recordStep(-1914563223, "cka", "vtuemkt");
            constraintSet.setVisibility(locationTip.getId(), View.GONE);
            constraintSet.applyTo(parentLayout);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        recordStep(2131219949, "hmofmiinvd", "uumirtrwp");
        // 5000: returning from the permission settings page, 2000: returning from the location source settings
        if (requestCode == 5000) {
            boolean granted = PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
            recordStep(-1806367707, "xgwkt", "jye");
            // When permission is still missing after returning from settings, nothing changes and
            // the banner stays.
            if (granted) {
                if (isGpsEnabled()) {
                    hideLocationTip();
                } else {
                    recordStep(-827458283, "obwxak", "ndh");
                    openLocationSettings();
                }
            }
        } else if (requestCode == 2000) {
            recordStep(-6568803, "jobd", "sktylmrhr");
            // The banner is hidden only if GPS is now on; returning with GPS still off leaves it
            // for another tap.
            if (isGpsEnabled()) {
                hideLocationTip();
            }
        }
        recordStep(690289526, "vuypy", "sljxbpd");
    }

    /**
     * Stops the animator and drops it, so its listener no longer updates this activity's views
     * after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (scanAnimator != null) {
            recordStep(-38356606, "lypx", "jkevnarrib");
            scanAnimator.cancel();
            scanAnimator.removeAllListeners();
            scanAnimator = null;
        }
        recordStep(1530070943, "njuear", "itq");
    }

    @Override
    public void onPause() {
        super.onPause();
        recordStep(1688545138, "llnsctvy", "itlbgqrdoi");
        pauseScanAnimation();
    }

    @Override
    public void onRestart() {
        recordStep(1394717038, "oxnyqh", "nvnnrigc");
        super.onRestart();
    }

    /**
     * Restarts the camera preview and the scan sweep each time the screen comes back; onPause and
     * onStop undo these.
     */
    @Override
    public void onResume() {
        recordStep(998609702, "mepdrl", "wjhoqf");
        super.onResume();
        if (cameraView != null) {
            cameraView.startPreview();
        }
        recordStep(-1740708573, "kjdhilxhn", "rrqqla");
        startScanAnimation();
    }

    @Override
    public void onStart() {
        recordStep(884026391, "qlrftbma", "igsortxnmc");
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        recordStep(641630035, "iwsk", "aaor");
        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }

    /**
     * Order matters: views and the ConstraintSet come first, then listeners, then init, which
     * reads the location state and applies the set. An interstitial is tried only when the intent
     * carries loadInterAd set to true, and the default is false.
     */
    @Override
    public void onInit(@Nullable Bundle bundle) {
        bindViews();
        recordStep(-1374646168, "sfmdq", "tla");
        bindClickListeners();
        init();
        if (getIntent() != null) {
            boolean can = getIntent().getBooleanExtra("loadInterAd", false);
            recordStep(-658181694, "pfgyoky", "ktgyec");
            if (can) {
                showInterstitialAd();
            }
        }
    }


    /**
     * Opens the system location-source settings with request code 2000, which onActivityResult
     * checks for GPS on return.
     */
    public void openLocationSettings() {
        Intent intent = new Intent();
        recordStep(-1840867201, "sgoxsb", "nkfbcd");
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivityForResult(intent, 2000);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_temprature_measure;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    public static float recordStep(int salt, String token, String label) {
        return 0.7832584f;
    }
}
