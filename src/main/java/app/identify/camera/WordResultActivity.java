/*
 * Displays the result of a text-recognition run: the captured picture at the top of a collapsing
 * app bar, and the recognised lines in a WordResultFragment below. The result object comes from
 * SharedStore under "IDENTIFY_WORD_DATA" and the picture from FileUtil.getPicFile; if there is no
 * GeneralResult, the page closes. Copy-and-save puts the joined text on the clipboard and then
 * runs a save chain guarded by isSaving and isSaved: a storage permission check, a copy of the
 * picture to a timestamped file on an IO thread, then a Category history insert, after which
 * SaveSuccessActivity opens. Back and continue both restart identification and finish.
 */
package app.identify.camera;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import app.ui.base.BaseActivity;
import app.module.identify.R;
import app.permission.dialog.StoragePermissionDialog;
import app.fragment.WordResultFragment;
import app.identify.success.SaveSuccessActivity;
import app.identify.main.ui.main.popup.SaveOrCopyDialog;
import app.identify.core.ui.widget.AppBarOffsetListener;
import app.vision.result.GeneralResult;
import app.value2.FlagListener;
import app.data.Category;
import app.common.HistoryManager;
import app.common.IdentifyManager;
import app.util3.FileUtil;
import app.util3.SharedStore;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 文字识别结果页面
 */
public class WordResultActivity extends BaseActivity {

    private ImageView contentImage;
    private ImageView backButton;
    private TextView copySaveText;
    private TextView continuePhotoText;
    private ImageView scanStatusIcon;
    private TextView screenStatusText;
    private AppBarLayout appBarLayout;
    private CollapsingToolbarLayout collapsingToolbar;
    private FrameLayout fragmentContainer;

    /**
     * Created once per activity instance from resultText and reused if init runs again.
     */
    private WordResultFragment resultFragment;
    /**
     * Set by copyImageToTmp on the IO thread before the copy starts, and later stored by
     * saveToDatabase as the record's description.
     */
    private String imagePath;
    /**
     * Stays null when the result has no words; the fragment then receives null and copyResultText
     * does nothing.
     */
    private String resultText;
    private GeneralResult wordResult;
    private boolean isFromWidget;
    private boolean isSaving = false; // 防止重复点击保存
    private boolean isSaved = false; // 是否已保存，用于判断是否已保存了就不能再保存了

    private StoragePermissionDialog permissionDialog;
    /**
     * Last settled app bar state, starting as EXPANDED; only EXPANDED or COLLAPSED is ever stored,
     * and toggleAppBarExpanded reads it to pick a direction.
     */
    private AppBarOffsetListener.State offsetState = AppBarOffsetListener.State.EXPANDED;
    private Timer timer;
    private TimerTask timerTask;

