/*
 * Shows a live camera preview under a looping scan line, captures a frame, recolours it into a
 * false-colour thermal-style image and offers to save it to the album. Startup reads the
 * needLoadInterAd extra, binds views and listeners, then places the info icon, shows the info
 * dialog on first use and may show an interstitial ad. A capture reaches the picture callback,
 * which hands the bytes to processImage. The coloured result lands in capturedBitmap on the main
 * thread and opens the save dialog, whose callback saves that same field. Retaking clears the
 * field and restarts the preview.
 */
package app.identify.thermal;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.tencent.mmkv.MMKV;

import app.ads.core.AdCallbacks;
import app.ads.core.InterstitialAdHelper;
import ad.config.AdConfig2;
import camera.BitmapTransform;
import app.filter.CameraProxy;
import app.filter.ColorMapFilter;
import app.ui.base.BaseActivity;
import com.app.identify.R;
import thermal.dialog.SavePicDialog;
import thermal.dialog.ThermalInfoDialog;
import com.app.identify.module.widget.CameraView;
import sdk.login.SdkManager;
import app.util5.ToastHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ThermalImageActivity extends BaseActivity {
  private static final String TAG = ThermalImageActivity.class.getSimpleName();
  private CameraView cameraView;
  private ImageView infoIcon;
  private ImageView backButton;
  private ImageView takePicButton;
  private ImageView switchCameraButton;
  private ImageView scanView;
  /**
   * Created once and reused across resumes; onPause only pauses it and does not cancel it.
   */
  private ValueAnimator scanAnimator;
  /**
   * Read from the launching intent, defaulting to false; init shows the interstitial only when
   * this is true and the account is valid.
   */
  private boolean needLoadInterAd;
  private ThermalInfoDialog infoTipDialog;
  private SavePicDialog savePicTipDialog;
  private CameraProxy cameraProxy;
  private ConstraintLayout rootLayout;
  /**
   * Cloned from rootLayout in initViews. The status-bar margin and every animation frame edit and
   * reapply this one set, so initViews must run before init and before the first frame.
   */
  private ConstraintSet constraintSet;
  /**
   * Latest coloured capture. It is null before a capture and after a retake, and the save callback
   * does nothing while it is null.
   */
  private Bitmap capturedBitmap;

  @Override
  public int getLayoutId() {
    return R.layout.pub_identify_4_activity_thermal_imagery;
  }

  @Override
  public boolean isAdEnabled() {
    return false;
  }

  @Override
  public int getAdPosition() {
    return 0;
  }

  @Override
  public void onInit(@Nullable Bundle savedInstanceState) {

    if (getIntent() != null) {
      needLoadInterAd = getIntent().getBooleanExtra("needLoadInterAd", false);
    }
    // Order matters: bindClickListeners uses cameraProxy and init uses constraintSet, and
    // initViews sets both of them.
    initViews();
    bindClickListeners();
    init();
  }

  private void init() {
    int statusBarHeight = BarUtils.getStatusBarHeight();
    // Puts the info icon 15dp below the status bar; for example a 72px bar at density 3 gives 72 +
    // 45 = 117px.
    constraintSet.setMargin(infoIcon.getId(), ConstraintSet.TOP, statusBarHeight + SizeUtils.dp2px(15f));
    constraintSet.applyTo(rootLayout);

    // The flag reads as true until it is first written, so the info dialog opens automatically
    // only on the first visit and later only via the icon.
    if (MMKV.defaultMMKV().decodeBool("IS_FIRST_USE_THERMAL_IMAGE", true)) {
      MMKV.defaultMMKV().encode("IS_FIRST_USE_THERMAL_IMAGE", false);
      showInfoTip();
    }

    if (SdkManager.getAccountService().isAccountValid() && needLoadInterAd) {
      showInteractionAd();
    }
  }

  private void initViews() {
    rootLayout = findViewById(R.id.cl_parent);

    cameraView = findViewById(R.id.camera2_gl_surface_view);
    infoIcon = findViewById(R.id.iv_info_icon);
    switchCameraButton = findViewById(R.id.iv_switch_camera);
    backButton = findViewById(R.id.iv_back);
    takePicButton = findViewById(R.id.iv_take_pic);
    scanView = findViewById(R.id.iv_scan_view);

    cameraProxy = cameraView.getCameraProxy();
    constraintSet = new ConstraintSet();
    constraintSet.clone(rootLayout);
  }

  @Override
  public void onResume() {
    super.onResume();
    if (cameraView != null) {
      cameraView.onResume();
    }

    startScanAnimation();
  }

  private void startScanAnimation() {
    if (scanAnimator == null) {
      // Vertical bias goes from 0.3 to 0.6 over 2400 ms and restarts forever; being linear, it
      // sits at 0.45 after 1200 ms.
      scanAnimator = ValueAnimator.ofFloat(0.3f, 0.6f);
    }
    scanAnimator.setInterpolator(new LinearInterpolator());
    scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
    scanAnimator.setRepeatMode(ValueAnimator.RESTART);
    scanAnimator.setDuration(2400);
    scanAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        float scale = (float) animation.getAnimatedValue();
        if (constraintSet != null) {
          constraintSet.setVerticalBias(scanView.getId(), scale);
          constraintSet.applyTo(rootLayout);
        }
      }
    });
    scanAnimator.start();
  }

  private void bindClickListeners() {
    QfqFunctionUtil.setClickEvent(infoIcon, () -> onInfoIconClick());
    // Capture is wired to switchCameraButton, while takePicButton clears the capture and restarts
    // the preview.
    QfqFunctionUtil.setClickEvent(switchCameraButton, () -> takePicture());
    QfqFunctionUtil.setClickEvent(backButton, () -> onBackClicked());
    QfqFunctionUtil.setClickEvent(takePicButton, () -> onRetakeClicked());

    cameraProxy.setPictureCallback(new CameraProxy.PictureCallback() {
      @Override
      public void onPictureTaken(byte[] bytes, int format) {
        // Null or empty frames are dropped, so no background work or dialog follows them.
        if (bytes == null || bytes.length == 0) {
          return;
        }
        processImage(bytes, format);
      }
    });
  }

  @Override
  public void onPause() {
    super.onPause();
    if (cameraView != null) {
      cameraView.onPause();
    }

    // A failure here is only printed, so the scan animation still gets paused.
    try {
      cameraProxy.stopPreview();
    } catch (Exception e) {
      e.printStackTrace();
    }
    pauseScanAnimation();
  }

  private void pauseScanAnimation() {
    if (scanAnimator != null && scanAnimator.isRunning()) {
      scanAnimator.pause();
    }
  }

  private void onInfoIconClick() {
    showInfoTip();
  }

  private void takePicture() {
    if (cameraView != null && cameraView.getCameraProxy() != null) {
      cameraView.capture();
    }
  }

  private void onBackClicked() {
    finish();
  }

  private void onRetakeClicked() {
    capturedBitmap = null;
    if (cameraProxy != null) {
      cameraProxy.restartPreview();
    }
  }

  private void showSavePicTip() {
    if (savePicTipDialog == null) {
      savePicTipDialog = new SavePicDialog();
      // The dialog and its callback are built once, but the callback reads capturedBitmap when
      // saving, so it always saves the newest capture.
      savePicTipDialog.setCallback(new SavePicDialog.SaveCallback() {
        @Override
        public void onSaved() {
          if (capturedBitmap != null) {
            // save2Album returns null when writing fails, which selects the failure toast.
            if (ImageUtils.save2Album(capturedBitmap, "热成像", Bitmap.CompressFormat.JPEG) != null) {
              ToastHelper.showToast(getString(R.string.pub_identify_save_success));
            } else {
              ToastHelper.showToast(getString(R.string.pub_identify_save_fail));
            }
          }
        }
      });
    }

    // Showing a dialog on a destroyed FragmentManager throws IllegalStateException, so the request
    // is dropped instead.
    if (getSupportFragmentManager().isDestroyed()) {
      return;
    }
    // Showing a fragment that is already added throws, so repeated taps or captures do not reopen
    // it.
    if (!savePicTipDialog.isAdded()) {
      savePicTipDialog.show(getSupportFragmentManager(), "savePicTips");
    }
  }

  private void showInfoTip() {
    if (infoTipDialog == null) {
      infoTipDialog = new ThermalInfoDialog();
    }

    if (getSupportFragmentManager().isDestroyed()) {
      return;
    }
    if (!infoTipDialog.isAdded()) {
      infoTipDialog.show(getSupportFragmentManager(), "infoTip");
    }
  }

  public void processImage(byte[] data, int format) {
    // doInBackground runs on an IO thread and onSuccess on the main thread, so decoding and
    // colouring stay off the UI thread while the dialog is shown on it.
    ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Bitmap>() {
      @Override
      public Bitmap doInBackground() throws Throwable {
        Bitmap bitmap = null;
        // The preview mirror state picks the first flag passed to the transform, so saved images
        // match what the user saw.
        if (cameraProxy.isMirrored()) {
          bitmap = BitmapTransform.transform(BitmapFactory.decodeByteArray(data, 0, data.length),
              format, true, false);
        } else {
          bitmap = BitmapTransform.transform(BitmapFactory.decodeByteArray(data, 0, data.length),
              format, false, false);
        }

        Bitmap saveBitmap = null;
        if (bitmap != null) {
          // 伪彩色处理
          saveBitmap = ColorMapFilter.applyColormap(bitmap);
        }
        return saveBitmap;
      }

      @Override
      public void onSuccess(Bitmap result) {
        // Overwritten even with null, so a failed decode also drops the previous capture and shows
        // no dialog.
        capturedBitmap = result;
        if (capturedBitmap != null) {
          showSavePicTip();
        }
      }
    });
  }

  private void showInteractionAd() {
    //启动插屏
    if (SdkManager.getPayService() != null) {
      AdConfig2 adConfig = new AdConfig2(this);
      adConfig.setTitle("thermalimage_interaction");
      SdkManager.getPayService().cancelPay(adConfig, new AdCallbacks.InterstitialAdCallback() {
        @Override
        public void onResponse(boolean clicked, String error) {
          InterstitialAdHelper.onResponse(this, clicked, error);
        }

        @Override
        public void onAdShow() {
          InterstitialAdHelper.onAdShow(this);
        }

        @Override
        public void onAdClicked() {
          InterstitialAdHelper.onAdClicked(this);
        }

        @Override
        public void onAdHidden(boolean b) {

        }

        @Override
        public void onSkip() {
          InterstitialAdHelper.onSkip(this);
        }

        @Override
        public void onError(int errorCode, String msg) {
          InterstitialAdHelper.onError(this, errorCode, msg);
        }
      });
    }
  }
}
