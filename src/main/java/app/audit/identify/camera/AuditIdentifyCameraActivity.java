/*
 * Runs a camera screen for plant or animal recognition. A photo from the camera view or an image
 * picked from the gallery is stored under an app-private audit/identify directory and compressed,
 * then uploaded for recognition, and the result is handed to the audit result screen. Both image
 * sources converge on compressImage, which shows a loading dialog, sets imageFile and calls
 * checkTokenAndUpload; that method refreshes the type-2 access token when it has expired before
 * uploadForIdentify runs. identifyType comes from the intent and changes with the radio group; it
 * drives the daily-limit check, the tip image and the recognition request. onInit must run first,
 * because it sets auditDir and binds the views that every other step uses.
 */
package app.audit.identify.camera;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.ThreadMode;

import app.ui.base.BaseActivity;
import app.ui.idcard.camera.CameraView;
import app.pub.identify.R;
import app.vision.result.BaseResult;
import app.identify.core.exception.IdentifyError;
import app.permission.dialog.StoragePermissionDialog;
import audit.dialog.LoadingDialog;

import app.util3.ImageCompressor;
import app.util3.SharedStore;

import app.camera.CameraController;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import event.model.EventMessage;

import app.common.ImagePicker;
import app.common.AccessTokenManager;
import app.common.HistoryManager;
import app.common.IdentifyManager;

import app.support2.IndexHelper;
import app.support2.CompletionCallback;
import app.support2.StatusCallback;

import compress.CompressOptions;

import app.parser.BaikeResultParser;

import app.value2.FlagListener;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 审核识别用的相机页
 */
public class AuditIdentifyCameraActivity extends BaseActivity {

    private static final String TAG = AuditIdentifyCameraActivity.class.getSimpleName();

    private CameraView cameraView;
    private ImageView takePicView;
    private RadioGroup radioGroup;
    private ImageView albumView;
    private ImageView closeView;
    private ImageView tipView;

    /**
     * One timer is created lazily and reused by showTip. hideTipTask holds the pending hide, so a
     * newer tip can cancel it; onDestroy cancels the timer.
     */
    private Timer timer;
    private TimerTask hideTipTask;

    /**
     * -1 means no type was given. onInit finishes the screen unless the intent supplies 4 (plant)
     * or 5 (animal).
     */
    private int identifyType = -1;

    /**
     * Set by compressImage to the compressed output, or to a copy inside auditDir. After a
     * successful upload it is read again to pass the path to the result screen.
     */
    private File imageFile;//用于识别的图片

    private LoadingDialog progressDialog;
    private StoragePermissionDialog tipDialog;

    /**
     * Absolute path of files/audit/identify in app-private storage, set in onInit. Captured,
     * compressed and copied images are all written here.
     */
    private String auditDir;

    //拍照回调
    private CameraController.TakePictureCallback takePictureCallback = new CameraController.TakePictureCallback() {

        // Every capture overwrites the same pic.jpeg, and the orientation argument is not used. If
        // saving fails, nothing further happens and no dialog is shown.
        @Override
        public void onPictureTaken(Bitmap bitmap, int orientation) {
            // Ensures the directory still exists, since it may have been removed after onInit
            // created it.
            FileUtils.createOrExistsDir(auditDir);
            File auditFile = new File(auditDir + "/pic.jpeg");
            boolean result = ImageUtils.save(bitmap, auditFile, Bitmap.CompressFormat.JPEG);
            if (result) {
                compressImage(auditFile.getAbsolutePath());
            }
        }
    };

    //处理传入的参数
    private void init() {
        // onInit has already rejected every value other than 4 and 5, so one of these cases
        // always matches.
        switch (identifyType) {
            case 4:
                radioGroup.check(R.id.rb_plant);
                break;
            case 5:
                radioGroup.check(R.id.rb_animal);
                break;
        }
    }