    private void bindViews() {
        backButton = findViewById(R.id.iv_back);
        contentImage = findViewById(R.id.iv_content);
        copySaveText = findViewById(R.id.tv_copy_save);
        continuePhotoText = findViewById(R.id.tv_continue_photo);
        screenStatusText = findViewById(R.id.tv_screen_status);
        scanStatusIcon = findViewById(R.id.iv_scan_status);
        appBarLayout = findViewById(R.id.app_bar_layout);
        collapsingToolbar = findViewById(R.id.collapsing_toolbar_layout);
        fragmentContainer = findViewById(R.id.fl_container);

        // onInit lays the content out under the status bar, so the back button is pushed down by
        // the status bar height plus 4dp.
        int statusHeight = BarUtils.getStatusBarHeight();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) backButton.getLayoutParams();
        params.topMargin = statusHeight + SizeUtils.dp2px(4);
        backButton.setLayoutParams(params);

        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams)
                contentImage.getLayoutParams();
        // The image height keeps a 132:376 ratio to the screen width; on a 1080px-wide screen that
        // is (int)(1080 * 132 / 376) = 379px.
        params1.height = (int) (ScreenUtils.getScreenWidth() * 132f / 376f);
        contentImage.setLayoutParams(params1);

        // Collapsing stops at the status bar height, so that strip stays covered by the toolbar
        // when collapsed.
        collapsingToolbar.setMinimumHeight(BarUtils.getStatusBarHeight());
    }

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        QfqFunctionUtil.setClickEvent(copySaveText, this::onCopySaveClick);
        QfqFunctionUtil.setClickEvent(continuePhotoText, this::onContinuePhotoClick);
        QfqFunctionUtil.setClickEvent(scanStatusIcon, this::toggleAppBarExpanded);

        appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Intermediate states are ignored, so the label and icon change only once the bar
                // settles: expanded offers the full-screen action and collapsed offers the
                // half-screen one.
                if (state == State.EXPANDED || state == State.COLLAPSED) {
                    offsetState = state;
                    if (offsetState == State.EXPANDED) {
                        screenStatusText.setText((getResources().getString(R.string.pub_identify_full_screen)));
                        scanStatusIcon.setImageResource(R.drawable.pub_identify_4_full_screen_icon);
                    } else {
                        screenStatusText.setText((getResources().getString(R.string.pub_identify_half_screen)));
                        scanStatusIcon.setImageResource(R.drawable.pub_identify_4_close_icon_2);
                    }
                }
            }

            @Override
            public void onOffsetUpdated(AppBarLayout appBarLayout, int i) {

            }
        });

        // Tapping the picture opens ImagePreviewActivity on the same picture file.
        QfqFunctionUtil.setClickEvent(contentImage, this::openImagePreview);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_identify_word_result;
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        // The result must already be stored under this key before launch; a null or any other type
        // finishes the page.
        Object saveObject = SharedStore.getInstance().get("IDENTIFY_WORD_DATA");
        if (saveObject instanceof GeneralResult) {
            if (getIntent() != null) {
                isFromWidget = getIntent().getBooleanExtra("isFromWidget", false);
            }
            // 布局延伸到状态栏下，状态栏使用深色图标
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            wordResult = (GeneralResult) saveObject;
            bindViews();
            setupListeners();
            init();
        } else {
            finish();
        }
    }

    private void init() {
        File file = FileUtil.getPicFile(getApplicationContext());
        // A missing or undecodable picture leaves the image view empty but keeps the page open;
        // try-with-resources closes the stream.
        if (file.exists()) {
            try (BufferedInputStream in = new BufferedInputStream(new FileInputStream(file))) {
                Bitmap bm = BitmapFactory.decodeStream(in);
                if (bm != null) {
                    contentImage.setImageBitmap(bm);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Each recognised line is followed by a newline, so the words "A" and "B" give "A\nB\n".
        if (wordResult != null && wordResult.getWords_result() != null && wordResult.getWords_result().size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (GeneralResult.WordSimple wordSimple : wordResult.getWords_result()) {
                stringBuilder.append(wordSimple.getWords() + "\n");
            }
            resultText = stringBuilder.toString();
        }

        // An existing fragment instance is reused, but it is added to the container on every call
        // to init.
        if (resultFragment == null) {
            resultFragment = WordResultFragment.newInstance(resultText);
        }
        FragmentUtils.add(getSupportFragmentManager(), resultFragment, fragmentContainer.getId());
    }

    private void onBackClick() {
        exitActivity();
    }

    private void exitActivity() {
        // Passes 2, the same value saveToDatabase stores as the Category type, then closes this
        // page.
        IdentifyManager.getInstance().startIdentifyWithoutIds(this, 2);
        finish();
    }

    private void onSaveClick() {
        if (isSaved) { // 已经保存了
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_saved));
            return;
        }

        if (isSaving) { // 已经正在保存中了
            return;
        }
        isSaving = true; // 立即加锁

        // Every later branch of the chain that fails must clear isSaving, or further save taps are
        // ignored.
        checkStoragePermission();
    }

    private void onContinuePhotoClick() {
        exitActivity();
    }

    /**
     * The clipboard copy happens before and apart from the save; after a finished save,
     * onSaveClick only shows the saved toast.
     */
    private void onCopySaveClick() {
        copyResultText();
        onSaveClick();
    }

    private void toggleAppBarExpanded() {
        // The initial EXPANDED value makes the first tap collapse the bar even before any state
        // callback has fired.
        if (offsetState == AppBarOffsetListener.State.EXPANDED) {
            appBarLayout.setExpanded(false);
        } else {
            appBarLayout.setExpanded(true);
        }
    }

    private void copyImageToTmp() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() {
                try {
                    // The target is <external files dir>/tmpImg/<current millis>.jpg, and
                    // imagePath keeps this value even when the copy fails.
                    imagePath = getApplicationContext().getExternalFilesDir(null).getAbsolutePath() + "/tmpImg/" + System.currentTimeMillis() + ".jpg";
                    // A false return or any exception yields null, which onSuccess treats as a
                    // failure.
                    if (!FileUtils.copy(FileUtil.getPicFile(getApplicationContext()), new File(imagePath))) {
                        return null;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    return null;
                }
                return imagePath;
            }

            @Override
            public void onSuccess(String result) {
                // ThreadUtils delivers this on the main thread; on success, isSaving stays held
                // through saveToDatabase until saveRecord reports back.
                if (!StringUtils.isEmpty(result)) {
                    saveToDatabase();
                } else {
                    isSaving = false; // 解锁
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
            }

        });
    }

    private void saveToDatabase() {
        Category category = null;
        // The record's name is the current date as yyyy-MM-dd, its description is the copied image
        // path, its type is 2 and its extra is the text; "" + resultText turns a null text into
        // the string "null".
        if (wordResult != null) {
            category = new Category();
            category.setName(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"));
            category.setDescription(imagePath);
            category.setType(2);
            category.setExtra("" + resultText);
        }

        // When wordResult is null, the null category is still passed on and reported as a failed
        // save.
        saveRecord(category);
    }

    private void saveRecord(Category category) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {

            @Override
            public Boolean doInBackground() {
                try {
                    // A null category or DAO, or any exception from the insert, makes the
                    // background step return false.
                    if (category != null && HistoryManager.getInstance().getHistoryDao() != null) {
                        HistoryManager.getInstance().getHistoryDao().insertOrReplace(category);
                    } else {
                        return false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
                return true;
            }

            @Override
            public void onSuccess(Boolean result) {
                // Only a successful insert sets isSaved, which turns later save taps into the
                // saved toast; the lock is released in both branches.
                if (result) {
                    isSaved = true;
                    openNextPage();
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_success));
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }

                isSaving = false; // 解锁
            }
        });
    }

    private void openImagePreview() {
        Intent intent = new Intent(this, ImagePreviewActivity.class);
        // The absolute path goes under the "filePath" key that ImagePreviewActivity reads.
        intent.putExtra("filePath", FileUtil.getPicFile(this).getAbsolutePath());
        startActivity(intent);
    }

    private void copyResultText() {
        // Null or empty text copies nothing and shows no toast.
        if (!StringUtils.isEmpty(resultText)) {
            ClipboardUtils.copyText(resultText);
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
        }
    }

    private void openNextPage() {
        Intent intent = new Intent(this, SaveSuccessActivity.class);
        startActivity(intent);
    }

    private void openRewardPage(int saveOrCopy) {
        // Request code 100 ties the dialog's reply to onActivityResult; the extras carry the
        // requested action and identify type 2.
        Intent intent = new Intent(this, SaveOrCopyDialog.class);
        intent.putExtra("SAVE_OR_COPY_KEY", saveOrCopy);
        intent.putExtra("IDENTIFY_TYPE", 2);
        startActivityForResult(intent, 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For the dialog reply, 102 copies the text and 101 saves; any other result code does
        // nothing.
        if (requestCode == 100) {
            if (resultCode == 102) {
                copyResultText();
            } else if (resultCode == 101) { // 保存记录值
                onSaveClick();
            }
        } else if (requestCode == 3000) {
            // For request 3000, permission is checked again on return, with the same API-level
            // split as checkStoragePermission; the save continues or the lock is released.
            boolean isSharePer;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                isSharePer = PermissionUtils.isGranted(new String[]{Manifest.permission.READ_MEDIA_IMAGES});
            } else {
                isSharePer = PermissionUtils.isGranted(PermissionConstants.getPermissions("STORAGE"));
            }
            if (isSharePer) {
                copyImageToTmp();
            } else {
                isSaving = false; // 没有权限时，需要手动解锁
            }
        }
    }

    private void checkStoragePermission() {
        String[] per;
        // API 33 and above checks READ_MEDIA_IMAGES; older versions check the STORAGE group from
        // PermissionConstants.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            per = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            per = PermissionConstants.getPermissions("STORAGE");
        }
        if (per != null && per.length > 0) {
            // With permission already granted, the copy starts at once; otherwise the dialog asks
            // the user.
            if (PermissionUtils.isGranted(per)) {
                copyImageToTmp();
            } else {
                showAlbumPermissionDialog();
            }
        }
    }

    private void showAlbumPermissionDialog() {
        // The dialog and its callback are created once and reused: true continues the copy, false
        // reports failure and releases the lock.
        if (permissionDialog == null) {
            permissionDialog = new StoragePermissionDialog();
            permissionDialog.setCallback(new FlagListener() {
                @Override
                public void setEnabled(boolean b) {
                    if (b) {
                        copyImageToTmp();
                    } else {
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                        isSaving = false;
                    }
                }
            });
        }

        // show is never called on a destroyed fragment manager, nor a second time while the dialog
        // is already added.
        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }
        if (permissionDialog.isAdded()) {
            return;
        }
        permissionDialog.show(getSupportFragmentManager(), "albumPermission");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The sensor-ready flag is set to true whichever way the page closes.
        IdentifyManager.getInstance().sensorReadyState.setValue(true);
        // Cancels and clears any timer and task; exceptions here are only logged.
        try {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            if (timerTask != null) {
                timerTask.cancel();
                timerTask = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isImmersiveMode() {
        return false;
    }

    /**
     * The status bar colour 0 is fully transparent ARGB, matching the layout drawn under the
     * status bar in onInit.
     */
    @Override
    public int getStatusBarColor() {
        return 0;
    }
}
