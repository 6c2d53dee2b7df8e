/*
 * Shows the outcome of one recognition run. It reads the stored result for the chosen type (3 to
 * 6) from SharedStore and builds one ViewPager2 page per recognized item, with a dot indicator.
 * The captured photo sits above the pages in a collapsible app bar. Saving runs as a chain: a
 * click checks the saved and saveInProgress flags, then checks storage permission, copies the
 * photo to a timestamped file on an IO thread, and writes a category row plus one row per item
 * through HistoryManager on another IO thread. The failure and success branches of that chain
 * clear or set the two flags, and back and continue both restart identification for the same type
 * before closing the screen.
 */
package app.identify.camera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tencent.mmkv.MMKV;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import app.ui.base.BaseActivity;
import app.identify.camera.R;
import app.data.model.bean.IdentifyItem;
import app.vision.result.CarResult;
import app.vision.result.FruitResult;
import app.vision.result.PlantAndFruitResult;
import app.identify.core.ui.widget.AppBarOffsetListener;
import app.identify.core.ui.widget.IndicatorView;
import app.permission.dialog.StoragePermissionDialog;
import dialog.SlideTipDialog;
import app.identify.adapter.FragmentPageAdapter;
import app.fragment.IdentifyResultFragment;
import app.identify.main.ui.main.popup.SaveOrCopyDialog;
import app.identify.success.SaveSuccessActivity;

import app.util3.FileUtil;
import app.util3.SharedStore;

import app.data.Item;
import app.data.Category;

import app.common.HistoryManager;
import app.common.IdentifyManager;

