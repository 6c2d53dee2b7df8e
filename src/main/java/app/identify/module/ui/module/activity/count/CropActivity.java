/*
 * Lets the user frame part of an image, sends that region to be counted, then opens the result
 * screen. The intent supplies the image path, the count type and a sample flag. In normal mode,
 * the framed region is cropped and saved as a JPEG under the app's files directory. It is then
 * compressed, Base64-encoded into a JSON body and sent once an access token is valid. Sample mode
 * instead waits two seconds and sends the request with no image body. Both paths end in
 * handleCountResult, which hands the found boxes to the result screen through a shared store.
 */
package app.identify.module.ui.module.activity.count;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import app.ui.base.BaseActivity;
import app.modules.identify.widget.ui.crop.CropImageView;
import widget.crop.CropView;
import app.modules.identify.R;
import app.data.model.bean.LocationRectBean;
import app.vision.result.CountObjectResult;
import app.identify.core.exception.IdentifyError;
import com.app.identify.ui.identify.dialog.loading.LoadingDialog;

import app.util3.Base64Helper;
import app.util3.FileUtil;
import app.util3.ImageCompressor;
import app.util3.JsonUtils;
import app.util3.SharedStore;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.common.AccessTokenManager;
import app.common.CountApi;

import app.support2.CompletionCallback;
import app.support2.StatusCallback;

import app.parser.CountObjectParser;

