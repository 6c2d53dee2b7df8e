/*
 * Runs a camera identification screen: the user picks a category from a horizontal list, takes or
 * picks a photo, crops and rotates it, and the cropped image is saved, compressed and sent for
 * recognition. Control runs from takePhoto or the gallery result to showCropView, then
 * confirmCrop, finishCrop, startRecognize, compressAndIdentify, checkAccessToken and identify,
 * which stores a non-empty result in SharedStore and opens IdentifyResultActivity3. identifyType
 * and selectedPosition are shared state: the intent sets the type, updateTypeSelection maps it to
 * a list position, and selectType writes it back from the list. One ConstraintSet cloned from the
 * parent layout shows and hides both the tip banner and the crop container. The static methods at
 * the end let other code holding an instance reach private views and steps.
 */
package app.identify.camera;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import ad.config.AdConfig2;
import app.ui.base.BaseActivity;
import app.scan.identify.R;
import app.data.model.bean.TypeItem;
import app.vision.result.BaseResult;
import app.vision.result.CarResult;
import app.vision.result.ListResult;
import app.identify.core.exception.IdentifyError;
import app.identify.adapter.IdentifyTypeAdapter;
import com.app.identify.ui.identify.dialog.loading.LoadingDialog;
import app.permission.dialog.StoragePermissionDialog;
import app.module.identify.ui.widget.decoration.EdgeSpacingDecoration;
import app.module.identify.ui.widget.layoutmanager.SmoothLinearLayoutManager;
import app.modules.identify.widget.ui.crop.CropImageView;
import widget.crop.CropView;
import app.ui.idcard.camera.CameraView;
import app.support2.CompletionCallback;
import app.support2.StatusCallback;
import app.camera.CameraController;
import app.common.AccessTokenManager;
import app.common.IdentifyManager;
import app.common.ImagePicker;
import app.common.UsageLimiter;
import compress.CompressOptions;
import app.value2.FlagListener;
import app.parser.BaikeResultParser;
import app.parser.GeneralResultParser;
import app.parser.ResultParser;
import sdk.login.SdkManager;
import app.util3.FileUtil;
import app.util3.ImageCompressor;
import app.util3.SharedStore;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 识别页面
 */
public class IdentifyActivity extends BaseActivity {

    private final static String TAG = IdentifyActivity.class.getSimpleName();

    /**
     * 返回按钮
     */
    private ImageView ivBack;
    /**
     * 父容器
     */
    private ConstraintLayout clParent;
    /**
     * 相机视图
     */
    private CameraView cameraView;
    /**
     * 切换闪光灯按钮
     */
    private ImageView ivFlash;
    /**
     * 相册
     */
    private ImageView ivAlbum;
    /**
     * 拍照
     */
    private ImageView ivTakePic;
    /**
     * 识别图片类型列表
     */
    private RecyclerView rvIdentifyType;
    /**
     * 切换语言布局
     */
    private LinearLayout llLanguageType;
    /**
     * 提示布局
     */
    private ConstraintLayout clTip;
    /**
     * 图标
     */
    private ImageView ivTypeTipIcon;
    /**
     * 文字
     */
    private TextView tvTypeTip;
    /**
     * 裁剪图片布局
     */
    private ConstraintLayout cropContainer;
    /**
     * 裁剪
     */
    private CropImageView cropView;
    /**
     * cropCover
     */
    private CropView overlayView;
    /**
     * 底部栏
     */
    private ConstraintLayout clBottom;
    /**
     * 重拍
     */
    private LinearLayout llCancel;
    /**
     * 旋转
     */
    private LinearLayout llRotate;
    /**
     * 确认
     */
    private TextView tvConfirm;
    /**
     * 显示图片
     */
    private ImageView displayImageView;
    /**
     * Category ids this screen may offer, taken from the intent or, when absent, from
     * IdentifyManager.defaultTypeIds; only ids also present in defaultTypeIds become list items.
     */
    private int[] typeIds;
    /**
     * Current category id; -1 means none was given, and onInit then closes the screen before any
     * view is bound.
     */
    private int identifyType = -1;
    private SmoothLinearLayoutManager layoutManager;
    private IdentifyTypeAdapter typeAdapter;
    /**
     * Created on the first tip and reused for every later hide task; onDestroy cancels it so no
     * hide runs after teardown.
     */
    private Timer timer;
    private ConstraintSet constraintSetOriginal; // 原始约束集
    /**
     * Snapshot of clParent taken in bindViews; every applyTo re-applies this whole snapshot, so
     * only the visibilities changed on it differ from the initial layout.
     */
    private ConstraintSet constraintSetTip;     // 修改后约束集
    /**
     * Kept so a new tip can cancel the pending hide and stay visible for the full delay.
     */
    private TimerTask hideTipTask; // 存储隐藏任务的引用

