/*
 * Shows a transformation result (or a bundled sample pair) next to the original photo and lets the
 * user save the result to the photo album. Callers launch it through start or startSample, and
 * onInit reads the extras back, then binds views, wires listeners and fills both images, in that
 * order. Pressing the original icon or label swaps the visible image from result to original until
 * release. Saving checks storage permission first, shows a loading dialog, decodes or downloads
 * the bitmap, writes it to the album and dismisses the dialog; the saved flag stops repeat saves
 * after one success.
 */
package app.dorderio.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.TouchUtils;
import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;

import java.io.File;

import app.ui.base.BaseActivity;
import app.R;
import app.permission.dialog.StoragePermissionDialog;
import com.app.identify.ui.identify.dialog.loading.LoadingDialog;

import app.util3.BitmapDownloader;

import ad.config.AdConfig2;

import app.ks.callback.AdCallbackForwarder;

import app.common.VipStatusManager;


import sdk.login.SdkManager;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 *  变换结果页，也用于展示样例
 */
public class CartoonResultActivity extends BaseActivity {

    /**
     * Extra keys shared by both start methods and onInit; renaming one breaks the hand-off.
     */
    private static final String TYPE_ID = "typeId";

    private static final String RESULT_URL = "resultUrl";

    /**
     * Holds the value passed as resultStream to start; it is read back as a local file path and
     * decoded directly.
     */
    private static final String ORIGINAL_FILE = "originalFilePath";

    private static final String SAMPLE = "isSample";

    private static final String CARTOON_SAMPLE_ID = "cartoonSampleId";

    // 标题返回
    private ImageView backButton;
    // 原图
    private PhotoView originalView;
    // 结果图
    private PhotoView resultView;
    // iv 重新拍摄
    private ImageView reTakeButton;
    // 原图图标
    private ImageView reTakeIcon;
    // 保存按钮
    private TextView saveButton;
    // 原图文字
    private TextView originalLabel;
    // 重新拍摄文字
    private TextView reTakeLabel;
    // 保存进度条
    private LoadingDialog sampleDialog;
    // 保存授权弹框
    private StoragePermissionDialog loadingDialog;

    // 变换类型id
    private int typeId;
    // 结果图url
    private String resultUrl;
    // 原文件路径
    private String originalFilePath;
    // 是否样例
    private boolean isSample;
    // 漫画样例图id
    private int cartoonSampleId;
    // 图片id
    private int resultDrawable = 0;
    /**
     * In sample mode this image is shown in resultView and is the one saved; both drawable ids
     * stay 0 if the type or sample id matches no case.
     */
    private int cartoonDrawable = 0;
    //是否保存图片
    private boolean saved = false;

    private ConstraintLayout rootLayout;
    /**
     * Snapshot of rootLayout taken in bindViews; the touch listener edits only visibility on it
     * and reapplies the whole set.
     */
    private ConstraintSet constraintSet;


