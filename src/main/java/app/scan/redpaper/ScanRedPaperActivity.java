/*
 * Runs a camera screen where a photo or a picked gallery image is compressed, passed through a
 * search dialog, a chest dialog and a rewarded video, then sent for image recognition and labelled
 * rare or common. Control moves along dialog callbacks: processImage stores the compressed file in
 * imageFile, the search dialog's close listener opens the chest dialog, its handle plays the video
 * ad, and the ad response runs fetchTokenThenScan and startIdentify, which reads imageFile and
 * ends in handleRecognizeResult. MMKV keeps one-time flags and show counters across launches,
 * while a Timer and two ObjectAnimators drive the tip fade and the pulsing scan button until
 * onDestroy releases them.
 */
package app.scan.redpaper;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import app.ui.base.BaseActivity;
import app.scanner.identify.R;
import app.identify.core.exception.IdentifyError;
import app.ui.idcard.camera.CameraView;
import app.wallet.coin.CoinStatus;
import app.vision.result.GeneralData;
import app.vision.result.GeneralResultBaidu;
import com.app.identify.ui.identify.dialog.loading.LoadingDialog;
import app.identify.dialog2.BindAlipayDialog;
import app.identify.dialog2.RareFindDialog;
import app.identify.dialog2.RareItemDialog;
import app.identify.dialog2.RareTipDialog;
import app.identify.dialog2.RedPaperDialog;
import app.identify.dialog2.SearchLoadingDialog;
import app.identify.dialog2.WithdrawSuccessDialog;

import sdk.login.RequestProvider;
import sdk.login.SdkManager;

import ad.config.AdConfig2;

import app.ads.core.AdCallbacks;

import app.util3.FileUtil;
import app.util3.ImageCompressor;

import app.util5.RequestBuilder;

import app.camera.CameraController;

import app.feed.UrlConfig;
import app.feed.UserCenterViewModel;

import device.RequestHelper;

import app.support2.CompletionCallback;
import app.support2.StatusCallback;

import app.common.AccessTokenManager;
import app.common.HistoryManager;
import app.common.IdentifyConfig;
import app.common.IdentifyManager;
import app.common.ImagePicker;

import app.parser.SortedResultParser;

import app.data.RareBean;

import app.home.BaseApplication;
import galvebex.jjkgtv9.sjclfu1.login.WxLoginManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Each dialog is created lazily on first use and then reused; every show path checks isAdded and
 * that the fragment manager is not destroyed, so a reused dialog is not added twice or after the
 * activity is torn down.
 */
public class ScanRedPaperActivity extends BaseActivity {

    private static final String TAG = ScanRedPaperActivity.class.getSimpleName();

    // 结果弹框
    private RareFindDialog rareFindDialog;
    private RareItemDialog rareItemDialog;

    // 稀有explanation弹框
    private RareTipDialog rareTipDialog;

    // 搜索loading弹框
    private SearchLoadingDialog searchLoadingDialog;

    // 稀有宝箱弹框
    private RedPaperDialog rareBoxDialog;

    // 绑定支付宝弹框
    private BindAlipayDialog bindAlipayDialog;

    // 奖励弹框
    private WithdrawSuccessDialog awardDialog;

    // loading弹框
    private LoadingDialog loadingDialog;

    // 拍照相关
    private CameraView cameraView;

    // 提示text
    private TextView contentText;
    private TextView tipText;
    private Timer timer;
    private TimerTask timerTask;

    // 按钮
    private ImageView closeButton;
    private LinearLayout albumLayout;
    private LinearLayout scanLayout;
    private ObjectAnimator scaleAnimator;
    private ObjectAnimator fadeAnimator;

    private ConstraintLayout rootLayout;
    private ConstraintSet constraintSet;
    private File picFile;
    /**
     * Holds the compressed image from the latest successful processImage and is the only file
     * startIdentify sends; a failed compression sets it back to null.
     */
    private File imageFile;

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        // Views must be bound first, because setClickListeners and init both dereference the view
        // fields.
        bindViews();
        setClickListeners();

