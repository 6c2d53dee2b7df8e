/*
 * Runs a capture, crop and recognize screen: the user takes a photo or picks one from the album,
 * adjusts a crop frame, and the cropped image is sent off for recognition. After the crop is
 * confirmed, the work runs as a chain of callbacks. The chain saves the crop to imageFile on an IO
 * thread, compresses it, makes sure an access token is valid, writes a history record, calls
 * IdentifyManager and opens the result screen. The loading dialog is shown when saving starts and
 * hidden by each failure branch or by the recognition result. The capture and crop containers are
 * switched by visibility; the screen itself is never replaced.
 */
package app.audit.identify.camera;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import app.ui.base.BaseActivity;
import app.modules.identify.widget.ui.crop.CropImageView;
import widget.crop.CropView;
import app.ui.idcard.camera.CameraView;
import app.modules.identify.R;
import app.vision.result.GeneralData;
import app.vision.result.GeneralResultBaidu;
import app.identify.core.exception.IdentifyError;
import app.permission.dialog.StoragePermissionDialog;
import com.app.identify.ui.identify.dialog.loading.LoadingDialog;

import app.util3.FileUtil;

import app.util3.ImageCompressor;

import app.data.IdentifyRecord;

import app.camera.CameraController;

import app.common.ImagePicker;
import app.common.AccessTokenManager;
import app.common.HistoryManager;
import app.common.IdentifyManager;

import app.support2.ResultListener;
import app.support2.IndexHelper;
import app.support2.CompletionCallback;
import app.support2.StatusCallback;

import compress.CompressOptions;

import app.parser.SortedResultParser;