import event.model.EventMessage;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CropActivity extends BaseActivity {

    private static final String TAG = CropActivity.class.getSimpleName();
    private CropImageView cropView;
    private CropView overlayView;
    private LinearLayout lastStepLayout;
    private TextView startCountText;
    private LoadingDialog loadingDialog;

    /**
     * Image path from the intent. It is shown in the crop view, and in sample mode it is the image
     * whose path goes to the result screen.
     */
    private String filePath;
    /**
     * Path of the uncompressed crop JPEG written by cropAndSave, named by the current millisecond
     * so each tap gets a new file.
     */
    private String tmpFilePath;
    /**
     * Count type from the intent, -1 when absent. startCount uses it to pick the endpoint, and it
     * is forwarded to the result screen.
     */
    private int countTypeId;
    /**
     * When true, the request skips cropping and compression, a failed request is not flagged as an
     * error, and handleCountResult clears the sample flag for this count type.
     */
    private boolean sampleMode;

    @Override
    public int getTitleBarMode() {
        return -1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_crop;
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        // The light status bar flag needs API 23. Layout-fullscreen lets the content draw under
        // the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        // Missing extras fall back to a null path, non-sample mode and type -1.
        if (getIntent() != null) {
            filePath = getIntent().getStringExtra("filePath");
            sampleMode = getIntent().getBooleanExtra("isSample", false);
            countTypeId = getIntent().getIntExtra("countTypeId", -1);
        }

        // The guard keeps a second onInit from registering twice, which EventBus rejects with an
        // exception. onDestroy undoes the registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        initViews();
        setListeners();
        init();
    }

    private void initViews() {
        cropView = findViewById(R.id.crop_view);
        overlayView = findViewById(R.id.overlay_view);
        lastStepLayout = findViewById(R.id.ll_last_step);
        startCountText = findViewById(R.id.tv_start_count);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(startCountText, this::onCountClick);
        QfqFunctionUtil.setClickEvent(lastStepLayout, this::finishActivity);
    }

    private void init() {
        if (!StringUtils.isEmpty(filePath)) {
            cropView.setFilePath(filePath);
            // Posting to the view defers the matrix copy until after its pending layout pass, so
            // the matrix is read once the image is placed.
            cropView.post(this::syncOverlayMatrix);
        }
    }

    private void finishActivity() {
        finish();
    }

    private void openAdTip() {
        Intent intent = new Intent(this, CountAdTipActivity.class);
        startActivityForResult(intent, 700);
    }

    /**
     * Gives the overlay the crop view's current matrix so its frame lines up with the displayed
     * image. It is skipped when either is null.
     */
    private void syncOverlayMatrix() {
        Matrix matrix = cropView.getMatrix();
        if (overlayView != null && matrix != null) {
            overlayView.setData(matrix);
        }
    }

    /**
     * The isAdded check avoids dismissing a dialog that was never shown or was already removed.
     */
    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Logs the tap, then branches. Sample mode shows the loading dialog and, after 2000 ms,
     * requests a count for the intent's image. Otherwise the framed region is cropped and sent.
     */
    private void onCountClick() {
        QfqStatistics statistics = QfqStatistics.create("scanCount_function");
        statistics.params("scanCount_function_desc", "countBtn")
                .send();

        if (sampleMode) {
            showLoadingDialog();
            // The handler is created lazily and reused by later taps.
            if (handler == null) {
                handler = new Handler();
            }
            handler.postDelayed(this::retryStartCount, 2000L);
        } else {
            cropAndSave();
        }
    }

    /**
     * Dismisses the loading dialog, then requests with a null image body for the intent's image.
     * Nothing is requested when the path is empty.
     */
    private void retryStartCount() {
        dismissLoading();
        if (!StringUtils.isEmpty(filePath)) {
            startCount(null, filePath, countTypeId, sampleMode);
        }
    }

    /**
     * Picks the endpoint from the count type: 1201 and 1202 share one URL, and 1203 and 1204 share
     * another. Any other id, such as the default -1, leaves the URL null, and the method returns
     * without sending anything or calling back.
     */
    private void startCount(String imageBase64, String filePath, int countTypeId, boolean sampleMode) {
        String startTime = "发起请求开始时间--->" + TimeUtils.getNowString();
        String requestUrl = null;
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
            // The parser turns the response into a CountObjectResult. On success, its location
            // list goes to the result screen. A null result only closes the dialog.
            CountApi.getInstance().requestCount(requestUrl, imageBase64, new CountObjectParser(),
                    countTypeId, sampleMode, new CompletionCallback<CountObjectResult>() {
                        @Override
                        public void onSuccess(CountObjectResult result) {
                            dismissLoading();
                            if (result != null) {
                                handleCountResult(filePath, result.getLocationList(), false);
                            }
                        }

                        @Override
                        public void onFailure(IdentifyError error) {
                            if (error != null) {
                                String errorLog = "errorCode:" + error.getError_code() + ",errorMsg:" + error.getError_msg();
                            }
                            dismissLoading();
                            // A failure still opens the result screen, with no locations. isError
                            // is true only outside sample mode; for example, with sampleMode false
                            // the result screen receives isError true.
                            handleCountResult(filePath, null, !sampleMode);
                        }
                    });
        }
    }

    /**
     * Crops the bitmap under the overlay frame, saves it under files/countTmpImg and starts
     * compression. The loading dialog stays up until a later callback dismisses it.
     */
    private void cropAndSave() {
        String startTime = "startTime--->" + TimeUtils.getNowString();
        showLoadingDialog();
        Rect frameRect = overlayView.getFrameRect();
        Bitmap bitmap = cropView.cropToFrame(frameRect);
        tmpFilePath = getFilesDir().getAbsolutePath() + "/countTmpImg/" + System.currentTimeMillis() + ".jpg";
        ImageUtils.save(bitmap, tmpFilePath, Bitmap.CompressFormat.JPEG);
        compressPicture(new File(tmpFilePath));
    }

    private void compressPicture(File file) {
        // Makes sure the folder exists, because the compressor writes its output into the same
        // folder as the uncompressed crop.
        String cacheTmpImgPath = getFilesDir().getAbsolutePath() + "/countTmpImg";
        if (!FileUtils.isFileExists(cacheTmpImgPath)) {
            FileUtils.createOrExistsDir(cacheTmpImgPath);
        }

        ImageCompressor.compressImage(this, file, cacheTmpImgPath, new ImageCompressor.ImageCallback() {
            @Override
            public void onSuccess(File compressFile) {
                String compressEndTime = "图片压缩成功--->" + TimeUtils.getNowString();
                if (compressFile != null) {
                    String compressFilePath = "compressFile--->" + compressFile.getAbsolutePath();
                    // Continues the chain with the compressed file. A null file ends the chain
                    // here.
                    sendCountRequest(compressFile.getAbsolutePath());
                }
            }

            @Override
            public void error(Throwable e) {
                // A compression failure shows a toast and stops, so no request is made.
                ToastUtils.showShort(getResources().getString(
                        R.string.pub_identify_compress_pic_fail));
                dismissLoading();
            }
        }, null);
    }

    /**
     * Reads the compressed file, Base64-encodes it and wraps it under the key "image" in JSON. If
     * reading fails, the exception is printed, the map stays empty, and that JSON is still sent.
     */
    private void sendCountRequest(String filePath) {
        Map<String, String> paramsMap = new HashMap<>();
        String imageString = null;
        try {
            byte[] imageBytes = FileUtil.readBytes(filePath);
            imageString = Base64Helper.encode(imageBytes);
            paramsMap.put("image", imageString);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String json = JsonUtils.toJson(paramsMap);
        // The token check and the fetch both take argument 3. An expired token is fetched before
        // the request, and a fetch error only closes the dialog.
        if (AccessTokenManager.getInstance().isTokenExpired(3)) {
            AccessTokenManager.getInstance().fetchAccessToken(3, new StatusCallback() {
                @Override
                public void success() {
                    // Runs in the callback using the captured locals. Here filePath is the
                    // compressed crop, so that file becomes the result's original image in normal
                    // mode.
                    startCount(json, filePath, countTypeId, sampleMode);
                }

                @Override
                public void error() {
                    dismissLoading();
                }
            });
        } else {
            startCount(json, filePath, countTypeId, sampleMode);
        }
    }

    /**
     * In sample mode, sets this count type's show-sample key to false in the default MMKV store
     * and posts an event to close the sample view. In every mode it then opens the result screen.
     */
    private void handleCountResult(String originalFilePath,
                                   List<LocationRectBean> locationList, boolean isError) {
        if (sampleMode) {
            String actionKey = CountApi.getInstance().getShowSampleAction(countTypeId);
            if (!StringUtils.isEmpty(actionKey)) {
                MMKV.defaultMMKV().encode(actionKey, false);
            }

            EventBus.getDefault().post(new EventMessage("CLOSE_COUNT_SAMPLE_VIEW", null));
        }
        openResultPage(originalFilePath, locationList, isError);
    }

    private void openResultPage(String originalFilePath,
                                List<LocationRectBean> locationList, boolean isError) {
        // The location list is stored under a fixed key instead of being sent as an intent extra.
        // A failed request stores null there.
        SharedStore.getInstance().put("COUNT_OBJECT_RESULT_LOCATION_LIST", locationList);
        Intent countResultIntent = new Intent(this, CountResultActivity.class);
        countResultIntent.putExtra("originalFilePath", originalFilePath);
        countResultIntent.putExtra("countTypeId", countTypeId);
        countResultIntent.putExtra("isError", isError);
        countResultIntent.putExtra("isSample", sampleMode);
        startActivity(countResultIntent);
    }

    /**
     * Runs on the main thread and closes this screen when a FINISH_COUNT_CROP_ACTIVITY event is
     * posted on the default bus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        if (event != null && !StringUtils.isEmpty(event.eventType)) {
            if (event.eventType.equals("FINISH_COUNT_CROP_ACTIVITY")) {
                finish();
            }
        }
    }

    /**
     * The dialog is built once and reused. Nothing is shown once the fragment manager is
     * destroyed, and a show that throws, for example after state is saved, is only printed.
     */
    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getResources()
                    .getString(R.string.pub_identify_calculating));
        }
        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }

        if (!loadingDialog.isAdded()) {
            try {
                loadingDialog.show(getSupportFragmentManager(), "loading");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters so the bus keeps no reference to the destroyed activity.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the navigation bar once the window exists.
        BarUtils.setNavBarVisibility(this, false);
    }

}
