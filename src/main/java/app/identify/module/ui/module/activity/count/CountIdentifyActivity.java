/*
 * Runs the camera screen for counting objects in a photo. The user picks a count type from a
 * horizontal list, and the choice is saved in MMKV under "COUNT_TYPE". A camera shot, an album
 * pick or the type's sample image is sent to CropActivity with the file path, the type id and an
 * isSample flag. The sample view's visibility and offset go through a ConstraintSet cloned from
 * the parent layout, so edits show only once applyTo runs. EventBus is registered in onInit and
 * unregistered in onDestroy. The camera preview is started in onResume and stopped in onPause.
 */
package app.identify.module.ui.module.activity.count;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.UriUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.ui.base.BaseActivity;
import app.ui.idcard.camera.CameraView;
import app.camera.CameraController;
import app.common.CountApi;
import app.common.ImagePicker;
import app.common.UsageLimiter;
import app.util3.FileUtil;
import ad.config.AdConfig2;
import event.model.EventMessage;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import sdk.login.SdkManager;
import app.identify.module.R;
import app.data.model.bean.resource.CountResource;
import com.app.identify.ui.count.view.CountSampleView;
import app.module.identify.ui.widget.decoration.EdgeSpacingDecoration;
import app.module.identify.ui.widget.layoutmanager.SmoothLinearLayoutManager;
import com.app.identify.ui.identify.dialog.count.CountTypeDialog;
import app.identify.module.ui.module.adapter.count.SelectCountTypeAdapter;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 计数识别页面
 */
public class CountIdentifyActivity extends BaseActivity {
    private View contentView;


    private CameraView cameraView;

    private ConstraintLayout parentLayout;//约束布局
    private ConstraintSet constraintSet;

    private ImageView backButton;
    private ImageView flashButton;
    private ImageView takeButton;

    private CountSampleView sampleView;
    private LinearLayout albumButton;
    private LinearLayout historyButton;

    private RecyclerView recyclerView;
    private SmoothLinearLayoutManager layoutManager;
    /**
     * Built by init, one entry per count type; a list index is also the adapter position and the
     * index into the three arrays below.
     */
    private List<CountResource> countTypes;
    private SelectCountTypeAdapter adapter;

    private CountTypeDialog countPresenter;

    private File tempImageFile;
    private static final String TAG = CountIdentifyActivity.class.getSimpleName();

    private long startTime;

    /**
     * Id of the current count type. It is passed to CropActivity and used to look up whether the
     * sample should be shown.
     */
    private int selectedCountTypeId;
    /**
     * Stays -1 until init finds an entry whose id matches the stored type; init then falls back to
     * 0.
     */
    private int selectedPosition = -1;

