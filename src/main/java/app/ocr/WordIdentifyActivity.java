/*
 * Shows the images from the shared PicStore in a swipeable pager, lets the user replace, crop,
 * rotate or delete each one from a bottom tool strip, and then either sends the current image for
 * text recognition or, in crop mode, applies each item's crop frame and hands the page position
 * back to the caller. onInit reads the intent extras before bindViews, setListeners and init, so
 * isCrop decides which tools, which button label and which start page appear. currentIndex is the
 * state shared by the pager callback, the tools, recognition and returnResult. Recognition runs
 * compressImage, then recognizeFile, then requestOcr, and a hit is stored in SharedStore and
 * opened in OcrResultActivity. An EventBus message closes this screen when the result page exits.
 */
package app.ocr;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.ui.base.BaseActivity;
import app.scanner.identify.R;
import app.convert.PicBean;
import app.vision.result.GeneralResult;
import app.identify.core.exception.IdentifyError;
import app.module.identify.ui.widget.decoration.EdgeSpacingDecoration;
import app.ocr.adapter.OcrPicAdapter;
import app.ocr.adapter.OcrToolAdapter;
import com.app.identify.ui.identify.dialog.loading.LoadingDialog;

import app.ads.core.AdCallbacks;
import app.ads.core.RewardAdHelper;

import app.util3.Base64Helper;
import app.util3.FileUtil;
import app.util3.ImageCompressor;
import app.util3.SharedStore;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.model3.ValueHolder;

import app.common.AccessTokenManager;
import app.common.IdentifyManager;

import app.support2.CompletionCallback;
import app.support2.StatusCallback;

import app.parser.WordsResultParser;

import event.model.EventMessage;

import store.PicStore;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * @description:合并预览 + OCR识别
 */
public class WordIdentifyActivity extends BaseActivity {

    private static final String TAG = WordIdentifyActivity.class.getSimpleName();
    private TextView titleText;
    private ImageView backButton;

    private ViewPager2 viewPager;
    private ImageView lastButton;
    private ImageView nextButton;

    private TextView countText;

    private RecyclerView toolRecycler;

    private TextView operationText;

    /**
     * Index of the page on screen. It starts from the "position" extra and onPageSelected keeps it
     * current. Every tool action, recognition and returnResult read it.
     */
    private int currentIndex;

    private OcrPicAdapter pagerAdapter;
    private OcrToolAdapter toolAdapter;

    /**
     * Holds the list instance returned by PicStore rather than a copy made here. Removals and
     * bitmap changes are therefore made on the store's list, and a parent instance of this screen
     * sees them without any data being passed back.
     */
    private List<PicBean> imageList;
    private List<ValueHolder> toolItems;

