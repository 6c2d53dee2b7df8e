/*
 * Runs a camera screen that captures an ID card or bank card, crops the shot to the on-screen
 * mask, compresses it and sends it to a remote OCR endpoint. A capture flows through cropToMask,
 * compressPicture, ensureStoragePermission (which refreshes the access token when expired),
 * recognizeImage and then the type-specific recognizer. On success the recognizer stores the
 * parsed result in SharedStore, opens CertificateScanResultActivity and finishes. The
 * certificateType field, set from the launching intent and by the radio group, picks the mask, the
 * first-time preview and the recognizer. Per-type scan counters, first-scan times and preview
 * flags persist in the default MMKV store.
 */
package app.identify.result;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;

import app.ui.base.BaseActivity;
import app.identify.module.R;
import app.ui.idcard.camera.CameraView;
import app.ui.idcard.camera.IdCardMaskView;
import app.vision.result.BankCardInfo;
import app.vision.result.IdCardInfo;
import app.identify.core.exception.IdentifyError;
import dialog.CertificateResultPreviewDialog;
import com.app.identify.ui.identify.dialog.loading.DetectLoadingDialog;

import app.util3.Base64Helper;
import app.util3.FileUtil;
import app.util3.ImageCompressor;
import app.util3.SharedStore;

import app.camera.CameraController;

import app.common.AccessTokenManager;
import app.common.IdentifyManager;
import app.common.ImagePicker;

import app.support2.CompletionCallback;
import app.support2.StatusCallback;

import compress.CompressOptions;