    /**
     * The three arrays are parallel, so index i in each describes one count type. The loop in init
     * indexes the other two by countTypeIds.length, so all three must keep the same length.
     */
    private int[] countTypeIds = new int[]{
            1201,
            1202,
            1203,
            1204
    };
    private int[] countTypeNameRes = new int[]{
            R.string.pub_identify_count_rebar,
            R.string.pub_identify_count_bamboo_stick,
            R.string.pub_identify_count_legumes,
            R.string.pub_identify_count_rice_dumplings
    };
    private int[] countTypeSampleRes = new int[]{
            R.drawable.pub_identify_4_sample_rebar,
            R.drawable.pub_identify_4_count_bamboo_stick_sample,
            R.drawable.pub_identify_4_count_legumes_sample,
            R.drawable.pub_identify_4_count_rice_dumpling_sample
    };

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_count;
    }

    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    public int getThemeId() {
        return -1;
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        // Layout-fullscreen lets the camera draw under the status bar, and the light-status-bar
        // flag, available from API 23, switches the status icons to dark.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility);
        }
        // The check guards against registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // bindViews must run first, since setupListeners and init both use the views and the
        // ConstraintSet it creates.
        bindViews();
        setupListeners();
        init();
    }

    private void bindViews() {
        contentView = findViewById(android.R.id.content);

        cameraView = findViewById(R.id.camera_view);

        parentLayout = findViewById(R.id.cl_parent);

        backButton = findViewById(R.id.iv_back);
        flashButton = findViewById(R.id.iv_flash);
        takeButton = findViewById(R.id.iv_take_btn);

        sampleView = findViewById(R.id.count_sample_view);

        albumButton = findViewById(R.id.ll_album);
        historyButton = findViewById(R.id.ll_history);
        recyclerView = findViewById(R.id.rv_content);

        // Cloning copies the parent layout's current constraints; setVisibility and
        // setTranslationX later edit only this copy until applyTo pushes it back.
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
    }

    private void init() {
        // When the limiter returns true for these two keys, an AdConfig2 with this title goes to
        // the pay service's cancelPay with no callback.
        if (UsageLimiter.getInstance().consumeQuota(
                "count_number_of_use", "COUNT_IS_FIRST_PERMANENT_UNLOCK")) {
            AdConfig2 adConfig = new AdConfig2(this);
            adConfig.setTitle("lcountcance_interaction");
            SdkManager.getPayService().cancelPay(adConfig, null);
        }

        tempImageFile = FileUtil.getPicFile(this);

        // Horizontal and not reversed, so position 0 is the leftmost type.
        layoutManager = new SmoothLinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // 8dp is converted to pixels for the spacing between items.
        int space = SizeUtils.dp2px(8);
        EdgeSpacingDecoration edgeSpacingDecoration = new EdgeSpacingDecoration(space, 0, false);
        recyclerView.addItemDecoration(edgeSpacingDecoration);

        adapter = new SelectCountTypeAdapter(this);
        adapter.setListener(new SelectCountTypeAdapter.OnTypeSelectListener() {
            @Override
            public void onTypeSelected(int pos) {
                // Tapping the type that is already selected does nothing, not even scrolling.
                if (selectedPosition == pos) {
                    return;
                }

                if (adapter != null) {
                    // The old item is cleared and the new one set, and both positions are notified
                    // with a payload so only their selection state is rebound. Example: with
                    // position 0 selected, tapping 2 clears item 0, marks item 2, sets the id to
                    // 1203, stores it and switches the sample.
                    CountResource lastSelect = countTypes.get(selectedPosition);
                    lastSelect.setInUse(false);
                    adapter.notifyItemChanged(selectedPosition, "更新选中状态");

                    selectedPosition = pos;

                    CountResource countTypeResource = countTypes.get(selectedPosition);
                    countTypeResource.setInUse(true);

                    adapter.notifyItemChanged(selectedPosition, "更新选中状态");

                    selectedCountTypeId = countTypeResource.getCountTypeId();

                    // Stored so the next run of init selects this type again.
                    MMKV.defaultMMKV().encode("COUNT_TYPE", selectedCountTypeId);

                    showSample(countTypeResource.getResId());
                }

                if (layoutManager != null && recyclerView != null) {
                    layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), pos);
                }
            }
        });
        recyclerView.setAdapter(adapter);

        // Falls back to 1201, the first id, when no type has been stored yet.
        selectedCountTypeId = MMKV.defaultMMKV().decodeInt("COUNT_TYPE", 1201);

        if (countTypes == null) {
            countTypes = new ArrayList<>();
        }
        // The list is cleared before refilling, so running init again does not duplicate entries.
        countTypes.clear();
        int defaultResId = 0;
        for (int i = 0; i < countTypeIds.length; i++) {
            CountResource countTypeResource = new CountResource();
            countTypeResource.setCountTypeId(countTypeIds[i]);
            countTypeResource.setName(getResources().getString(countTypeNameRes[i]));
            countTypeResource.setResId(countTypeSampleRes[i]);
            // Only the entry whose id equals the stored one is marked in use; its sample drawable
            // becomes the first one shown.
            boolean inUse = selectedCountTypeId == countTypeIds[i];
            if (inUse) {
                defaultResId = countTypeSampleRes[i];
                selectedPosition = i;
            }
            countTypeResource.setInUse(inUse);
            countTypes.add(countTypeResource);
        }

        // If the stored id matches no entry, the first type is selected, and the stored value is
        // overwritten so later reads agree.
        if (selectedPosition == -1) {
            selectedPosition = 0;
            defaultResId = countTypeSampleRes[0];
            countTypes.get(selectedPosition).setInUse(true);

            MMKV.defaultMMKV().encode("COUNT_TYPE", countTypeIds[selectedPosition]);
        }

        adapter.setItems(countTypes);

        // Brings the selected type into view on open.
        if (layoutManager != null && recyclerView != null) {
            layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), selectedPosition);
        }

        showSample(defaultResId);
    }

    private void setupListeners() {
        // The picture callback is set before the take button can be pressed, so a finished capture
        // always has a handler.
        initTakePictureCallback();

        QfqFunctionUtil.setClickEvent(backButton, () -> exit());

        QfqFunctionUtil.setClickEvent(flashButton, () -> onFlashClick());

        QfqFunctionUtil.setClickEvent(takeButton, () -> takePhoto());

        // A tap on the camera preview only slides the sample view away.
        QfqFunctionUtil.setClickEvent(cameraView, () -> onCameraClick());

        QfqFunctionUtil.setClickEvent(albumButton, () -> openAlbum());

        QfqFunctionUtil.setClickEvent(historyButton, () -> openHistory());

        sampleView.setListener(new CountSampleView.CountSampleListener() {
            @Override
            public void close() {
                // Closing hides the sample view through the cloned constraints; applyTo makes the
                // change visible.
                if (constraintSet != null) {
                    constraintSet.setVisibility(sampleView.getId(), View.GONE);

                    clearState();

                    constraintSet.applyTo(parentLayout);
                }
            }

            @Override
            public void onSampleClick() {
                // The animation runs first. The sample drawable is then written as a JPEG under
                // the app's files directory, named by the current time so each tap makes a new
                // file. CropActivity opens only if the resource id is non-zero, the bitmap loads
                // and the save succeeds.
                sampleView.playEntryAnimation();

                clearState();

                int sampleResId = sampleView.getResId();
                if (sampleResId != 0) {
                    Bitmap sampleBitmap = ImageUtils.getBitmap(sampleResId);
                    if (sampleBitmap != null) {
                        String filePath = getFilesDir().getAbsolutePath() + "/countTmpImg/" +
                                System.currentTimeMillis() + "_sample.jpg";

                        boolean ret = ImageUtils.save(sampleBitmap, filePath, Bitmap.CompressFormat.JPEG);
                        if (ret) {
                            startResultActivity(filePath, selectedCountTypeId, true);
                        }
                    }
                }

                clearState();
            }

            @Override
            public void onPlayFinished() {
                // Records the view's offset after the animation in the ConstraintSet, so later
                // applyTo calls from showSample or updateSampleVisibility keep it rather than
                // restoring the cloned position.
                constraintSet.setTranslationX(sampleView.getId(), sampleView.getDiff());

                constraintSet.applyTo(parentLayout);

                clearState();
            }

            private void clearState() {

            }
        });

    }

    private void onFlashClick() {
        toggleFlash();

        hideSampleView();
    }

    /**
     * Toggles between flash modes 0 and 1; any mode other than 0 becomes 0. The icon follows the
     * mode read back after setting it.
     */
    private void toggleFlash() {
        if (cameraView != null) {
            if (cameraView.getFlashMode() == 0) {
                cameraView.setFlashMode(1);
            } else {
                cameraView.setFlashMode(0);
            }

            int flashMode = cameraView.getFlashMode();

            if (flashMode == 1) {
                flashButton.setImageResource(R.drawable.pub_identify_4_flash_on_icon_2);

            } else {
                flashButton.setImageResource(R.drawable.pub_identify_4_flash_off_icon_2);
            }
        }
    }

    /**
     * Logs the event, stamps startTime and hides the sample. The captured image comes back later
     * through onPictureTaken.
     */
    private void takePhoto() {
        QfqStatistics.create("scanCount_function")
                .params("scanCount_function_desc", "paiZhao").send();

        startTime = System.currentTimeMillis();
        String message = "startTime--->" + startTime;

        hideSampleView();

        cameraView.takePicture();
    }

    private void onCameraClick() {
        hideSampleView();
    }

    private void exit() {
        finish();
    }

    private void openHistory() {
        QfqStatistics.create("scanCount_function")
                .params("scanCount_function_desc", "historyBtn").send();

        // The sample is hidden before leaving, like every other button on this screen.
        hideSampleView();

        // 调到历史页
        Intent intent = new Intent(this, HistoryActivity.class);
        startActivity(intent);
    }

    private void openAlbum() {
        hideSampleView();

        // The picker asks for permission first. onActivityResult treats request code 3000 as the
        // permission reply and 4000 as the picked image.
        ImagePicker.getInstance().requestPermissionAndPick(this, null);
    }

    /**
     * The entry animation slides the sample aside, and onPlayFinished then stores its new offset.
     */
    private void hideSampleView() {
        if (sampleView != null) {
            sampleView.playEntryAnimation();
        }
    }

    private void initTakePictureCallback() {
        if (cameraView != null) {
            cameraView.setTakePictureCallBack(new CameraController.PictureCallback() {

                @Override
                public void onPictureTaken(Bitmap photo, int orientation) {
                    // The frame is saved as a JPEG to the app's picture file and sent on with
                    // isSample false; a null frame is ignored.
                    if (photo != null) {
                        ImageUtils.save(photo, FileUtil.getPicFile(CountIdentifyActivity.this),
                                Bitmap.CompressFormat.JPEG);

                        //输出图片路径
                        String filePath = FileUtil.getPicFile(CountIdentifyActivity.this).getAbsolutePath();

                        startResultActivity(filePath, selectedCountTypeId, false);
                    }

                }
            });
        }
    }

    /**
     * Camera, album and sample all end here; CropActivity reads the extras "filePath", "isSample"
     * and "countTypeId".
     */
    private void startResultActivity(String filePath, int selectedCountTypeId, boolean isSample) {
        Intent intent = new Intent(this, CropActivity.class);

        intent.putExtra("filePath", filePath);
        intent.putExtra("isSample", isSample);
        intent.putExtra("countTypeId", selectedCountTypeId);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3000) {
            //读取相册权限反馈回来
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {//兼容Android13的读取权限
                    // 开始选择
                    ImagePicker.getInstance().startPick(this);
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    // 开始选择
                    ImagePicker.getInstance().startPick(this);
                }
            }
        } else if (requestCode == 4000) {
            // Only a successful result that carries data is handled. If the Uri cannot be turned
            // into a File, no screen is opened.
            if (resultCode == Activity.RESULT_OK && data != null) {
                // 选取相册
                Uri uri = data.getData();
                String realPath = uri.getPath();
                File file = UriUtils.uri2File(uri);
                if (file != null) {
                    startResultActivity(file.getAbsolutePath(), selectedCountTypeId, false);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //移除EventBus
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage messageEvent) {
        // Events with no type are ignored.
        if (messageEvent == null || StringUtils.isEmpty(messageEvent.eventType)) {
            return;
        }

        // Re-checks the current type's sample visibility when this event is posted.
        if (messageEvent.eventType.equals("CLOSE_COUNT_SAMPLE_VIEW")) {
            updateSampleVisibility();
        }
    }

    private void updateSampleVisibility() {
        // CountApi gives an MMKV key for the current type. With an empty key the visibility is
        // left unchanged, and a key with no stored value shows the sample, since the default is
        // true.
        String showSampleAction = CountApi.getInstance().getShowSampleAction(selectedCountTypeId);
        if (!StringUtils.isEmpty(showSampleAction)) {
            //从MMKV中获取是否显示图样
            boolean showSample = MMKV.defaultMMKV().decodeBool(showSampleAction, true);
            try {
                if (showSample) {
                    constraintSet.setVisibility(sampleView.getId(), View.VISIBLE);
                } else {
                    constraintSet.setVisibility(sampleView.getId(), View.GONE);
                }

                constraintSet.applyTo(parentLayout);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The image is set and the view reset, then the offset is cleared to 0 and applied before
     * visibility is decided. Changing type therefore always brings the new sample back unshifted.
     */
    private void showSample(int resId) {
        sampleView.setSampleImg(resId);

        sampleView.reset();

        constraintSet.setTranslationX(sampleView.getId(), 0);

        constraintSet.applyTo(parentLayout);

        updateSampleVisibility();

    }

    @Override
    public void onPause() {
        super.onPause();
        // The preview stops while the screen is hidden and restarts in onResume, for example after
        // returning from CropActivity.
        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 回到相机页面后，执行此方法
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }
}