    /**
     * Sets no result URL or original path, so init takes the sample branch and saving decodes
     * cartoonDrawable instead of downloading.
     */
    public static void startSample(Context context, int typeId,int cartoonSampleId) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, CartoonResultActivity.class);
        intent.putExtra(TYPE_ID, typeId);
        intent.putExtra(SAMPLE, true);
        intent.putExtra(CARTOON_SAMPLE_ID, cartoonSampleId);
        context.startActivity(intent);
    }

    /**
     * isSample is not set here, so onInit reads its default of false and init takes the network
     * branch.
     */
    public static void start(Context context, String resultUrl, String resultStream, int typeId) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, CartoonResultActivity.class);
        intent.putExtra(TYPE_ID, typeId);
        intent.putExtra(RESULT_URL, resultUrl);
        intent.putExtra(ORIGINAL_FILE, resultStream);
        context.startActivity(intent);
    }



    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_transform_result;
    }

    @Override
    public int getStatusBarColor() {
        return getColor(R.color.pub_identify_ff151515);
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            resultUrl = getIntent().getStringExtra(RESULT_URL);
            originalFilePath = getIntent().getStringExtra(ORIGINAL_FILE);
            typeId = getIntent().getIntExtra(TYPE_ID, -1);
            // Only used when isSample is true and typeId is 10; other launches leave it at -1.
            cartoonSampleId = getIntent().getIntExtra(CARTOON_SAMPLE_ID,-1);
            isSample = getIntent().getBooleanExtra(SAMPLE, false);
        }
        // A missing typeId extra (or an explicit -1) ends the page before any view is bound.
        if (typeId == -1) {
            finish();
            return;
        }
        // 绑定组件
        bindViews();
        // 绑定事件
        bindListeners();
        // 初始化数据
        init();
    }

    private void bindViews() {
        backButton = findViewById(R.id.iv_back);
        originalView = findViewById(R.id.iv_original);
        resultView = findViewById(R.id.iv_result);
        reTakeButton = findViewById(R.id.iv_re_take_pic);
        reTakeIcon = findViewById(R.id.iv_original_icon);
        saveButton = findViewById(R.id.tv_save);
        rootLayout = findViewById(R.id.cl_parent);
        originalLabel = findViewById(R.id.tv_original);
        reTakeLabel = findViewById(R.id.tv_retake);
        constraintSet = new ConstraintSet();
        // Cloning now captures the inflated constraints, so later applyTo calls keep the layout
        // and change only the two visibilities.
        constraintSet.clone(rootLayout);

        originalView.setZoomable(false);
        resultView.setZoomable(false);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> exitPage());
        QfqFunctionUtil.setClickEvent(reTakeButton, () -> closePage());
        QfqFunctionUtil.setClickEvent(saveButton, () -> onSaveClick());
        // Press-and-hold comparison: both the icon and its label use the same listener.
        TouchUtils.setOnTouchListener(reTakeIcon, touchListener);
        TouchUtils.setOnTouchListener(originalLabel, touchListener);
    }

    public TouchUtils.OnTouchUtilsListener touchListener = new TouchUtils.OnTouchUtilsListener() {
        @Override
        public boolean onDown(View v, int downStartX, int downStartY, MotionEvent event) {
            // While the finger is down the original replaces the result in the same position.
            constraintSet.setVisibility(originalView.getId(), View.VISIBLE);
            constraintSet.setVisibility(resultView.getId(), View.INVISIBLE);
            constraintSet.applyTo(rootLayout);
            return true;
        }

        @Override
        public boolean onStop(View v, int downStartX, int downStartY, int x, int y, int xDistance, int yDistance, int type, MotionEvent event) {
            // On release the result image is restored.
            constraintSet.setVisibility(originalView.getId(), View.INVISIBLE);
            constraintSet.setVisibility(resultView.getId(), View.VISIBLE);
            constraintSet.applyTo(rootLayout);
            return true;
        }

        @Override
        public boolean onMove(View v, int downStartX, int downStartY, int moveStartX, int moveStartY, int x, int y, int type, MotionEvent event) {
            // Movement is not handled; only press and release change what is shown.
            return false;
        }
    };

    private void init() {
        // Picks fixed drawables by type. Example: typeId 10 with cartoonSampleId 3 puts sample_3
        // in originalView and sample_cartoon_3 in resultView; typeId 9 uses the two age samples
        // regardless of cartoonSampleId.
        if(isSample){
            switch (typeId) {
                case 9: //变老样本
                    resultDrawable = R.drawable.pub_identify_4_20_years_old_sample_result;
                    cartoonDrawable = R.drawable.pub_identify_4_60_years_old_sample_result;
                    break;
                case 10: //漫画样本
                    switch (cartoonSampleId) { //1.2.3.4.5 漫画样本
                        case 1:
                            resultDrawable = R.drawable.pub_identify_4_sample_1;
                            cartoonDrawable = R.drawable.pub_identify_4_sample_cartoon_1;
                            break;
                        case 2:
                            resultDrawable = R.drawable.pub_identify_4_sample_2;
                            cartoonDrawable = R.drawable.pub_identify_4_sample_cartoon_2;
                            break;
                        case 3:
                            resultDrawable = R.drawable.pub_identify_4_sample_3;
                            cartoonDrawable = R.drawable.pub_identify_4_sample_cartoon_3;
                            break;
                        case 4:
                            resultDrawable = R.drawable.pub_identify_4_sample_4;
                            cartoonDrawable = R.drawable.pub_identify_4_sample_cartoon_4;
                            break;
                        case 5:
                            resultDrawable = R.drawable.pub_identify_4_sample_5;
                            cartoonDrawable = R.drawable.pub_identify_4_sample_cartoon_5;
                            break;
                    }
                    break;
            }
            originalView.setImageResource(resultDrawable);
            resultView.setImageResource(cartoonDrawable);
        } else { //正常流程
            // Glide fills resultView asynchronously, while the original is decoded synchronously
            // from the file path; an empty path or a null decode leaves originalView blank.
            Glide.with(this).load(resultUrl).into(resultView);
            if(!StringUtils.isEmpty(originalFilePath)){
                Bitmap src = ImageUtils.getBitmap(originalFilePath);
                if(null != src){
                    originalView.setImageBitmap(src);
                }
            }
        }
    }

    /**
     * 点击保存 先判断是否授权,是 保存相册,否 弹框
     */
    private void onSaveClick() {
        // With permission granted the save runs at once; otherwise it waits for the dialog
        // callback.
        if (hasStoragePermission()) {
            saveResultImage();
        } else {
            showStoragePermissionDialog();
        }
    }

    /**
     * 判断是否有文件读写权限
     */
    private boolean hasStoragePermission() {
        String[] permissions;
        // Android 13 and later checks only READ_MEDIA_IMAGES; older versions check the library's
        // storage permission group.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // 13+
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
        }
        // A null or empty permission list counts as not granted.
        return permissions != null && permissions.length != 0 && PermissionUtils.isGranted(permissions);
    }

    // 展示
    private void showStoragePermissionDialog() {
        // The dialog and its callback are created once and reused; saving runs only when the
        // callback reports true.
        if (loadingDialog == null) {
            loadingDialog = new StoragePermissionDialog();
            loadingDialog.setCallback(enabled -> {
                if (enabled) {
                    saveResultImage();
                }
            });
        }
        // Avoids showing after the fragment manager is destroyed or while the dialog is already
        // added.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager());
        }
    }

    /**
     * 保存图片到相册
     */

    private void saveResultImage() {
        // After one successful save every further tap only shows the already-saved toast, without
        // the loading dialog.
        if(saved){
            ToastUtils.showShort(getString(R.string.pub_identify_saved));
            return ;
        }
        // The loading dialog is opened here and closed at the end of saveToAlbum.
        showSampleDialog();
        if (isSample) {
            // Saves the image displayed in resultView for samples, decoded from its resource id.
            saveToAlbum(ImageUtils.getBitmap(cartoonDrawable));
        } else {
            if (StringUtils.isEmpty(resultUrl)) {
                return;
            }
            resultImage(resultUrl);
        }
    }

    private void resultImage(String imageUrl) {
        // The download runs on an IO thread; the library delivers onSuccess and onFail back on the
        // main thread, so saveToAlbum can show toasts and dismiss the dialog.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Bitmap>() {
            @Override
            public Bitmap doInBackground() throws Throwable {
                return BitmapDownloader.downloadBitmap(resultUrl);
            }

            @Override
            public void onSuccess(Bitmap bitmap) {
                saveToAlbum(bitmap);
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                // A failed download is passed on as null, which shows the missing-image toast and
                // still closes the dialog.
                saveToAlbum(null);
            }
        });
    }

    /*
    保存图片到相册
     */
    private void saveToAlbum(Bitmap resultBitmap) {
        // saved is set only when the album insert returns a file, so a failed write still allows a
        // retry.
        if (resultBitmap != null) {
            // Writes the bitmap as JPEG; a null return leaves saved false and shows no success
            // toast.
            File imageFile = ImageUtils.save2Album(resultBitmap, Bitmap.CompressFormat.JPEG);
            if (imageFile != null) {
                saved = true;
                ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0).show("已保存图片到相册");
            }
        } else {
            // 提示
            ToastUtils.showShort("图片不存在");
        }
        // Runs on every path through this method, whether the write succeeded, failed or had no
        // bitmap.
        dismissSampleDialog();
    }




    private void exitPage() {
        finish();
    }

    /**
     * 点击‘重新拍照’，结束当前页面
     */
    private void closePage() {
        finish();
    }

    /**
     * 插屏广告加载
     */
    private void showInteractionAd() {
        //vip状态判断
        if (VipStatusManager.getInstance().isVipValid()) {
            return;
        }
        //根据类型确定广告场景
        String title = null;
        // The ad scene depends on the type; any type other than 9 or 10 leaves title null and no
        // ad is requested.
        if (typeId == 10) {
            title = "back_interaction";
        }else if(typeId == 9){
            title = "changeface_result_interaction";
        }
        // Requires both a valid account and a scene title.
        if (SdkManager.getAccountService().isAccountValid() && !StringUtils.isEmpty(title)) {
            AdConfig2 adConfig2 = new AdConfig2(this);
            adConfig2.setTitle(title);
            //插屏广告
            SdkManager.getPayService().cancelPay(adConfig2, AdCallbackForwarder.INSTANCE);
        }
    }

    /**
     * One LoadingDialog instance is created lazily and reused for every save.
     */
    private void showSampleDialog() {
        if (sampleDialog == null) {
            sampleDialog = new LoadingDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !sampleDialog.isAdded()) {
            sampleDialog.show(getSupportFragmentManager());
        }
    }

    /**
     * 消除保存加载状态
     */
    private void dismissSampleDialog() {
        // Dismissing only when added avoids touching a dialog that was never shown or is already
        // gone.
        if ((sampleDialog != null) && (sampleDialog.isAdded())) {
            sampleDialog.dismiss();
        }
    }

}
