/*
 * Runs a camera screen where the user picks a recognition category, takes a photo or chooses one
 * from the gallery, crops it and sends it off for recognition. A captured or picked bitmap goes
 * into the crop view. Confirming crops it into displayImageView. From there saveCroppedImage
 * writes it as JPEG on an IO thread, compressImage shrinks it, loadModelThenRecognize refreshes
 * the access token when it has expired, and recognizeImage parses the reply, stores it in
 * SharedStore and opens IdentifyResultActivity. identifyType, the isRecognizing guard and the
 * selected language index are shared by these steps and by the views they toggle. The camera
 * preview starts in onResume and stops in onPause.
 */
package app.identify.camera;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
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
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.ui.base.BaseActivity;
import app.ui.idcard.camera.CameraView;
import app.camera.CameraController;
import app.data.model.bean.LanguageOption;
import app.vision.result.BaseResult;
import app.vision.result.CarResult;
import app.vision.result.FruitResult;
import app.vision.result.PlantAndFruitResult;
import app.identify.R;
import app.identify.core.exception.IdentifyError;
import com.app.identify.ui.identify.dialog.loading.LoadingDialog;
import app.permission.dialog.StoragePermissionDialog;
import app.modules.identify.widget.ui.crop.CropImageView;
import widget.crop.CropView;
import popup.LanguagePopup;
import app.common.AccessTokenManager;
import app.common.IdentifyManager;
import app.common.ImagePicker;
import app.support2.CompletionCallback;
import app.support2.StatusCallback;
import app.parser.GeneralResultParser;
import app.parser.ResultListParser;
import app.parser.ResultParser;
import app.parser.SimpleResultParser;
import app.value2.FlagListener;
import app.ads.core.AdCallbacks;
import app.ads.core.InterstitialAdHelper;
import ad.config.AdConfig2;
import app.util3.FileUtil;
import app.util3.ImageCompressor;
import app.util3.SharedStore;
import sdk.login.SdkManager;
import compress.CompressOptions;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Entry work happens in onInit, which BaseActivity is expected to call with the layout from
 * getLayoutId; every view field stays null when onInit finishes early.
 */
public class IdentifyCameraActivity extends BaseActivity {
    private static final String TAG = IdentifyCameraActivity.class.getSimpleName();
    private RadioGroup typeRadioGroup;
    private HorizontalScrollView scrollView;
    private ImageView backButton;
    private ConstraintLayout takePictureContainer;
    private CameraView cameraView;
    private ImageView lightButton;
    private ImageView takePhotoButton;
    private ImageView displayImageView;
    private CropImageView cropView;
    private ConstraintLayout cropContainer;
    private TextView guideStepOne;
    private TextView watchAdTip;
    private ConstraintLayout bottomLayout;
    private CropView overlayView;
    private LinearLayout languageTypeLayout;
    private ImageView arrowImage;
    private TextView languageText;
    private Handler handler = new Handler();
    private LanguagePopup languagePopup;

    /**
     * -1 means no category; 3, 4, 5 and 6 pair with the fruit, plant, animal and car radio
     * buttons, and onInit closes the screen for -1 or 2.
     */
    private int identifyType = -1;
    /**
     * Set in init from FileUtil.getPicFile; it is both the JPEG target of saveCroppedImage and the
     * input handed to compressImage.
     */
    private File imageFile;
    /**
     * Filled from the "typeIds" extra; when that extra is absent initTypeRadios falls back to
     * IdentifyManager.defaultTypeIds.
     */
    private int[] typeIds;
    /**
     * Index into typeList of the entry whose select flag is true; the popup listener and
     * resetCaptureState clear the old flag before moving it, so one entry stays selected.
     */
    private int selectedTypeIndex = 0;
    /**
     * Each code's position becomes the type of its LanguageOption, so a type doubles as an index
     * into typeList.
     */
    private String[] languages = {
            "CHN_ENG", "ENG", "POR", "FRE", "GER",
            "ITA", "SPA", "RUS", "JAP", "KOR"
    };

    private List<LanguageOption> typeList;
    /**
     * Passed on negated as "isShowSaveFunction" when the result screen opens.
     */
    private boolean isFromDailyTool = false;
    /**
     * Cloned from bottomLayout in initViews; updateAdVisibility changes one view's visibility in
     * it and applies it back.
     */
    private ConstraintSet constraintSet;
    private LoadingDialog loadingDialog;
    private StoragePermissionDialog albumPermissionDialog;

