/*
 * Runs the camera screen for one chosen body part. It reads the part key from the launching intent
 * and shows a live camera preview with a looping scan line and a flash toggle. The start button
 * shows a loading dialog for three seconds, then opens either a reward ad or the result screen.
 * Help dialogs are chained through flags in the default MMKV store: the first visit shows the
 * X-ray tip, and closing it triggers the per-part hand guide once per part. Button taps send
 * scanbone_function events only when the part key resolves to a non-empty display name.
 */
package app.identify.scanbody;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import app.ui.base.BaseActivity;
import app.ui.idcard.camera.CameraView;
import app.identify.dialog3.HandHelpDialog;
import app.identify.dialog3.XrayHelpDialog;
import app.ads.core.AdCallbacks;
import app.ads.core.RewardAdHelper;
import app.common.IdentifyManager;
import app.identify.R;
import com.app.identify.ui.identify.dialog.loading.LoadingTextDialog;
import sdk.login.SdkManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class ScanBodyActivity extends BaseActivity {
    /**
     * Part key passed as the "bodyPart" extra. It serves as an MMKV flag key, as the statistics
     * lookup key and as the extra forwarded to the result screen. It stays null when the intent
     * carries no such extra.
     */
    private String bodyPart;
    private RelativeLayout rlTop;
    private ImageView ivBack;
    private CameraView cameraView;
    private ConstraintLayout clParent;
    private ImageView ivTip;
    private TextView tvTip;
    private LinearLayout llHelp;
    private TextView tvStartScan;
    private ImageView ivScanView;
    private TextView tvFlashStatus;
    private LinearLayout llFlash;
    private ImageView ivFlashIcon;
    private TextView tvWatchAdTip;
    /**
     * Current torch state; the flash button flips it and onStop forces it back to false.
     */
    private boolean flashOn = false;
    private LoadingTextDialog loadingDialog;
    /**
     * Working copy of clParent's constraints. The scan animation keeps rewriting the scan line's
     * vertical bias in it, so every applyTo also re-applies the top margin and hint visibility set
     * in init.
     */
    private ConstraintSet constraintSet;
    private ValueAnimator scanAnimator;
    private XrayHelpDialog xRayTipDialog;
    private HandHelpDialog xRayHandHelpDialog;
    /**
     * One cached runnable shared by the tip icon and the tip text.
     */
    private Runnable tipButtonRunnable;

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            bodyPart = getIntent().getStringExtra("bodyPart");
        }
        // Views must be bound before the listeners and init use them.
        bindViews();
        bindClickListeners();
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_scan_body;
    }

    private void init() {
        // Push the top bar below the status bar by its measured height.
        constraintSet = new ConstraintSet();
        constraintSet.clone(clParent);
        constraintSet.setMargin(rlTop.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight());
        constraintSet.applyTo(clParent);
        // The watch-ad hint is shown only for a valid account, which is the same condition that
        // sends the start button through a reward ad.
        if (SdkManager.getAccountService().isAccountValid()) {
            constraintSet.setVisibility(tvWatchAdTip.getId(), View.VISIBLE);
        } else {
            constraintSet.setVisibility(tvWatchAdTip.getId(), View.GONE);
        }
        constraintSet.applyTo(clParent);
        // isFirstShow is one global flag, not a per-part flag. It is cleared before the X-ray tip
        // opens, so that tip shows automatically only once. On that first visit the per-part guide
        // waits until the X-ray tip closes; on later visits it is checked right away.
        boolean isFirstShow = MMKV.defaultMMKV().decodeBool("isFirstShow", true);
        if (isFirstShow) {
            MMKV.defaultMMKV().encode("isFirstShow", false);
            showXRayTip();
        }

        if (!isFirstShow) {
            showBodyPartTip();
        }
    }

    /**
     * Shows the hand guide at most once per part key: the key defaults to true and is set to false
     * before the dialog opens. Nothing happens for a null or empty part.
     */
    private void showBodyPartTip() {
        // 每个部位的帮助弹框只自动显示一次
        if (!StringUtils.isEmpty(bodyPart)) {
            if (MMKV.defaultMMKV().decodeBool(bodyPart, true)) {
                MMKV.defaultMMKV().encode(bodyPart, false);
                showHandHelpDialog();
            }
        }
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(ivBack, this::onBackClick);
        QfqFunctionUtil.setClickEvent(ivTip, getTipButtonRunnable());
        QfqFunctionUtil.setClickEvent(tvTip, getTipButtonRunnable());
        QfqFunctionUtil.setClickEvent(llHelp, this::onHelpClick);
        QfqFunctionUtil.setClickEvent(tvStartScan, this::onStartScanClick);
        llFlash.setOnClickListener(this::onFlashToggle);
    }

    /**
     * Built lazily so both tip views share one instance. It records a tipBtn event and reopens the
     * X-ray tip, whose close may in turn show the part guide.
     */
    private Runnable getTipButtonRunnable() {
        if (tipButtonRunnable == null) {
            tipButtonRunnable = new Runnable() {
                @Override
                public void run() {
                    String bodyPartName = IdentifyManager.getInstance().getBodyPartName(ScanBodyActivity.this, bodyPart);
                    if (!StringUtils.isEmpty(bodyPartName)) {
                        QfqStatistics.create("scanbone_function")
                                .params("beginscan_function_type", bodyPartName)
                                .params("beginscan_funciton_desc", "tipBtn")
                                .send();
                    }
                    showXRayTip();
                }
            };
        }
        return tipButtonRunnable;
    }

    private void onBackClick() {
        String bodyPartName = IdentifyManager.getInstance().getBodyPartName(this, bodyPart);
        if (!StringUtils.isEmpty(bodyPartName)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", bodyPartName)
                    .params("beginscan_funciton_desc", "beginscan_backBtn")
                    .send();
        }

        finish();
    }

    private void onHelpClick() {
        String bodyPartName = IdentifyManager.getInstance().getBodyPartName(this, bodyPart);
        if (!StringUtils.isEmpty(bodyPartName)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", bodyPartName)
                    .params("beginscan_funciton_desc", "helpBtn")
                    .send();
        }
        showHandHelpDialog();
    }

    /**
     * Reuses one dialog instance and skips showing when the fragment manager is destroyed or the
     * dialog is already added, so rapid taps cannot stack copies. The guide-popup event is sent
     * each time the dialog actually shows, whether it opens automatically or from the help button.
     */
    private void showHandHelpDialog() {
        if (xRayHandHelpDialog == null) {
            xRayHandHelpDialog = new HandHelpDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !xRayHandHelpDialog.isAdded()) {
            reportGuideClick(bodyPart);
            xRayHandHelpDialog.showWithType(getSupportFragmentManager(), "xRayHandHelpTip", bodyPart);
        }
    }

    /**
     * Flips the torch flag and applies it: a tap while on turns it off, and a tap while off turns
     * it on.
     */
    private void onFlashToggle(View v) {
        if (flashOn) {
            flashOn = false;
        } else {
            flashOn = true;
        }
        setFlashState(flashOn);
    }

    /**
     * Sets the icon and label for the given state and passes 1 (on) or 0 (off) to the camera view.
     * The label uses the opposite state's string, so with the torch on it shows the flash_off
     * text.
     */
    private void setFlashState(boolean flashOn) {
        if (flashOn) {
            ivFlashIcon.setImageResource(R.drawable.pub_identify_4_flash_on_icon);
            tvFlashStatus.setText(getResources().getString(R.string.pub_identify_flash_off));
        } else {
            ivFlashIcon.setImageResource(R.drawable.pub_identify_4_flash_off_icon);
            tvFlashStatus.setText(getResources().getString(R.string.pub_identify_flash_on));
        }
        if (cameraView != null) {
            cameraView.setFlashMode(flashOn ? 1 : 0);
        }
    }

    private void onStartScanClick() {
        String bodyPartName = IdentifyManager.getInstance().getBodyPartName(this, bodyPart);
        if (!StringUtils.isEmpty(bodyPartName)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", bodyPartName)
                    .params("beginscan_funciton_desc", "beginscanBtn")
                    .send();
        }
        // The loading dialog is built once and reused on later taps.
        if (loadingDialog == null) {
            loadingDialog = new LoadingTextDialog(getResources().getString(R.string.pub_identify_scan_loading_content));
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "scanBodyLoading");
        }
        // The handler runs on the main looper, so the delayed branch executes on the UI thread.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        // After a fixed 3000 ms a valid account goes through the reward ad and any other account
        // goes straight to results. The delay starts even if the dialog could not be shown.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (SdkManager.getAccountService() != null && SdkManager.getAccountService().isAccountValid()) {
                    showRewardAd();
                } else {
                    startNextActivity();
                }
            }
        }, 3000);
    }

    private void showRewardAd() {
        // Ad position 8 is passed through unchanged. Ad events are forwarded to RewardAdHelper
        // with the callback itself as this. onResponse moves on to results whatever supportAd
        // says, so an unsupported ad still reaches the result screen.
        IdentifyManager.getInstance().openAdPage(8, this, new AdCallbacks.VideoAdCallback() {
            @Override
            public void onRewardVerify() {
                RewardAdHelper.onRewardVerify(this);
            }

            @Override
            public void onVideoSkip() {
                RewardAdHelper.onVideoSkip(this);
            }

            @Override
            public void onAdVideoBarClick() {
                RewardAdHelper.onAdVideoBarClick(this);
            }

            @Override
            public void onVideoShow(String s) {
                RewardAdHelper.onVideoShow(this, s);
            }

            @Override
            public void onResponse(boolean supportAd, String msg) {
                startNextActivity();
            }
        });
    }

    /**
     * Dismisses the loading dialog and opens the result screen with the same part key. This
     * activity stays on the back stack, so returning lands here, and onResume restarts the
     * preview.
     */
    private void startNextActivity() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        Intent intent = new Intent(ScanBodyActivity.this, BodyScanResultActivity.class);
        intent.putExtra("bodyPart", bodyPart);
        startActivity(intent);
    }

    /**
     * Moves the scan line by animating its vertical bias linearly from 0.3 to 0.6 over 2400 ms,
     * restarting at 0.3 each cycle. For example, 1200 ms into a cycle the bias is 0.3 + 0.5 × 0.3
     * = 0.45. The animator is created once and reused across resumes.
     */
    private void startScanAnimation() {
        if (scanAnimator == null){
            // 创建向下移动的动画
            scanAnimator = ValueAnimator.ofFloat(0.3f,0.6f);
        }
        scanAnimator.setInterpolator(new LinearInterpolator());
        scanAnimator.setRepeatCount(ValueAnimator.INFINITE); // 无限循环
        scanAnimator.setRepeatMode(ValueAnimator.RESTART); // 重复从上到下
        scanAnimator.setDuration(2400L); // 动画持续时间（毫秒）
        scanAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                if (constraintSet != null){
                    constraintSet.setVerticalBias(ivScanView.getId(),value);
                    constraintSet.applyTo(clParent);
                }
            }
        });
        scanAnimator.start();
    }

    private void pauseScanAnimation() {
        // Only a running animator is paused, so a call before the first resume or after destroy
        // does nothing.
        if (scanAnimator != null && scanAnimator.isRunning()) {
            scanAnimator.pause();
        }
    }

    private void reportGuideClick(String bodyPart) {
        // Sends the guide-popup event for the given part when its display name resolves.
        String bodyPartName = IdentifyManager.getInstance().getBodyPartName(this, bodyPart);
        if (!StringUtils.isEmpty(bodyPartName)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", bodyPartName)
                    .params("beginscan_funciton_desc", "beginscan_guidepgPopup")
                    .send();
        }
    }

    /**
     * X 射线帮助弹框
     */
    private void showXRayTip() {
        if (xRayTipDialog == null) {
            xRayTipDialog = new XrayHelpDialog();
        }
        // The close listener is set on every call, so closing the tip always leads into the
        // once-per-part guide check.
        xRayTipDialog.setCloseListener(new XrayHelpDialog.OnCloseListener() {
            @Override
            public void close() {
                showBodyPartTip();
            }
        });
        if (!getSupportFragmentManager().isDestroyed() && !xRayTipDialog.isAdded()) {
            xRayTipDialog.show(getSupportFragmentManager(), "xRayTip");
        }
    }

    private void bindViews() {
        rlTop = findViewById(R.id.rl_top);
        ivBack = findViewById(R.id.iv_back);
        cameraView = findViewById(R.id.camera_view);
        clParent = findViewById(R.id.cl_parent);
        ivTip = findViewById(R.id.iv_tip);
        tvTip = findViewById(R.id.tv_tip);
        llHelp = findViewById(R.id.ll_help);
        tvStartScan = findViewById(R.id.tv_start_scan);
        ivScanView = findViewById(R.id.iv_scan_view);
        tvFlashStatus = findViewById(R.id.tv_flash_status);
        llFlash = findViewById(R.id.ll_flash);
        ivFlashIcon = findViewById(R.id.iv_flash_icon);
        tvWatchAdTip = findViewById(R.id.tv_watch_ad_tip);
    }

    @Override
    public boolean isTranslucent() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen turns the torch off and resets the button, so the screen always
        // returns with the flash off. The scan animation is paused and the preview is stopped
        // while the screen is hidden.
        flashOn = false;
        setFlashState(flashOn);
        // 暂停扫描动画
        pauseScanAnimation();
        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }

    @Override
    public void onResume() {
        // Pairs with onStop: the scan animation and the camera preview start on every resume,
        // including the first.
        super.onResume();
        // 启动向下移动的动画
        startScanAnimation();
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels and drops the animator so no further bias updates reach the destroyed layout.
        if (scanAnimator != null) {
            scanAnimator.cancel();
            scanAnimator.removeAllListeners();
            scanAnimator = null;
        }
    }
}
