/*
 * Runs a camera screen that turns one photo into an age-changed or cartoon image. A shot from the
 * CameraView, or an album pick returned through onActivityResult, goes through compressPhoto into
 * the cache transform folder. It is then read back on an IO thread and Base64-encoded into a JSON
 * body, which SignedRequestHelper sends as a signed request whose action depends on identifyType.
 * The HeaderInfo from that first call is passed with the same body to a second request parsed by
 * ResultParser, and a non-empty result URL opens CartoonResultActivity. identifyType comes from
 * the intent and is later switched by the radio group, which swaps the adapter between the two
 * FaceSelectStateBean lists built once in init.
 */
package app.dorderio.ui;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui.base.BaseActivity;
import app.ui.idcard.camera.CameraView;
import app.face.main.R;
import app.api.model.AgeInfo;
import app.api.model.HeaderInfo;
import app.api.model.ResultData;
import app.data.model.bean.TransformItem;
import app.data.model.bean.FaceSelectStateBean;
import app.identify.core.exception.ApiException;
import app.module.identify.ui.widget.decoration.EdgeSpacingDecoration;
import app.module.identify.ui.widget.layoutmanager.SmoothLinearLayoutManager;
import app.ui.dialog.ProgressAnimDialog;
import app.ui.dialog.LottieSampleDialog;
import app.client.identify.ui.feature.adapter.TransformCameraAdapter;
import app.permission.dialog.StoragePermissionDialog;

import sdk.login.CallbackUtil;
import sdk.login.RequestProvider;
import sdk.login.SdkManager;

import app.util3.ImageCompressor;

import ad.config.AdConfig2;

import app.result.ResultParser;

import app.common.ImagePicker;
import app.common.SignedRequestHelper;
import app.common.UsageLimiter;

import app.support2.RequestCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Camera screen for the age (9) and cartoon (10) transforms. A photo from the camera or the album
 * is compressed into cache/transform, sent as Base64 in a signed request, and the resulting URL
 * opens CartoonResultActivity.
 */
public class DordeRioActivity extends BaseActivity {
    private static final String TAG = DordeRioActivity.class.getSimpleName();

    private CameraView cameraView;

    private RecyclerView recyclerView;

    private SmoothLinearLayoutManager layoutManager;

    private TransformCameraAdapter adapter;

    private ImageView switchCameraView;// 切换摄像头

    private ImageView takePicView;// 拍照

    private ImageView albumView;// 从相册获取图片

    private ImageView backView;// 返回按钮

    private RadioGroup radioGroup;

    /**
     * Selection state for the cartoon row list: the items built in init plus the index of the
     * selected one, which survives switching to the age tab and back.
     */
    private FaceSelectStateBean cartoonItems;

    /**
     * Selection state for the age row list; the id of the selected item is the age sent in the
     * request body.
     */
    private FaceSelectStateBean ageItems;

    /**
     * Created once and reused for both the loading state and the sample prompt; showResultDialog
     * replaces its listener on each call.
     */
    private ProgressAnimDialog resultDialog;

    /**
     * Created lazily on the first album tap without permission; its grant callback is attached
     * only at creation.
     */
    private StoragePermissionDialog permissionDialog;

    // 类型：9：变年龄；10：卡通化；
    private int identifyType;

    // 是否还有请求中
    private boolean requestInFlight = false;

    /**
     * Last file produced by compression, passed as the original image path when the result page
     * opens.
     */
    private File transformedFile;

