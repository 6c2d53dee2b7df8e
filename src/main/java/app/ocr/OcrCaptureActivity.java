/*
 * Runs a capture screen that collects up to ten pictures for text recognition, either from the
 * camera or from the album picker, and passes them on to WordIdentifyActivity. In normal mode it
 * clears the temp OCR folder, resets ImageRepository and keeps the repository's image list in
 * selectedItems. Camera shots and album results are added to or merged into that list, and the
 * complete button shows the count. In replace mode, started by startForReplace, one entry at
 * replacePosition is overwritten instead, result 9011 is set and the screen finishes. Storage
 * access goes through the permission request, the settings screen (request 3000) or the album
 * result (request 9000, result 9001).
 */
package app.ocr;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ad.config.AdConfig2;
import app.ui.base.BaseActivity;
import app.scanner.identify.R;
import app.convert.PicBean;
import app.convert.PreviewState;
import app.ui.idcard.camera.CameraView;
import app.ocr.dialog.OcrGuideDialog;
import app.camera.CameraController;
import app.common.SettingsIntentHelper;
import app.common.UsageLimiter;
import repository.ImageRepository;
import sdk.login.SdkManager;
import app.util5.ToastHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * OCR拍照页面
 */
public class OcrCaptureActivity extends BaseActivity {

    private static final String TAG = OcrCaptureActivity.class.getSimpleName();

    /**
     * Its take-picture callback is installed in setupCamera, and its preview is started and
     * stopped by onResume and onStop.
     */
    private CameraView cameraView;
    private ImageView backButton;
    private LinearLayout flashLayout;
    private ImageView flashIcon;
    private TextView flashStatus;
    private ImageView albumButton;
    private ImageView takePhotoButton;
    private TextView completeButton;
    private ConstraintLayout bottomLayout;
    /**
     * Cloned from bottomLayout in initViews. Each visibility change to the complete button is made
     * on this set and only shows once applyTo(bottomLayout) runs.
     */
    private ConstraintSet constraintSet;
    private OcrGuideDialog guideDialog;

    /**
     * Set only in init from ImageRepository after a reset, so it stays null in replace mode.
     * Camera entries have isAlbum false and album entries have isAlbum true, and mergeSelected
     * relies on that flag.
     */
    private List<PicBean> selectedItems;

    /**
     * Upper bound on pictures in one session. openPicker passes the remaining room to the picker:
     * with 3 selected, the picker may return at most 7.
     */
    private final int MAX_COUNT = 10;
    /**
     * Reused between picker launches and cleared each time, so it holds only the album paths
     * already selected, which are handed to the picker.
     */
    private List<String> albumPaths;