import app.parser.BankCardRequest;
import app.parser.FrontImageRequest;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CertificateScanActivity extends BaseActivity {

	private static final String TAG = CertificateScanActivity.class.getSimpleName();
	private ImageView lightButton; // 闪光灯按钮
	private ImageView takePhotoButton; //拍照按钮
	private ImageView albumButton;  //相册按钮
	private ImageView backButton;  //返回按钮
	private RadioGroup typeRadioGroup; //类型
	private RadioButton rbIdCard;
	private RadioButton rbBankCard;
	private CameraView cameraView;
	private IdCardMaskView maskView; //遮罩区域
	//加载中弹框
	private DetectLoadingDialog loadingDialog;
	//预览弹框
	private CertificateResultPreviewDialog idCardPreviewDialog;
	/**
	 * Current card type, 100 for ID card and 101 for bank card as noted on defaultType; other
	 * values match no branch in init or recognizeImage.
	 */
	private int certificateType = 100;
	private Handler handler = new Handler();


	private boolean isDailyTool = false;
	private boolean pendingFlag = false;
	private int defaultType = 100; // 100：身份证识别  101：银行卡识别
	/**
	 * 初始化视图
	 */
	private void init() {
		// Runs after setListeners, so checking a button here fires the radio-group listener, which
		// applies the quota check, mask type and first-time preview for the starting type; the
		// listener fires only if that button was not already checked.
		if (certificateType == 100) {
			rbIdCard.setChecked(true);
		} else if (certificateType == 101) {
			rbBankCard.setChecked(true);
		}
	}

	/**
	 * 初始化控件
	 */
	private void initViews() {
		cameraView = findViewById(R.id.camera_view);
		setTakePictureCallback();
		takePhotoButton = findViewById(R.id.take_photo_button);
		lightButton = findViewById(R.id.light_button);
		albumButton = findViewById(R.id.album_button);
		typeRadioGroup = findViewById(R.id.rg_group);
		rbIdCard = findViewById(R.id.rb_id_card);
		rbBankCard = findViewById(R.id.rb_bank_card);
		backButton = findViewById(R.id.iv_back);
		maskView = findViewById(R.id.maskView);
		// Only the bank-card button is hidden; certificateType still comes from the intent.
		if (isDailyTool) {
			//日常工具只显示身份证识别
			rbBankCard.setVisibility(View.GONE);
		}
	}

	/**
	 * 处理预览拍照事件
	 */
	private void setTakePictureCallback() {
		cameraView.setTakePictureCallBack(new CameraController.PictureCallback() {
			@Override
			public void onPictureTaken(Bitmap bitmap, int cameraDisplayOrientation) {
				// Bitmaps that arrive while the mask is hidden are dropped, so nothing is
				// recognized for them.
				if (maskView.getVisibility() == View.VISIBLE) {
					// 遮罩展示状态---根据遮罩截取图片
					cropToMask(bitmap);
				}
			}
		});
	}

	/**
	 * 更新闪光灯按钮显示
	 */
	private void updateFlashIcon() {
		// Mode 1 shows the lit icon; every other mode shows the unlit one.
		if (cameraView.getFlashMode() == 1) {
			lightButton.setImageResource(R.drawable.pub_identify_4_light_on);
		} else {
			lightButton.setImageResource(R.drawable.pub_identify_4_light_off);
		}
	}

	/**
	 * 拍照事件
	 */
	private void takePhoto() {
		cameraView.takePicture();
	}

	/**
	 * 显示加载中动画
	 */
	private void showLoading() {
		// One dialog instance is kept and reused; the isAdded check stops a second show while it
		// is up, and the destroyed check avoids showing on a torn-down fragment manager.
		if (loadingDialog == null) {
			loadingDialog = new DetectLoadingDialog();
		}
		if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
			loadingDialog.show(getSupportFragmentManager(), "detectLoading");
		}
	}

	/**
	 * 切换闪光灯事件
	 */
	private void toggleFlash() {
		// Only mode 0 switches to 1; any other mode goes to 0, and the icon is then refreshed to
		// match.
		if (cameraView.getFlashMode() == 0) {
			cameraView.setFlashMode(1);
		} else {
			cameraView.setFlashMode(0);
		}
		updateFlashIcon();
	}

	/**
	 * 银行卡识别
	 */
	private void recognizeBankCard(final File imgPath) {
		try {
			BankCardRequest request = new BankCardRequest();
			// The first bank-card scan time is written only when the key is absent (read as -1),
			// so later scans keep the original time.
			long scanBankCardFirstTime = MMKV.defaultMMKV().decodeLong("SCAN_BANK_CARD_FIRST_TIME", -1L);
			if (scanBankCardFirstTime == -1L) {
				//首次扫描记录
				MMKV.defaultMMKV().encode("SCAN_BANK_CARD_FIRST_TIME", System.currentTimeMillis());
			}

			// The use counter is bumped before the request is sent, so failed recognitions count
			// too; an absent key decodes as 0, so the first scan stores 1.
			int scanBankCardUse = MMKV.defaultMMKV().decodeInt("SCAN_BANK_CARD_USE");
			scanBankCardUse += 1;
			MMKV.defaultMMKV().encode("SCAN_BANK_CARD_USE", scanBankCardUse);
			// The file bytes are Base64-encoded and then URL-encoded as UTF-8 to travel as an
			// image form parameter; the IOException catch covers both the file read and the
			// encoding.
			String imgStr = Base64Helper.encode(FileUtil.readBytes(imgPath.getAbsolutePath()));
			String param = "image=" + URLEncoder.encode(imgStr, "UTF-8");
			// Both callbacks dismiss the loading dialog first; failure shows the error code and
			// message, or a generic message when no error object arrives, and then closes the
			// screen.
			IdentifyManager.getInstance().recognizeInBackground("https://aip.baidubce.com/rest/2.0/ocr/v1/bankcard", param + "", request, new CompletionCallback<BankCardInfo>() {
				@Override
				public void onFailure(IdentifyError error) {
					dismissLoading();
					if (error != null) {
						ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMessage:" + error.getError_msg());
					} else {
						ToastUtils.showShort("识别失败");
					}
					finish();
				}

				@Override
				public void onSuccess(BankCardInfo bankCardInfo) {
					dismissLoading();
					// The result goes to the result screen through SharedStore rather than the
					// intent; only the card type travels as an extra.
					if (bankCardInfo != null) {
						SharedStore.getInstance().put("IDENTIFY_BANK_CARD_DATA", bankCardInfo);
						Intent intent = new Intent(CertificateScanActivity.this, CertificateScanResultActivity.class);
						intent.putExtra("certificateType", certificateType);
						startActivity(intent);
						finish();
					}
				}
			}
			);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 检查token是否有效，有效后识别照片
	 */
	private void ensureStoragePermission(File imgPath) {
		// Token kind 1 is checked; when expired, recognition waits for the refresh and runs only
		// on success, while a failed refresh just hides the loading dialog.
		if (AccessTokenManager.getInstance().isTokenExpired(1)) {
			AccessTokenManager.getInstance().fetchAccessToken(1, new StatusCallback() {
				@Override
				public void error() {
					dismissLoading();
				}

				@Override
				public void success() {
					recognizeImage(imgPath);
				}
			});
		} else {
			recognizeImage(imgPath);
		}
	}

	private void dismissLoading() {
		// Does nothing when the dialog was never created or is not currently added, so every
		// callback can call it unconditionally.
		if (loadingDialog != null && loadingDialog.isAdded()) {
			loadingDialog.dismiss();
		}
	}

	/**
	 * 压缩图片
	 */
	private void compressPicture(File imgPath) {
		// The loading dialog is shown here because both the camera and album paths pass through
		// this method; later callbacks hide it on their own outcomes.
		showLoading();
		// Output goes into the app's private files directory, created first if missing.
		String compressPicPath = getFilesDir().getAbsolutePath();
		if (!FileUtils.isFileExists(compressPicPath)) {
			FileUtils.createOrExistsDir(compressPicPath);
		}
		ImageCompressor.compressImage(this, imgPath, compressPicPath, new ImageCompressor.ImageCallback() {
			@Override
			public void onSuccess(File result) {
				if (result != null) {
					//百度識別
					ensureStoragePermission(result);
				}
			}

			@Override
			public void error(Throwable error) {
				dismissLoading();
				ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
			}
		}, new CompressOptions() {
			@Override
			public String rename(String filePath) {
				return "pic.jpg";
			}
		});
	}

	/**
	 * 设置事件监听
	 */
	private void setListeners() {
		//闪光灯点击事件
		QfqFunctionUtil.setClickEvent(lightButton, () -> toggleFlash());
		//相册点击事件
		QfqFunctionUtil.setClickEvent(albumButton, () -> chooseAlbumImage());
		//拍照点击事件
		QfqFunctionUtil.setClickEvent(takePhotoButton, () -> takePhoto());
		//返回点击事件
		QfqFunctionUtil.setClickEvent(backButton, () -> closeActivity());
		//类型切换
		typeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// The type is assigned before the quota check, so quota is checked for the newly
				// chosen type.
				if (checkedId == rbIdCard.getId()) {
					certificateType = 100;
				} else if (checkedId == rbBankCard.getId()) {
					certificateType = 101;
				}

				// 是否超过今日额度
				boolean hasScanQuota = IdentifyManager.getInstance().hasScanQuota(certificateType);
				// With quota left, the mask type is switched to match (1 for ID card, 11 for bank
				// card) and the one-time preview may appear.
				if (hasScanQuota) {
					if (certificateType == 100) {
						maskView.setMaskType(1);
					} else if (certificateType == 101) {
						maskView.setMaskType(11);
					}
					showPreviewIfFirst(certificateType);
				} else {
					ToastUtils.showShort(getResources().getString(R.string.pub_identify_use_today_number_has_reached_its_limit));
					// Checking the other button fires this listener again, so it is checked only when
					// that type has quota left; with both used up the current button stays.
					if (certificateType == 100 && IdentifyManager.getInstance().hasScanQuota(101)) {
						rbBankCard.setChecked(true);
					} else if (certificateType == 101 && IdentifyManager.getInstance().hasScanQuota(100)) {
						rbIdCard.setChecked(true);
					}
				}

			}
		});
	}

	/**
	 * 根据证件类型识别照片
	 */
	private void recognizeImage(File imgPath) {
		// The type used is certificateType as it is now, not as it was when the photo was taken,
		// so switching tabs during compression changes the recognizer.
		if (imgPath == null) {
			ToastUtils.showShort(getResources().getString(R.string.pub_identify_pic_not_exist));
			dismissLoading();
			return;
		}
		if (certificateType == 100) {
			recognizeIdCard(imgPath);
		} else if (certificateType == 101) {
			recognizeBankCard(imgPath);
		}
	}

	/**
	 * 打开相册选择图片
	 */
	private void chooseAlbumImage() {
		ImagePicker.getInstance().requestPermissionAndPick(this, null);
	}

	/**
	 * 关闭页面
	 */
	private void closeActivity() {
		finish();
	}

	/**
	 * 首次显示预览动画
	 */
	private void showPreviewIfFirst(int certificateType) {
		// The flag defaults to true and is set to false straight away, so each type's preview
		// shows at most once while the stored flag persists; the parameter shadows the
		// certificateType field.
		boolean isFirstShowPreview = false;
		if (certificateType == 100) {
			isFirstShowPreview = MMKV.defaultMMKV().decodeBool("isFirstShowIdCardPreview", true);
			MMKV.defaultMMKV().encode("isFirstShowIdCardPreview", false);
		} else if (certificateType == 101) {
			isFirstShowPreview = MMKV.defaultMMKV().decodeBool("isFirstShowBankCardPreview", true);
			MMKV.defaultMMKV().encode("isFirstShowBankCardPreview", false);
		}
		if (isFirstShowPreview) {
			// One dialog instance serves both types; the type is passed to show.
			if (idCardPreviewDialog == null) {
				idCardPreviewDialog = new CertificateResultPreviewDialog();
			}
			if (!getSupportFragmentManager().isDestroyed() && !idCardPreviewDialog.isAdded()) {
				idCardPreviewDialog.show(getSupportFragmentManager(), "preview", certificateType);
			}
		}
	}

	/**
	 * 根据遮罩区域，切割图片
	 */
	private void cropToMask(Bitmap bitmap) {
		if (bitmap == null) {
			return;
		}
		//获取MaskRect
		Rect maskRect = maskView.getRect();
		// Mask coordinates are in maskView pixels, so each edge is scaled by its ratio to the
		// view: a 1080 px wide bitmap, a 540 px wide view and a mask left of 54 give left = 1080 ×
		// 54 / 540 = 108.
		int _newMaskViewWidth = this.maskView.getWidth();
		int _newMaskViewHeight = this.maskView.getHeight();
		// Without a mask rect the capture is dropped and no loading dialog is shown.
		if (maskRect != null) {
			int left = (int) (bitmap.getWidth() * (maskRect.left * 1f / _newMaskViewWidth));
			int top = (int) (bitmap.getHeight() * (maskRect.top * 1f / _newMaskViewHeight));
			int right = (int) (bitmap.getWidth() * (maskRect.right * 1f / _newMaskViewWidth));
			int bottom = (int) (bitmap.getHeight() * (maskRect.bottom * 1f / _newMaskViewHeight));
			Rect cropRect = new Rect(left, top, right, bottom);
			// Width and height come from the scaled rect; the truncating int casts can shift each
			// edge down by under one pixel.
			Bitmap bitmap1 = Bitmap.createBitmap(bitmap, left, top, cropRect.width(), cropRect.height());
			// The crop is saved as JPEG to FileUtil.getPicFile, and that path is fetched again to
			// feed compression.
			ImageUtils.save(bitmap1, FileUtil.getPicFile(CertificateScanActivity.this), Bitmap.CompressFormat.JPEG);
			compressPicture(FileUtil.getPicFile(CertificateScanActivity.this));
		}
	}

	/**
	 * 进行证件识别
	 */
	private void recognizeIdCard(File imagePath) {
		try {
			FrontImageRequest request = new FrontImageRequest("front");
			long scanIdCardFirstTime = MMKV.defaultMMKV().decodeLong("SCAN_ID_CARD_FIRST_TIME", -1L);
			if (scanIdCardFirstTime == -1L) {
				//首次扫描记录
				MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis());
			}
			// Same counting as the bank-card path under ID-card keys: incremented before sending,
			// with an absent key read as 0.
			int scanIdCardUse = MMKV.defaultMMKV().decodeInt("SCAN_ID_CARD_USE");
			scanIdCardUse += 1;
			MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", scanIdCardUse);
			String imgBase64 = Base64Helper.encode(FileUtil.readBytes(imagePath.getAbsolutePath()));
			String param = "image=" + URLEncoder.encode(imgBase64, "UTF-8");
			// The front side is requested both through FrontImageRequest and the
			// id_card_side=front parameter.
			IdentifyManager.getInstance().recognizeInBackground("https://aip.baidubce.com/rest/2.0/ocr/v1/idcard", param + "&id_card_side=front", request, new CompletionCallback<IdCardInfo>() {
				@Override
				public void onSuccess(IdCardInfo data) {
					dismissLoading();
					// A result with zero recognized words counts as no result: a toast is shown
					// and the screen closes.
					if (data != null && data.getWordsResultNumber() > 0) {
						SharedStore.getInstance().put("IDENTIFY_ID_CARD_DATA", data);
						Intent intent = new Intent(CertificateScanActivity.this, CertificateScanResultActivity.class);
						intent.putExtra("certificateType", certificateType);
						startActivity(intent);
						finish();
					} else {
						ToastUtils.showShort("无识别结果");
						finish();
					}
				}

				@Override
				public void onFailure(IdentifyError error) {
					dismissLoading();
					if (error != null) {
						ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMessage:" + error.getError_msg());
					} else {
						ToastUtils.showShort("识别失败");
					}
					finish();
				}
			});
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// For request code 3000 the picker starts only if image reading is now granted, checking
		// READ_MEDIA_IMAGES on Android 13 and above and the STORAGE group below; otherwise nothing
		// happens.
		if (requestCode == 3000) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
					ImagePicker.getInstance().startPick(this);
				}
			} else {
				if (PermissionUtils.isGranted("STORAGE")) {
					ImagePicker.getInstance().startPick(this);
				}
			}
		} else if (requestCode == 4000 && resultCode == Activity.RESULT_OK && data != null) {
			Uri uri = data.getData();
			File file = UriUtils.uri2File(uri);
			if (file != null) {
				compressPicture(file);
			}
		}
	}


	/**
	 * 暂停摄像头
	 */
	@Override
	public void onPause() {
		super.onPause();
		// The null check covers lifecycle calls made before initViews has bound the camera view.
		if (cameraView != null) {
			cameraView.stopPreview();
		}
	}

	/**
	 * 恢复摄像头
	 */
	@Override
	public void onResume() {
		super.onResume();
		if (cameraView != null) {
			cameraView.startPreview();
		}
	}

	@Override
	public void onInit(@Nullable Bundle savedInstanceState) {
		// Extras are read before initViews, which uses isDailyTool, and init, which uses
		// certificateType; certificate_type defaults to 100 and isDailyTool to false.
		if (getIntent() != null) {
			certificateType = getIntent().getIntExtra("certificate_type", 100);
			isDailyTool = getIntent().getBooleanExtra("isDailyTool", false);
		}
		//初始化控件
		initViews();
		//设置事件监听
		setListeners();
		//初始化视图
		init();
	}

	@Override
	public int getLayoutId() {
		return R.layout.pub_identify_4_activity_certificate_scan;
	}

	@Override
	public boolean isFullScreen() {
		return false;
	}

	@Override
	public int getStatusBarColor() {
		return 0;
	}
}