    /**
     * Must run after initViews, because updateGuideVisibility writes to guideStepOne.
     */
    private void init() {
        initTypeList();
        imageFile = FileUtil.getPicFile(this);
        updateGuideVisibility();
    }

    /**
     * Rebuilds the list from scratch on every call, so it never holds duplicates; for example
     * index 1 becomes an unselected "ENG" option with type 1, and only index 0 starts selected.
     */
    private void initTypeList() {
        if (typeList == null) {
            typeList = new ArrayList<>();
        }
        typeList.clear();
        for (int i = 0; i < languages.length; i++) {
            LanguageOption option = new LanguageOption();
            if (i == 0) {
                option.setSelect(true);
            }
            option.setValue(languages[i]);
            option.setType(i);
            typeList.add(option);
        }
    }

    /**
     * Looks up every view and wires the click listeners; the camera callback is attached right
     * after cameraView is found, and the ConstraintSet is cloned before updateAdVisibility applies
     * it.
     */
    private void initViews() {
        typeRadioGroup = findViewById(R.id.rg_parent);
        scrollView = findViewById(R.id.horizontal_scroll_view);
        backButton = findViewById(R.id.iv_back);
        takePictureContainer = findViewById(R.id.take_picture_container);
        cameraView = findViewById(R.id.camera_view);
        initCameraCallback();
        lightButton = findViewById(R.id.light_button);
        lightButton.setOnClickListener(lightClickListener);
        takePhotoButton = findViewById(R.id.take_photo_button);
        findViewById(R.id.album_button).setOnClickListener(albumClickListener);
        takePhotoButton.setOnClickListener(takePhotoClickListener);
        displayImageView = findViewById(R.id.display_image_view);
        findViewById(R.id.ll_rotate).setOnClickListener(rotateClickListener);
        cropView = findViewById(R.id.crop_view);
        cropContainer = findViewById(R.id.crop_container);
        overlayView = findViewById(R.id.overlay_view);
        cropContainer.findViewById(R.id.tv_confirm).setOnClickListener(confirmClickListener);
        cropContainer.findViewById(R.id.ll_cancel).setOnClickListener(cancelClickListener);
        languageText = cropContainer.findViewById(R.id.tv_language_type);
        arrowImage = cropContainer.findViewById(R.id.iv_arrow);
        languageTypeLayout = cropContainer.findViewById(R.id.ll_language_type);
        languageTypeLayout.setOnClickListener(languageClickListener);
        guideStepOne = takePictureContainer.findViewById(R.id.tv_guide_step_one);
        watchAdTip = findViewById(R.id.tv_watch_ad_tip);
        bottomLayout = findViewById(R.id.cl_bottom);
        constraintSet = new ConstraintSet();
        constraintSet.clone(bottomLayout);
        updateAdVisibility();
    }

    /**
     * Only ids 3 to 6 change anything, and they only make buttons visible, so other buttons keep
     * whatever visibility the layout gives them; for example {4, 5} shows just the plant and
     * animal buttons.
     */
    private void initTypeRadios() {
        if (typeIds == null) {
            typeIds = IdentifyManager.defaultTypeIds;
        }
        for (int typeId : typeIds) {
            if (typeId == 3) {
                View fruit = typeRadioGroup.findViewById(R.id.rb_fruit);
                fruit.setVisibility(View.VISIBLE);
            } else if (typeId == 4) {
                View plant = typeRadioGroup.findViewById(R.id.rb_plant);
                plant.setVisibility(View.VISIBLE);
            } else if (typeId == 5) {
                View animal = typeRadioGroup.findViewById(R.id.rb_animal);
                animal.setVisibility(View.VISIBLE);
            } else if (typeId == 6) {
                View car = typeRadioGroup.findViewById(R.id.rb_car);
                car.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * A checked id outside the four buttons leaves identifyType unchanged, but the scroll, guide
     * and ad refresh still run.
     */
    private void setListeners() {
        typeRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_fruit) {
                identifyType = 3;
            } else if (checkedId == R.id.rb_plant) {
                identifyType = 4;
            } else if (checkedId == R.id.rb_animal) {
                identifyType = 5;
            } else if (checkedId == R.id.rb_car) {
                identifyType = 6;
            }
            String message = "identifyType--->" + identifyType;
            scheduleScrollToSelected();
            updateGuideVisibility();
            updateAdVisibility();
        });
        // A back tap goes through QfqFunctionUtil.setClickEvent to reportClickBack, which sends
        // the event and then closes the screen.
        QfqFunctionUtil.setClickEvent(backButton, this::reportClickBack);
    }