    /**
     * True when opened through launchEditor for cropping. The pager then shows crop frames, the
     * crop tool is left out, and the bottom button applies crops instead of recognizing.
     */
    private boolean isCrop = false;
    /**
     * When true, the result page is opened with showSaveFunction set to false.
     */
    private boolean isFromDailyTool = false;
    private LoadingDialog loadingDialog;
    /**控件**/
    private int[] toolIds;
    /**
     * Parallel arrays in which index i of toolIds, toolNames and toolIcons describes one tool.
     * initTools walks toolIds.length, so all three must have the same length.
     */
    private int[] toolNames;
    private int[] toolIcons;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_ocr_identify;
    }

    @Override
    public int getThemeColor() {
        return getResources().getColor(R.color.pub_identify_ffffffff);
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        // 设置亮色状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // 注册事件
        if (!EventBus.getDefault().isRegistered(this)) {
            // The check comes first because EventBus throws if the same subscriber registers
            // twice. onDestroy undoes the registration.
            EventBus.getDefault().register(this);
        }

        // Without an intent the defaults stay: not crop mode, index 0, not from the daily tool.
        if (getIntent() != null) {
            isCrop = getIntent().getBooleanExtra("isCrop", false);
            currentIndex = getIntent().getIntExtra("position", 0);
            isFromDailyTool = getIntent().getBooleanExtra("isFromDailyTool", false);
        }
        bindViews();
        setListeners();
        init();
    }



    private void bindViews() {
        backButton = findViewById(R.id.iv_back);
        titleText = findViewById(R.id.tv_title);
        viewPager = findViewById(R.id.vp_content);
        lastButton = findViewById(R.id.iv_last);
        countText = findViewById(R.id.tv_count_number);
        nextButton = findViewById(R.id.iv_next);
        toolRecycler = findViewById(R.id.rv_tool);
        operationText = findViewById(R.id.tv_operation);
    }

    private void setListeners() {
        //返回
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        //上翻
        QfqFunctionUtil.setClickEvent(lastButton, this::showPreviousPage);
        //下翻
        QfqFunctionUtil.setClickEvent(nextButton, this::showNextPage);
        //底部操作项
        QfqFunctionUtil.setClickEvent(operationText, this::onOperationClick);

        // Only onPageSelected does work here. It keeps currentIndex and the "n/total" counter in
        // step after a swipe or a setCurrentItem call; for example, selecting position 2 of 5
        // images shows "3/5".
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);

            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentIndex = position;
                if (imageList != null) {
                    String var = (position + 1) + "/" + imageList.size();
                    countText.setText((position + 1) + "/" + imageList.size());

                }
            }
        });

    }

    private void init() {

        //图片
        imageList = PicStore.getInstance().getPicList();
        //赋值原始抠图区域
        if (isCrop && imageList != null ) {
            // In crop mode resetRectF is called on every item before the pager adapter is built,
            // so each crop frame the pager draws starts from a freshly reset region.
            for (PicBean imageItem : imageList) {
                imageItem.resetRectF();
            }
        }
        //标题
        titleText.setText(getResources().getString(R.string.pub_identify_word_identify));
        //工具栏
        toolRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // Adds a 10dp edge spacing to the horizontal tool strip.
        toolRecycler.addItemDecoration(new EdgeSpacingDecoration(SizeUtils.dp2px(10), 0, false));
        toolAdapter = new OcrToolAdapter(toolListener);
        toolRecycler.setAdapter(toolAdapter);
        // initTools runs after toolAdapter exists, so its null check passes and the adapter
        // receives the list.
        initTools();
        //图片布局
        pagerAdapter = new OcrPicAdapter(isCrop);
        viewPager.setAdapter(pagerAdapter);
        pagerAdapter.setItems(imageList);
        // init relies on PicStore returning a non-null list here. The counter starts at page 1,
        // and in crop mode the jump below makes onPageSelected rewrite it.
        countText.setText("1/" + imageList.size());
        operationText.setText(getString(isCrop ? R.string.pub_identify_sure : R.string.pub_identify_identify_word));

        // Only crop mode moves to the "position" extra; launch always passes 0 for normal mode
        // anyway. The jump is not animated.
        if (isCrop) {
            viewPager.setCurrentItem(currentIndex, false);
        }
    }

    /**
     * Tool ids are 1 replace, 2 crop, 3 rotate and 4 delete, and crop mode leaves out id 2. Each
     * ValueHolder carries the id in setTimeout, the label text in setLabel and the drawable id in
     * setLevel.
     */
    private void initTools() {
        if (isCrop) {
            toolIds = new int[]{1, 3, 4};
            toolNames = new int[]{R.string.pub_identify_replace, R.string.pub_identify_rotate, R.string.pub_identify_delete};
            toolIcons = new int[]{R.drawable.pub_identify_4_replace_icon, R.drawable.pub_identify_4_rotate_icon, R.drawable.pub_identify_4_delete_icon_4};
        } else {
            toolIds = new int[]{1, 2, 3, 4};
            toolNames = new int[]{R.string.pub_identify_replace, R.string.pub_identify_crop, R.string.pub_identify_rotate, R.string.pub_identify_delete};
            toolIcons = new int[]{R.drawable.pub_identify_4_replace_icon, R.drawable.pub_identify_4_crop_icon, R.drawable.pub_identify_4_rotate_icon, R.drawable.pub_identify_4_delete_icon_4};
        }
        if (toolItems == null) {
            toolItems = new ArrayList<>();
        }
        // Clearing first keeps a repeated call from doubling the tool list.
        toolItems.clear();
        for (int i = 0; i < toolIds.length; i++) {
            ValueHolder item = new ValueHolder();
            item.setTimeout(toolIds[i]);
            item.setLabel(getString(toolNames[i]));
            item.setLevel(toolIcons[i]);
            toolItems.add(item);
        }
        if (toolAdapter != null) {
            toolAdapter.setTools(toolItems);
        }
    }
    /**
     * Dispatches on the tool id through nested checks. Id 1 opens OcrCaptureActivity to replace
     * the current image, and id 2 starts a second instance of this screen in crop mode with
     * request code 9020. Id 3 rotates the current bitmap and id 4 deletes the current image; any
     * other id does nothing.
     */
    private OcrToolAdapter.OnToolSelectListener toolListener = new OcrToolAdapter.OnToolSelectListener() {
        @Override
        public void onToolSelected(int actionId) {
            if (actionId != 1) {
                if (actionId != 2) {
                    if (actionId != 3) {
                        if (actionId == 4) {
                            //删除
                            if (hasCurrentImage()) {
                                // Removes the image from the shared list and tells the adapter, so
                                // later pages shift down by one.
                                imageList.remove(currentIndex);
                                viewPager.getAdapter().notifyItemRemoved(currentIndex);
                                int currentPosition = viewPager.getCurrentItem();
                                viewPager.setCurrentItem(currentPosition, true);
                                //页面刷新完成，更新左下角页码
                                if (currentPosition != imageList.size()) {
                                    countText.setText((currentPosition + 1) + "/" + imageList.size());
                                }
                                // 无图了直接退出
                                if (imageList.size() == 0) {
                                    if (isCrop) {
                                        returnResult();
                                    }

                                    finish();
                                    return;
                                }

                            }
                        }
                    } else {
                        //旋转
                        if (!hasCurrentImage()) {
                            return;
                        }
                        PicBean currentItem = imageList.get(currentIndex);
                        //检查数据是否齐全
                        Bitmap rotatedBitmap  = currentItem.getBitmap();
                        //开始处理
                        if (rotatedBitmap == null) {
                            return;
                        }
                        //旋转
                        rotatedBitmap = ImageUtils.rotate(rotatedBitmap, 90, rotatedBitmap.getWidth() / 2f, rotatedBitmap.getHeight() / 2f);

                        currentItem.setBitmap(rotatedBitmap);
                        //赋值原始区域
                        currentItem.resetRectF();

                        // The payload lets only this page rebind instead of the whole pager.
                        viewPager.getAdapter().notifyItemChanged(currentIndex, "更新图片");
                    }
                } else {
                    //裁剪
                    WordIdentifyActivity.this.launchEditor(WordIdentifyActivity.this, true, currentIndex,false);
                }
            } else {
                //替换图片
                OcrCaptureActivity.startForReplace(WordIdentifyActivity.this, currentIndex);
            }

        }
    };

    /**
     * Returns true only when the list is non-null and non-empty and currentIndex lies in [0,
     * size). Every path that indexes imageList by currentIndex checks this first.
     */
    private boolean hasCurrentImage() {
        if (imageList == null || imageList.size() <= 0 || currentIndex < 0 || currentIndex >= imageList.size()) {
            return false;
        }
        return true;
    }
    /**
     * 添加@Subscribe标记，处理事件
     * 线程模式需一致
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(EventMessage msg) {

        // Only the "OCR_RESULT_PAGE_EXIT" event type closes the screen; a null message, an empty
        // type or any other type is ignored. Delivery is on the main thread.
        if (msg != null && !StringUtils.isEmpty(msg.eventType)) {
            if (msg.eventType.equals("OCR_RESULT_PAGE_EXIT")) {
                finish();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The 9010/9011 pair rebinds only the current page. The replaced bitmap is expected to be
        // in the shared list already.
        if (requestCode == 9010 && resultCode == 9011) {
            if (viewPager == null || viewPager.getAdapter() == null) {
                return;
            }
            viewPager.getAdapter().notifyItemChanged(currentIndex);
            return;
        }
        // The 9020/9021 pair is the crop-mode child returning. Because the list is shared, the
        // cropped bitmaps are already in it, so a full notify and restoring the page are enough.
        // For example, if the child returns currentPosition 2 with 4 images, the pager moves to
        // index 2 and the counter shows "3/4".
        if (requestCode == 9020 && resultCode == 9021) {
            if (imageList == null) {
                return;
            }
            if (imageList.size() == 0) {
                finish();
                return;
            }
            if (viewPager == null || viewPager.getAdapter() == null) {
                return;
            }
            viewPager.getAdapter().notifyDataSetChanged();
            //重新显示
            if (data != null) {
                currentIndex = data.getIntExtra("currentPosition", 0);
            }

            viewPager.setCurrentItem(currentIndex, false);
            countText.setText((currentIndex + 1) + "/" + imageList.size());
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here keeps the bus from holding this destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    /*******************控件方法*************************/
    private void onBackClick() {
        // In crop mode, back still sets result 9021 so the parent refreshes. cropImages is not
        // run, so no crop is applied.
        if (isCrop) {
            returnResult();
        }
        finish();
    }
    /**
     * In crop mode this applies the crops; otherwise it shows the loading dialog and starts the
     * compress-and-recognize chain.
     */
    private void onOperationClick() {
        if (isCrop) {
            cropImages();
        } else {//去识别
            //显示loading
            showLoading();
            //开始识别
            compressImage();
        }
    }
    private void showNextPage() {
        // Stops at the last page; for example, with 4 images nothing happens at index 3.
        if (imageList == null || currentIndex >= imageList.size() - 1) {
            return;
        }
        viewPager.setCurrentItem(currentIndex + 1, true);
    }
    /**
     * Only sets the result; every caller calls finish itself afterwards.
     */
    private void returnResult() {
        Intent intent = new Intent();
        intent.putExtra("currentPosition", currentIndex);
        setResult(9021, intent);
    }
    private void showPreviousPage() {
        if (currentIndex > 0) {
            viewPager.setCurrentItem(currentIndex - 1, true);
        }
    }

    /**
     * Opens normal recognition mode at page 0 with a plain startActivity, so no result is
     * expected.
     */
    public static void launch(Activity activity, boolean isFromDailyTool) {
        launchEditor(activity, false, 0, isFromDailyTool);
    }

    /**
     * A null activity is ignored. Crop mode uses request code 9020, which matches the branch in
     * onActivityResult that handles result 9021.
     */
    public static void launchEditor(Activity activity, boolean isCrop, int position, boolean isFromDailyTool) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, WordIdentifyActivity.class);
        intent.putExtra("isCrop", isCrop);
        intent.putExtra("position", position);
        intent.putExtra("isFromDailyTool", isFromDailyTool);
        if (isCrop) {
            activity.startActivityForResult(intent, 9020);
        } else {
            activity.startActivity(intent);
        }

    }
    // 裁剪图片
    private void cropImages() {
        // Crops on an IO thread, and the callbacks come back on the main thread. Items missing the
        // original frame, the crop frame or the bitmap are left unchanged.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                // 裁剪图片
                if (imageList != null && imageList.size() > 0) {
                    for (PicBean item : imageList) {
                        //获取原始全图与当前裁剪位置；二次编辑时默认显示原始位置，处理后赋值原始位置为当前抠图位置
                        if (item.getOriginalRectF() != null && item.getFrameRectF() != null && item.getBitmap() != null) {
                            //高宽比例一致，等比例换算坐标
                            //当前裁剪位置
                            float frameLeft = item.getBitmap().getWidth() * (item.getFrameRectF().left - item.getOriginalRectF().left) / item.getOriginalRectF().width();
                            // The frame is measured in the same space as the original rect, and
                            // the offsets are scaled to bitmap pixels. For example, with a bitmap
                            // 1000 px wide, an original left of 100 and width of 500, and a frame
                            // left of 200, frameLeft = 1000 × (200 − 100) / 500 = 200.
                            float frameTop = item.getBitmap().getHeight() * (item.getFrameRectF().top - item.getOriginalRectF().top) / item.getOriginalRectF().height();
                            float frameRight = item.getBitmap().getWidth() * (item.getFrameRectF().right - item.getOriginalRectF().left) / item.getOriginalRectF().width();
                            float frameBottom = item.getBitmap().getHeight() * (item.getFrameRectF().bottom - item.getOriginalRectF().top) / item.getOriginalRectF().height();
                            RectF frameRectF = new RectF(frameLeft, frameTop, frameRight, frameBottom);

                            // The float bounds are truncated to int. Bitmap.createBitmap throws
                            // IllegalArgumentException when the rectangle reaches outside the
                            // source bitmap, and ThreadUtils passes that to onFail.
                            Bitmap croppedBitmap = Bitmap.createBitmap(item.getBitmap(), (int) frameLeft, (int) frameTop, (int) frameRectF.width(), (int) frameRectF.height());
                            if (croppedBitmap != null) {
                                //赋值裁剪后的新图为最终图片
                                item.setBitmap(croppedBitmap);
                            }

                        }
                    }
                }
                return null;
            }

            @Override
            public void onSuccess(Object result) {
                // 成功的消息
                returnResult();
                // The result is set before finishing, so the parent receives currentPosition.
                finish();
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
            }
        });
    }

    //压缩图片
    private void compressImage() {
        // Every early exit dismisses the loading dialog that onOperationClick showed before
        // calling this.
        if (!hasCurrentImage()) {
            dismissLoading();
            return;
        }
        //数据准备
        PicBean currentItem = imageList.get(currentIndex);
        //检查数据是否齐全
        if (currentItem == null || currentItem.getBitmap() == null) {
            dismissLoading();
            return;
        }
        Bitmap croppedBitmap = currentItem.getBitmap();
        File file = new File(getCacheDir(), "pic.jpg");
        // Writes the current bitmap as JPEG to a fixed cache file on the calling thread,
        // overwriting the previous one.
        ImageUtils.save(croppedBitmap, file, Bitmap.CompressFormat.JPEG);

        String cachePath = getCacheDir().getAbsolutePath() + "/luban_cache";
        // Makes sure the output directory exists before the compressor writes into it.
        FileUtils.createOrExistsDir(cachePath);
        ImageCompressor.compressImage(this, file, cachePath, new ImageCompressor.ImageCallback() {
            @Override
            public void onSuccess(File compressedImage) {
                //压缩成功回调
                if (compressedImage != null) {
                    recognizeFile(compressedImage);
                }
            }

            @Override
            public void error(Throwable e) {
                dismissLoading();
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
            }
        }, null);
    }

    private void recognizeFile(File compressedImage) {
        // Checks the token of type 1 first. If it has expired, a new one is fetched and the
        // request goes on only on success; a failed fetch just dismisses the dialog.
        if (AccessTokenManager.getInstance().isTokenExpired(1)) {
            AccessTokenManager.getInstance().fetchAccessToken(1, new StatusCallback() {
                @Override
                public void success() {
                    requestOcr(compressedImage);
                }

                @Override
                public void error() {
                    dismissLoading();
                }
            });
        } else {
            requestOcr(compressedImage);
        }
    }
    private void requestOcr(File compressedImage) {
        WordsResultParser parser = new WordsResultParser();
        //过guide的页面标记
        IdentifyManager.getInstance().markGuideShown(2);

        try {
            // 读取图片文件的字节数组
            byte[] fileBytes = FileUtil.readBytes(compressedImage.getAbsolutePath());
            // 对图片文件进行Base64编码
            String base64Data = Base64Helper.encode(fileBytes);
            // 拼接请求参数
            String var = "image=" + URLEncoder.encode(base64Data, "UTF-8");

            // Asks the service to detect text orientation as well.
            String params = var + "&detect_direction=true";
            IdentifyManager.getInstance().recognizeInBackground("https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic", params, parser,
                    new CompletionCallback<GeneralResult>() {
                        @Override
                        public void onSuccess(GeneralResult generalResult) {
                            dismissLoading();
                            // Zero recognized words gives a toast and stays on this screen.
                            // Otherwise the result is stored under "IDENTIFY_WORD_DATA", and the
                            // result page gets the compressed file path and showSaveFunction =
                            // !isFromDailyTool.
                            if (generalResult != null) {
                                int result = generalResult.getWords_result_num();
                                if (result > 0) {
                                    reportRecognitionUsage();
                                    SharedStore.getInstance().put("IDENTIFY_WORD_DATA", generalResult);
                                    Intent intent = new Intent(WordIdentifyActivity.this, OcrResultActivity.class);
                                    intent.putExtra("showSaveFunction", !isFromDailyTool);
                                    intent.putExtra("picFilePath", compressedImage.getAbsolutePath());
                                    startActivity(intent);
                                } else {
                                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_failed_to_identify_any_text));
                                }
                            }
                        }

                        @Override
                        public void onFailure(IdentifyError error) {
                            dismissLoading();
                            // Shows the service's error code and message when an error object
                            // arrives, and a generic failure text otherwise.
                            if (error != null) {
                                ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMessage:" + error.getError_msg());
                            } else {

                                ToastUtils.showShort(getResources().getString(R.string.pub_identify_request_fail));
                            }
                        }
                    });
        } catch (Exception e) {
            // Catches failures from reading or encoding the file and only prints them.
            e.printStackTrace();
        }
    }

    // 上报识别功能使用统计
    private void reportRecognitionUsage() {
        String category = IdentifyManager.getInstance().getFunctionName(this, 2);
        // The statistics event is sent only when a function name exists for id 2.
        if (!StringUtils.isEmpty(category)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", category)
                    .params("use_function_desc", "showResult").send();
        }
    }

    // 看激励视频解锁后开始识别
    private void unlockWithRewardVideo() {
        // Opens the ad page for function 2. onResponse then runs the same loading-and-compress
        // path as onOperationClick.
        IdentifyManager.getInstance().openAdPage(2, this, new AdCallbacks.VideoAdCallback() {
            @Override
            public void onResponse(boolean success, String message) {
                showLoading();
                compressImage();
            }

            @Override
            public void onVideoShow(String message) {
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_watch_video_unlock_function_2));
            }
        });
    }

    private void showLoading() {
        // The dialog is created once and reused.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getResources().getString(R.string.pub_identify_processing));
        }
        // Showing is skipped if the fragment manager is destroyed or the dialog is already added,
        // so repeated calls don't stack dialogs. The try guards against show throwing after state
        // loss.
        if (getSupportFragmentManager().isDestroyed() || loadingDialog.isAdded()) {
            return;
        }
        try {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void dismissLoading() {
        // Does nothing when the dialog was never created.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

}
