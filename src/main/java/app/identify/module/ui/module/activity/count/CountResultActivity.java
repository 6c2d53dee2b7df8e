/*
 * Shows the outcome of an object count on a photo: the image at the path passed in the intent is
 * drawn with the boxes from a list left in SharedStore, and the number of boxes becomes the count
 * shown, with a unit picked by the count type id. onInit reads the extras and the list, then
 * builds views, click handlers and finally init, which writes into those views. Saving runs on an
 * IO thread and stores one Group2 row plus one LocationBean per box, linked by the row id the
 * first insert returns. When the intent flags an error, a recount dialog appears after one second.
 * A recount refreshes the token if needed, posts the image as Base64 JSON, and on success replaces
 * the box list and runs init again.
 */
package app.identify.module.ui.module.activity.count;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import app.ui.base.BaseActivity;
import app.scanner.identify.R;
import app.vision.result.CountObjectResult;
import app.data.model.bean.LocationRectBean;
import app.identify.core.exception.IdentifyError;
import com.app.identify.ui.count.view.PhotoCountView;
import com.app.identify.ui.identify.dialog.loading.LoadingDialog;
import com.app.identify.ui.identify.dialog.count.RecountDialog;
import com.app.identify.ui.identify.dialog.count.CountErrorReasonDialog;
import com.app.identify.ui.identify.dialog.count.CountErrorResultDialog;

import sdk.login.SdkManager;


import app.ads.core.InterstitialAdHelper;
import app.ads.core.AdCallbacks;

import app.util3.FileUtil;
import app.util3.Base64Helper;
import app.util3.JsonUtils;
import app.util3.SharedStore;

import popup.TipPopup;

import ad.config.AdConfig2;

import app.data.LocationBean;
import app.data.Group2;

import event.model.EventMessage;

import org.greenrobot.eventbus.EventBus;

import app.common.AccessTokenManager;
import app.common.HistoryManager;
import app.common.CountApi;

import app.support2.CompletionCallback;
import app.support2.StatusCallback;

import app.parser.CountObjectParser;


import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 计数结果展示页
 */
public class CountResultActivity extends BaseActivity {

    private static final String TAG = CountResultActivity.class.getSimpleName();

    /**
     * Photo the count was run on; display, saving and recounting all depend on it, and saving or
     * recounting stop early when it is empty.
     */
    private String originalFilePath;
    /**
     * -1 when the extra is absent, which matches no case in either switch, so no unit is set and a
     * recount sends nothing.
     */
    private int countTypeId;//识别类型
    private boolean isSample;//是否为样板识别
    /**
     * Read from the intent and cleared after a successful recount, so the init that follows does
     * not schedule the recount dialog again.
     */
    private boolean isError;

    private ConstraintLayout topLayout;
    private ImageView tipImage;
    private TextView closeText, countNumberText, countUnitText, recountText;
    private TipPopup imageCropper;
    private PhotoCountView resultImageView;
    private List<LocationRectBean> locationList;//返回的要画框的坐标位置
    private LinearLayout reframeLayout, saveLayout;

    private LoadingDialog loadingDialog;
    private RecountDialog reCountDialog;
    private CountErrorReasonDialog countErrorReasonDialog;
    private CountErrorResultDialog countErrorResultDialog;
    /**
     * Blocks a second save of the same result; reset after a successful recount so the new boxes
     * can be stored.
     */
    private boolean saved;
    private int resultCount;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_new_count_result;
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        if (getIntent() != null) {
            originalFilePath = getIntent().getStringExtra("originalFilePath");
            countTypeId = getIntent().getIntExtra("countTypeId", -1);
            isError = getIntent().getBooleanExtra("isError", false);
            isSample = getIntent().getBooleanExtra("isSample", false);
        }
        // The box list comes from a shared store under a fixed key, not from the intent; any value
        // that is not a List leaves locationList null, which init then treats as no boxes.
        Object locationObject = SharedStore.getInstance().get("COUNT_OBJECT_RESULT_LOCATION_LIST");
        if (locationObject instanceof List) {
            // Unchecked cast: the elements are only taken to be LocationRectBean when they are drawn,
            // counted or saved.
            locationList = (List) locationObject;
        }