import app.value2.FlagListener;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyResultActivity extends BaseActivity {

    private ViewPager2 viewPager;
    private CollapsingToolbarLayout collapsingToolbar;
    private AppBarLayout appBarLayout;
    private IndicatorView indicator;
    private ImageView contentImage;
    private ImageView backButton;
    private TextView copySaveButton;
    private TextView continuePhotoView;
    private TextView screenStatusText;
    private ImageView scanStatusIcon;
    /**
     * -1 means no type was passed, and onInit closes the screen in that case; values 3 to 6 select
     * which SharedStore entry and which result field init and buildAndSaveRecord use.
     */
    private int identifyType = -1;
    private boolean fromWidget;
    private FragmentPageAdapter adapter;
    private SlideTipDialog slideTipsDialog;
    private StoragePermissionDialog albumPermissionDialog;
    private FruitResult fruitData;
    private PlantAndFruitResult plantData,animalData;
    private CarResult carData;
    /**
     * Raised when a save chain starts and cleared on its failure and success paths, so repeated
     * clicks while copying or writing are ignored.
     */
    private boolean saveInProgress = false;
    /**
     * Becomes true only after the history write returns a positive id; from then on save clicks
     * just show the already-saved toast.
     */
    private boolean saved = false;
    /**
     * Holds only the last settled state, expanded or collapsed; the toggle button reads it to
     * decide which way to move the bar.
     */
    private AppBarOffsetListener.State appBarState = AppBarOffsetListener.State.EXPANDED;
    /**
     * Written on the IO thread by copyImageToTemp and read afterwards by buildAndSaveRecord as the
     * category description, so it points at the copy of the photo, not at the original file.
     */
    private String imagePath;

    /**
     * Read from the intent before bindViews runs; bindViews hides the save button when this is
     * false.
     */
    private boolean showSaveFunction =true;

    public boolean handled = false;

    /**
     * Restores the result stored under the type's SharedStore key, fills the pager and shows the
     * captured photo; it must run after bindViews because it writes to the views.
     */
    private void init(){
        copySaveButton.setText(getResources().getString(R.string.pub_identify_save));

        // Each case fills the pager only when the stored object has the expected class; a missing
        // or mistyped entry leaves the pager without an adapter and the matching data field null,
        // so buildAndSaveRecord later passes null items.
        switch (identifyType) {
            case 3: {
                Object fruitDataObject = SharedStore.getInstance().get("IDENTIFY_FRUIT_DATA");
                if (fruitDataObject instanceof FruitResult) {
                    fruitData = (FruitResult) fruitDataObject;
                    populateResults(null, fruitData.getResult());
                }
            }
            break;
            case 4: {
                Object plantDataObject = SharedStore.getInstance().get("IDENTIFY_PLANT_DATA");
                if (plantDataObject instanceof PlantAndFruitResult) {
                    plantData = (PlantAndFruitResult) plantDataObject;
                    populateResults(null, plantData.getResult());
                }
            }
            break;
            case 5: {
                Object animalDataObject = SharedStore.getInstance().get("IDENTIFY_ANIMAL_DATA");
                if (animalDataObject instanceof PlantAndFruitResult) {
                    animalData = (PlantAndFruitResult) animalDataObject;
                    populateResults(null, animalData.getResult());
                }
            }
            break;
            case 6: {
                Object carDataObject = SharedStore.getInstance().get("IDENTIFY_CAR_DATA");
                if (carDataObject instanceof CarResult) {
                    carData = (CarResult) carDataObject;
                    // Only the car result passes a detail string, its color result, to every page;
                    // the other types pass null.
                    populateResults(carData.getColor_result(), carData.getResult());
                }
            }
            break;

        }

        // The photo is read from the same file that openImagePreview and copyImageToTemp use; if
        // it does not exist, the header keeps whatever the layout shows.
        File file = FileUtil.getPicFile(getApplicationContext());

        if (file.exists()) {
            // 读取本地图片
            try (BufferedInputStream inputStream = new BufferedInputStream(new FileInputStream(file))) {
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                contentImage.setImageBitmap(bitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Inserts the category row first and uses its returned id for every item row, then hands that
     * id to onSuccess on the main thread. With a null category or no history DAO nothing is
     * written and -1 comes back, which onSuccess treats as failure.
     */
    private void saveIdentifyRecord(final Category category, final List<IdentifyItem> items,
                                    final String detail){
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Long>() {
            @Override
            public Long doInBackground() throws Throwable {
                long historyId = -1;
                try {
                    if (category != null && HistoryManager.getInstance().getHistoryDao() != null) {
                        historyId = HistoryManager.getInstance().getHistoryDao().insertOrReplace(category);
                        // A null or empty item list still keeps the category row, so a save with
                        // no results writes the category alone and reports success.
                        if (items != null && items.size() > 0) {
                            for (IdentifyItem identifyItem : items) {
                                Item historyItem = new Item();
                                // The category id is stored through setCreateTime, so each item
                                // row carries the id of the category it was saved with.
                                historyItem.setCreateTime(historyId);
                                // Empty strings are skipped, so the matching field is left unset
                                // instead of being set to an empty value.
                                if(!StringUtils.isEmpty(detail)){
                                    historyItem.setAuthor(detail);
                                }
                                if(!StringUtils.isEmpty(identifyItem.getName())){
                                    historyItem.setNote(identifyItem.getName());
                                }
                                if(!StringUtils.isEmpty(identifyItem.getYear())){
                                    historyItem.setUrl(identifyItem.getYear());
                                }
                                // The score is copied unconditionally, unlike the string fields
                                // around it.
                                historyItem.setRating(identifyItem.getScore());
                                if(identifyItem.getBaike_info()!=null){
                                    if(!StringUtils.isEmpty(identifyItem.getBaike_info().getBaike_url())) {
                                        historyItem.setImagePath(identifyItem.getBaike_info().getBaike_url());
                                    }
                                    if(!StringUtils.isEmpty(identifyItem.getBaike_info().getImage_url())) {
                                        historyItem.setTitle(identifyItem.getBaike_info().getImage_url());
                                    }
                                    if(!StringUtils.isEmpty(identifyItem.getBaike_info().getDescription())) {
                                        historyItem.setThumbPath(identifyItem.getBaike_info().getDescription());
                                    }
                                }
                                HistoryManager.getInstance().getPrefDao().insertOrReplace(historyItem);
                            }
                        }
                    }
                }
                catch (Exception e){
                    e.printStackTrace();
                }
                finally {

                    // Returning from finally makes the task yield historyId even after an
                    // exception, so a failure while writing items after the category insert still
                    // reports the category id.
                    return historyId;
                }
            }
            @Override
            public void onSuccess(Long result) {
                // Only a positive id counts as saved; -1 or null shows the failure toast and
                // clears saveInProgress so another attempt can start.
                if(result != null && result > 0){
                    saveInProgress = false;
                    saved = true;

                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_success));
                    //打开保存详情
                    openDetailPage();

                }
                else {
                    saveInProgress = false;
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
            }
        });
    }
    /**
     * Collects the items for the current type and, for cars, the color detail. It stamps the
     * category with the type, the day in yyyy-MM-dd form and the copied photo path before handing
     * off to saveIdentifyRecord. It is reached only from copyImageToTemp's success branch, so
     * imagePath is already set.
     */
    private void buildAndSaveRecord() {

        Category category = new Category();
        category.setType(identifyType);
        //保存当前识别日期
        category.setName(TimeUtils.millis2String(System.currentTimeMillis(),"yyyy-MM-dd"));
        category.setDescription(imagePath);
        List<IdentifyItem> items = null;
        String detail = null;
        // A type without data, or with an empty result list, leaves items null.
        switch (identifyType) {
            case 3: {
                if (fruitData != null && fruitData.getResult() != null && fruitData.getResult().size() > 0) {
                    items = fruitData.getResult();
                }

                break;
            }
            case 4: {
                if (plantData != null && plantData.getResult() != null && plantData.getResult().size() > 0) {
                    items = plantData.getResult();
                }
                break;
            }
            case 5: {
                if (animalData != null && animalData.getResult() != null && animalData.getResult().size() > 0) {
                    items = animalData.getResult();
                }
                break;
            }
            case 6: {
                if (carData != null && carData.getResult()!= null && carData.getResult().size() > 0) {
                    items = carData.getResult();
                    detail = carData.getColor_result();
                }
                break;
            }
        }

        saveIdentifyRecord(category, items, detail);
    }

    private void onCopySaveClick() {
        handleSaveRequest();
    }

    /**
     * Shows the swipe hint once per MMKV store, and only when there is more than one page to swipe
     * between.
     */
    private void showSlideTipsIfNeeded() {
        if (adapter != null && adapter.getItemCount() > 1) {
            boolean shown = MMKV.defaultMMKV().decodeBool("showSlideTip", false);
            if (!shown) {
                if (slideTipsDialog == null) {
                    slideTipsDialog = new SlideTipDialog();
                }
                // Avoids showing on a destroyed fragment manager or adding the same dialog twice;
                // the flag is written only after show, so an early return here lets the hint try
                // again on a later screen.
                if (getSupportFragmentManager().isDestroyed() || slideTipsDialog.isAdded()) {
                    return;
                }
                slideTipsDialog.show(getSupportFragmentManager(), "slideTips");
                MMKV.defaultMMKV().encode("showSlideTip",true);
            }

        }
    }

    /**
     * Passes the absolute path of the captured photo as the filePath extra.
     */
    private void openImagePreview() {
        Intent intent = new Intent(this, ImagePreviewActivity.class);
        intent.putExtra("filePath", FileUtil.getPicFile(this).getAbsolutePath());
        startActivity(intent);
    }

    /**
     * Picks READ_MEDIA_IMAGES on Android 13 and later and the STORAGE group before that; if
     * granted the copy starts at once, otherwise the explanation dialog decides how to go on.
     */
    private void requestStoragePermission() {
        String[] storagePermissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            storagePermissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
        } else {
            storagePermissions = PermissionConstants.getPermissions("STORAGE");
        }

        if (storagePermissions != null && storagePermissions.length > 0) {
            if (PermissionUtils.isGranted(storagePermissions)) {
                copyImageToTemp();
            } else {
                showAlbumPermissionTips();
            }
        }
    }
    /**
     * Copies the captured photo into tmpImg under the app's external files dir, naming the file
     * after the current milliseconds with a .jpg suffix. Any exception, including a missing
     * external dir, yields null, which onSuccess turns into the failure toast.
     */
    private void copyImageToTemp() {

        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                try {
                    // imagePath is assigned before the copy, so it holds the target path even when
                    // the copy fails.
                    imagePath = getApplicationContext().getExternalFilesDir(null).getAbsolutePath() + "/" + "tmpImg" + "/" +System.currentTimeMillis()+".jpg";

                    File srcFile = FileUtil.getPicFile(getApplicationContext());
                    File destFile = new File(imagePath);
                    if (!FileUtils.copy(srcFile, destFile)) {
                        return null;
                    }
                    return imagePath;
                } catch (Exception  e) {
                    e.printStackTrace();
                    return null;
                }

            }

            @Override
            public void onSuccess(String result) {
                // A null or empty result means the copy failed or threw an exception.
                if (!StringUtils.isEmpty(result)) {
                    buildAndSaveRecord();
                }
                else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                    saveInProgress = false;
                }

            }
        });


    }
    /**
     * Entry point for every save request here: a finished save only shows a toast, and a running
     * one is ignored. Otherwise the flag is raised before the permission check, so a second click
     * cannot start a parallel chain.
     */
    private void handleSaveRequest() {
        if (saved) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_saved));
        } else {
            if (saveInProgress) {
                return;
            }
            saveInProgress = true;
            requestStoragePermission();
        }
    }
    /**
     * Opens SaveOrCopyDialog under request code 100; onActivityResult starts the save chain when
     * it comes back with 101.
     */
    private void openSaveOrCopy(int type) {
        Intent intent = new Intent(this, SaveOrCopyDialog.class);
        intent.putExtra("SAVE_OR_COPY_KEY", type);
        intent.putExtra("IDENTIFY_TYPE", identifyType);
        startActivityForResult(intent, 100);
    }

    /**
     * Replaces the adapter on each call, adds one fragment per item with the shared details
     * string, and syncs the indicator count before jumping to the first page. A null list gives an
     * empty pager and a zero count.
     */
    private void populateResults(String details,List<IdentifyItem> identifyItems) {
        adapter = new FragmentPageAdapter(this);
        viewPager.setAdapter(adapter);
        if (identifyItems != null) {
            for (IdentifyItem item : identifyItems) {
                IdentifyResultFragment fragment = IdentifyResultFragment.newInstance(identifyType, item,details);
                adapter.addFragment(fragment);
            }
        }

        indicator.itemCount = adapter.getItemCount();
        indicator.refreshState();
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        viewPager.setCurrentItem(0);
    }

    /**
     * Wires the button clicks and keeps the indicator and the full/half-screen label in step with
     * the pager and the app bar.
     */
    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        QfqFunctionUtil.setClickEvent(copySaveButton, this::onCopySaveClick);
        QfqFunctionUtil.setClickEvent(continuePhotoView, this::onContinuePhotoClick);
        QfqFunctionUtil.setClickEvent(scanStatusIcon, this::onExpandToggleClick);

        appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                String message = "state--->" + state;
                // Intermediate scroll states are ignored, so the label, the icon and appBarState
                // change only once the bar settles.
                if (state == State.EXPANDED || state == State.COLLAPSED) {
                    appBarState = state;
                    if (appBarState == State.EXPANDED) {
                        screenStatusText.setText(getResources().getString(R.string.pub_identify_full_screen));
                        scanStatusIcon.setImageResource(R.drawable.pub_identify_4_full_screen_icon);
                    } else {
                        screenStatusText.setText(getResources().getString(R.string.pub_identify_half_screen));
                        scanStatusIcon.setImageResource(R.drawable.pub_identify_4_close_icon_2);
                    }
                }
            }

            @Override
            public void onVerticalOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

            }
        });
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                String message = "position--->" + position;
                // The indicator repaints from selectedIndex, so it has to be set before
                // invalidate.
                indicator.selectedIndex = position;
                indicator.invalidate();
            }
        });
        QfqFunctionUtil.setClickEvent(contentImage, this::openImagePreview);
    }

    /**
     * The dialog is created once and reused. Its callback either goes on to the copy or ends the
     * save attempt with a failure toast and clears saveInProgress.
     */
    private void showAlbumPermissionTips() {
        if (albumPermissionDialog == null) {
            albumPermissionDialog = new StoragePermissionDialog();
            albumPermissionDialog.setCallback(new FlagListener() {
                @Override
                public void setEnabled(boolean flag) {
                    if (flag) {
                        IdentifyResultActivity.this.copyImageToTemp();
                    } else {
                        saveInProgress = false;
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                    }
                }
            });
        }
        if (getSupportFragmentManager().isDestroyed() || albumPermissionDialog.isAdded()) {
            return;
        }
        albumPermissionDialog.show(getSupportFragmentManager(), "albumPermissionTips");
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_common_result_2;
    }

    /**
     * Reads the intent before binding views because bindViews uses showSaveFunction. Views are
     * bound before listeners and init, and init creates the adapter that showSlideTipsIfNeeded
     * counts.
     */
    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
            showSaveFunction = getIntent().getBooleanExtra("isShowSaveFunction", true);
        }
        // Without a type there is nothing to show, so the screen closes before any view work.
        if (identifyType == -1) {
            finish();
            return;
        }
        if (getIntent() != null) {
            fromWidget = getIntent().getBooleanExtra("isFromWidget", false);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            View decorView = window.getDecorView();
            //两个 flag 要结合使用，表示让应用的主体内容占用系统状态栏的空间
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        bindViews();
        setupListeners();

        init();

        showSlideTipsIfNeeded();
    }

    @Override
    public boolean isStatusBarLight() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    private void bindViews() {
        backButton = findViewById(R.id.iv_back);
        contentImage = findViewById(R.id.iv_content);
        copySaveButton = findViewById(R.id.tv_copy_save);
        continuePhotoView = findViewById(R.id.tv_continue_photo);
        screenStatusText = findViewById(R.id.tv_screen_status);
        scanStatusIcon = findViewById(R.id.iv_scan_status);

        collapsingToolbar = findViewById(R.id.collapsing_toolbar_layout);
        appBarLayout = findViewById(R.id.app_bar_layout);
        viewPager = findViewById(R.id.vp2);
        indicator = findViewById(R.id.indicator_view);
        // 自适应宽高;
        RelativeLayout.LayoutParams imageLayoutParams = (RelativeLayout.LayoutParams) contentImage.getLayoutParams();
        // The header keeps a 376:132 width-to-height ratio: a 1080 px wide screen gives 1080 * 132
        // / 376 = 379.1, truncated to 379 px.
        imageLayoutParams.height = (int) (ScreenUtils.getScreenWidth() * 132f / 376f);
        contentImage.setLayoutParams(imageLayoutParams);
        RelativeLayout.LayoutParams backLayoutParams = (RelativeLayout.LayoutParams) backButton.getLayoutParams();
        // The back button sits 14 dp below the status bar because the content is laid out
        // underneath it.
        backLayoutParams.topMargin = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(14);
        backButton.setLayoutParams(backLayoutParams);
        // 适配状态栏;
        collapsingToolbar.setMinimumHeight(BarUtils.getStatusBarHeight());
        //处理显示保存按钮
        copySaveButton.setVisibility(showSaveFunction?View.VISIBLE:View.GONE);
    }


    /**
     * Collapses the bar from the settled expanded state and expands it from any other stored
     * state.
     */
    private void onExpandToggleClick() {
        if (appBarState == AppBarOffsetListener.State.EXPANDED) {
            appBarLayout.setExpanded(false);
        } else {
            appBarLayout.setExpanded(true);
        }
    }

    private void onBackClick() {
        finishWithResult();
    }

    private void onContinuePhotoClick() {
        finishWithResult();
    }

    private void openDetailPage() {
        Intent intent = new Intent(this, SaveSuccessActivity.class);
        startActivity(intent);
    }
    /**
     * Back and continue both end here: identification starts again for the same type and then this
     * screen closes.
     */
    private void finishWithResult() {
        IdentifyManager.getInstance().startIdentifyWithoutIds(this, identifyType);
        finish();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A 101 result from the SaveOrCopyDialog request starts the same save chain as the save
        // button, with the same guards.
        if (requestCode == 100) { // SAVE or COPY
            if (resultCode == 101) {
                handleSaveRequest();
            }

        }else if(requestCode == 3000){
            // Request 3000 re-checks the same permission that requestStoragePermission uses; if
            // granted the copy goes on, and if denied saveInProgress is cleared so another save
            // can start.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if(PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                    copyImageToTemp();
                }
                else {
                    saveInProgress = false;
                }
            } else {
                if(PermissionUtils.isGranted(PermissionConstants.getPermissions("STORAGE"))) {
                    copyImageToTemp();
                }
                else {
                    saveInProgress = false;
                }

            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Marks the sensor state ready again on IdentifyManager once this screen is destroyed.
        IdentifyManager.getInstance().sensorReadyState.setValue(true);
    }
}