    private List<TypeItem> typeList;
    /**
     * typeIconIds, typeNameIds and defaultTypeIds are parallel arrays: index i gives one
     * category's icon, name and id, e.g. index 0 is the animal item with id 5 and index 3 the car
     * item with id 6.
     */
    private int[] typeIconIds = {
            R.drawable.pub_identify_4_animal_icon,
            R.drawable.pub_identify_4_fruit_icon,
            R.drawable.pub_identify_4_plant_icon,
            R.drawable.pub_identify_4_car_icon /*搜车*/};
    private int[] typeNameIds = {
            R.string.pub_identify_animal,
            R.string.pub_identify_fruit,
            R.string.pub_identify_plant,
            R.string.pub_identify_car};
    private int[] defaultTypeIds = {5, 3, 4, 6};
    /**
     * Index into typeList of the highlighted item, or -1 before any match; selectType and
     * updateTypeSelection keep it in step with identifyType.
     */
    private int selectedPosition = -1; // 新增选中位置记录
    private boolean fromWidget; // 是否是从widget过来

    /**
     * Target file for the JPEG written by startRecognize and the input to compressAndIdentify.
     */
    private File imageFile;

    private LoadingDialog loadingDialog;
    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_identify_img;
    }

    @Override
    public boolean isStatusBarTransparent() {
        return true;
    }
    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.pub_identify_ffffffff);
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        //沉浸式设置
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 设置状态栏图标为深色
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // The intent must be parsed before views are bound, because a missing type ends the screen
        // here and bindViews, bindClickListeners and init are then skipped.
        parseIntent();
        if (identifyType == -1) {
            finish();
            return;
        }
        bindViews();
        bindClickListeners();
        init();
    }
    /**
     * Reads the category and allowed ids from the current intent; for the "appWidget" source the
     * bundle's IDENTIFY_TYPE replaces the top-level one, and becomes -1 if the bundle lacks the
     * key.
     */
    private void parseIntent() {
        // onNewIntent clears the intent with setIntent(null) after parsing, so a later call finds
        // no intent and changes nothing.
        if (getIntent() != null) {
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
            // May be null when the extra is absent; setupTypeList supplies the fallback.
            typeIds = getIntent().getIntArrayExtra("typeIds");
            String source = getIntent().getStringExtra("source");
            if (!StringUtils.isEmpty(source)) {
                switch (source) {
                    case "appWidget":
                        fromWidget = true;
                        Bundle bundle = getIntent().getBundleExtra("dataBundle");
                        if (bundle != null) {
                            identifyType = bundle.getInt("IDENTIFY_TYPE", -1);
                            String useType = null;
                            // Only plant (4) and animal (5) get a name here, so a widget launch
                            // with another type sends no statistics event.
                            switch (identifyType) {
                                case 4:
                                    useType = getResources().getString(R.string.pub_identify_plant);
                                    break;
                                case 5:
                                    useType = getResources().getString(R.string.pub_identify_animal);
                                    break;
                            }
                            if (!StringUtils.isEmpty(useType)) {
                                QfqStatistics.create("touchWidgets_function")
                                        .params("touchWidgets_function_type", useType)
                                        .send();
                            }
                        }
                        break;
                    // A shortcut launch only sets fromWidget; the category still comes from the
                    // top-level IDENTIFY_TYPE extra.
                    case "shortcut":
                        fromWidget = true;
                        break;
                }
            }
        }
    }
    private void bindViews() {
        ivBack = findViewById(R.id.iv_back);
        clParent = findViewById(R.id.cl_parent);

        cameraView = findViewById(R.id.camera_view);
        ivFlash = findViewById(R.id.iv_flash);
        ivAlbum = findViewById(R.id.iv_album);
        ivTakePic = findViewById(R.id.iv_take_pic);
        rvIdentifyType = findViewById(R.id.rv_identify_type);
        llLanguageType = findViewById(R.id.ll_language_type);
        clTip = findViewById(R.id.cl_tip);
        ivTypeTipIcon = findViewById(R.id.iv_type_tip_icon);
        tvTypeTip = findViewById(R.id.tv_type_tip);
        cropContainer = findViewById(R.id.crop_container);
        cropView = findViewById(R.id.crop_view);
        overlayView = findViewById(R.id.overlay_view);

        llCancel = findViewById(R.id.ll_cancel);
        llRotate = findViewById(R.id.ll_rotate);
        tvConfirm = findViewById(R.id.tv_confirm);

        displayImageView = findViewById(R.id.display_image_view);
        llLanguageType.setVisibility(View.GONE);

        clBottom = findViewById(R.id.cl_bottom);
        // Both ConstraintSets must be cloned after their layouts are found, since clone copies the
        // constraints the views hold at this moment.
        constraintSetOriginal = new ConstraintSet();
        constraintSetOriginal.clone(clBottom);

        constraintSetTip = new ConstraintSet();
        constraintSetTip.clone(clParent);
    }

    private void bindClickListeners() {
        // The capture callback is registered before the shutter button gets its listener, so no
        // photo can be taken without a handler.
        initTakePictureCallback();
        QfqFunctionUtil.setClickEvent(ivBack, () -> exitWithStatistics());
        QfqFunctionUtil.setClickEvent(ivFlash, () -> toggleFlash());
        QfqFunctionUtil.setClickEvent(ivAlbum, () -> onAlbumClick());
        QfqFunctionUtil.setClickEvent(ivTakePic, () -> takePhoto());

        QfqFunctionUtil.setClickEvent(llCancel, () -> retakePhoto());
        QfqFunctionUtil.setClickEvent(tvConfirm, () -> confirmCrop());
        QfqFunctionUtil.setClickEvent(llRotate, () -> rotateImage());
    }

    // 拍照完成后进入裁剪
    private void initTakePictureCallback() {
        // Each captured frame goes straight into the crop view; the matrix sync is posted so it
        // runs after cropView has handled the new bitmap, and only then does the overlay get its
        // transform.
        cameraView.setTakePictureCallBack(new CameraController.TakePictureCallback() {
            @Override
            public void onPictureTaken(Bitmap bitmap, int orientation) {
                cropView.setBitmap(bitmap);
                cropView.post(() -> syncCropMatrix());
                showCropView();
            }
        });
    }

    private void init() {

        // The same file is reused for every capture on this screen, so each save overwrites the
        // previous image.
        imageFile = FileUtil.getPicFile(this);

        setupTypeList();
        // When consumeQuota returns true, an AdConfig2 titled for this function is handed to the
        // pay service's cancelPay with no callback.
        if (UsageLimiter.getInstance().consumeQuota("pic_identify_number_of_use",
                "PIC_IDENTIFY_IS_FIRST_PERMANENT_UNLOCK")) {
            AdConfig2 adConfig = new AdConfig2(this);
            adConfig.setTitle("plant_function_interaction");
            SdkManager.getPayService().cancelPay(adConfig, null);
        }
    }

    /**
     * Builds the category list: one candidate per entry of the parallel arrays, flags those whose
     * id is in typeIds, drops the rest and selects identifyType. The list keeps defaultTypeIds
     * order, not typeIds order; e.g. typeIds {6, 4} gives [plant(4), car(6)] at positions 0 and 1.
     * Duplicate ids only set the flag twice, and ids not in defaultTypeIds are ignored.
     */
    private void setupTypeList() {
        if (typeList == null) {
            typeList = new ArrayList<>();
        }
        typeList.clear();

        // 横向布局管理器
        layoutManager = new SmoothLinearLayoutManager(
                IdentifyActivity.this, RecyclerView.HORIZONTAL, false);
        rvIdentifyType.setLayoutManager(layoutManager);
        // Each call adds another decoration, so this method is meant to run once per activity
        // instance.
        rvIdentifyType.addItemDecoration(new EdgeSpacingDecoration(
                SizeUtils.dp2px(30), 0, false)); // 间距子项左右间距

        if (typeIds == null) {
            typeIds =  IdentifyManager.defaultTypeIds;
        }
        // Both the intent and the manager fallback may be null; without ids there is nothing to
        // show, so the screen closes.
        if (typeIds == null) {
            finish();
            return;
        }
        List<TypeItem> temp = new ArrayList<>();
        for (int i = 0; i < defaultTypeIds.length; i++) {
            TypeItem typeItem = new TypeItem();
            typeItem.setTypeId(defaultTypeIds[i]);
            typeItem.setTypeName(getString(typeNameIds[i]));
            typeItem.setTypeIconResId(typeIconIds[i]);
            temp.add(typeItem);
        }
        for (int typeId : typeIds) {
            for (TypeItem typeItem : temp) {
                if (typeId == typeItem.getTypeId()) {
                    typeItem.setFlag(true);
                }
            }
        }
        Iterator<TypeItem> iterator = temp.iterator();
        while (iterator.hasNext()) {
            TypeItem typeItem = iterator.next();
            if (!typeItem.isFlag()) {
                // Removing through the iterator avoids the ConcurrentModificationException that
                // list.remove inside a for-each would throw.
                iterator.remove();  // 安全删除元素
            }
        }
        typeList.addAll(temp);
        // Runs before the adapter exists, so its notify calls are skipped; if identifyType is not
        // among the kept items it finishes the activity.
        updateTypeSelection();
        // 设置适配器
        typeAdapter = new IdentifyTypeAdapter(typeList);
        // Taps on a list item feed the adapter position back into selectType.
        typeAdapter.setListener(postion -> selectType(postion));
        rvIdentifyType.setAdapter(typeAdapter);

    }
    private void onAlbumClick() {
        //判断相册权限
        openAlbum();
    }
    private StoragePermissionDialog albumTipsDialog;
    /**
     * On API 33 and later only READ_MEDIA_IMAGES is checked, otherwise the storage group; with
     * permission the picker opens at once, without it the explanation dialog is shown. A null or
     * empty permission array does nothing.
     */
    private void openAlbum() {
        String[] permissions;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = PermissionConstants.getPermissions("STORAGE");
        }
        if (permissions != null && permissions.length > 0) {
            if (PermissionUtils.isGranted(permissions)) {
                // 已有权限，直接打开相册
                ImagePicker.getInstance().startPick(this);
            } else {
                // 请求权限
                showAlbumPermissionTips();
            }
        }
    }
    /**
     * The dialog is built once and reused; its callback opens the picker only when called with
     * true.
     */
    private void showAlbumPermissionTips() {
        if (albumTipsDialog == null) {
            albumTipsDialog = new StoragePermissionDialog();
            albumTipsDialog.setCallback(new FlagListener() {
                @Override
                public void setEnabled(boolean isSelect) {
                    if (isSelect) {
                        ImagePicker.getInstance().startPick(IdentifyActivity.this);
                    }
                }
            });
        }
        // Showing is skipped once the FragmentManager is destroyed or the dialog is already added,
        // since show would fail or open it twice.
        if (!getSupportFragmentManager().isDestroyed() && !albumTipsDialog.isAdded()) {
            albumTipsDialog.show(getSupportFragmentManager(), "albumPermissionTips");
        }
    }

    /**
     * Moves the highlight from the old item to the tapped one, copies that item's id into
     * identifyType so recognition uses it, centres the item and shows its tip. Tapping the current
     * item returns early.
     */
    private void selectType(int position) {
        if (selectedPosition == position) return;
        //更新上一个选中项背景为不选中状态
        typeList.get(selectedPosition).setSelected(false);
        // The payload makes RecyclerView pass it to the adapter's bind call, so only a partial
        // rebind of that item is requested instead of a full one.
        typeAdapter.notifyItemChanged(selectedPosition, "更新背景");
        //更新当前选中项背景为选中状态
        selectedPosition = position;
        typeList.get(selectedPosition).setSelected(true);
        typeAdapter.notifyItemChanged(selectedPosition, "更新背景");
        identifyType = typeList.get(selectedPosition).getTypeId();
        //跳转中间位置，并可滑动
        if (layoutManager != null && rvIdentifyType != null) {
            layoutManager.smoothScrollToPosition(rvIdentifyType, new RecyclerView.State(), selectedPosition);
        }
        // 显示类型提示，2秒后隐藏
        showTypeTip();
    }

    /**
     * Sets the tip text and icon for the current category, shows the tip, then schedules a hide
     * after 2000 ms. Cancelling the old task first means quick repeated taps keep the tip up until
     * 2 s after the last one.
     */
    private void showTypeTip() {
        if (hideTipTask != null) {
            hideTipTask.cancel();
        }
        int icon_id = 0;
        String tip_name = null;
        // Ids 5, 4, 3 and 6 map to animal, plant, fruit and car; any other id leaves the previous
        // text and icon in place.
        switch (identifyType) {
            case 5:
                tip_name = getString(R.string.pub_identify_animal_identify);
                icon_id = R.drawable.pub_identify_4_animal_tip_icon;
                break;
            case 4:
                tip_name = getString(R.string.pub_identify_plant_identify);
                icon_id = R.drawable.pub_identify_4_plant_tip_icon;
                break;
            case 3:
                tip_name = getString(R.string.pub_identify_fruit_identify);
                icon_id = R.drawable.pub_identify_4_fruit_tip_icon;
                break;
            case 6:
                tip_name = getString(R.string.pub_identify_car_identify);
                icon_id = R.drawable.pub_identify_4_car_tip_icon;
                break;
        }
        if (!StringUtils.isEmpty(tip_name)) {
            tvTypeTip.setText(tip_name);
        }
        if (icon_id != 0) {
            ivTypeTipIcon.setImageResource(icon_id);
        }


        constraintSetTip.setVisibility(clTip.getId(), View.VISIBLE);
        constraintSetTip.applyTo(clParent);
        if (timer == null) {
            timer = new Timer();
        }
        // 创建一个任务，在指定时间后执行
        hideTipTask = new TimerTask() {
            @Override
            public void run() {
                // 在主线程中执行UI操作
                ThreadUtils.runOnUiThread(() -> {
                    // 更新ConstraintSet
                    constraintSetTip.setVisibility(clTip.getId(), View.INVISIBLE);
                    // 应用新的约束集
                    constraintSetTip.applyTo(clParent);
                });
            }
        };
        timer.schedule(hideTipTask, 2000);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 4000 is the picker result: the Uri is turned into a file path, decoded, and
        // shown for cropping just like a camera capture.
        if (requestCode == 4000 /*相册选取*/) {
            // 处理选择后的结果
            if (resultCode == Activity.RESULT_OK) {
                String filePath = getImagePathFromUri(data.getData());
                Bitmap localBitmap = ImageUtils.getBitmap(filePath);
                if (localBitmap == null) {
                    ToastUtils.showShort("图片加载失败");
                    return;
                }
                cropView.setBitmap(localBitmap);

                cropView.post(() -> {
                    syncCropMatrix();
                });

                showCropView();
            }
        } else if(requestCode == 3000) {
            // 处理相册权限请求结果
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    ImagePicker.getInstance().startPick(this);
                }
            } else {
                if (PermissionUtils.isGranted(PermissionConstants.getPermissions("STORAGE"))) {
                    ImagePicker.getInstance().startPick(this);
                }
            }
        }
    }

    /**
     * Hands the matrix reported by cropView to the overlay so its frame lines up with the
     * displayed image; a null matrix or overlay leaves the overlay unchanged.
     */
    private void syncCropMatrix() {
        Matrix matrix = cropView.getMatrix();
        if (overlayView != null && matrix != null) {
            overlayView.setData(matrix);
        }
    }

    /**
     * Resolves a content Uri to a file path through the MediaStore DATA column of the first row.
     * If the query throws or returns no cursor, the Uri's own path is used; if reading the column
     * fails the result stays null. The cursor is always closed in the finally block.
     */
    private String getImagePathFromUri(Uri uri) {
        String result = null;
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(uri, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cursor == null) {
            result = uri.getPath();
        } else {
            try {
                cursor.moveToFirst();
                int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                result = cursor.getString(index);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.close();
            }

        }
        return result;
    }

    /**
     * Flash mode 0 is off and 1 is on; any mode other than 0 is switched to off.
     */
    private void toggleFlash() {
        if (cameraView != null) {
            if (cameraView.getFlashMode() == 0) {
                cameraView.setFlashMode(1); // 开启闪光灯
            } else {
                cameraView.setFlashMode(0); // 关闭闪光灯
            }
        }
        updateFlashIcon();
    }

    /**
     * The icon is read back from the camera's actual mode rather than from the value just set.
     */
    private void updateFlashIcon() {
        if (cameraView == null) {
            return;
        }
        if (cameraView.getFlashMode() == 1/*开启*/) {
            ivFlash.setImageResource(R.drawable.pub_identify_4_flash_light_on);
        } else {
            ivFlash.setImageResource(R.drawable.pub_identify_4_flash_light_off);
        }
    }
    /**
     * The statistic is sent before capture; the picture arrives later through the callback from
     * initTakePictureCallback.
     */
    private void takePhoto() {
        reportPhotograph();
        // 拍照逻辑
        if (cameraView != null) {
            cameraView.takePicture();
        }
    }
    /**
     * Leaves camera mode for crop mode: turns the flash off and stops the preview, shows the crop
     * container through the shared ConstraintSet, then lays out the overlay frame with its last
     * measured size and redraws it.
     */
    private void showCropView() {
        // 停止相机预览
        if (cameraView != null) {
            cameraView.setFlashMode(0); // 关闭闪光灯
            cameraView.stopPreview();
        }
        updateFlashIcon();
        constraintSetTip.setVisibility(cropContainer.getId(), View.VISIBLE);
        constraintSetTip.applyTo(clParent);

        // 强制重新测量和布局
        overlayView.layoutFrame(overlayView.getMeasuredWidth(), overlayView.getMeasuredHeight());
        overlayView.invalidate();
    }

    /**
     * Logs the retake, drops the bitmap from the crop view and returns to the live preview through
     * resetCrop.
     */
    private void retakePhoto() {
        String functionName = IdentifyManager.getInstance().getFunctionName(this, identifyType);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", functionName)
                    .params("use_function_desc", "chongPai")
                    .send();
        }


        cropView.setBitmap(null);
        resetCrop();
    }

    /**
     * Crops the image to the overlay's frame and puts the result in displayImageView, which
     * startRecognize reads back as the image to save.
     */
    private void confirmCrop() {

        String functionName = IdentifyManager.getInstance().getFunctionName(this, identifyType);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", functionName)
                    .params("use_function_desc", "complete")
                    .send();
        }

        // 实现裁剪逻辑
        Rect cropRect = overlayView.getFrameRect();
        Bitmap croppedBitmap = cropView.cropToFrame(cropRect);
        // 保存或使用裁剪后的图片
        displayImageView.setImageBitmap(croppedBitmap);
        finishCrop();
    }

    private void rotateImage() {
        // 实现旋转逻辑
        cropView.rotate(90);
    }
    /**
     * The flash is forced off again before recognition starts, and the icon is refreshed to match.
     */
    private void finishCrop() {
        if (cameraView != null) {
            cameraView.setFlashMode(0); // 关闭闪光灯
        }
        updateFlashIcon();
        startRecognize();
    }

    /**
     * Shows the loading dialog, then saves the cropped bitmap as JPEG into imageFile on an IO
     * thread. A save that returns false ends in a toast and hides the dialog; true moves on to
     * compression.
     */
    private void startRecognize() {
        showLoading();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                Drawable drawable  = displayImageView.getDrawable();
                // The cast relies on confirmCrop having set a Bitmap, which ImageView wraps in a
                // BitmapDrawable.
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                return ImageUtils.save(bitmap, imageFile, Bitmap.CompressFormat.JPEG);
            }

            @Override
            public void onSuccess(Boolean result) {
                if (result != null && result) {
                    compressAndIdentify();
                } else {
                    dismissLoading();
                    ToastUtils.showShort("识别失败");

                }
            }
        });
    }

    /**
     * Compresses imageFile into the app's private files directory; the rename option gives the
     * output the fixed name "pic.jpg". Success goes on to the token check, and an error shows a
     * toast and hides the dialog.
     */
    private void compressAndIdentify() {
        File saveFile = imageFile;
        String savePath = getFilesDir().getAbsolutePath();
        //压缩图片
        ImageCompressor.compressImage(this, saveFile, savePath, new ImageCompressor.ImageCallback() {
            @Override
            public void onSuccess(File mFile) {
                // A null file on success leads to no further step, so the token check and
                // recognition run only with a real output file.
                if (mFile != null) {
                    String log = "压缩后的图片路径:" + mFile.getAbsolutePath();
                    checkAccessToken();
                }
            }

            @Override
            public void error(Throwable e) {
                String failStr = getResources().getString(R.string.pub_identify_compress_pic_fail);
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
                dismissLoading();
            }

        }, new CompressOptions() {
            @Override
            public String rename(String originalPath) {
                return "pic.jpg";
            }
        });
    }

    /**
     * Recognition needs a valid token of kind 2: an expired one is fetched first and identify runs
     * on success, while a failed fetch only hides the loading dialog. A still-valid token goes
     * straight to identify.
     */
    private void checkAccessToken() {
        if (AccessTokenManager.getInstance().isTokenExpired(2)) {
            AccessTokenManager.getInstance().fetchAccessToken(2, new StatusCallback() {
                @Override
                public void success() {
                    identify();
                }

                @Override
                public void error() {
                    dismissLoading();
                }
            });
        } else {
            identify();
        }
    }

    /**
     * 识别数据
     *
     * @param <T>
     */
    private <T extends BaseResult> void identify() {
        // Car recognition (6) uses GeneralResultParser, every other category BaikeResultParser.
        ResultParser resultParser = null;
        if(identifyType == 6){
            resultParser = new GeneralResultParser();
        }else{
            resultParser = new BaikeResultParser();
        }
        // The image path is taken again from FileUtil.getPicFile rather than from the imageFile
        // field.
        IdentifyManager.getInstance().recognizeImage(identifyType, FileUtil.getPicFile(IdentifyActivity.this).getAbsolutePath(), resultParser, new CompletionCallback<T>() {
            @Override
            public void onFailure(IdentifyError error) {
                if (error != null) {
                    // The service's error code and message are shown as they are; a null error
                    // falls back to the generic request-failed text.
                    ToastUtils.showShort("errorCode:" + error.getError_code() + "," + "errorMessage:" + error.getError_msg());
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_request_fail));
                }
                dismissLoading();
            }

            @Override
            public void onSuccess(T result) {
                boolean isSuccess = false;
                // Car results must be CarResult, all others ListResult; a result of another class
                // leaves isSuccess false without a toast.
                if(identifyType == 6){
                    if (result instanceof CarResult) {
                        CarResult data = (CarResult) result;
                        if (data.getResult() != null && data.getResult().size() > 0) {
                            isSuccess = true;
                            // The result page reads the data through SharedStore, so the key used
                            // here must match that page: car data under IDENTIFY_CAR_DATA, others
                            // under IDENTIFY_IMG_DATA.
                            SharedStore.getInstance().put("IDENTIFY_CAR_DATA", data);
                        }else{
                            ToastUtils.showShort("未识别到任何车型");
                        }
                    }
                }else {

                    if (result instanceof ListResult) {
                        ListResult data = (ListResult) result;
                        if (data.getResult() != null && data.getResult().size() > 0) {
                            isSuccess = true;
                            SharedStore.getInstance().put("IDENTIFY_IMG_DATA", result);
                        } else {
                            // Fruit is the default label; 4 and 5 change it to plant and animal.
                            String typeName = "果蔬";
                            if(identifyType == 4){
                                typeName = "植物";
                            }else if(identifyType == 5){
                                typeName = "动物";
                            }
                            ToastUtils.showShort("未识别到任何" + typeName);
                        }
                    }
                }
                // Runs in every case, so a failed or empty result puts the user back on the live
                // preview.
                resetCrop();
                if (isSuccess) {
                    reportResult();
                    // Only the category id goes in the Intent; the data itself goes through
                    // SharedStore. This screen finishes after starting the result page.
                    Intent intent = new Intent(IdentifyActivity.this, IdentifyResultActivity3.class);
                    intent.putExtra("IDENTIFY_TYPE", identifyType);
                    startActivity(intent);
                    finish();
                }
                dismissLoading();
            }
        });
    }

    /**
     * The dialog is created once; it is not shown again while added or after the FragmentManager
     * is destroyed, and a failing show is caught so the flow is not interrupted.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        if (!getSupportFragmentManager().isDestroyed()) {
            if (!loadingDialog.isAdded()) {
                try {
                    loadingDialog.show(getSupportFragmentManager(), "loading");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Safe to call from every error path, since it does nothing when the dialog is not showing.
     */
    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * The preview starts when the screen becomes visible and stops in onStop.
     */
    @Override
    public void onResume() {
        super.onResume();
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
    /**
     * A new launch of the running screen: the new intent is installed so parseIntent can read it,
     * the crop view is closed, and the highlight moves to the new type. Only the selection is
     * refreshed; the list built in setupTypeList stays, so a type absent from it closes the screen
     * through updateTypeSelection.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        parseIntent();
        resetCrop();
        updateTypeSelection();
        setIntent(null);
    }

    /**
     * Returns from crop mode to camera mode: restarts the preview, refreshes the flash icon and
     * hides the crop container through the shared ConstraintSet.
     */
    private void resetCrop() {
        if (cameraView != null) {
            cameraView.startPreview();
        }
        updateFlashIcon();
        constraintSetTip.setVisibility(cropContainer.getId(), View.INVISIBLE);
        constraintSetTip.applyTo(clParent);
    }

    @Override
    public void onDestroy() {
        // Sets sensorReadyState to true before the screen goes away.
        IdentifyManager.getInstance().sensorReadyState.setValue(true); // 发送准备信号
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }
    /**
     * Clears the old highlight, then searches typeList for the first item whose id equals
     * identifyType and selects it; e.g. with [plant(4), car(6)] and type 6 the position becomes 1.
     * With no match and no earlier position, selectedPosition stays -1 and the activity finishes
     * before scrolling.
     */
    private void updateTypeSelection() {
        if (selectedPosition != -1) {
            typeList.get(selectedPosition).setSelected(false);
            if (typeAdapter != null) {
                typeAdapter.notifyItemChanged(selectedPosition, "更新背景");
            }
        }
        for (int i = 0; i < typeList.size(); i++) {
            TypeItem item = typeList.get(i);
            if (item.getTypeId() == identifyType) {
                item.setSelected(true);
                selectedPosition = i;
                break;
            }
        }
        if (typeAdapter != null) {
            typeAdapter.notifyItemChanged(selectedPosition, "更新背景");
        }
        // 找不到匹配的类型则关闭页面
        if (selectedPosition == -1) {
            finish();
            return;
        }

        //跳转中间位置，并可滑动
        if (layoutManager != null && rvIdentifyType != null) {
            layoutManager.smoothScrollToPosition(rvIdentifyType, new RecyclerView.State(), selectedPosition);
        }
    }

    /**
     * The reporting methods below send the same scan_use_function event, differing only in
     * use_function_desc; each is skipped when the manager has no function name for the type.
     */
    private void reportPhotograph() {
        String functionName = IdentifyManager.getInstance().getFunctionName(this, identifyType);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", functionName)
                    .params("use_function_desc", "photograph")
                    .send();
        }
    }
    private void reportResult() {
        String functionName = IdentifyManager.getInstance().getFunctionName(this, identifyType);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", functionName)
                    .params("use_function_desc", "showResult")
                    .send();
        }

    }
    /**
     * Logs the back tap for the current category, then closes the screen.
     */
    private void exitWithStatistics() {
        String functionName = IdentifyManager.getInstance().getFunctionName(this, identifyType);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", functionName)
                    .params("use_function_desc", "clickback")
                    .send();
        }
        finish();
    }


    /**
     * The static methods from here on give other code with an instance access to private views,
     * state and steps. They call the same private methods, so the order above still holds: for
     * example, identifyStatic expects the image already saved and the token checked.
     */
    public static CropImageView getCropView(IdentifyActivity activity) {
        return activity.cropView;
    }

    public static ImageView getDisplayImageView(IdentifyActivity activity) {
        return activity.displayImageView;
    }

    public static CropView getOverlayView(IdentifyActivity activity) {
        return activity.overlayView;
    }

    public static void checkAccessTokenStatic(IdentifyActivity activity) {
        activity.checkAccessToken();
    }

    public static void showCropViewStatic(IdentifyActivity activity) {
        activity.showCropView();
    }

    public static File getImageFile(IdentifyActivity activity) {
        return activity.imageFile;
    }

    public static void compressAndIdentifyStatic(IdentifyActivity activity) {
        activity.compressAndIdentify();
    }

    public static void dismissLoadingOf(IdentifyActivity activity) {
        activity.dismissLoading();
    }

    public static void callReportResult(IdentifyActivity activity) {
        activity.reportResult();
    }

    public static int getIdentifyType(IdentifyActivity activity) {
        return activity.identifyType;
    }

    public static ConstraintLayout getTipView(IdentifyActivity activity) {
        return activity.clTip;
    }

    public static ConstraintSet getConstraintSetTip(IdentifyActivity activity) {
        return activity.constraintSetTip;
    }

    public static ConstraintLayout getClParent(IdentifyActivity activity) {
        return activity.clParent;
    }

    public static void resetCropStatic(IdentifyActivity activity) {
        activity.resetCrop();
    }

    /**
     * Goes straight to recognition, skipping the save, the compression and the token check that
     * normally come first.
     */
    public static void identifyStatic(IdentifyActivity activity) {
        activity.identify();
    }
}