        // The order matters: init writes into the views found by initViews, and the click handlers
        // need those same views.
        initViews();
        setListeners();
        init();
    }

    private void initViews() {
        tipImage = findViewById(R.id.iv_tip);
        topLayout = findViewById(R.id.cl_top);
        closeText = findViewById(R.id.tv_close);
        resultImageView = findViewById(R.id.iv_result);
        countNumberText = findViewById(R.id.tv_count_number);
        reframeLayout = findViewById(R.id.ll_reframe);
        saveLayout = findViewById(R.id.ll_save);
        countUnitText = findViewById(R.id.tv_count_unit);
        recountText = findViewById(R.id.tv_recount);
        // The view gets the type and sample flag here, before init hands it the bitmap and the
        // boxes.
        resultImageView.setCountTypeAndSample(countTypeId, isSample);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(tipImage, this::cropImage);
        QfqFunctionUtil.setClickEvent(recountText, this::finishCountCropActivity);
        QfqFunctionUtil.setClickEvent(closeText, this::closeActivity);
        QfqFunctionUtil.setClickEvent(reframeLayout, this::exitActivity);
        QfqFunctionUtil.setClickEvent(saveLayout, this::saveResult);
    }

    /**
     * 初始化数据
     */
    private void init() {
        // Stays null for type ids outside 1201 to 1204, in which case the unit text keeps whatever
        // the layout gave it.
        String unit = null;
        if (!StringUtils.isEmpty(originalFilePath)) {
            Bitmap originalBitmap = ImageUtils.getBitmap(originalFilePath);
            // If the file cannot be decoded, neither image nor boxes reach the view, yet the count
            // text below is still set from the list.
            if (originalBitmap != null && resultImageView != null) {
                resultImageView.setImageBitmap(originalBitmap);
                resultImageView.setLocationBeanList(locationList);
            }
        }

        //显示计数结果
        if (locationList != null) {
            // The count is just the list size, so a list of three boxes shows "3"; init runs again
            // after a recount and overwrites it.
            resultCount = locationList.size();
        } else {
            if (isError) {
                resultCount = new Random().nextInt(100) + 1;
            } else {
                resultCount = 0;
            }
        }
        countNumberText.setText(resultCount + "");

        //显示计数单位
        switch (countTypeId) {
            case 1201:
            case 1202:
                unit = getString(R.string.pub_identify_unit_root);
                break;
            case 1203:
            case 1204:
                unit = getString(R.string.pub_identify_a_unit);
                break;
        }
        // Only a found unit replaces the text, so an unknown type leaves the previous unit in
        // place.
        if (!StringUtils.isEmpty(unit)) {
            countUnitText.setText(unit);
        }

        if (isError) {
            // The handler is created once and reused; after a recount isError is false, so the
            // repeated init posts nothing.
            if (handler == null) {
                handler = new Handler();
            }
            // The recount dialog is posted one second later instead of being shown during setup.
            handler.postDelayed(this::reCountDelayed, 1000);
        }
    }

    /**
     * 显示提示弹窗
     */
    private void cropImage() {
        showCrop();
    }

    /**
     * 计数异常时延迟弹出重新计数对话框
     */
    private void reCountDelayed() {
        showReCountDialog();
    }

    private void showCrop() {
        try {
            // One popup is built on first tap and reused, anchored to the tip icon each time.
            if (imageCropper == null) {
                imageCropper = new TipPopup(this);
            }
            imageCropper.showAtAnchor(tipImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭页面
     */
    private void closeActivity() {
        // Posts the FINISH_COUNT_CROP_ACTIVITY event on the default EventBus before finishing;
        // exitActivity finishes without posting it.
        EventBus.getDefault().post(new EventMessage("FINISH_COUNT_CROP_ACTIVITY", null));
        finish();
    }

    /**
     * 完成识别计数--关闭框选成功识别计数页面
     */
    private void finishCountCropActivity() {
        EventBus.getDefault().post(new EventMessage("FINISH_COUNT_CROP_ACTIVITY", null));
        finish();
    }

    /**
     * 返回框选页面--识别计数结果页面
     */
    private void exitActivity() {
        finish();
    }

    /**
     * 保存识别结果
     */
    private void saveResult() {
        // The path check comes first, so a missing path shows a toast and no loading dialog
        // appears.
        if (StringUtils.isEmpty(originalFilePath)) {
            ToastUtils.showShort("\u4fdd\u5b58\u7684\u7ed3\u679c\u56fe\u8def\u5f84\u4e0d\u5b58\u5728");
            return;
        } else if (saved) {
            ToastUtils.showShort(getString(R.string.pub_identify_saved));
            return;
        }
        showLoading();

        // Group2 fields are reused: title holds the photo path, count the type id, level 1 for a
        // sample count and 0 otherwise, and label the current day as yyyy-MM-dd.
        Group2 group2 = new Group2();
        group2.setTitle(originalFilePath);
        group2.setCount(countTypeId);
        group2.setLevel(isSample ? 1 : 0);
        String createDate = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
        group2.setLabel(createDate);

        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {

            @Override
            public Boolean doInBackground() throws Throwable {
                // Without an object DAO nothing is written and false is returned, which onSuccess
                // reports as a failed save.
                if (HistoryManager.getInstance().getObjectDao() != null) {
                    try {
                        // The id returned by this insert becomes the parent id of every box row
                        // written below.
                        long parentId = HistoryManager.getInstance().getObjectDao().insert(group2);
                        List<LocationRectBean> locationBeans = locationList;
                        if (locationBeans != null) {
                            for (LocationRectBean bean : locationBeans) {
                                LocationBean locationBean = new LocationBean();
                                locationBean.setParentId(parentId);
                                locationBean.setLeft(bean.getLeft());
                                locationBean.setTop(bean.getTop());
                                locationBean.setWidth(bean.getWidth());
                                locationBean.setHeight(bean.getHeight());
                                // When the stat DAO is null, box rows are skipped but the group
                                // row stays and the save still reports success.
                                if (HistoryManager.getInstance().getStatDao() != null) {
                                    HistoryManager.getInstance().getStatDao().insert(locationBean);
                                }
                            }
                        }
                        // Also reached when locationList is null, so a group with no boxes counts
                        // as saved.
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return false;
            }

            @Override
            public void onSuccess(Boolean result) {
                dismissLoading();
                // Only an explicit true marks the result saved; false or null both show the
                // failure toast.
                if (result != null && result) {
                    saved = true;
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_success));
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
            }

            @Override
            public void onFail(Throwable t) {
                // Reached when something thrown escapes doInBackground; the dialog is closed and
                // the failure toast shown as in the false case.
                super.onFail(t);
                dismissLoading();
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
            }
        });
    }

    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        // Skips showing when the fragment manager is destroyed or the dialog is already added, so
        // repeated calls show one dialog.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    private void dismissLoading() {
        // Dismiss only an added dialog, since both save paths and recount callbacks call this,
        // sometimes when nothing is shown.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 重新计数对话框
     */
    private void showReCountDialog() {
        // The dialog and its listener are created once; later calls reuse the same instance.
        if (reCountDialog == null) {
            reCountDialog = new RecountDialog();
            reCountDialog.setListener(new RecountDialog.RecountListener() {
                @Override
                public void onRecount() {
                    // A recount needs the photo path because requestCount reads the image from it.
                    if (!StringUtils.isEmpty(originalFilePath)) {
                        checkLimitAndCount();
                    }
                }

                @Override
                public void onConfirm() {
                    //打开识别异常原因弹窗
                    showCountErrorReason();
                }

                @Override
                public void close() {
                    // Closing the recount dialog shows an interstitial under the
                    // historyCount_interaction id.
                    showInteractionAd("historyCount_interaction");
                }
            });
        }
        if (!getSupportFragmentManager().isDestroyed() && !reCountDialog.isAdded()) {
            reCountDialog.show(getSupportFragmentManager(), "reCountDialogFragment");
        }
    }


    private void checkLimitAndCount() {
        showLoading();
        //token 失效时先重新获取再发起计数
        if (AccessTokenManager.getInstance().isTokenExpired(3)) {
            AccessTokenManager.getInstance().fetchAccessToken(3, new StatusCallback() {
                @Override
                public void success() {
                    requestCount();
                }

                @Override
                public void error() {
                    dismissLoading();
                }
            });
            // Returns so the count is not requested twice; the token callback starts it instead.
            return;
        }
        requestCount();
    }

    private void requestCount() {
        String jsonString;
        Map<String, Object> params = new HashMap<>();

        try {
            // If reading or encoding fails, the error is printed and the request is built without
            // an image field.
            byte[] bytes = FileUtil.readBytes(originalFilePath);
            String encode = Base64Helper.encode(bytes);
            params.put("image", encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        jsonString = JsonUtils.toJson(params);

        String requestUrl = null;
        // Only 1201 to 1204 have an endpoint; for any other id, including the -1 default, no
        // request is sent.
        switch (countTypeId) {
            case 1201:
            case 1202:
                requestUrl = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-rebar";
                break;
            case 1203:
            case 1204:
                requestUrl = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-legumes";
                break;
        }
        if (!StringUtils.isEmpty(requestUrl)) {
            CountApi.getInstance().requestCount(requestUrl, jsonString, new CountObjectParser(), countTypeId, false, new CompletionCallback<CountObjectResult>() {

                @Override
                public void onSuccess(CountObjectResult countObjectResult) {
                    // The interstitial is requested before the new result is applied.
                    showInteractionAd("historyCount_interaction");
                    // Both flags are cleared before init so it schedules no dialog and the new
                    // boxes can be saved.
                    isError = false;
                    saved = false;
                    // A null result leaves the previous boxes and count on screen.
                    if (countObjectResult != null) {
                        locationList = countObjectResult.getLocationList();
                        init();
                    }
                    dismissLoading();
                }

                @Override
                public void onFailure(IdentifyError categoryError) {
                    if (categoryError != null) {
                        // The toast shows the error code and message from the service response.
                        ToastUtils.showShort("errorCode:" + categoryError.getError_code() + ",errorMsg:" + categoryError.getError_msg());
                    }
                    dismissLoading();
                    // The error dialog opens only after the loading dialog has been dismissed.
                    showCountErrorResult();
                }
            });
        }
    }

    /**
     * 显示计数异常结果弹窗
     */
    private void showCountErrorResult() {
        if (countErrorResultDialog == null) {
            countErrorResultDialog = new CountErrorResultDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !countErrorResultDialog.isAdded()) {
            countErrorResultDialog.show(getSupportFragmentManager(), "countErrorResult");
        }
    }

    /**
     * 打开识别异常弹窗
     */
    private void showCountErrorReason() {
        if (countErrorReasonDialog == null) {
            countErrorReasonDialog = new CountErrorReasonDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !countErrorReasonDialog.isAdded()) {
            countErrorReasonDialog.show(getSupportFragmentManager(), "countErrorReason");
        }
    }

    /**
     * 显示插屏广告
     *
     * @param adId 广告id
     */
    private void showInteractionAd(String adId) {
        if (StringUtils.isEmpty(adId)) {
            return;
        }
        // The ad is requested only when an account service reports a valid account and a pay
        // service exists; otherwise nothing happens.
        if (SdkManager.getAccountService() != null
                && SdkManager.getAccountService().isAccountValid()
                && SdkManager.getPayService() != null) {
            AdConfig2 adConfig2 = new AdConfig2(this);
            adConfig2.setTitle(adId);
            // The ad id is passed as the config title, and the callback forwards each event except
            // onAdHidden to InterstitialAdHelper.
            SdkManager.getPayService().cancelPay(adConfig2, new AdCallbacks.InterstitialAdCallback() {
                @Override
                public void onAdHidden(boolean isClose) {
                }

                @Override
                public void onAdClicked() {
                    // Here this is the anonymous callback, not the activity.
                    InterstitialAdHelper.onAdClicked(this);
                }

                @Override
                public void onSkip() {
                    InterstitialAdHelper.onSkip(this);
                }

                @Override
                public void onError(int errorCode, String message) {
                    InterstitialAdHelper.onError(this, errorCode, message);
                }

                @Override
                public void onAdShow() {
                    InterstitialAdHelper.onAdShow(this);
                }

                @Override
                public void onResponse(boolean isSuccess, String message) {
                    InterstitialAdHelper.onResponse(this, isSuccess, message);
                }
            });
        }
    }

    private void loadInteractionAd() {
        AdConfig2 adConfig = new AdConfig2(this, "lcountcance_interaction");
        SdkManager.getPayService().cancelPay(adConfig, null);
    }

    @Override
    public int getTitleBarMode() {
        return -1;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /** The interstitial went away (app.listener.AdEventListener); this page goes on as it is. */
    public static void setDebugFlag(boolean isClose) {
    }
}