    /**
     * The "clickback" event is sent only when a function name exists for the current type; finish
     * runs either way.
     */
    private void reportClickBack() {
        // 埋点
        IdentifyManager identifyManager = IdentifyManager.getInstance();
        String functionName = identifyManager.getFunctionName(this, identifyType);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", functionName)
                    .params("use_function_desc", "clickback")
                    .send();
        }
        this.finish();
    }

    private void scheduleScrollToSelected() {
        // 等待 UI 填充并更新 radioGroup 的位置后再滚动
        typeRadioGroup.post(this::scrollToSelectedRadio);
    }

    /**
     * Example with a 1080 px wide screen: a button at x 900 and 200 px wide ends at 1100, which is
     * not below 1080, so the view scrolls to 900; a button at x 300 gives 500 and scrolls back to
     * 0.
     */
    private void scrollToSelectedRadio() {
        int checkedRadioButtonId = typeRadioGroup.getCheckedRadioButtonId();
        // With nothing checked the id is -1, findViewById returns null and no scroll happens.
        View rb = findViewById(checkedRadioButtonId);
        if (rb != null) {
            int centerX = (int) rb.getX();
            // 按钮右边缘超出屏幕宽度时滚动到按钮位置，否则滚动到初始位置
            int offSet = rb.getWidth() + centerX < ScreenUtils.getScreenWidth() ? 0 : centerX;
            if (scrollView != null) {
                scrollView.smoothScrollTo(offSet, (int) scrollView.getY());
            }
        }
    }

    /**
     * Flash mode 1 gets the light-on drawable; any other mode gets the light-off one.
     */
    private void updateFlashIcon() {
        if (cameraView.getFlashMode() == 1) {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_on);
        } else {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_off);
        }
    }

    /**
     * The captured bitmap goes straight to the crop view; the rotation argument is not used here.
     */
    private void initCameraCallback() {
        if (cameraView != null) {
            cameraView.setTakePictureCallBack(new CameraController.PictureCallback() {
                @Override
                public void onPictureTaken(Bitmap bitmap, int rotationDegrees) {
                    takePictureContainer.setVisibility(View.INVISIBLE);
                    cropView.setBitmap(bitmap);
                    showCropView();
                }
            });
        }
    }

    /**
     * Toggled by languageClickListener and reset by the popup's dismiss callback, so a popup
     * closed from outside opens again on the next tap.
     */
    private boolean isLanguagePopupShowing = false;
    /**
     * Only mode 0 switches to 1; any other mode, including 1, goes back to 0.
     */
    private final View.OnClickListener lightClickListener = v -> {
        if (cameraView.getFlashMode() == 0) {
            cameraView.setFlashMode(1);
        } else {
            cameraView.setFlashMode(0);
        }
        updateFlashIcon();
    };

    /**
     * Logs the event and then triggers the capture; the bitmap comes back through the callback set
     * in initCameraCallback.
     */
    private final View.OnClickListener takePhotoClickListener = v -> {
        // 埋点
        reportPhotograph();
        cameraView.takePicture();
    };

    private void reportPhotograph() {
        IdentifyManager identifyManager = IdentifyManager.getInstance();
        String functionName = identifyManager.getFunctionName(this, identifyType);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", functionName)
                    .params("use_function_desc", "photograph")
                    .send();
        }
    }

    /**
     * Logs the "chongPai" event, drops the crop bitmap and returns to the capture screen, which
     * also resets the language choice.
     */
    private final View.OnClickListener cancelClickListener = v -> {
        // 埋点
        IdentifyManager identifyManager = IdentifyManager.getInstance();
        String functionName = identifyManager.getFunctionName(this, identifyType);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", functionName)
                    .params("use_function_desc", "chongPai")
                    .send();
        }
        cropView.setBitmap(null); // 清空图片
        resetCaptureState();
    };

    /**
     * displayImageView must hold the cropped bitmap before startRecognize, because
     * saveCroppedImage reads the bitmap back from that view's drawable.
     */
    private final View.OnClickListener confirmClickListener = v -> {
        // 埋点
        IdentifyManager identifyManager = IdentifyManager.getInstance();
        String functionName = identifyManager.getFunctionName(this, identifyType);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", functionName)
                    .params("use_function_desc", "complete")
                    .send();
        }
        // The crop uses the overlay's frame rectangle, so what is sent matches the box the user
        // sees.
        Rect cropRect = overlayView.getFrameRect();
        // 获取裁剪后的Bitmap
        Bitmap croppedBitmap = cropView.cropToFrame(cropRect);
        displayImageView.setImageBitmap(croppedBitmap);
        startRecognize();
    };

    /**
     * Set in saveCroppedImage; the failure callbacks along the chain and the end of a recognition
     * reply clear it, and while it is set saveCroppedImage returns without starting another run.
     */
    private boolean isRecognizing = false;

    /**
     * Clears the displayed image and restores the capture views.
     */
    private final View.OnClickListener clearDisplayClickListener = v -> {
        displayImageView.setImageBitmap(null);
        resetCaptureState();
    };

    /**
     * From API 33 only READ_MEDIA_IMAGES is checked, below that the storage permission group; when
     * permission is already granted the picker opens, otherwise the explanation dialog is shown.
     */
    private final View.OnClickListener albumClickListener = v -> {
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
        }

        if (permissions != null && permissions.length > 0) {
            // 如果没有授权,弹窗
            if (PermissionUtils.isGranted(permissions)) {
                ImagePicker.getInstance().startPick(this);
            } else {
                showAlbumPermissionTips();
            }
        }
    };

    /**
     * Each tap flips the flag and either shows or dismisses the popup, which is built once with
     * the application context and then reused.
     */
    private final View.OnClickListener languageClickListener = v -> {
        isLanguagePopupShowing = !isLanguagePopupShowing;
        if (isLanguagePopupShowing) {
            if (languagePopup == null) {
                languagePopup = new LanguagePopup(getApplicationContext());
                languagePopup.setListener(new LanguagePopup.PopupListener() {
                    @Override
                    public void onLanguageSelected(LanguageOption language) {
                        if (language != null) {
                            // Example: with "CHN_ENG" at index 0 selected, picking type 9 ("KOR")
                            // clears index 0, sets selectedTypeIndex to 9 and marks that entry;
                            // getType works as an index because initTypeList set type i for
                            // position i.
                            typeList.get(selectedTypeIndex).setSelect(false);
                            selectedTypeIndex = language.getType();
                            typeList.get(selectedTypeIndex).setSelect(true);
                            languageText.setText(language.getCNName());
                        }
                    }

                    @Override
                    public void dismiss() {
                        isLanguagePopupShowing = false;
                    }
                });
            }
            // The popup is sized to the measured width of the language row it hangs from.
            int itemWidth = languageTypeLayout.getMeasuredWidth();
            languagePopup.show(languageTypeLayout, typeList, itemWidth);
        } else {
            if (languagePopup != null) {
                languagePopup.dismiss2();
            }
        }
    };

    /**
     * Each tap turns the crop image a further 90 degrees.
     */
    private final View.OnClickListener rotateClickListener = view -> {
        cropView.rotate(90);
    };

    /**
     * Request 4000 carries a picked image; request 3000 re-checks the gallery permission and opens
     * the picker; request 30001 restarts the preview once camera permission is granted.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4000) {
            if (resultCode == Activity.RESULT_OK) {
                Uri uri = data.getData();
                // 通过Uri获取文件路径
                String tempImgPath = getPathFromUri(uri);
                Bitmap bitmap = ImageUtils.getBitmap(tempImgPath);
                // When no bitmap can be loaded the user gets a toast and stays on the capture
                // screen.
                if (bitmap == null) {
                    ToastUtils.showShort("图片加载失败");
                    return;
                }
                cropView.setBitmap(bitmap);
                showCropView();
            }
        } else {
            if (requestCode == 3000) {
                // Checks the same per-API permission as albumClickListener before opening the
                // picker again.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                        ImagePicker.getInstance().startPick(this);
                    }
                } else {
                    if (PermissionUtils.isGranted(PermissionConstants.STORAGE)) {
                        ImagePicker.getInstance().startPick(this);
                    }
                }
            } else if (requestCode == 3000) {
                if (resultCode == 3001) {
                    saveCroppedImage();
                }
            } else if (requestCode == 30001) {
                if (PermissionUtils.isGranted(PermissionConstants.CAMERA) && cameraView != null) {
                    cameraView.startPreview();
                }
            }
        }
    }

    /**
     * For request 800 only the first grant result is checked: a grant starts the preview, and a
     * denial shows a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 800) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (cameraView != null) {
                    cameraView.startPreview();
                }
            } else {
                ToastUtils.showShort("本功能需要相机权限");
            }
        }
    }

    /**
     * Falls back to uri.getPath() when the query throws or returns no cursor; when the cursor is
     * read, the MediaStore DATA column of the first row is returned, and any error there (for
     * example a missing column, where getColumnIndex gives -1) gives null after the cursor is
     * closed.
     */
    private String getPathFromUri(Uri uri) {
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(uri, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cursor == null) {
            return uri.getPath();
        } else {
            try {
                cursor.moveToFirst();
                return cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.close();
            }
            return null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_identify_camera;
    }

    /**
     * Order matters: views must exist before radios, listeners and init touch them. checkTypeRadio
     * runs before setListeners, so the initial check does not fire the change listener;
     * identifyType already comes from the intent.
     */
    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        readIntentExtras();
        String message = "identifyType--->" + identifyType;
        if (identifyType == -1 || identifyType == 2) {
            finish();
        } else {
            initViews();
            initTypeRadios();
            checkTypeRadio();
            setListeners();
            init();
        }
    }

    /**
     * Types other than 3 to 6 leave the group unchecked, but a scroll is still scheduled.
     */
    private void checkTypeRadio() {
        switch (identifyType) {
            case 3:
                typeRadioGroup.check(R.id.rb_fruit);
                break;
            case 4:
                typeRadioGroup.check(R.id.rb_plant);
                break;
            case 5:
                typeRadioGroup.check(R.id.rb_animal);
                break;
            case 6:
                typeRadioGroup.check(R.id.rb_car);
                break;
        }
        scheduleScrollToSelected();
    }

    /**
     * Turns the flash off and updates its icon before saving starts.
     */
    private void startRecognize() {
        cameraView.setFlashMode(0);
        updateFlashIcon();
        saveCroppedImage();
    }

    /**
     * The loading dialog is shown before the guard check; when a run is already under way the
     * method returns and that run keeps the dialog up.
     */
    private void saveCroppedImage() {
        showLoading();
        if (isRecognizing) return;
        isRecognizing = true;
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                // Runs on an IO thread and assumes displayImageView holds a BitmapDrawable, which
                // confirmClickListener put there.
                Bitmap bitmap = ((BitmapDrawable) displayImageView.getDrawable()).getBitmap();
                return ImageUtils.save(bitmap, imageFile, Bitmap.CompressFormat.JPEG);
            }

            @Override
            public void onSuccess(Boolean success) {
                // A false or null save result counts as failure: a toast is shown, the guard is
                // cleared and the dialog closes.
                if (success != null && success) {
                    compressImage();
                } else {
                    ToastUtils.showShort("识别失败");
                    isRecognizing = false;
                    dismissLoading();
                }
            }
        });
    }

    /**
     * The compressed copy is written to the app's files directory as "pic.jpg", the fixed name
     * from getOutputName.
     */
    private void compressImage() {
        ImageCompressor.compressImage(IdentifyCameraActivity.this, imageFile,
                getFilesDir().getAbsolutePath(), new ImageCompressor.ImageCallback() {
                    @Override
                    public void onSuccess(File file) {
                        // A null file ends the chain here without clearing the guard or closing
                        // the dialog; recognizeImage takes its path from FileUtil.getPicFile, not
                        // from the file handed to this callback.
                        if (file != null) {
                            String message = "压缩后的图片路径:" + file.getAbsolutePath();
                            loadModelThenRecognize();
                        }
                    }

                    @Override
                    public void error(Throwable e) {
                        isRecognizing = false;
                        Resources resources = getResources();
                        String msg = resources.getString(R.string.pub_identify_compress_pic_fail);
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
                        dismissLoading();
                    }
                }, new CompressOptions() {
            @Override
            public String getOutputName(String fileName) {
                return "pic.jpg";
            }
        });
    }

    /**
     * Token slot 2 is refreshed only when it has expired; a failed refresh closes the dialog and
     * clears the guard without a toast.
     */
    private void loadModelThenRecognize() {
        AccessTokenManager manager = AccessTokenManager.getInstance();
        if (manager.isTokenExpired(2)) {
            manager.fetchAccessToken(2, new StatusCallback() {
                @Override
                public void success() {
                    recognizeImage();
                }

                @Override
                public void error() {
                    dismissLoading();
                    isRecognizing = false;
                }
            });
        } else {
            recognizeImage();
        }
    }

    /**
     * Parser choice: type 3 uses ResultListParser, types 4 and 5 use SimpleResultParser, type 6
     * uses GeneralResultParser, and any other type toasts and stops before a request is made.
     */
    private <T extends BaseResult> void recognizeImage() {
        ResultParser parser = null;
        if (identifyType == 3) {
            parser = new ResultListParser();
        } else if (identifyType == 4 || identifyType == 5) {
            parser = new SimpleResultParser();
        } else if (identifyType == 6) {
            parser = new GeneralResultParser();
        }
        if (parser == null) {
            ToastUtils.showShort("未知识别类型");
            isRecognizing = false;
            dismissLoading();
            return;
        }
        IdentifyManager.getInstance().recognizeImage(identifyType, FileUtil.getPicFile(this).getAbsolutePath(), parser,
                new CompletionCallback<T>() {
                    @Override
                    public void onSuccess(T t) {
                        // Stays false unless the reply has the result class expected for the
                        // current type and holds at least one entry; a reply of another class
                        // gives no toast and no navigation.
                        boolean recognizeSuccess = false;
                        if (identifyType == 3) {
                            if (t instanceof FruitResult) {
                                FruitResult result = (FruitResult) t;
                                // A count of zero means nothing was recognized, so nothing is
                                // stored and a toast is shown.
                                if (result.getResult_num() > 0) {
                                    SharedStore.getInstance().put("IDENTIFY_FRUIT_DATA", result);
                                    recognizeSuccess = true;
                                } else {
                                    ToastUtils.showShort("未识别到任何果蔬");
                                }
                            }
                        } else if (identifyType == 4 || identifyType == 5) {
                            if (t instanceof PlantAndFruitResult) {
                                PlantAndFruitResult result = (PlantAndFruitResult) t;
                                // Plant and animal share one result class; only the SharedStore
                                // key and the toast wording depend on the type.
                                if (result.getResult() != null && result.getResult().size() > 0) {
                                    if (identifyType == 4) {
                                        SharedStore.getInstance().put("IDENTIFY_PLANT_DATA", result);
                                    } else if (identifyType == 5) {
                                        SharedStore.getInstance().put("IDENTIFY_ANIMAL_DATA", result);
                                    }
                                    recognizeSuccess = true;
                                } else {
                                    ToastUtils.showShort("未识别到任何" + (identifyType == 4 ? "植物" : "动物"));
                                }
                            }
                        } else {
                            if (identifyType == 6) {
                                if (t instanceof CarResult) {
                                    CarResult result = (CarResult) t;
                                    if (result.getResult() != null && result.getResult().size() > 0) {
                                        SharedStore.getInstance().put("IDENTIFY_CAR_DATA", result);
                                        recognizeSuccess = true;
                                    } else {
                                        ToastUtils.showShort("未识别到任何车型");
                                    }
                                }
                            }
                        }

                        if (recognizeSuccess) {
                            // 跳转到结果页
                            reportShowResult();
                            // The result screen gets the type and a save flag that is false when
                            // the screen was opened from the daily tool.
                            Intent intent = new Intent(IdentifyCameraActivity.this, IdentifyResultActivity.class);
                            intent.putExtra("IDENTIFY_TYPE", identifyType);
                            intent.putExtra("isShowSaveFunction", !isFromDailyTool);
                            startActivity(intent);
                        }
                        // Runs whether or not navigation happened, so after an empty result the
                        // user is back on the capture screen with the guard cleared.
                        dismissLoading();
                        resetCaptureState();
                        isRecognizing = false;
                    }

                    @Override
                    public void onFailure(IdentifyError err) {
                        // A failure shows the error code and message when an error object exists,
                        // else a generic request-failure string, and leaves the crop view on
                        // screen.
                        if (err != null) {
                            ToastUtils.showShort("errorCode:" + err.getError_code() + ",errorMessage:" + err.getError_msg());
                        } else {
                            ToastUtils.showShort(getResources().getString(R.string.pub_identify_request_fail));
                        }
                        dismissLoading();
                        isRecognizing = false;
                    }
                });
    }

    /**
     * Sends the "showResult" event only when a function name exists for the current type.
     */
    private void reportShowResult() {
        String functionName = IdentifyManager.getInstance().getFunctionName(this, identifyType);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", functionName)
                    .params("use_function_desc", "showResult")
                    .send();
        }
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    /**
     * Switches from capture to crop mode: the flash is turned off, the back button, category strip
     * and capture container are hidden, and the crop container is shown.
     */
    private void showCropView() {
        cameraView.setFlashMode(0);
        updateFlashIcon();
        backButton.setVisibility(View.INVISIBLE);
        scrollView.setVisibility(View.GONE);
        takePictureContainer.setVisibility(View.INVISIBLE);
        cropContainer.setVisibility(View.VISIBLE);
        // The overlay frame is recomputed from the overlay's measured size and redrawn, so the
        // crop box matches the current view size.
        overlayView.layoutFrame(overlayView.getMeasuredWidth(), overlayView.getMeasuredHeight());
        overlayView.invalidate();
        // The language row is shown only for type 2 and hidden for every other type.
        if (identifyType == 2) {
            if (languageTypeLayout != null) {
                languageTypeLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (languageTypeLayout != null) {
                languageTypeLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same as entering crop mode, except that the crop container is hidden as well, so neither
     * mode is on screen.
     */
    private void hideCaptureViews() {
        cameraView.setFlashMode(0);
        updateFlashIcon();
        backButton.setVisibility(View.INVISIBLE);
        scrollView.setVisibility(View.GONE);
        takePictureContainer.setVisibility(View.INVISIBLE);
        cropContainer.setVisibility(View.INVISIBLE);
    }

    /**
     * Requires typeList to exist, which init ensures; it also dismisses the language popup and
     * moves the selection back to index 0 with the default label.
     */
    private void resetCaptureState() {
        updateFlashIcon();
        backButton.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.VISIBLE);
        takePictureContainer.setVisibility(View.VISIBLE);
        cropContainer.setVisibility(View.INVISIBLE);
        if (languagePopup != null) {
            languagePopup.dismiss2();
        }
        typeList.get(selectedTypeIndex).setSelect(false);
        languageText.setText(getResources().getString(R.string.pub_identify_default_language));
        selectedTypeIndex = 0;
        typeList.get(selectedTypeIndex).setSelect(true);
    }

    /**
     * The new intent is installed before readIntentExtras reads it and cleared afterwards, so a
     * later read finds getIntent null and keeps the current values; radio visibility is not
     * rebuilt from the new typeIds here.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        readIntentExtras();
        resetCaptureState();
        checkTypeRadio();
        updateAdVisibility();
        updateGuideVisibility();
        setIntent(null);
    }

    /**
     * A type without a guide key hides the guide. With a key, MMKV returns true when nothing is
     * stored, so the guide shows until false is stored under that key.
     */
    private void updateGuideVisibility() {
        String guideKey = IdentifyManager.getInstance().getGuideKey(identifyType);
        boolean isGuideShow = false;
        if (!StringUtils.isEmpty(guideKey)) {
            isGuideShow = MMKV.defaultMMKV().decodeBool(guideKey, true);
        }
        if (isGuideShow) {
            guideStepOne.setVisibility(View.VISIBLE);
            updateGuideText();
        } else {
            guideStepOne.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The ad tip is visible only when an account service exists and reports a valid account; the
     * change reaches the screen only through applyTo on bottomLayout.
     */
    private void updateAdVisibility() {
        if (SdkManager.getAccountService() != null && SdkManager.getAccountService().isAccountValid()) {
            constraintSet.setVisibility(watchAdTip.getId(), View.VISIBLE);
        } else {
            constraintSet.setVisibility(watchAdTip.getId(), View.GONE);
        }
        constraintSet.applyTo(bottomLayout);
    }

    /**
     * Missing extras give type -1, which makes onInit close the screen.
     */
    private void readIntentExtras() {
        if (getIntent() != null) {
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
            isFromDailyTool = getIntent().getBooleanExtra("isFromDailyTool", false);
            typeIds = getIntent().getIntArrayExtra("typeIds");
            String source = getIntent().getStringExtra("source");
            if (!StringUtils.isEmpty(source)) {
                if ("shortcut".equals(source)) {
                    isFromShortcut = true;
                } else if ("appWidget".equals(source)) {
                    isFromShortcut = true;
                    Bundle dataBundle = getIntent().getBundleExtra("dataBundle");
                    if (dataBundle != null) {
                        identifyType = dataBundle.getInt("IDENTIFY_TYPE", -1);
                        String desc = null;
                        if (identifyType == 5) {
                            desc = getResources().getString(R.string.pub_identify_animal);
                        } else if (identifyType == 4) {
                            desc = getResources().getString(R.string.pub_identify_plant);
                        }
                        if (!StringUtils.isEmpty(desc)) {
                            QfqStatistics.create("touchWidgets_function")
                                    .params("touchWidgets_function_type", desc)
                                    .send();
                        }
                    }
                }
            }
        }
    }

    /**
     * Set to true by readIntentExtras for both the "shortcut" and "appWidget" sources.
     */
    private boolean isFromShortcut = false;

    /**
     * The dialog is built once; its callback opens the picker when enabled is true, and it is not
     * shown again while already added or after the fragment manager is destroyed.
     */
    private void showAlbumPermissionTips() {
        if (albumPermissionDialog == null) {
            albumPermissionDialog = new StoragePermissionDialog();
            albumPermissionDialog.setCallback(new FlagListener() {
                @Override
                public void setEnabled(boolean enabled) {
                    if (enabled) {
                        ImagePicker.getInstance().startPick(IdentifyCameraActivity.this);
                    }
                }
            });
        }
        if (!getSupportFragmentManager().isDestroyed() && !albumPermissionDialog.isAdded()) {
            albumPermissionDialog.show(getSupportFragmentManager(), "albumPermissionTips");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 26 and 27 the method returns before the portrait lock; super.onCreate has already
        // run, so nothing else is skipped.
        int sdkInt = Build.VERSION.SDK_INT;
        // API 26、27 上不锁定竖屏
        if (sdkInt > 25 && sdkInt < 28) {
            return;
        }
        ScreenUtils.setPortrait(this);
    }

    /**
     * cameraView is null when onInit closed the screen early, so the check avoids starting a
     * preview that does not exist.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    @Override
    public void onDestroy() {
        // Marks IdentifyManager's sensor state as ready before the base class tears down.
        IdentifyManager.getInstance().sensorReadyState.setValue(true);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The camera is stopped on every pause and started again in onResume.
        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    /**
     * 更新引导文案
     */
    private void updateGuideText() {
        // Types 2 to 6 each have their own guide string; any other type leaves the guide's current
        // text in place.
        String text = null;
        switch (identifyType) {
            case 4:
                text = getResources().getString(R.string.pub_identify_guide_step_one_plant);
                break;
            case 5:
                text = getResources().getString(R.string.pub_identify_guide_step_one_animal);
                break;
            case 3:
                text = getResources().getString(R.string.pub_identify_guide_step_one_fruit);
                break;
            case 2:
                text = getResources().getString(R.string.pub_identify_guide_step_one_word);
                break;
            case 6:
                text = getResources().getString(R.string.pub_identify_guide_step_one_car);
                break;
        }
        if (!StringUtils.isEmpty(text)) {
            guideStepOne.setText(text);
        }
    }

    /**
     * 显示广告
     */
    private void showResultAd() {
        // With a pay service present, an interstitial is requested with the
        // "view_results_interaction" title behind the loading dialog, and saving starts once the
        // ad is hidden; without the service saving starts at once.
        if (SdkManager.getPayService() != null) {
            AdConfig2 adConfig = new AdConfig2(this);
            adConfig.setTitle("view_results_interaction");
            showLoading();
            SdkManager.getPayService().cancelPay(adConfig, new AdCallbacks.InterstitialAdCallback() {
                @Override
                public void onResponse(boolean isSuccess, String errorMsg) {
                    InterstitialAdHelper.onResponse(this, isSuccess, errorMsg);
                }

                @Override
                public void onError(int code, String msg) {
                    InterstitialAdHelper.onError(this, code, msg);
                }

                @Override
                public void onAdShow() {
                    // The loading dialog is closed as soon as the ad appears, and saveCroppedImage
                    // shows it again later.
                    dismissLoading();
                }

                @Override
                public void onAdClicked() {
                    InterstitialAdHelper.onAdClicked(this);
                }

                @Override
                public void onAdHidden(boolean isSuccess) {
                    saveCroppedImage();
                }

                @Override
                public void onSkip() {
                    InterstitialAdHelper.onSkip(this);
                }
            });
        } else {
            saveCroppedImage();
        }
    }

    /**
     * 显示加载对话框
     */
    private void showLoading() {
        // The dialog is created once and reused; the added check means repeated calls never stack
        // a second copy.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        // 界面销毁不show
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    /**
     * 消失加载对话框
     */
    private void dismissLoading() {
        // Only a dialog that is currently added is dismissed, so calling this with no dialog
        // showing does nothing.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }
}