    //获取相册选中图片路径
    private String getPathFromUri(Uri uri) {
        // Resolves a gallery Uri by reading the MediaStore DATA column of the first row. If the
        // query throws or returns null, it falls back to the Uri's own path. An empty cursor or a
        // missing column leaves the result null.
        String path = null;
        Cursor query = null;
        try {
            query = getContentResolver().query(uri, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (query == null) {
            path = uri.getPath();
            return path;
        }
        try {
            query.moveToFirst();
            int columnIndex = query.getColumnIndex(MediaStore.Images.Media.DATA);
            path = query.getString(columnIndex);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            query.close();
        }

        return path;
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(albumView, this::onAlbumClick);
        QfqFunctionUtil.setClickEvent(takePicView, this::onTakePicClick);

        // Switching the checked button updates identifyType, so later limit checks and uploads use
        // the new type, and it restarts the two-second tip.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_plant) {//植物
                    identifyType = 4;
                } else if (checkedId == R.id.rb_animal) {//动物
                    identifyType = 5;
                    tipView.setImageResource(R.drawable.pub_identify_4_animal_tip_icon_2);
                }
                showTip();
            }
        });
    }

    private void onCloseClick() {
        finish();
    }

    private void onAlbumClick() {
        if (isDailyLimitReached()) return;
        openAlbum();
    }

    private void onTakePicClick() {
        if (isDailyLimitReached()) return;

        if (cameraView != null) {
            cameraView.takePicture();
        }
    }

    /**
     * Returns true and shows a centred toast when HistoryManager reports the day's count for the
     * current type as used up. Both the shutter and the album button are gated by this check.
     */
    private boolean isDailyLimitReached() {
        if (HistoryManager.getInstance().hasEnoughCountToday(identifyType)) {//今天的次数用光了
            ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0).show("今日次数已使用完毕，明日再来吧~");
            return true;
        }
        return false;
    }

    /**
     * 展示tips提示，两秒以后自动消失
     */
    private void showTip() {
        // Cancels the earlier hide task so that it cannot hide the new tip before its full two
        // seconds are up.
        if (hideTipTask != null) {
            hideTipTask.cancel();
        }
        // 展示默认提示图图标
        switch (identifyType) {
            case 4:
                tipView.setImageResource(R.drawable.pub_identify_4_plant_tip_icon_2);
                break;
            case 5:
                tipView.setImageResource(R.drawable.pub_identify_4_animal_tip_icon_2);
                break;
        }
        tipView.setVisibility(View.VISIBLE);
        if (null == timer) {
            timer = new Timer();
        }

        hideTipTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's background thread, so the visibility change is
                // posted to the UI thread.
                ThreadUtils.runOnUiThread(() -> tipView.setVisibility(View.INVISIBLE));
            }
        };
        // The delay is 2000 ms. For example, switching tabs at 0 s and again at 1.5 s hides the
        // tip at 3.5 s, because the first task was cancelled.
        timer.schedule(hideTipTask, 2000);
    }

    private void showTipDialog() {
        if (null == tipDialog) {
            tipDialog = new StoragePermissionDialog();
        }
        // The callback is set again on every show. Only a confirm click opens the picker; any
        // other outcome does nothing here.
        tipDialog.setCallback(new FlagListener() {
            @Override
            public void setEnabled(boolean clickConfirm) {
                if (clickConfirm) {
                    ImagePicker.getInstance().startPick(AuditIdentifyCameraActivity.this);
                }
            }
        });
        // Skips showing once the fragment manager is destroyed, and the isAdded check prevents a
        // second copy of the dialog.
        if (!getSupportFragmentManager().isDestroyed()) {
            if (!tipDialog.isAdded()) {
                tipDialog.show(getSupportFragmentManager());
            }
        }
    }

    // 需要时先刷新凭证，再发起识别
    private void checkTokenAndUpload() {
        // Type 2 is the token kind checked and fetched here. When it is still valid, the upload
        // starts immediately.
        if (AccessTokenManager.getInstance().isTokenExpired(2)) {
            AccessTokenManager.getInstance().fetchAccessToken(2, new StatusCallback() {
                @Override
                public void success() {
                    uploadForIdentify();
                }

                @Override
                public void error() {
                    IndexHelper.notifyCallback(this);
                    // A failed token fetch ends the flow, so the loading dialog opened by
                    // compressImage is closed here.
                    dismissProgress();
                }
            });
        } else {
            uploadForIdentify();
        }
    }

    /**
     * The type parameter T lets the callback accept whatever result type the parser yields. The
     * result is passed to the next screen through SharedStore rather than through the intent.
     */
    private <T extends BaseResult> void uploadForIdentify() {
        if (imageFile == null) {
            return;
        }
        BaikeResultParser baikeParser = new BaikeResultParser();
        IdentifyManager.getInstance().recognizeImage(identifyType, imageFile.getAbsolutePath(), baikeParser, new CompletionCallback<T>() {
            @Override
            public void onFailure(IdentifyError error) {
                if (error != null) {
                    // The toast shows the service's error code and message; with no error object
                    // it falls back to the generic request-failure string.
                    ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMessage:" + error.getError_msg());
                } else {
                    ToastUtils.showShort(AuditIdentifyCameraActivity.this.getResources().getString(R.string.pub_identify_request_fail));
                }
                dismissProgress();
            }

            @Override
            public void onSuccess(T result) {
                SharedStore.getInstance().put("AUDIT_IDENTIFY_IMG_DATA", result);//传递识别数据
                // The result screen receives the image path and the current identifyType as they
                // stand when the response arrives.
                IdentifyAuditResultActivity.launch(AuditIdentifyCameraActivity.this, imageFile.getAbsolutePath(), identifyType);
                dismissProgress();
            }
        });
    }

    /**
     * 拍照和访问相册统一走这个方法
     */
    private void compressImage(String imagePath) {
        if (!FileUtils.isFileExists(imagePath)) return;
        File sourceFile = FileUtils.getFileByPath(imagePath);
        showProgress();
        // The compressor writes its output into auditDir, and the output name comes from the
        // CompressOptions below.
        ImageCompressor.compressImage(this, sourceFile, auditDir, new ImageCompressor.ImageCallback() {
            @Override
            public void onSuccess(File file) {
                imageFile = file;
                if (file.getAbsolutePath().equals(sourceFile.getAbsolutePath())) {//没有压缩本地图片,做一个拷贝逻辑
                    // A gallery image returned unchanged would still live outside auditDir, so it
                    // is copied in under its own name. If the copy fails, imageFile keeps the
                    // original path and the upload still proceeds.
                    File targetFile = new File(auditDir + "/" + sourceFile.getName());
                    boolean result = FileUtils.copy(sourceFile, targetFile);
                    if (result) {
                        imageFile = targetFile;
                    }
                }
                checkTokenAndUpload();
            }

            @Override
            public void error(Throwable e) {
                ToastUtils.showShort("压缩失败");
                dismissProgress();
            }
        }, new CompressOptions() {
            @Override
            public String getOutputName(String inputFile) {
                // Every camera shot arrives as pic.jpeg, so its output gets a timestamped name in
                // the form pic_yyyy_MM_dd_HH_mm_ss.jpeg. Gallery images keep their file name. If
                // the source has vanished, the current time in milliseconds is used as the name.
                String outFileName = "";
                if (FileUtils.isFileExists(sourceFile)) {
                    if (sourceFile.getAbsolutePath().equals(auditDir + "/pic.jpeg")) {
                        outFileName = "pic_" + TimeUtils.getNowString(new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss")) + ".jpeg";
                    } else {
                        outFileName = sourceFile.getName();
                    }
                    return outFileName;
                }
                outFileName = TimeUtils.getNowMills() + ".jpeg";
                return outFileName;
            }
        });
    }

    /**
     * Created lazily and reused. The destroyed and isAdded checks keep it from being shown twice
     * or after the screen is torn down.
     */
    private void showProgress() {
        if (null == progressDialog) {
            progressDialog = new LoadingDialog();
        }
        if (!getSupportFragmentManager().isDestroyed()) {
            if (!progressDialog.isAdded()) {
                progressDialog.show(getSupportFragmentManager());
            }
        }
    }

    private void dismissProgress() {
        // Dismisses only while the dialog is attached, so repeated calls from different failure
        // paths do nothing extra.
        if (progressDialog != null && progressDialog.isAdded()) {
            progressDialog.dismiss();
        }
    }


    private void initViews() {
        closeView = findViewById(R.id.iv_close);
        tipView = findViewById(R.id.iv_tip);
        cameraView = findViewById(R.id.camera_view);
        radioGroup = findViewById(R.id.rg_group);
        takePicView = findViewById(R.id.iv_take_pic);
        albumView = findViewById(R.id.iv_album);
        cameraView.setTakePictureCallBack(takePictureCallback);
    }

    private void openAlbum() {
        String[] permission;
        // Android 13 and later read gallery images through READ_MEDIA_IMAGES, while older versions
        // use the storage permission group.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permission = PermissionConstants.getPermissions("STORAGE");
        }
        if (null != permission && permission.length > 0) {
            // When the permission is already granted, the picker opens directly. Otherwise an
            // explanatory dialog is shown first, and the picker opens only when the user confirms.
            if (PermissionUtils.isGranted(permission)) {
                ImagePicker.getInstance().startPick(AuditIdentifyCameraActivity.this);
            } else {
                showTipDialog();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_audit_camera;
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    /**
     * @param context
     * @param type    识别类型：4 植物，5 动物
     */
    public static void start(Context context, int type) {
        // A null context is ignored, so no screen is started.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, AuditIdentifyCameraActivity.class);
        intent.putExtra("IDENTIFY_TYPE", type);
        context.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 4000 with RESULT_OK is handled, so a cancelled pick does nothing.
        if (requestCode == 4000) {
            if (resultCode == Activity.RESULT_OK) {
                Uri uri = data.getData();
                String imagePath = getPathFromUri(uri);
                compressImage(imagePath);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the timer drops any pending hide task, so none runs after the screen is gone.
        if (timer != null) {
            timer.cancel();
        }
        // Pairs with the registration in onInit. That registration happens even for a launch that
        // is rejected for an invalid type.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 接受到关闭相机页的消息时被调用
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        // Finishes this screen when another screen posts the IDENTIFY_AUDIT_TO_INDEX event; the
        // event is delivered on the main thread.
        if (event != null && !StringUtils.isEmpty(event.eventType) && event.eventType.equals("IDENTIFY_AUDIT_TO_INDEX")) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The preview runs between onResume and onStop. The null check covers a launch that onInit
        // finished before initViews was reached.
        if (cameraView != null) {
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
    public void onInit(@Nullable Bundle savedInstanceState) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        if (getIntent() != null) {
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }

        // Any type other than 4 or 5 closes the screen before views or directories are set up.
        if (identifyType != 5 && identifyType != 4) {
            finish();
            return;
        }

        this.auditDir = getFilesDir().getAbsolutePath() + "/audit/identify";

        if (!FileUtils.isFileExists(auditDir)) {
            FileUtils.createOrExistsDir(auditDir);
        }

        initViews();

        bindListeners();

        // Runs after bindListeners, so if the check changes the checked button, the listener
        // fires, which sets the tip image and shows the tip once at start.
        init();
    }
}