    private LottieSampleDialog tipDialog;

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_transform_camera;
    }

    /**
     * identifyType must be 9 (age) or 10 (cartoon). Any other value closes the screen in
     * onInit.
     */
    public static void launch(Context context, int identifyType) {
        Intent intent = new Intent(context, DordeRioActivity.class);
        intent.putExtra("IDENTIFY_TYPE", identifyType);
        context.startActivity(intent);
    }

    /**
     * Reads the type before touching any view, so that an invalid type can leave before bindViews,
     * setupListeners and init run.
     */
    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }
        // A missing extra gives -1, and a null intent leaves the field at its default 0; both fail
        // this test, so no view is bound and cameraView stays null.
        if (identifyType != 10 && identifyType != 9) {
            finish();
            return;
        }
        bindViews();
        setupListeners();
        init();
    }

    @Override
    public void onStop() {
        super.onStop();
        // cameraView is null when onInit finished early.
        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }

    /**
     * Restarts the preview each time the screen returns, pairing with stopPreview in onStop; the
     * null check covers the early finish in onInit.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result carrying an intent is used; if the URI cannot be turned into a
        // File, compressPhoto receives null and returns without showing any dialog.
        if (requestCode == 4000) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                File file = UriUtils.uri2File(data.getData());
                compressPhoto(file);
            }
        }
    }

    /**
     * Shared entry for camera captures and album picks. The loading dialog opens before
     * compression starts and is closed here only when compression fails or yields no file; on
     * success the upload chain becomes responsible for closing it.
     */
    private void compressPhoto(File file) {
        if (file == null) {
            return;
        }
        String originSavePath = getCacheDir().getAbsolutePath() + "/transform";
        FileUtils.createOrExistsDir(originSavePath);
        showLoadingDialog();
        ImageCompressor.compressImage(DordeRioActivity.this, file, originSavePath, new ImageCompressor.ImageCallback() {
                    @Override
                    public void onSuccess(File file) {
                        if (file != null) {
                            // Kept so openResultPage can pass the compressed original to
                            // CartoonResultActivity.
                            transformedFile = file;
                            // identifyType is read when compression finishes, so a tab switch
                            // during compression sends the photo to the newly selected transform.
                            if (identifyType == 9) {
                                uploadAgePic(file);
                            } else if (identifyType == 10) {
                                uploadCartoonPic(file);
                            }
                        } else {
                            dismissResultDialog();
                        }
                    }

                    @Override
                    public void error(Throwable e) {
                        ToastUtils.showShort("图片压缩失败");
                        dismissResultDialog();
                    }
                },null);

    }

    /**
     * Order matters: the adapter and its listener are attached before the lists exist, and
     * scrollToSelected at the end is what finally hands the current type's list to the adapter.
     */
    private void init() {

        // 判断特效功能是否有永久解锁
        if (UsageLimiter.getInstance().consumeQuota("special_effects_number_of_use", "SPECIAL_EFFECTS_IS_FIRST_PERMANENT_UNLOCK")) {
            // 申明展示插屏广告
            AdConfig2 bd = new AdConfig2(this);
            bd.setTitle("changeface_result_interaction");
            SdkManager.getPayService().cancelPay(bd, null);
        }

        // 清除上次变脸残留
        clearTransformCache();

        // 初始化Recyclerview
        layoutManager = new SmoothLinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new EdgeSpacingDecoration(SizeUtils.dp2px(6), 0, false));
        adapter = new TransformCameraAdapter(this);
        // Moves the selected flag from the stored position to the tapped one and records the new
        // index. Both indexes are checked against the current type's list, so a stale position
        // cannot index out of range; only the two changed rows are refreshed, with a payload.
        adapter.setListener((int position) -> {
            if (DordeRioActivity.this.identifyType == 10) {
                if (cartoonItems != null && cartoonItems.getTransformFaceSelectItemBeanList() != null) {
                    int oldPosition = cartoonItems.getCurrentPosition();
                    if (isPositionValid(oldPosition) && isPositionValid(position)) {
                        // 还原上次被点
                        TransformItem oldItem = cartoonItems.getTransformFaceSelectItemBeanList().get(oldPosition);
                        oldItem.setSelect(false);
                        adapter.notifyItemChanged(oldPosition, "更新状态");
                        // 这次被点击
                        TransformItem newItem = cartoonItems.getTransformFaceSelectItemBeanList().get(position);
                        newItem.setSelect(true);
                        adapter.notifyItemChanged(position, "更新状态");
                        // 更新数据源
                        cartoonItems.setCurrentPosition(position);
                        // The tapped item's id becomes the sample id; for example tapping the
                        // second cartoon row passes 4, and the dialog's listener then calls
                        // CartoonResultActivity.startSample with 10 and 4.
                        showResultDialog(true, newItem.getId());
                    }
                }
            } else if (DordeRioActivity.this.identifyType == 9) {
                if (ageItems != null && ageItems.getTransformFaceSelectItemBeanList() != null) {
                    int oldPosition = ageItems.getCurrentPosition();
                    if (isPositionValid(oldPosition) && isPositionValid(position)) {
                        // 还原
                        ageItems.getTransformFaceSelectItemBeanList().get(oldPosition).setSelect(false);
                        adapter.notifyItemChanged(oldPosition, "更新状态");
                        // 改变
                        ageItems.getTransformFaceSelectItemBeanList().get(position).setSelect(true);
                        adapter.notifyItemChanged(position, "更新状态");
                        // 更新数据源
                        ageItems.setCurrentPosition(position);
                    }
                }
            }
            // The scroll runs even when the position checks failed, so the list still moves to the
            // tapped row.
            if (layoutManager != null && recyclerView != null) {
                layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), position);
            }
        });
        recyclerView.setAdapter(adapter);
        //开启摄像头
        cameraView.setCameraType(1);

        // If check changes the selection, the radio listener from setupListeners fires now, while
        // both lists are still null; its scrollToSelected then only scrolls to 0, and
        // showSampleTipOnce may open the tip dialog.
        if (identifyType == 9) {
            radioGroup.check(R.id.rb_age);
        } else if (identifyType == 10) {
            radioGroup.check(R.id.rb_cartoon);
        }
        // 加载最后一张照片
        loadLatestPhotoIfPermitted();

        // 初始化卡通化类型和选择
        int[] cartoonTypeCodes = new int[]{1, 4, 3, 2, 5};
        int[] cartoonCovers = new int[]{R.drawable.pub_identify_4_sample_1, R.drawable.pub_identify_4_sample_4,
                R.drawable.pub_identify_4_sample_3, R.drawable.pub_identify_4_sample_2,
                R.drawable.pub_identify_4_sample_5};
        cartoonItems = new FaceSelectStateBean();
        cartoonItems.setCurrentPosition(0);
        List<TransformItem> list = new ArrayList<>();
        for (int i = 0, size = cartoonTypeCodes.length; i < size; i++) {
            TransformItem transformFaceSelectItemBean = new TransformItem();
            transformFaceSelectItemBean.setCoverResId(cartoonCovers[i]);
            transformFaceSelectItemBean.setId(cartoonTypeCodes[i]);
            if (i == 0) {
                transformFaceSelectItemBean.setSelect(true);
            }
            list.add(transformFaceSelectItemBean);
        }
        cartoonItems.setTransformFaceSelectItemBeanList(list);
        // 初始化年龄选项
        int[] changenFaceCodes = new int[]{10, 20, 30, 40, 50, 60};// 注意：年龄数组
        int[] changenFaceCovers = new int[]{R.drawable.pub_identify_4_10_years_old_cover, R.drawable.pub_identify_4_20_years_old_cover,
                R.drawable.pub_identify_4_30_years_old_cover, R.drawable.pub_identify_4_40_years_old_cover,
                R.drawable.pub_identify_4_50_years_old_cover, R.drawable.pub_identify_4_60_years_old_cover};
        ageItems = new FaceSelectStateBean();
        ageItems.setCurrentPosition(0);
        list = new ArrayList<>();
        for (int i = 0, size = changenFaceCodes.length; i < size; i++) {
            TransformItem transformFaceSelectItemBean = new TransformItem();
            transformFaceSelectItemBean.setCoverResId(changenFaceCovers[i]);
            transformFaceSelectItemBean.setId(changenFaceCodes[i]);
            transformFaceSelectItemBean.setDesc(String.format(getString(R.string.pub_identify_which_years_old_of_you), changenFaceCodes[i]));
            if (i == 0) {
                transformFaceSelectItemBean.setSelect(true);
            }
            list.add(transformFaceSelectItemBean);
        }
        ageItems.setTransformFaceSelectItemBeanList(list);
        // 对应类型是否要显示选中
        scrollToSelected();
    }

    // 展示示例提示框，每种类型只展示一次
    private void showSampleTipOnce() {
        // The flag is written before the dialog is shown, so the tip appears at most once per type
        // even if it is dismissed at once; a type other than 9 or 10 leaves the key null and
        // nothing happens.
        String key = null;
        if (identifyType == 9) {
            key = "CHANGE_AGE_SAMPLE_IS_SHOW";
        } else if (identifyType == 10) {
            key = "AI_CARTOON_SAMPLE_IS_SHOW";
        }
        if (!StringUtils.isEmpty(key)) {
            if (!MMKV.defaultMMKV().decodeBool(key, false)) {
                MMKV.defaultMMKV().encode(key, true);
                showTipDialog();
            }
        }
    }

    /**
     * Never prompts; without permission the album button keeps its layout icon until the
     * permission dialog grants access.
     */
    private void loadLatestPhotoIfPermitted() {
        if (hasStoragePermission()) {
            loadLatestPhoto();
        }
    }

    /**
     * Finds the newest image by DATE_ADDED on an IO thread and returns its DATA file path, or null
     * when there is no resolver, no cursor or no row.
     */
    private void loadLatestPhoto() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                ContentResolver mContentResolver = getContentResolver();
                if (mContentResolver == null) return null;
                Cursor mLatestPhotoCursor = null;
                String data = null;
                String[] projection = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                        ? new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                        MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.RELATIVE_PATH}
                        : new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                        MediaStore.Images.Media.DISPLAY_NAME};
                // From API 26 the limit and the descending sort go in query arguments; older
                // levels append "limit 1" to the sort-order string instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Bundle queryArgs = new Bundle();
                    queryArgs.putInt(ContentResolver.QUERY_ARG_LIMIT, 1);
                    queryArgs.putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, ContentResolver.QUERY_SORT_DIRECTION_DESCENDING);
                    queryArgs.putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS, new String[]{MediaStore.Images.Media.DATE_ADDED});
                    mLatestPhotoCursor = mContentResolver.query(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            projection,
                            queryArgs,
                            null);
                } else {
                    mLatestPhotoCursor = mContentResolver.query(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            projection,
                            null,
                            null,
                            MediaStore.Images.Media.DATE_ADDED + " desc limit 1");
                }
                // Only the first row is read; the loop scans every projected column and keeps just
                // the DATA value, so the other columns are fetched but unused.
                if (mLatestPhotoCursor != null && mLatestPhotoCursor.moveToNext()) {
                    String[] columnNames = mLatestPhotoCursor.getColumnNames();
                    for (String columnName : columnNames) {
                        String info = mLatestPhotoCursor.getString(mLatestPhotoCursor.getColumnIndex(columnName));
                        if (columnName.equals(MediaStore.Images.Media.DATA)) {
                            data = info;
                        }
                    }
                }
                if (mLatestPhotoCursor != null) {
                    mLatestPhotoCursor.close();
                }
                return data;
            }

            @Override
            public void onSuccess(String filePath) {
                if (!TextUtils.isEmpty(filePath)) {
                    // The whole image file is decoded for the thumbnail; padding is cleared so the
                    // bitmap fills the album button instead of the inset icon.
                    Bitmap bitmap = ImageUtils.getBitmap(filePath);
                    if (bitmap != null) {
                        albumView.setPadding(0, 0, 0, 0);
                        albumView.setImageBitmap(bitmap);
                    }
                }
            }
        });
    }

    /**
     * 年龄变换：在后台线程编码图片，成功后再发请求。
     */
    private void uploadAgePic(File file) {
        // These early returns do not close the loading dialog that compressPhoto opened.
        if (file == null) {
            return;
        }
        if (ageItems == null) {
            return;
        }
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {

            @Override
            public String doInBackground() throws Throwable {
                byte[] bytes = FileIOUtils.readFile2BytesByChannel(file);
                // Base64.DEFAULT wraps the output with line breaks, and the encoded text goes into
                // the body unchanged.
                byte[] encode = Base64.encode(bytes, Base64.DEFAULT);
                String originalImageData = new String(encode);

                // 20 is the fallback age when the stored position is invalid for the current type;
                // otherwise the selected row's id is used, so position 3 gives 40.
                long changenFaceTypeCode = 20L;
                if (isPositionValid(ageItems.getCurrentPosition())) {
                    changenFaceTypeCode = ageItems.getTransformFaceSelectItemBeanList().get(ageItems.getCurrentPosition()).getId();
                }
                AgeInfo[] AgeInfos = new AgeInfo[1];
                AgeInfo ageInfo = new AgeInfo();
                ageInfo.setAge(changenFaceTypeCode);
                AgeInfos[0] = ageInfo;
                // 请求体Body
                JSONObject body = new JSONObject();
                // A JSONException is only printed, and whatever was put into the body before the
                // failure is still returned and sent.
                try {
                    body.put("Image", originalImageData);
                    JSONArray AgeInfoArray = new JSONArray();
                    for (int i = 0;i < AgeInfos.length;i++) {
                    JSONObject AgeInfoJsonObject = new JSONObject();
                    AgeInfoJsonObject.put("Age", AgeInfos[i].getAge());
                    AgeInfoArray.put(AgeInfoJsonObject);
                }
                body.put("AgeInfos", AgeInfoArray);
                body.put("RspImgType", "url");
            } catch(JSONException e){
                e.printStackTrace();
            }
            // Produces a body such as
            // {"Image":"<base64>","AgeInfos":[{"Age":40}],"RspImgType":"url"}, which
            // submitAgeChange signs and sends.
            return body.toString();
        }

        @Override
        public void onSuccess(String result){
            submitAgeChange(result);
        }

        @Override
        public void onFail(Throwable t){
            super.onFail(t);
            dismissResultDialog();
        }
    });
    
    }


    /**
     * 卡通化：在后台线程编码图片，成功后再发请求。
     */
    private void uploadCartoonPic(File file) {
        // Builds a body with only Image and RspImgType, so the cartoon request carries no age list
        // and no selected-row id.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {

            @Override
            public String doInBackground() throws Throwable {
                // A null file returns null, which the success callback below treats as a failure
                // and uses to close the dialog.
                if (file != null) {
                    byte[] bytes = FileIOUtils.readFile2BytesByChannel(file);
                    byte[] encode = Base64.encode(bytes, Base64.DEFAULT);
                    String originalImageData = new String(encode);
                    // 请求体Body
                    JSONObject body = new JSONObject();
                    body.put("Image", originalImageData);
                    // 结果以url形式返回
                    body.put("RspImgType", "url");
                    return body.toString();
                }
                return null;
            }

            @Override
            public void onSuccess(String originalImageData) {

                // The same body string is kept for the second step, queryCartoonResult, which
                // resends it together with the HeaderInfo.
                if (!StringUtils.isEmpty(originalImageData)) {
                    String timeStamp = TimeUtils.getNowString();
                    String action = "FaceCartoonPic";
                    String version = "2020-03-04";
                    SignedRequestHelper.getInstance().sendSignedRequest("ft", "ft.tencentcloudapi.com", "ap-guangzhou",
                            action, version, timeStamp, originalImageData, new RequestProvider.RequestCallback<HeaderInfo>() {

                                // The dispatch and peek overrides forward to CallbackUtil; only
                                // onSuccess and onError(String) hold this screen's own logic.
                                @Override
                                public void onResponse(JSONObject response) {
                                    CallbackUtil.dispatchResult(this, response);
                                }

                                @Override
                                public void onError(int code, String message) {
                                    CallbackUtil.dispatchCode(this, code, message);
                                }

                                @Override
                                public void onExtResponse(JSONObject taskInfo) {
                                    CallbackUtil.dispatchJson(this, taskInfo);
                                }

                                @Override
                                public void onFinish(boolean isSuccess) {
                                    CallbackUtil.dispatchFlag(this, isSuccess);
                                }

                                @Override
                                public Class<HeaderInfo> getClazz() {
                                    return HeaderInfo.class;
                                }

                                @Override
                                public void onSuccess(HeaderInfo result) {
                                    if (result != null) {
                                        // A non-null HeaderInfo starts the second request; a null
                                        // one leaves the loading dialog open with no message.
                                        queryCartoonResult(result, originalImageData);
                                    }
                                }

                                @Override
                                public void onError(String message) {
                                    dismissResultDialog();
                                    if (!StringUtils.isEmpty(message)) {
                                        ToastUtils.showShort(message);
                                    }
                                }

                                @Override
                                public void onCustomResult(int errorCode, String message, JSONObject errorData) {
                                    CallbackUtil.dispatchError(this, errorCode, message, errorData);
                                }

                                @Override
                                public String getRequestTag() {
                                    return CallbackUtil.peekTag(this);
                                }

                                @Override
                                public String getRequestKey() {
                                    return CallbackUtil.peekName(this);
                                }
                            });
                } else {
                    dismissResultDialog();
                }
            }
        });
    }

    /**
     * 发请求
     */
    private void submitAgeChange(String originalImageData) {
        // The timestamp is taken at send time and passed with the action and version to the
        // signer; the body is the one built in uploadAgePic.
        String timeStamp = TimeUtils.getNowString();
        String action = "ChangeAgePic";
        String version = "2020-03-04";
        SignedRequestHelper.getInstance().sendSignedRequest("ft", "ft.tencentcloudapi.com", "ap-guangzhou",
                action, version, timeStamp, originalImageData, new RequestProvider.RequestCallback<HeaderInfo>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        CallbackUtil.dispatchResult(this, response);
                    }

                    @Override
                    public void onError(int code, String message) {
                        CallbackUtil.dispatchCode(this, code, message);
                    }

                    @Override
                    public void onExtResponse(JSONObject taskInfo) {
                        CallbackUtil.dispatchJson(this, taskInfo);
                    }

                    @Override
                    public void onFinish(boolean isSuccess) {
                        CallbackUtil.dispatchFlag(this, isSuccess);
                    }

                    @Override
                    public Class<HeaderInfo> getClazz() {
                        return HeaderInfo.class;
                    }


                    @Override
                    public void onSuccess(HeaderInfo result) {
                        if (result != null) {
                            // Hands the HeaderInfo and the same body to the second step, mirroring
                            // the cartoon flow.
                            queryAgeChangeResult(result, originalImageData);
                        }
                    }

                    @Override
                    public void onError(String message) {
                        dismissResultDialog();
                        if (!StringUtils.isEmpty(message)) {
                            ToastUtils.showShort(message);
                        }
                    }

                    @Override
                    public void onCustomResult(int errorCode, String message, JSONObject errorData) {
                        CallbackUtil.dispatchError(this, errorCode, message, errorData);
                    }

                    @Override
                    public String getRequestTag() {
                        return CallbackUtil.peekTag(this);
                    }

                    @Override
                    public String getRequestKey() {
                        return CallbackUtil.peekName(this);
                    }
                });
    }

    // 请求年龄转换结果
    private void queryAgeChangeResult(HeaderInfo headerInfo, String originalImageData) {
        requestInFlight = false;
        // 请求异步返回接口
        ResultParser parser = new ResultParser();
        // The second call sends the HeaderInfo and body again, and ResultParser turns the reply
        // into ResultData. The dialog closes before the result page opens, and an empty URL closes
        // it with no message.
        SignedRequestHelper.getInstance().request(headerInfo, originalImageData, parser, new RequestCallback<ResultData>() {
            @Override
            public void onSuccess(ResultData result) {
                dismissResultDialog();
                if (result != null && !StringUtils.isEmpty(result.getResultUrl())) {
                    openResultPage(result.getResultUrl());
                }
            }

            @Override
            public void onFailure(ApiException error) {
                dismissResultDialog();
                if (error != null) {
                    // The toast shows the raw error, for example "code:500,message:timeout".
                    String log = "code:" + error.getCode() + ",message:" + error.getMessage();
                    ToastUtils.showShort(log);
                }
            }
        });
    }

    // 请求结果
    private void queryCartoonResult(HeaderInfo headerInfo, String originalImageData) {
        requestInFlight = false;
        // 请求异步返回接口
        ResultParser parser = new ResultParser();
        // Same two-step flow as queryAgeChangeResult, except that on failure the toast is shown
        // before the dialog is closed.
        SignedRequestHelper.getInstance().request(headerInfo, originalImageData, parser, new RequestCallback<ResultData>() {
            @Override
            public void onSuccess(ResultData result) {
                dismissResultDialog();
                if (result != null && !StringUtils.isEmpty(result.getResultUrl())) {
                    openResultPage(result.getResultUrl());
                }
            }

            @Override
            public void onFailure(ApiException error) {
                if (error != null) {
                    String log = "code:" + error.getCode() + ",message:" + error.getMessage();
                    ToastUtils.showShort(log);
                }
                dismissResultDialog();
            }
        });
    }

    // 加载进度条
    private void showLoadingDialog() {
        // Not cancelable, with -1 as the sample id; the listener is still attached and would call
        // startSample with -1 if triggered.
        showResultDialog(false, -1);
    }

    /**
     * The parameter shadows the field: the field, read through DordeRioActivity.this, picks the
     * transform type, while the parameter is the sample id. The listener is replaced on every call
     * so it uses the latest id, and the two guards stop a second show or a show after the fragment
     * manager is destroyed.
     */
    private void showResultDialog(boolean cancelable, int identifyType) {
        if (resultDialog == null) {
            resultDialog = new ProgressAnimDialog();
        }
        resultDialog.setListener(() -> {
            CartoonResultActivity.startSample(this, DordeRioActivity.this.identifyType, identifyType);
        });
        if (!getSupportFragmentManager().isDestroyed()) {
            if (!resultDialog.isAdded()) {
                resultDialog.showDialog(getSupportFragmentManager(), cancelable);
            }
        }
    }

    /**
     * Dismisses only when the dialog is attached, so repeated calls from several failure paths do
     * nothing extra.
     */
    private void dismissResultDialog() {
        if (resultDialog != null) {
            if (resultDialog.isAdded()) {
                resultDialog.dismiss();
            }
        }
    }

    /**
     * From API 33 only READ_MEDIA_IMAGES is checked; older levels use the STORAGE group from
     * PermissionConstants. An empty or null list counts as not granted.
     */
    private boolean hasStoragePermission() {
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = PermissionConstants.getPermissions("STORAGE");
        }

        if (permissions == null || permissions.length == 0) {
            return false;
        }
        return PermissionUtils.isGranted(permissions);
    }

    /**
     * With permission the picker opens at once; otherwise the explanation dialog decides, and its
     * callback opens the picker.
     */
    private void requestStoragePermission() {
        if (hasStoragePermission()) {
            ImagePicker.getInstance().startPick(this);
        } else {
            showPermissionDialog();
        }
    }

    private void showPermissionDialog() {
        if (permissionDialog == null) {
            permissionDialog = new StoragePermissionDialog();
            // On a grant, the picker opens and the thumbnail loads, since
            // loadLatestPhotoIfPermitted skipped it in init.
            permissionDialog.setCallback(hasPermission -> {
                if (hasPermission) {
                    ImagePicker.getInstance().startPick(DordeRioActivity.this);
                    loadLatestPhoto();
                }
            });
        }
        if (!getSupportFragmentManager().isDestroyed()) {
            if (!permissionDialog.isAdded()) {
                permissionDialog.show(getSupportFragmentManager());
            }
        }
    }

    /**
     * The callback passes 1 as the sample id on the cartoon tab and -1 otherwise, reading
     * identifyType when it fires rather than when the dialog was created.
     */
    private void showTipDialog() {
        if (tipDialog == null) {
            tipDialog = new LottieSampleDialog();
            tipDialog.setCallback(() -> {
                int taskType = -1;
                if (identifyType == 10) {
                    taskType = 1;
                }
                showResultDialog(true, taskType);
            });
        }
        if (!getSupportFragmentManager().isDestroyed()) {
            if (!tipDialog.isAdded()) {
                tipDialog.showDialog(getSupportFragmentManager(), identifyType);
            }
        }
    }

    /**
     * Bounds are checked against the current type's list: rows 0 to 5 on the age tab and 0 to 4 on
     * the cartoon tab, so 5 is valid for age but not for cartoon. Any other type returns false.
     */
    private boolean isPositionValid(int position) {
        if (identifyType == 10) {
            return cartoonItems != null &&
                    cartoonItems.getTransformFaceSelectItemBeanList() != null &&
                    position >= 0 &&
                    position < cartoonItems.getTransformFaceSelectItemBeanList().size();
        } else if (identifyType == 9) {
            return ageItems != null &&
                    ageItems.getTransformFaceSelectItemBeanList() != null &&
                    position >= 0 &&
                    position < ageItems.getTransformFaceSelectItemBeanList().size();
        }
        return false;
    }

    /**
     * Each tab keeps its own selected index, so switching tabs restores that tab's selection. With
     * a null list the adapter keeps its old data and the scroll targets 0.
     */
    private void scrollToSelected() {
        int selectedPosition = 0;
        if (identifyType == 9) {
            if (ageItems != null) {
                adapter.setItems(ageItems.getTransformFaceSelectItemBeanList());
                selectedPosition = ageItems.getCurrentPosition();
            }
        } else if (identifyType == 10) {
            if (cartoonItems != null) {
                adapter.setItems(cartoonItems.getTransformFaceSelectItemBeanList());
                selectedPosition = cartoonItems.getCurrentPosition();
            }
        }
        if (layoutManager != null && recyclerView != null) {
            layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), selectedPosition);
        }
    }

    /**
     * Must run before setupListeners and init, which use these views without null checks.
     */
    private void bindViews() {
        cameraView = findViewById(R.id.camera_view);
        recyclerView = findViewById(R.id.rv_content);
        switchCameraView = findViewById(R.id.iv_switch_camera);
        takePicView = findViewById(R.id.iv_take_pic);
        albumView = findViewById(R.id.iv_album);
        backView = findViewById(R.id.iv_back);
        radioGroup = findViewById(R.id.rg_group);
    }

    private void setupListeners() {
        // Every capture overwrites the same pic.jpeg before compression; a null bitmap or a failed
        // save drops the shot without any message.
        cameraView.setTakePictureCallBack((Bitmap bitmap, int cameraType) -> {
            String originSavePath = getCacheDir().getAbsolutePath() + "/transform";
            FileUtils.createOrExistsDir(originSavePath);
            File originFile = new File(originSavePath, "pic.jpeg");
            if (bitmap != null) {
                if (ImageUtils.save(bitmap, originFile, Bitmap.CompressFormat.JPEG)) {
                    compressPhoto(originFile);
                }
            }
        });
        QfqFunctionUtil.setClickEvent(backView, this::closePage);
        QfqFunctionUtil.setClickEvent(switchCameraView, this::switchCamera);
        QfqFunctionUtil.setClickEvent(albumView, this::onAlbumClick);
        QfqFunctionUtil.setClickEvent(takePicView, this::onTakePicClick);
        // Tapping the preview also takes a photo, through the same throttled path as the shutter
        // button.
        QfqFunctionUtil.setClickEvent(cameraView, this::onTakePicRequested);
        // Switching tabs changes identifyType right away, so a later tap or upload follows the new
        // tab; it also swaps the list and may show that tab's one-time tip.
        radioGroup.setOnCheckedChangeListener((RadioGroup group, int checkedId) -> {
            if (checkedId == R.id.rb_cartoon) {
                identifyType = 10;
            } else if (checkedId == R.id.rb_age) {
                identifyType = 9;
            }
            scrollToSelected();
            showSampleTipOnce();
        });
    }

    private void closePage() {
        finish();
    }

    private void switchCamera() {
        if (cameraView != null) {
            cameraView.switchCamera();
        }
    }

    private void onTakePicRequested() {
        requestTakePic();
    }

    private void requestTakePic() {
        // The button and the preview share the "take_pic" key with 800 ms, so taps on either one
        // pass through the same throttle.
        QfqFunctionUtil.throttle("take_pic", this::takePictureFromCamera, 800L);
    }

    private void onTakePicClick() {
        requestTakePic();
    }

    private void takePictureFromCamera() {
        if (cameraView != null) {
            cameraView.takePicture();
        }
    }

    private void onAlbumClick() {
        requestStoragePermission();
    }

    /**
     * Passes identifyType as it is when the result arrives, and a null path if no compressed file
     * was kept.
     */
    private void openResultPage(String resultUrl) {
        String originFilePath = null;
        if (transformedFile != null) {
            originFilePath = transformedFile.getAbsolutePath();
        }
        CartoonResultActivity.start(this, resultUrl, originFilePath, identifyType);
    }

    // 清除变脸残留
    private void clearTransformCache() {
        // Empties the folder that capture and compression write into; it runs in init, before
        // anything new is saved there.
        FileUtils.deleteAllInDir(getCacheDir().getAbsolutePath() + "/transform");
    }

    public static void setDebugMode(boolean enabled) {
    }
}