        init();
    }

    private void bindViews() {
        cameraView = findViewById(R.id.camera_view);
        rootLayout = findViewById(R.id.cl_parent);
        closeButton = findViewById(R.id.iv_close);
        tipText = findViewById(R.id.tv_tip);
        scanLayout = findViewById(R.id.ll_scan);
        albumLayout = findViewById(R.id.ll_album);
        contentText = findViewById(R.id.tv_content);
        constraintSet = new ConstraintSet();
        // Captures the layout's current constraints so that later applyTo calls in animateTip
        // re-apply the full set rather than an empty one.
        constraintSet.clone(rootLayout);
    }

    private void setClickListeners() {
        setupCamera();

        // Add click events
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(albumLayout, this::onAlbumClick);
        QfqFunctionUtil.setClickEvent(scanLayout, this::onScanClick);
    }

    private void setupCamera() {
        if (cameraView != null) {
            // Saves the bitmap as JPEG to the pic file path and then compresses that same file; a
            // null bitmap or a failed save ends the flow with no message, and rotation is not
            // used.
            cameraView.setTakePictureCallBack(new CameraController.TakePictureCallback() {
                @Override
                public void onPictureTaken(Bitmap bitmap, int rotation) {
                    if (bitmap != null) {
                        if (ImageUtils.save(bitmap, FileUtil.getPicFile(ScanRedPaperActivity.this), Bitmap.CompressFormat.JPEG)) {
                            processImage(FileUtil.getPicFile(ScanRedPaperActivity.this));
                        }
                    }
                }
            });
        }
    }

    private void init() {
        picFile = FileUtil.getPicFile(this);
        showRareTip();
        startTimer();
        postScanAnimation();
        // The scan button pulse is posted rather than started here, so it runs after layout has
        // measured the view.
        contentText.setText(Base64Utils.decodeStr(getString(R.string.pub_identify_scan_a_red_envelope)));
    }

    private boolean hasUserFlag() {
        // Returns false when no user info is loaded, which sends the rare-item accept path to the
        // bind dialog.
        return UserCenterViewModel.getInstance().getUserInfo() !=null ? UserCenterViewModel.getInstance().getUserInfo().isAlipayBound() : false;
    }

    /**
     * 首次弹出
     */
    private void showRareTip() {
        // The flag is written after this check whether or not the dialog could actually be shown,
        // so the guide is attempted only once per install.
        if (!MMKV.defaultMMKV().decodeBool("isShowRareTip")) {
            if (rareTipDialog == null) {
                rareTipDialog = new RareTipDialog();
            }
            if (!rareTipDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
                QfqStatistics.create("scanGetredpaper_function")
                        .params("scanGetredpaper_function_desc", "guidepgPopup").send();
                rareTipDialog.show(getSupportFragmentManager(), "rareScanTip");
            }
            MMKV.defaultMMKV().encode("isShowRareTip", true);
        }
    }

    /**
     * 开始搜索稀有物品
     */
    private void showSearchLoading() {
        if (searchLoadingDialog == null) {
            searchLoadingDialog = new SearchLoadingDialog();
            // The close listener is set only when the dialog is first created, so every close of
            // this dialog leads to showRareBox.
            searchLoadingDialog.setCloseListener(this::showRareBox);
        }
        if (!searchLoadingDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            searchLoadingDialog.show(getSupportFragmentManager(), "searchLoading");
        }
    }

    /**
     * 稀有物品弹框
     */
    private void showRareBox() {
        if (rareBoxDialog == null) {
            rareBoxDialog = new RedPaperDialog();
            // The chest dialog's resource handle starts the rewarded video, which is the step that
            // finally triggers recognition.
            rareBoxDialog.setResourceHandle(this::showRewardAd);
        }
        if (!rareBoxDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            QfqStatistics.create("scanGetredpaper_function")
                    .params("chestPopup_function_desc", "chestPopup").send();
            // The counter caps the per-show statistic: stored values 0 to 4 are incremented and
            // sent, so the event goes out for the first five shows only; at stored 5 nothing is
            // sent or written.
            int showCount = MMKV.defaultMMKV().decodeInt("boxShowCount");
            if (showCount <= 4) {
                showCount++;
                QfqStatistics.create("scanGetredpaper_function").params("chestpopupShow_type", showCount).send();
                MMKV.defaultMMKV().encode("boxShowCount", showCount);
            }
            rareBoxDialog.show(getSupportFragmentManager(), "rareBox");
        }
    }

    /**
     * 显示稀有物品和普通物品弹框
     */
    private void showResultDialog(GeneralData data, boolean rareFlag) {
        // Rare results get the accept dialog, common ones the plain result dialog; both keep their
        // own show counter with the same five-show cap.
        if (rareFlag) {
            if (rareItemDialog == null) {
                rareItemDialog = new RareItemDialog();
                rareItemDialog.setListener(new RareItemDialog.RareItemListener() {
                    @Override
                    public void onAccept() {
                        // Accepting asks the server for the award at once when the bound flag is
                        // set, otherwise opens the bind dialog, whose success also ends in
                        // requestAward.
                        if (hasUserFlag()) {
                            requestAward();
                        } else {
                            showBindAlipay();
                        }
                    }
                });
            }
            if (!rareItemDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
                QfqStatistics.create("scanGetredpaper_function")
                        .params("openchest_function_type", "有稀奇物品").send();
                int showCount = MMKV.defaultMMKV().decodeInt("rareItemShowCount");
                if (showCount <= 4) {
                    showCount++;
                    QfqStatistics.create("scanGetredpaper_function").params("popupTimes_type", "找到稀有物品啦")
                            .params("popupTimes_desc", showCount).send();
                    MMKV.defaultMMKV().encode("rareItemShowCount", showCount);
                }
                rareItemDialog.showRareItem(getSupportFragmentManager(), "rareItem", data);
            }
        } else {
            if (rareFindDialog == null) {
                rareFindDialog = new RareFindDialog();
            }
            if (!rareFindDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
                QfqStatistics.create("scanGetredpaper_function")
                        .params("openchest_function_type", "无稀奇物品").send();
                int showCount = MMKV.defaultMMKV().decodeInt("commonItemShowCount");
                if (showCount <= 4) {
                    showCount++;
                    QfqStatistics.create("scanGetredpaper_function").params("popupTimes_type", "这件物品太普遍了")
                            .params("popupTimes_desc", showCount).send();
                    MMKV.defaultMMKV().encode("commonItemShowCount", showCount);
                }
                rareFindDialog.showResult(getSupportFragmentManager(), "commonItem", data);
            }
        }
    }

    /**
     * 稀有物品奖励弹框
     */
    private void showAwardDialog(long coin) {
        if (awardDialog == null) {
            awardDialog = new WithdrawSuccessDialog();
            // Closing the award dialog runs the interstitial ad for the award position.
            awardDialog.setResourceHandle(() -> showInterstitialAd("gethbao_interaction"));
        }
        if (!awardDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            QfqStatistics.create("scanGetredpaper_function")
                    .params("bindzfb_function_desc", "bindzfbPopup").send();
            int showCount = MMKV.defaultMMKV().decodeInt("awardShowCount");
            if (showCount <= 4) {
                showCount++;
                QfqStatistics.create("scanGetredpaper_function").params("popupTimes_type", "领取成功")
                        .params("popupTimes_desc", showCount).send();
                MMKV.defaultMMKV().encode("awardShowCount", showCount);
            }
            awardDialog.showWithMoney(getSupportFragmentManager(), "awardSuccess",coin);
        }
    }

    /**
     * 显示绑定支付宝
     */
    public void showBindAlipay() {
        if (bindAlipayDialog == null) {
            bindAlipayDialog = new BindAlipayDialog();
            bindAlipayDialog.setListener(new BindAlipayDialog.BindListener() {
                @Override
                public void onSuccess() {
                    // The user info refresh and the award request are started together;
                    // requestAward does not wait for the refresh.
                    WxLoginManager.getInstance().fetchUserInfo(ScanRedPaperActivity.this);
                    requestAward();
                }

                @Override
                public void close() {
                    showInterstitialAd("bindzfb_interaction");
                }
            });
        }
        if (!bindAlipayDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            QfqStatistics.create("scanGetredpaper_function")
                    .params("unbindzfb_function_desc", "unbindzfbPopup").send();
            bindAlipayDialog.show(getSupportFragmentManager(), "bindAlipay");
        }
    }

    // 插屏广告
    private void showInterstitialAd(String adPosition) {
        // Does nothing when the pay service is absent or the position is empty; the hidden
        // callback is a no-op, so nothing follows the ad.
        if (SdkManager.getPayService() != null && !StringUtils.isEmpty(adPosition)) {
            AdConfig2 adConfig = new AdConfig2(this, adPosition);
            SdkManager.getPayService().cancelPay(adConfig, new AdCallbacks.InterstitialAdCallback() {
                @Override
                public void onAdHidden(boolean closed) {
                }
            });
        }
    }

    //端激励
    private void showRewardAd() {
        if (SdkManager.getPayService() != null) {
            AdConfig2 adConfig = new AdConfig2(this);
            adConfig.setTitle("openbox_fullscreen");
            // onResponse runs the loading dialog and recognition whatever the success flag is, so
            // a failed or skipped video still proceeds to identification.
            SdkManager.getPayService().resumePay(adConfig, new AdCallbacks.VideoAdCallback() {
                @Override
                public void onResponse(boolean success, String erroMessage) {
                    showLoading();
                    fetchTokenThenScan();
                }
            });
        }
    }

    /**
     * 压缩图片后开始搜索
     */
    private void processImage(File imgFile) {
        showLoading();
        // Compressed output goes to a tmpImg folder under the app's private files directory,
        // created on first use.
        String dirPath = getFilesDir().getAbsolutePath() + "/tmpImg";
        if (!FileUtils.isFileExists(dirPath)) {
            FileUtils.createOrExistsDir(dirPath);
        }
        ImageCompressor.compressImage(this, imgFile, dirPath, new ImageCompressor.ImageCallback() {
            @Override
            public void onSuccess(File afterFile) {
                // Loading is dismissed before the null check, so a null afterFile ends the flow
                // with no message and leaves imageFile unchanged.
                dismissLoading();
                if (afterFile != null) {
                    imageFile = afterFile;
                    showSearchLoading();
                }
            }

            @Override
            public void error(Throwable throwable) {
                dismissLoading();
                imageFile = null;
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
            }
        }, null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_take_picture_identify;
    }

    @Override
    public int getThemeResId() {
        return 0;
    }

    /**
     * Chooses the rarity in order: first scan ever is forced rare; otherwise a true
     * hasEnoughRareToday forces common, a true isNoRecentRare forces rare, and only then does
     * recognition confidence decide.
     */
    private void handleRecognizeResult(boolean firstScan, GeneralResultBaidu generalResultBaidu) {
        boolean isRare;
        if (firstScan) {
            // Draws the index between the configured limit and 1, e.g. limit 0.7 gives a value in
            // 0.7 to 1.0 rounded to two decimals.
            generalResultBaidu.setCuriousIndex(randomRound(IdentifyConfig.getInstance().getRareGoodsLimit(), 1));
            isRare = true;
        } else {
            boolean noEnoughRare = HistoryManager.getInstance().hasEnoughRareToday();
            if (noEnoughRare) {
                // Draws below the limit, e.g. limit 0.7 gives 0.0 to 0.7, so the shown index
                // matches the common result.
                generalResultBaidu.setCuriousIndex(randomRound(0, IdentifyConfig.getInstance().getRareGoodsLimit()));
                isRare = false;
            } else {
                boolean isNoRecentRare = HistoryManager.getInstance().isNoRecentRare();
                if (isNoRecentRare) {
                    generalResultBaidu.setCuriousIndex(randomRound(IdentifyConfig.getInstance().getRareGoodsLimit(), 1));
                    isRare = true;
                } else {
                    if (generalResultBaidu != null && generalResultBaidu.getResult() != null
                            && generalResultBaidu.getResult().size() > 0) {
                        GeneralData result = generalResultBaidu.getResult().get(0);
                        new RareBean().setCreateTime(TimeUtils.getNowMills());
                        // 稀有度 = 1 - 识别置信度
                        BigDecimal bigDecimal = BigDecimal.ONE.subtract(new BigDecimal(result.getScore()));
                        double indexDou = bigDecimal.setScale(2, RoundingMode.HALF_UP).doubleValue();
                        // The index is written on the first result entry, while the dialog below
                        // receives getMaxData().
                        result.setCuriousIndex(indexDou);
                        double value = IdentifyConfig.getInstance().getRareGoodsLimit();
                        isRare = bigDecimal.compareTo(new BigDecimal(value)) > 0;
                    } else {
                        isRare = false;
                    }
                }
            }
        }
        // Every decision is stored with its time, which is the history hasEnoughRareToday and
        // isNoRecentRare read on later scans.
        saveRareRecord(isRare);
        if (isRare && !firstScan) {
            QfqStatistics.create("scanGetredpaper_function")
                    .params("scanUniquegoods_user", "").send();
        }

        showResultDialog(generalResultBaidu == null ? null : generalResultBaidu.getMaxData(), isRare);
    }

    private void saveRareRecord(boolean rareFlag) {
        RareBean rareBean = new RareBean();
        rareBean.setRare(rareFlag);
        rareBean.setCreateTime(TimeUtils.getNowMills());
        try {
            HistoryManager.getInstance().getRareDao().insert(rareBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Scales a uniform draw into min to max and rounds to two decimals, e.g. min 0.7, max 1, draw
     * 0.5 gives 0.85.
     */
    private double randomRound(double min, double max) {
        double randomDouble = min + (max - min) * new Random().nextDouble();
        return Math.round(randomDouble * 100) / 100.0;
    }

    private void startTimer() {
        // Guards against a second timer if this is called again while one is running.
        if (timer != null) {
            return;
        }
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                ThreadUtils.runOnUiThread(() -> {
                    // Any alpha other than exactly 1, including a mid-fade value, counts as hidden
                    // and triggers a fade in.
                    boolean shouldShow = tipText.getAlpha() != 1;
                    animateTip(shouldShow);
                });
            }
        };
        // First toggle after 5 s and every 5 s after; the 500 ms fade always finishes well before
        // the next tick.
        timer.scheduleAtFixedRate(timerTask, 5000, 5000);
    }

    private void animateTip(boolean show) {
        // A running fade is stopped first; since listeners are removed only after cancel, its end
        // listener can still write its target alpha into the constraint set.
        cancelFadeAnimation();
        float[] values = new float[2];
        if (show) {
            values[0] = 0f;
            values[1] = 1f;
        } else {
            values[0] = 1f;
            values[1] = 0f;
        }
        fadeAnimator = ObjectAnimator.ofFloat(tipText, "alpha", values);
        fadeAnimator.setDuration(500);
        fadeAnimator.setInterpolator(new LinearInterpolator());
        fadeAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (constraintSet != null) {
                    // 同步约束中的透明度，避免布局刷新后被还原
                    constraintSet.setAlpha(tipText.getId(), show ? 1f : 0f);
                    constraintSet.applyTo(rootLayout);
                }
            }
        });
        fadeAnimator.start();
    }

    private void postScanAnimation() {
        scanLayout.post(this::startScanLayoutAnimation);
    }

    private void startScanLayoutAnimation() {
        // Pivot at bottom centre, so the vertical squash shrinks toward the button's base; this
        // needs the measured size, hence the posted call.
        scanLayout.setPivotX(scanLayout.getMeasuredWidth() / 2f);
        scanLayout.setPivotY(scanLayout.getMeasuredHeight());
        if (scaleAnimator == null) {
            scaleAnimator = ObjectAnimator.ofFloat(scanLayout, "scaleY", 1, 0.9f, 1);
        }
        scaleAnimator.setDuration(800);
        // One repeat plays the 1 to 0.9 to 1 squash twice, 1600 ms in all, before the end listener
        // fires.
        scaleAnimator.setRepeatCount(1);
        scaleAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                if (handler == null) {
                    handler = new Handler();
                }

                // Waits 470 ms before replaying, which loops the pulse indefinitely.
                handler.postDelayed(this::restartScaleAnimator, 470);
            }

            private void restartScaleAnimator() {
                // Once releaseScaleAnimator has nulled the field, a pending restart finds null and
                // the loop stops.
                if (scaleAnimator != null) {
                    scaleAnimator.start();
                }
            }
        });
        scaleAnimator.start();
    }

    private void onCloseClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("scanGetredpaper_function_desc", "closeBtn").send();
        finish();
    }

    private void onAlbumClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("scanGetredpaper_function_desc", "albumBtn").send();
        // The picker result returns through onActivityResult with request code 4000.
        ImagePicker.getInstance().startPick(this);
    }

    private void onScanClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("scanGetredpaper_function_desc", "scanBtn").send();
        if (cameraView != null) {
            // The search dialog opens while the picture is still being taken; processImage tries
            // to show it again after compression, and the isAdded check keeps a single copy while
            // it is open.
            cameraView.takePicture();
            showSearchLoading();
        }
    }

    private void fetchTokenThenScan() {
        // Token type 2 is checked and refreshed before recognition; a failed refresh only
        // dismisses loading.
        if (AccessTokenManager.getInstance().isTokenExpired(2)) {
            AccessTokenManager.getInstance().fetchAccessToken(2, new StatusCallback() {
                @Override
                public void success() {
                    startIdentify();
                }

                @Override
                public void error() {
                    dismissLoading();
                }
            });
        } else {
            startIdentify();
        }
    }

    private void startIdentify() {
        // Reached after the ad without a compressed image, e.g. when compression failed, so it
        // stops with a toast.
        if (imageFile == null) {
            ToastUtils.showShort("扫描失败，压缩图片不存在,请重新扫一扫");
            dismissLoading();
            return;
        }
        try {
            SortedResultParser options = new SortedResultParser();
            // Recognition type 13 runs on the compressed file's path; results are parsed by
            // SortedResultParser.
            IdentifyManager.getInstance().recognizeImage(13, imageFile.getAbsolutePath(), options, new CompletionCallback<GeneralResultBaidu>() {
                @Override
                public void onFailure(IdentifyError error) {
                    dismissLoading();
                    if (error != null) {
                        ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMessage:"
                                + error.getError_msg());
                    } else {
                        ToastUtils.showShort("识别失败");
                    }
                }

                @Override
                public void onSuccess(GeneralResultBaidu generalResultBaidu) {
                    dismissLoading();
                    if (generalResultBaidu != null) {
                        if (imageFile != null) {
                            generalResultBaidu.setOriginFilePath(imageFile.getAbsolutePath());
                        }
                    }
                    // The key defaults to true when absent, so the very first successful
                    // recognition on an install is treated as a first scan and the key is then
                    // cleared.
                    boolean firstScan = MMKV.defaultMMKV().decodeBool("FIRST_SCAN_RARE_THING", true);
                    if (firstScan) {
                        MMKV.defaultMMKV().encode("FIRST_SCAN_RARE_THING", false);
                    }
                    handleRecognizeResult(firstScan, generalResultBaidu);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        if (!loadingDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    private void requestAward() {
        showLoading();
        // Base URL comes from the test or production key chosen by UrlConfig.isTestEnv, with path
        // scan/scan-hong-bao-award and type 1.
        RequestBuilder.createGetWithPath(
                        RequestHelper.buildUrl(BaseApplication.instance, UrlConfig.isTestEnv() ? "QFQ_DM_DATA4_API_TEST" : "QFQ_DM_DATA4_API", !UrlConfig.isTestEnv()),
                        "scan/scan-hong-bao-award")
                .addParam("type", 1)
                .execute(new RequestProvider.RequestCallback<CoinStatus>() {
                    @Override
                    public Class<CoinStatus> getClazz() {
                        return CoinStatus.class;
                    }

                    @Override
                    public void onSuccess(CoinStatus status) {
                        // The award dialog opens only for a non-null status whose result flag is
                        // true; any other response shows nothing.
                        if (status != null && status.isResult()) {
                            showAwardDialog(status.getCoin());
                        }
                    }

                    @Override
                    public void onFinish(boolean suc) {
                        // Runs on both success and failure, so the loading dialog opened at the
                        // start of requestAward is always closed.
                        dismissLoading();
                    }
                });
    }

    private void cancelFadeAnimation() {
        if (fadeAnimator != null) {
            // Pausing, cancelling and dropping listeners before nulling means no old listener can
            // act on a later animator.
            fadeAnimator.pause();
            fadeAnimator.cancel();
            fadeAnimator.removeAllListeners();
            fadeAnimator = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (cameraView != null) {
            // Preview restarts on every resume and stops in onStop, so the camera is only
            // previewing while the screen is visible.
            cameraView.startPreview();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both timer and task are cancelled and nulled so no pending tick runs against destroyed
        // views.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        // Nulling scaleAnimator here is what stops the delayed restart loop.
        releaseScaleAnimator();
        cancelFadeAnimation();
    }

    private void releaseScaleAnimator() {
        if (scaleAnimator != null) {
            scaleAnimator.pause();
            scaleAnimator.cancel();
            scaleAnimator.removeAllListeners();
            scaleAnimator = null;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker result: the returned Uri is turned into a File and sent through the same
        // compression path as a camera shot; cancelled picks or an unresolvable Uri are ignored.
        if (requestCode == 4000) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                Uri imageUri = data.getData();
                String imagePath = imageUri.getPath();
                // 根据Uri获取File文件
                File imageFile = UriUtils.uri2File(imageUri);
                if (imageFile != null) {
                    processImage(imageFile);
                }
            }
        } else if (requestCode == 3000) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    ImagePicker.getInstance().startPick(this);
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    ImagePicker.getInstance().startPick(this);
                }
            }
        }

    }

}