    private boolean isReplace = false;
    /**
     * Index into the repository list for the picture being replaced. It stays -1 unless the
     * launcher sets it, and an index outside the list makes both replace paths skip the write.
     */
    private int replacePosition = -1;
    /**
     * Only forwarded to WordIdentifyActivity.launch in complete().
     */
    private boolean isFromDailyTool = false;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_ocr_take_pic;
    }

    @Override
    public int getThemeColor() {
        return getResources().getColor(R.color.pub_identify_ff000000);
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        // Reads the launch flags before any view setup, because init() and the callbacks branch on
        // isReplace.
        if (null != getIntent()) {
            isReplace = getIntent().getBooleanExtra("isReplace", false);
            replacePosition = getIntent().getIntExtra("replacePosition", -1);
            isFromDailyTool = getIntent().getBooleanExtra("isFromDailyTool", false);
            if (getIntent().getBooleanExtra("fromAppWidget", false)) {
                QfqStatistics.create("touchWidgets_function").params("touchWidgets_function_type", getResources().getString(R.string.pub_identify_word)).send();
            }
        }
        // Order matters: views must be found before setClickListeners installs the camera
        // callback, and before init() touches constraintSet and completeButton.
        initViews();
        setClickListeners();
        init();
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        flashLayout = findViewById(R.id.ll_flash);
        flashIcon = findViewById(R.id.iv_flash);
        flashStatus = findViewById(R.id.tv_flash_status);
        cameraView = findViewById(R.id.camera_view);
        albumButton = findViewById(R.id.iv_album);
        takePhotoButton = findViewById(R.id.take_photo_button);
        completeButton = findViewById(R.id.tv_complete);
        bottomLayout = findViewById(R.id.cl_bottom);
        constraintSet = new ConstraintSet();
        // Takes the layout's current constraints as the base, so later applyTo calls only change
        // what was set on this object.
        constraintSet.clone(bottomLayout);
    }

    private void setClickListeners() {
        // The capture callback is registered before the shutter button gets its click handler.
        setupCamera();
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        QfqFunctionUtil.setClickEvent(flashLayout, this::onFlashClick);
        QfqFunctionUtil.setClickEvent(albumButton, this::onAlbumClick);
        QfqFunctionUtil.setClickEvent(takePhotoButton, this::takePhoto);
        QfqFunctionUtil.setClickEvent(completeButton, this::complete);
    }

    private void init() {
        // The complete button starts hidden in both modes, because nothing has been picked yet.
        constraintSet.setVisibility(completeButton.getId(), View.INVISIBLE);
        constraintSet.applyTo(bottomLayout);
        // Replace mode skips the cleanup and reset, so the repository list being edited and its
        // files stay in place.
        if (isReplace) return;
        // Same folder that createImageFile writes into. Emptying it drops the shots from an
        // earlier session before the repository is reset.
        String tempFileUrl = getCacheDir() + "/temp/OCR";
        if (FileUtils.isFileExists(tempFileUrl)) {
            FileUtils.deleteAllInDir(tempFileUrl);
        }
        ImageRepository.getInstance().reset();
        selectedItems = ImageRepository.getInstance().getImages();
        // The flag defaults to true when absent. showOcrGuide writes false only when it actually
        // shows the dialog.
        if (MMKV.defaultMMKV().decodeBool("OCR_IS_FIRST_SHOW", true)) {
            showOcrGuide();
        }
        // When consumeQuota returns true, an AdConfig2 titled word_function_interaction is passed
        // to the pay service's cancelPay.
        if (UsageLimiter.getInstance().consumeQuota("ocr_number_of_use", "OCR_IS_FIRST_PERMANENT_UNLOCK")) {
            AdConfig2 adConfig = new AdConfig2(this);
            adConfig.setTitle("word_function_interaction");
            SdkManager.getPayService().cancelPay(adConfig, null);
        }
    }

    private File createImageFile() {
        File storageDir = new File(getCacheDir().getAbsolutePath() + "/temp/OCR");
        FileUtils.createOrExistsDir(storageDir.getAbsolutePath());
        // Files are named by the current time in milliseconds, inside the folder created just
        // above if it was missing.
        return new File(storageDir, System.currentTimeMillis() + ".jpg");
    }

    private void onFlashClick() {
        toggleFlash();
    }

    private void onBackClick() {
        finish();
    }

    private void toggleFlash() {
        if (cameraView != null) {
            // Switches between modes 0 and 1. The icon and label then follow the mode read back
            // from the view, not the value just set.
            if (cameraView.getFlashMode() == 0) {
                cameraView.setFlashMode(1);
            } else {
                cameraView.setFlashMode(0);
            }
            if (cameraView.getFlashMode() == 1) {
                flashIcon.setImageResource(R.drawable.pub_identify_4_flash_on_icon_2);
                flashStatus.setText(getResources().getString(R.string.pub_identify_open));
            } else {
                flashIcon.setImageResource(R.drawable.pub_identify_4_flash_off_icon_2);
                flashStatus.setText(getResources().getString(R.string.pub_identify_close));
            }
        }
    }

    private void onAlbumClick() {
        requestStoragePermission();
    }

    private void requestStoragePermission() {
        String[] permission = null;
        boolean showRequestPermissionRationale = false;
        // On API 33 and up only READ_MEDIA_IMAGES is checked. Below that, the STORAGE group is
        // checked and the rationale is taken from READ_EXTERNAL_STORAGE. A null permission array
        // means access is already granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                permission = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
                showRequestPermissionRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
            }
        } else {
            if (!PermissionUtils.isGranted(PermissionConstants.STORAGE)) {
                permission = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
                showRequestPermissionRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        if (permission == null) {
            openPicker();
        } else {
            // The rationale flag is read before the request, so it reflects the state before the
            // system dialog appears.
            requestPermissions(permission, showRequestPermissionRationale);
        }
    }

    private void requestPermissions(String[] permissions, boolean showRequestPermissionRationale) {
        if (permissions == null || permissions.length == 0) return;
        PermissionUtils.permission(permissions).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissionsGranted) {
                openPicker();
            }

            @Override
            public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                // Stops unless some permission was denied forever and no rationale was due
                // beforehand. Only then is the settings screen opened with request code 3000,
                // which onActivityResult checks again.
                if (!(permissionsDeniedForever != null && permissionsDeniedForever.size() > 0) || showRequestPermissionRationale) {
                    return;
                }
                SettingsIntentHelper.getInstance().openSettingsForResult(OcrCaptureActivity.this, 3000);
            }
        }).request();
    }

    private void takePhoto() {
        if (!isReplace) {
            // The limit applies only when adding. A replacement keeps the count the same, so it
            // may be taken even at ten pictures.
            if (selectedItems.size() >= 10) {
                ToastHelper.showToast(getResources().getString(R.string.pub_identify_upload_pic_max_tip));
                return;
            }
        }
        if (cameraView != null) {
            // The result arrives asynchronously in the callback installed by setupCamera.
            cameraView.takePicture();
        }
    }

    private void complete() {
        // Does nothing until at least one picture is selected, which matches the complete button
        // staying hidden while the list is empty.
        if (selectedItems.isEmpty()) {
            return;
        }
        WordIdentifyActivity.launch(this, isFromDailyTool);
        finish();
    }

    private void openPicker() {
        if (isReplace) {
            // Replacement asks the picker for exactly one picture, with no preselected paths.
            AlbumSelectActivity.start(this, 1, true, null);
        } else {
            if (null == albumPaths) {
                albumPaths = new ArrayList<>();
            }
            albumPaths.clear();
            for (PicBean bean : selectedItems) {
                if (bean.isAlbum()) {
                    albumPaths.add(bean.getFilePath());
                }
            }
            // The picker gets the album paths already chosen and only the remaining room, since
            // camera shots count against MAX_COUNT too.
            AlbumSelectActivity.start(this, MAX_COUNT - selectedItems.size(), false, albumPaths);
        }
    }

    /**
     * Treats the picker's result as the full new album selection while leaving camera entries
     * untouched. Example: selected [camera A, album X, album Y], picker returns [Y, Z]. Z is
     * appended because it is new, X is removed because it is no longer picked, and the result is
     * [A, Y, Z]. Entries with empty paths are neither added nor matched.
     */
    private void mergeSelected(List<PreviewState> oTmpSelected) {
        if (null != oTmpSelected && oTmpSelected.size() > 0) {
            List<PicBean> mAddlists = new ArrayList<>();
            for (PreviewState mPreviewDataState : oTmpSelected) {
                String mFilePath = mPreviewDataState.getPath();
                boolean isOriFile = false;
                // Compares only against album entries, so a camera file with the same path does
                // not stop the album copy from being added.
                for (PicBean bean : selectedItems) {
                    if (bean.isAlbum()) {
                        String lastFilePath = bean.getFilePath();
                        if (!StringUtils.isEmpty(mFilePath) && !StringUtils.isEmpty(lastFilePath) && mFilePath.equals(lastFilePath)) {
                            isOriFile = true;
                            break;
                        }
                    }
                }
                if (!isOriFile && !StringUtils.isEmpty(mFilePath)) {
                    mAddlists.add(new PicBean(mFilePath, true));
                }
            }
            // New entries are appended before the removal pass. They always match the selection,
            // so that pass keeps them.
            selectedItems.addAll(mAddlists);
            // Removes through the iterator because the list is being changed while it is walked.
            Iterator<PicBean> iterator = selectedItems.iterator();
            while (iterator.hasNext()) {
                PicBean o = iterator.next();
                if (o.isAlbum()) {
                    String lastFilePath = o.getFilePath();
                    boolean isDelete = true;
                    for (PreviewState state : oTmpSelected) {
                        String mFilePath = state.getPath();
                        if (!StringUtils.isEmpty(lastFilePath) && !StringUtils.isEmpty(mFilePath) && lastFilePath.equals(mFilePath)) {
                            isDelete = false;
                        }
                    }
                    if (isDelete) {
                        iterator.remove();
                    }
                }
            }
            return;
        }
        // Nothing selected in the album: drop every album picture
        Iterator<PicBean> iterator = selectedItems.iterator();
        while (iterator.hasNext()) {
            PicBean o = iterator.next();
            if (o.isAlbum()) {
                iterator.remove();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Return from the settings screen opened by onDenied. The permission is checked again
        // here, because the result code does not say whether it was granted.
        if (requestCode == 3000) {
            boolean isGranted = false;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    isGranted = true;
                }
            } else {
                if (PermissionUtils.isGranted(PermissionConstants.STORAGE)) {
                    isGranted = true;
                }
            }
            if (isGranted) {
                openPicker();
            }
        } else if (requestCode == 9000) {
            if (resultCode == 9001) {
                if (data != null) {
                    // The picker sends its selection as a serializable list. If the extra is
                    // missing, the list is null, and in normal mode mergeSelected then removes
                    // every album entry.
                    List<PreviewState> selectAlbumData = (List<PreviewState>) data.getSerializableExtra("selectAlbumData");
                    ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
                        @Override
                        public Object doInBackground() throws Throwable {
                            // In replace mode only the first picked path is used. The bitmap is
                            // cleared and the crop rect reset, so the entry is rebuilt from the
                            // new file.
                            if (isReplace) {
                                List<PicBean> list = ImageRepository.getInstance().getImages();
                                if (selectAlbumData != null && selectAlbumData.size() > 0 && list != null) {
                                    if (replacePosition >= 0 && replacePosition < list.size()) {
                                        PicBean picBean = list.get(replacePosition);
                                        picBean.setBitmap(null);
                                        picBean.setAlbum(true);
                                        picBean.resetRectF();
                                        picBean.setFilePath(selectAlbumData.get(0).getPath());
                                    }
                                }
                            }
                            return null;
                        }

                        @Override
                        public void onSuccess(Object result) {
                            // Replace mode sets result 9011 and finishes even when the position
                            // was out of range and nothing was written.
                            if (isReplace) {
                                setResult(9011);
                                finish();
                            } else {
                                // The merge and all view updates happen here in onSuccess, not in
                                // doInBackground, which does nothing in normal mode.
                                mergeSelected(selectAlbumData);
                                // An empty list hides the button and restores the plain label.
                                // Otherwise the label shows the count, for example 4 pictures
                                // formats the complete_count string with 4.
                                if (selectedItems.isEmpty()) {
                                    constraintSet.setVisibility(completeButton.getId(), View.INVISIBLE);
                                    completeButton.setText(getResources().getString(R.string.pub_identify_complete));
                                } else {
                                    constraintSet.setVisibility(completeButton.getId(), View.VISIBLE);
                                    completeButton.setText(String.format(getResources().getString(R.string.pub_identify_complete_count), selectedItems.size()));
                                }
                                constraintSet.applyTo(bottomLayout);
                            }
                        }
                    });
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            // Paired with stopPreview in onStop, so the preview restarts each time the screen
            // comes back to the foreground.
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

    private void showOcrGuide() {
        if (guideDialog == null) {
            guideDialog = new OcrGuideDialog();
        }
        // The flag is saved before show, and only when the fragment manager is alive and the
        // dialog is not already added. This keeps repeated calls from adding it twice.
        if (!getSupportFragmentManager().isDestroyed() && !guideDialog.isAdded()) {
            MMKV.defaultMMKV().encode("OCR_IS_FIRST_SHOW", false);
            guideDialog.show(getSupportFragmentManager(), "ocrGuide");
        }
    }

    private void setupCamera() {
        if (cameraView != null) {
            cameraView.setTakePictureCallBack(new CameraController.TakePictureCallback() {
                @Override
                public void onPictureTaken(Bitmap bitmap, int rotationInDegrees) {
                    // A null bitmap is ignored, with no toast or list change.
                    if (bitmap != null) {
                        File file = createImageFile();
                        // The shot is written to the cache folder as JPEG, and only the file path
                        // is stored in PicBean, not the bitmap.
                        ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG);
                        ToastHelper.showToast(getResources().getString(R.string.pub_identify_take_success));
                        if (isReplace) {
                            List<PicBean> list = ImageRepository.getInstance().getImages();
                            // With an invalid position the photo is still saved, but the screen
                            // stays open and no result is set.
                            if (list != null && replacePosition >= 0 && replacePosition < list.size()) {
                                PicBean picBean = list.get(replacePosition);
                                picBean.setBitmap(null);
                                picBean.setFilePath(file.getAbsolutePath());
                                picBean.setAlbum(false);
                                picBean.resetRectF();
                                setResult(9011);
                                finish();
                            }
                        } else {
                            // Unlike the album path, the button update happens directly in the
                            // callback, and the count includes the new shot.
                            selectedItems.add(new PicBean(file.getAbsolutePath(), false));
                            completeButton.setText(String.format(getResources().getString(R.string.pub_identify_complete_count), selectedItems.size()));
                            constraintSet.setVisibility(completeButton.getId(), View.VISIBLE);
                            constraintSet.applyTo(bottomLayout);
                        }
                    }
                }
            });
        }
    }

    /**
     * Plain launch with no flags: normal mode with widget tracking off and isFromDailyTool false.
     */
    public static void launch(Context context) {
        if (context == null) return;
        Intent intent = new Intent(context, OcrCaptureActivity.class);
        context.startActivity(intent);
    }

    /**
     * Same as launch but sets isFromDailyTool, which complete() forwards to WordIdentifyActivity.
     */
    public static void start(Context context) {
        if (context == null) return;
        Intent intent = new Intent(context, OcrCaptureActivity.class);
        intent.putExtra("isFromDailyTool", true);
        context.startActivity(intent);
    }

    /**
     * Marks the launch as coming from the app widget so onInit can record it.
     */
    public static void startFromWidget(Context context) {
        if (context == null) return;
        Intent intent = new Intent(context, OcrCaptureActivity.class);
        intent.putExtra("fromAppWidget", true);
        context.startActivity(intent);
    }

    /**
     * Started for a result with request code 9010. The caller gets result 9011 once the picture at
     * the given index has been replaced from the camera or the album.
     */
    public static void startForReplace(Activity activity, int position) {
        if (activity == null) return;
        Intent intent = new Intent(activity, OcrCaptureActivity.class);
        intent.putExtra("isReplace", true);
        intent.putExtra("replacePosition", position);
        activity.startActivityForResult(intent, 9010);
    }

}