import app.value2.FlagListener;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyCameraActivity extends BaseActivity {

    // 底部照相的容器
    private ConstraintLayout takePictureContainer;
    // 底部裁剪容器
    private ConstraintLayout cropContainer;
    // 闪光灯按钮
    private ImageView lightButton;
    // 相机预览界面
    private CameraView cameraView;
    // 裁剪之后要显示的照片
    private ImageView displayImageView;
    // 要被裁剪的图片
    private CropImageView cropImageView;
    // 裁剪框部分
    private CropView overlayView;
    // 拍照
    private ImageView takePhotoButton;
    // 返回按钮
    private ImageView backButton;
    // 完成按钮
    private TextView confirmText;
    // 弹出加载框
    private LoadingDialog loadingDialog;

    private ConstraintSet constraintSet;
    private Handler handler = new Handler();

    /**
     * Shared output path, set in init: saving writes the JPEG here, and recognition and the
     * result's origin path both read it back.
     */
    private File imageFile;

    /**
     * Created on first use and reused afterwards, so its callback is registered only once.
     */
    private StoragePermissionDialog storagePermissionDialog;


    /**
     * Runs after bindViews, so confirmText is already looked up; imageFile must be set before any
     * crop is confirmed.
     */
    private void init() {
        if (confirmText != null) {
            confirmText.setText(getResources().getString(R.string.pub_identify_start_identify));
        }
        imageFile = FileUtil.getPicFile(this);
    }


    /**
     * Opens the album if read permission is already held, otherwise shows the permission dialog.
     */
    private View.OnClickListener albumClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String[] permissions = null;
            // On API 33 and above only READ_MEDIA_IMAGES is checked; older versions use the
            // storage group from PermissionConstants.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
            } else {
                permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
            }
            // A null or empty permission list makes the click do nothing.
            if (permissions != null && permissions.length > 0) {
                if (PermissionUtils.isGranted(permissions)) {
                    // 直接访问相册
                    ImagePicker.getInstance().startPick(IdentifyCameraActivity.this);
                } else {
                    // 申请对应权限
                    requestAlbumPermission();
                }
            }
        }


    };

    private boolean isBusy = false;


    // 切换闪光灯的开关
    private View.OnClickListener lightClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Toggles between mode 1, shown with the "on" icon, and mode 0; any mode other than 0
            // goes back to 0.
            if (cameraView.getFlashMode() == 0) {
                cameraView.setFlashMode(1);
            } else {
                cameraView.setFlashMode(0);
            }
            updateLightIcon();
        }
    };


    // 拍照的点击回调
    private View.OnClickListener takePhotoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (cameraView != null) {
                // 开启拍照
                cameraView.takePicture();
            }
        }
    };


    /**
     * Drops the image loaded for cropping and returns to the camera controls.
     */
    private View.OnClickListener cancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            cropImageView.setFilePath(null);
            showCaptureView();
        }
    };

    /**
     * The crop must go into displayImageView before onCropConfirmed runs, because saveCroppedImage
     * reads its bitmap back from that view.
     */
    private View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The overlay's frame rectangle picks the region of the crop image to keep.
            Rect rect = overlayView.getFrameRect();
            Bitmap bitmap = cropImageView.cropToFrame(rect);
            displayImageView.setImageBitmap(bitmap);
            onCropConfirmed();
        }
    };

    /**
     * Each tap turns the image a further 90 degrees, so four taps bring it back to where it
     * started.
     */
    private View.OnClickListener rotateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (cropImageView != null) {
                cropImageView.rotate(90);
            }
        }
    };



    /**
     * Turns the flash off and refreshes its icon, then starts the save, compress and recognize
     * chain.
     */
    private void onCropConfirmed() {
        this.cameraView.setFlashMode(0);
        updateLightIcon();
        saveCroppedImage();
    }



    // 关闭当前页面
    private void closeScreen() {
        finish();
    }

    // 识别照片
    private void recognize() {
        // The history record is written first; recordHistory calls back on both success and
        // failure, so recognition runs either way.
        recordHistory(new ResultListener() {
            @Override
            public void result(Object result) {
                // Recognition reads imageFile, the JPEG written by saveCroppedImage; the file
                // returned by compression is only null-checked.
                IdentifyManager.getInstance().recognizeImage(13,
                        imageFile.getAbsolutePath(),
                        new SortedResultParser(),
                        new CompletionCallback<GeneralResultBaidu>() {
                    @Override
                    public void onFailure(IdentifyError error) {
                        hideLoading();
                        // With an error object, the toast shows its code and message; with none,
                        // it shows a generic failure text.
                        if (error != null) {
                            String errorMsg = "errorCode:" + error.getError_code()
                                    + ",errorMsg:" + error.getError_msg();
                            ToastUtils.showShort("errorCode:"
                                    + error.getError_code() + ",errorMsg:"
                                    + error.getError_msg());
                        } else {
                            ToastUtils.showShort("识别失败");
                        }
                    }

                    @Override
                    public void onSuccess(GeneralResultBaidu dataResult) {
                        hideLoading();
                        // A result counts only if it has a max-data entry; that entry gets the
                        // image path and is passed on to the result screen.
                        if (dataResult != null && dataResult.getMaxData() != null) {
                            String jsonStr = "dataResult--->" + dataResult.toString();
                            GeneralData data = dataResult.getMaxData();
                            data.setOriginFilePath(imageFile.getAbsolutePath());
                            openResult(data);
                        } else {
                            ToastUtils.showShort("未识别到任何结果");
                        }
                    }
                });
            }

        });

    }


    /**
     * Must run before setListeners, since the listeners and the capture callback use these fields.
     */
    private void bindViews() {
        this.takePictureContainer = findViewById(R.id.take_picture_container);
        this.cropContainer = findViewById(R.id.crop_container);

        this.lightButton = findViewById(R.id.light_button);
        this.cameraView = findViewById(R.id.camera_view);

        this.displayImageView = findViewById(R.id.display_image_view);
        this.cropImageView = findViewById(R.id.crop_view);
        this.overlayView = findViewById(R.id.overlay_view);

        this.takePhotoButton = findViewById(R.id.take_photo_button);
        this.backButton = findViewById(R.id.iv_back);

        // Looked up inside the crop container, so it is the confirm button of the crop panel.
        this.confirmText = cropContainer.findViewById(R.id.tv_confirm);

        this.constraintSet = new ConstraintSet();
        this.constraintSet.clone(takePictureContainer);
    }


    /**
     * A non-null captured bitmap hides the camera controls and loads the bitmap into the crop
     * view; a null bitmap leaves the screen as it is.
     */
    private void setupTakePicture() {
        if (cameraView != null) {
            cameraView.setTakePictureCallBack(new CameraController.PictureCallback() {
                @Override
                public void onPictureTaken(Bitmap bitmap, int degree) {
                    if (null != bitmap) {
                        takePictureContainer.setVisibility(View.INVISIBLE);
                        cropImageView.setBitmap(bitmap);
                        showCropLayout();
                    }
                }
            });
        }
    }

    /**
     * Wires the capture callback, the flash, album and shutter buttons, and the crop panel's
     * confirm, cancel and rotate buttons; the language selector inside the crop panel is hidden.
     */
    private void setListeners() {
        setupTakePicture();
        // 闪光灯状态的监听
        this.lightButton.setOnClickListener(lightClickListener);
        // 打开相册
        this.findViewById(R.id.album_button).setOnClickListener(albumClickListener);
        // 拍照
        this.takePhotoButton.setOnClickListener(takePhotoClickListener);

        if (cropContainer != null) {
            cropContainer.findViewById(R.id.ll_language_type).setVisibility(View.GONE);
            cropContainer.findViewById(R.id.tv_confirm).setOnClickListener(confirmClickListener);
            cropContainer.findViewById(R.id.ll_cancel).setOnClickListener(cancelClickListener);
            cropContainer.findViewById(R.id.ll_rotate).setOnClickListener(rotateClickListener);
        }
        // 返回
        QfqFunctionUtil.setClickEvent(this.backButton, () -> closeScreen());
    }


    /**
     * When the dialog reports enabled, the album picker opens straight away.
     */
    private void requestAlbumPermission() {
        if (storagePermissionDialog == null) {
            storagePermissionDialog = new StoragePermissionDialog();
            storagePermissionDialog.setCallback(new FlagListener() {
                @Override
                public void setEnabled(boolean enabled) {
                    if (enabled) {
                        ImagePicker.getInstance().startPick(IdentifyCameraActivity.this);
                    }
                }
            });
        }
        // Showing the dialog is skipped once the fragment manager is destroyed, and it is not
        // added twice when it is already on screen.
        if (!getSupportFragmentManager().isDestroyed()) {
            if (!storagePermissionDialog.isAdded()) {
                storagePermissionDialog.show(getSupportFragmentManager(), "albumPermission");
            }
        }
    }

    /**
     * Saving runs on an IO thread; a save that returns false or null hides the loader and shows a
     * failure toast instead of going on to compression.
     */
    private void saveCroppedImage() {
        showLoading();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                // Assumes displayImageView holds a BitmapDrawable, which the confirm handler sets
                // just before this runs.
                Bitmap displayImageBitmap = ((BitmapDrawable) displayImageView.getDrawable()).getBitmap();
                return ImageUtils.save(displayImageBitmap, imageFile, Bitmap.CompressFormat.JPEG);
            }

            @Override
            public void onSuccess(Boolean result) {
                if (result != null && result) {
                    compressImage();
                }else{
                    hideLoading();
                    ToastUtils.showShort("识别失败");
                }
            }
        });
    }

    /**
     * Updates the icon from the camera's current mode rather than from a tracked flag, so icon and
     * camera state stay in step.
     */
    private void updateLightIcon() {
        int flashMode = cameraView.getFlashMode();
        if (flashMode == 1) {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_on);
        } else {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_off);
        }
    }

    /**
     * Shows the back button and camera controls and hides the crop panel; the flash icon is
     * refreshed from the camera.
     */
    private void showCaptureView() {
        updateLightIcon();
        this.backButton.setVisibility(View.VISIBLE);
        this.takePictureContainer.setVisibility(View.VISIBLE);
        this.cropContainer.setVisibility(View.INVISIBLE);
    }

    /**
     * The flash is forced off whenever the crop panel shows. The frame is then laid out again from
     * the overlay's measured size and redrawn.
     */
    private void showCropLayout() {
        this.cameraView.setFlashMode(0);
        updateLightIcon();
        this.backButton.setVisibility(View.INVISIBLE);
        this.takePictureContainer.setVisibility(View.INVISIBLE);
        this.cropContainer.setVisibility(View.VISIBLE);
        this.overlayView.layoutFrame(overlayView.getMeasuredWidth(), overlayView.getMeasuredHeight());
        this.overlayView.invalidate();
    }


    /**
     * Compresses imageFile into the app's files directory under the fixed name pic.jpg, so each
     * run replaces the previous output.
     */
    private void compressImage() {
        ImageCompressor.compressImage(this, imageFile, getFilesDir().getAbsolutePath(), new ImageCompressor.ImageCallback() {
            @Override
            public void onSuccess(File file) {
                // A successful, non-null result goes on to the token check; a null file takes
                // neither branch and the chain stops.
                if (file != null) {
                    String compressPath = "压缩后的图片路径:" + file.getAbsolutePath();
                    ensureAccessToken();
                }
            }

            @Override
            public void error(Throwable e) {
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
                hideLoading();
            }
        }, new CompressOptions() {
            @Override
            public String getOutputName(String originalInputName) {
                return "pic" + ".jpg";
            }
        });
    }



    /**
     * The token for type 2 is fetched only when it has expired; otherwise recognition starts at
     * once.
     */
    private void ensureAccessToken() {
        if (AccessTokenManager.getInstance().isTokenExpired(2)) {
            AccessTokenManager.getInstance().fetchAccessToken(2, new StatusCallback() {
                @Override
                public void success() {
                    recognize();
                }

                @Override
                public void error() {
                    // On a failed fetch the loader is hidden and the chain stops, so no
                    // recognition happens.
                    IndexHelper.notifyCallback(this);
                    hideLoading();
                }
            });
        } else {
            recognize();
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_audit_scan_camera;
    }


    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }


    /**
     * Views are bound first, then listeners, then the file path and the confirm text.
     */
    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        // 绑定控件
        bindViews();
        // 监听
        setListeners();
        // 初始化
        init();
    }

    /**
     * The preview stops in onStop and restarts in onResume, so the camera runs only while the
     * screen is in the foreground.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The code treats request code 4000 as a picked image Uri; it is resolved to a path,
        // loaded for cropping and shown in the crop panel.
        if (requestCode == 4000) {
            if (resultCode == Activity.RESULT_OK) {
                Uri uri = data.getData();
                String path = getRealPath(uri);
                cropImageView.setFilePath(path);
                showCropLayout();
            }
        } else if (requestCode == 3000) {
            // For request code 3000, permission is checked again with the same per-version rule as
            // the album button, and the picker opens only if it is now granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(("android.permission.READ_MEDIA_IMAGES"))) {
                    ImagePicker.getInstance().startPick(IdentifyCameraActivity.this);
                }
            } else {
                if (PermissionUtils.isGranted(PermissionConstants.getPermissions(PermissionConstants.STORAGE))) {
                    ImagePicker.getInstance().startPick(IdentifyCameraActivity.this);
                }
            }

        }
    }

    /**
     * Inserts a type-2 record stamped with the current time on an IO thread. The listener is
     * called with null whether the insert succeeds or fails.
     */
    private void recordHistory(ResultListener listener) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                IdentifyRecord record = new IdentifyRecord();
                record.setType(2);
                record.setRecordTime(TimeUtils.getNowMills());
                HistoryManager.getInstance().getTimeDao().insert(record);
                return null;
            }

            @Override
            public void onSuccess(Boolean result) {
                if (listener != null) {
                    listener.result(null);
                }
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                if (listener != null) {
                    listener.result(null);
                }
            }
        });
    }

    /**
     * Created once and reused; not shown after the fragment manager is destroyed or while it is
     * already added.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        if (!getSupportFragmentManager().isDestroyed()) {
            if (!loadingDialog.isAdded()) {
                loadingDialog.show(getSupportFragmentManager(), "loading");
            }
        }
    }


    /**
     * Safe to call more than once, since the dialog is dismissed only while it is added.
     */
    private void hideLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Passes the result to the result screen and finishes this one, so going back does not return
     * to the camera.
     */
    private void openResult(GeneralData data) {
        Intent intent = new Intent(IdentifyCameraActivity.this, IdentifyScanResultActivity.class);
        intent.putExtra("resultData", data);
        startActivity(intent);
        finish();
    }


    /**
     * Resolves a content Uri to a file path using the DATA column of the first row.
     */
    private String getRealPath(Uri uri) {
        Cursor cursor = null;
        String path = null;
        try {
            cursor = getContentResolver().query(uri, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When the query throws or returns no cursor, the Uri's own path is used, for example a
        // file Uri's path portion.
        if (cursor == null) {
            path = uri.getPath();
        } else {
            try {
                // With an empty cursor, moveToFirst fails and getString throws; the catch leaves
                // path null, and the cursor is closed in every case.
                cursor.moveToFirst();
                int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                path = cursor.getString(idx);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null)
                    cursor.close();
            }

        }
        return path;
    }





}
