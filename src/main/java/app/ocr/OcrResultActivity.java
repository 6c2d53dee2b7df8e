/*
 * Shows a picked image with its recognized text, and lets the user copy, proofread, export or save
 * that text. onInit reads the image path and the save-button flag from the intent before
 * initViews, setClickListeners and init run, so initViews already knows whether to hide the save
 * button. init loads the image preview, builds the four-button toolbar and fills the text from a
 * GeneralResult kept in SharedStore under IDENTIFY_WORD_DATA. Saving copies the image into the
 * app's files directory, then writes a history record on an IO thread. The saved and processing
 * flags keep a save from being repeated or overlapped.
 */
package app.ocr;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import app.ui.base.BaseActivity;
import app.scanner.core.R;
import app.vision.result.GeneralResult;
import app.identify.core.exception.IdentifyError;
import app.module.identify.ui.widget.decoration.EdgeSpacingDecoration;
import app.ocr.adapter.OcrToolAdapter;
import app.ocr.dialog.OcrExportDialog;
import com.app.identify.ui.identify.dialog.loading.LoadingDialog;

import app.ads.core.AdCallbacks.InterstitialAdCallback;

import app.util3.FileUtil;
import app.util3.SharedStore;
import app.util3.Base64Helper;

import app.data.Category;

import org.greenrobot.eventbus.EventBus;

import app.model3.ValueHolder;

import app.common.AccessTokenManager;
import app.common.HistoryManager;
import app.common.IdentifyManager;

import app.support2.CompletionCallback;
import app.support2.StatusCallback;

import app.parser.WordsResultParser;

import ad.config.AdConfig2;

import sdk.login.SdkManager;

import event.model.EventMessage;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * OCR文字识别结果页面
 * 展示原始图片和识别文字结果
 */
public class OcrResultActivity extends BaseActivity {

    private static final String TAG = OcrResultActivity.class.getSimpleName();

    // UI组件
    private ImageView backButton;
    private TextView titleText;
    private ImageView originalImage;
    private LinearLayout contentLayout;
    private TextView proofreadTitle;
    private View divider;
    private TextView contentText;
    private TextView saveButton;
    private TextView exitButton;
    private RecyclerView recyclerView;

    // 数据
    private String picFilePath;
    /**
     * Text shown in contentText, one recognized line per row, each ending in a newline; it stays
     * null until showResult gets a non-empty result, and it is what copy and save use.
     */
    private String resultText;
    private OcrToolAdapter toolAdapter;
    private List<ValueHolder> tools;
    /**
     * Read from the showSaveFunction extra, which defaults to true when the extra is absent; if
     * the intent is null it stays false and the save button is hidden.
     */
    private boolean showSaveButton;
    /**
     * Proofread toggle state, read by onProofreadClick before it flips: when false, the next tap
     * shows the proofread title, divider and original image on the white background; when true, it
     * hides them and switches to the other background color.
     */
    private boolean editMode = false;
    /**
     * Set true only after a history insert succeeds, and reset to false whenever showResult loads
     * new text, so a fresh result can be saved again.
     */
    private boolean saved = false;
    /**
     * Guards against a second save while the copy and insert are in flight; the copy-failure
     * branch and the IO task's result callback clear it.
     */
    private boolean processing;
    private LoadingDialog loadingDialog;

    // 工具栏配置
    private int[] toolIds;
    /**
     * Parallel arrays filled in initTools; entry i of each describes one toolbar button, so they
     * must keep the same length and order.
     */
    private int[] toolNames;
    private int[] toolIcons;

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        // 设置状态栏样式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 浅色状态栏图标
            getWindow().getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // 从Intent获取传递的图片路径
        if (getIntent() != null) {
            // May be null when the extra is missing; later code checks for empty or missing files
            // before using it.
            picFilePath = getIntent().getStringExtra("picFilePath");
            showSaveButton = getIntent().getBooleanExtra("showSaveFunction", true);
        }

        // Order matters: initViews reads showSaveButton set above, setClickListeners needs the
        // views initViews found, and init needs both.
        initViews();
        setClickListeners();
        init();
    }


    @Override
    public int getThemeColor() {
        return getResources().getColor(R.color.pub_identify_ffffffff);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_ocr_result;
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        // 导航栏
        backButton = findViewById(R.id.iv_back);
        titleText = findViewById(R.id.tv_title);

        // 图片区域和校对区域
        originalImage = findViewById(R.id.iv_original);
        contentLayout = findViewById(R.id.ll_content);
        proofreadTitle = findViewById(R.id.tv_proofread_title);
        divider = findViewById(R.id.divider);

        // 文字结果
        contentText = findViewById(R.id.tv_content);

        // 工具栏
        recyclerView = findViewById(R.id.rv_content);
        saveButton = findViewById(R.id.tv_save);
        exitButton = findViewById(R.id.tv_exit);

        // 根据参数控制保存按钮显示
        saveButton.setVisibility(showSaveButton ? View.VISIBLE : View.GONE);
    }

    /**
     * 初始化数据
     */
    private void init() {
        // 设置标题
        titleText.setText(getString(R.string.pub_identify_word_identify));

        // 初始化RecyclerView
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // 添加间距装饰器
        recyclerView.addItemDecoration(new EdgeSpacingDecoration(SizeUtils.dp2px(10), 0, false));
        // 创建适配器
        toolAdapter = new OcrToolAdapter(toolListener);
        recyclerView.setAdapter(toolAdapter);

        // 显示原图
        if (!StringUtils.isEmpty(picFilePath) && FileUtils.isFileExists(picFilePath)) {
            Bitmap bitmap = ImageUtils.getBitmap(picFilePath);
            if (bitmap != null) {
                originalImage.setImageBitmap(bitmap);
            }
        }

        // Runs after the adapter is created, so initTools can push the list into it at once.
        initTools();

        // 从SharedStore获取识别结果
        Object data = SharedStore.getInstance().get("IDENTIFY_WORD_DATA");
        if (data instanceof GeneralResult) {
            GeneralResult result = (GeneralResult) data;
            showResult(result);
        }
    }

    /**
     * 显示识别结果
     */
    private void showResult(GeneralResult generalResult) {
        // A null or empty words list leaves resultText, the shown text and the saved flag
        // unchanged. Example: words "A" and "B" give "A\nB\n", with a trailing newline.
        if (null != generalResult.getWords_result() && generalResult.getWords_result().size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (GeneralResult.WordSimple word : generalResult.getWords_result()) {
                sb.append(word.getWords()).append("\n");
            }
            saved = false;
            resultText = sb.toString();
            contentText.setText(resultText);
        }
    }


    private void reportUsage() {
        // A statistics event is sent only when IdentifyManager returns a non-empty function name
        // for type 2.
        String wordScan = IdentifyManager.getInstance().getFunctionName(this, 2);
        if (!StringUtils.isEmpty(wordScan)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", wordScan)
                    .params("use_function_desc", "showResult")
                    .send();
        }
    }

    private void saveRecord(Category category) {
        // doInBackground returns false for a null category, a missing DAO or any thrown exception.
        // onSuccess then gets that result: only on true does it set saved and post
        // REFRESH_RECORD_DATA so record lists can reload. It clears processing in both cases.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {

            @Override
            public Boolean doInBackground() {
                try {
                    if (null == category || HistoryManager.getInstance().getHistoryDao() == null) {
                        return false;
                    }
                    HistoryManager.getInstance().getHistoryDao().insertOrReplace(category);
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
                return true;
            }

            @Override
            public void onSuccess(Boolean result) {
                if (result) {
                    saved = true;
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_success));
                    EventBus.getDefault().post(new EventMessage("REFRESH_RECORD_DATA", null));
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
                processing = false;
            }
        });
    }

    /**
     * 设置点击事件监听器
     */
    private void setClickListeners() {
        // 返回按钮
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);

        // 保存按钮
        QfqFunctionUtil.setClickEvent(saveButton, this::onSaveClick);

        // 退出按钮
        QfqFunctionUtil.setClickEvent(exitButton, this::openCapture);
    }

    /**
     * 返回按钮点击处理
     */
    private void onBackClick() {
        finish();
    }

    /**
     * 保存按钮点击处理
     */
    private void onSaveClick() {
        // A finished save is reported with a toast instead of being repeated, while a save still
        // running is ignored without feedback.
        if (saved) {
            ToastUtils.showShort(getString(R.string.pub_identify_saved));
            return;
        }
        if (processing) {
            return;
        }
        // Set before copying so a double tap cannot start two copies.
        processing = true;
        copyToOcrDir();
    }

    // 把图片拷贝到私有的OCR目录后再保存记录
    private void copyToOcrDir() {
        // The image goes into an OCR folder under the app's internal files directory, created if
        // absent; each copy is named ocr_<current millis>.jpg, so every save gets its own file.
        String dir = getFilesDir().getAbsolutePath() + "/OCR";
        FileUtils.createOrExistsDir(dir);
        File dest = new File(dir, "ocr_" + System.currentTimeMillis() + ".jpg");
        // The copy runs before any background work starts; on failure the flag is cleared without
        // a toast and no record is written.
        if (FileUtils.copy(picFilePath, dest.getAbsolutePath())) {
            saveToHistory(dest);
        } else {
            processing = false;
        }
    }

    private void saveToHistory(File file) {
        Category category = new Category();
        // The name holds only the date, with no time of day.
        category.setName(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"));
        category.setDescription(file.getAbsolutePath()); // 使用拷贝图片的真实路径
        category.setType(2);
        // Concatenation keeps the extra non-null. A null resultText is stored as the text "null".
        category.setExtra("" + resultText);
        saveRecord(category);
    }

    /**
     * 校对按钮点击处理
     */
    private void onProofreadClick() {
        proofreadTitle.setVisibility(editMode ? View.GONE : View.VISIBLE);
        divider.setVisibility(editMode ? View.GONE : View.VISIBLE);

        contentLayout.setBackgroundColor(editMode ? getColor(R.color.pub_identify_fff6f7fb) : getColor(R.color.pub_identify_ffffffff));

        originalImage.setVisibility(editMode ? View.GONE : View.VISIBLE);
        // Flipped last, so each visibility and color choice above uses the state from before the
        // tap.
        editMode = !editMode;
    }

    // 令牌失效时先获取令牌再识别
    private void checkAccessTokenNow() {
        // The loading dialog is shown first; recognize or the token error callback closes it. With
        // a valid type-1 token it recognizes at once; otherwise it fetches a token and recognizes
        // only if that succeeds.
        showLoading();
        if (AccessTokenManager.getInstance().isTokenExpired(1)) {
            AccessTokenManager.getInstance().fetchAccessToken(1, new StatusCallback() {
                @Override
                public void success() {
                    recognize();
                }

                @Override
                public void error() {
                    dismissLoadingDialog();
                }
            });
        } else {
            recognize();
        }
    }

    /**
     * 开始识别
     */
    private void recognize() {
        // A missing path or file closes the loading dialog and stops before any request is built.
        if (picFilePath == null || !FileUtils.isFileExists(picFilePath)) {
            dismissLoadingDialog();
            return;
        }

        final WordsResultParser parser = new WordsResultParser();
        // The type-2 guide is marked as shown before the request, whether or not recognition later
        // succeeds.
        IdentifyManager.getInstance().markGuideShown(2);
        try {
            // The image bytes are Base64-encoded, then URL-encoded so that the '+', '/' and '=' of
            // Base64 survive in the form-style body, giving image=...&detect_direction=true.
            String imgParam = "image=" + URLEncoder.encode(Base64Helper.encode(FileUtil.readBytes(picFilePath)), "UTF-8");
            String param = imgParam + "&detect_direction=true";
            IdentifyManager.getInstance()
                    .recognizeInBackground("https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic", param, parser, new CompletionCallback<GeneralResult>() {
                        @Override
                        public void onSuccess(GeneralResult result) {
                            // The dialog is closed before any branch, so a null result just closes
                            // it without a message.
                            dismissLoadingDialog();
                            if (result != null) {
                                // A zero word count shows a toast and keeps the old text; only a
                                // positive count reports usage and replaces the text, which also
                                // clears saved.
                                if (result.getWords_result_num() > 0) {
                                    reportUsage();
                                    showResult(result);
                                } else {
                                    ToastUtils.showShort("未识别到任何文字");
                                }
                            }
                        }

                        @Override
                        public void onFailure(IdentifyError error) {
                            dismissLoadingDialog();
                            if (error != null) {
                                // A service error shows its code and message; a null error falls
                                // back to the generic request-failure string.
                                ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMessage:" + error.getError_msg());
                            } else {
                                ToastUtils.showShort(getResources().getString(R.string.pub_identify_request_fail));
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openCapture() {
        // Starts the capture screen, posts OCR_RESULT_PAGE_EXIT for any subscribers, then closes
        // this page.
        startActivity(new Intent(this, OcrCaptureActivity.class));
        EventBus.getDefault().post(new EventMessage("OCR_RESULT_PAGE_EXIT", null));
        finish();
    }

    private void initTools() {
        // Each tool becomes one ValueHolder: the id goes in timeout, the label text in label and
        // the icon drawable id in level. Example: index 1 gives id 7, the copy string and the copy
        // icon.
        toolIds = new int[]{6, 7, 8, 5};
        toolNames = new int[]{R.string.pub_identify_re_identify, R.string.pub_identify_copy, R.string.pub_identify_proofread, R.string.pub_identify_export};
        toolIcons = new int[]{R.drawable.pub_identify_4_re_identify_icon, R.drawable.pub_identify_4_copy_icon, R.drawable.pub_identify_4_proofread_icon, R.drawable.pub_identify_4_pdf_icon};
        // The list is reused and cleared, so calling initTools again does not duplicate buttons.
        if (tools == null) {
            tools = new ArrayList<>();
        }
        tools.clear();
        for (int i = 0; i < toolIds.length; i++) {
            ValueHolder tool = new ValueHolder();
            tool.setTimeout(toolIds[i]);
            tool.setLabel(getResources().getString(toolNames[i]));
            tool.setLevel(toolIcons[i]);
            tools.add(tool);
        }
        // Null only if this runs before init creates the adapter; the list is then kept until set
        // later.
        if (toolAdapter != null) {
            toolAdapter.setTools(tools);
        }
    }

    private OcrToolAdapter.OnToolSelectListener toolListener = new OcrToolAdapter.OnToolSelectListener() {
        @Override
        public void onToolSelected(int toolId) {
            // Ids match those built in initTools; an unknown id does nothing.
            switch (toolId) {
                case 6: // 重新识别
                    // Closing this page returns to the previous screen.
                    finish();
                    break;
                case 7: // 复制
                    // Copies only non-empty text, so nothing happens before a result has been
                    // shown.
                    if (!StringUtils.isEmpty(resultText)) {
                        ClipboardUtils.copyText(resultText);
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
                    }
                    break;
                case 8: // 校对
                    onProofreadClick();
                    break;
                case 5: // export, the tool OcrToolAdapter marks NEW
                    new OcrExportDialog().showDialog(getSupportFragmentManager(), "ocrExport", null, true, picFilePath);
                    break;
            }
        }
    };

    private void showLoading() {
        // One dialog instance is reused. Showing is skipped when the fragment manager is destroyed
        // or the dialog is already added, so the same fragment is never added twice.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        if (getSupportFragmentManager().isDestroyed() || loadingDialog.isAdded()) {
            return;
        }
        loadingDialog.show(getSupportFragmentManager(), "loading");
    }

    private void loadInterstitialAd() {
        AdConfig2 adConfig = new AdConfig2(this, "word_function_interaction");
        SdkManager.getPayService().cancelPay(adConfig, new InterstitialAdCallback() {
            @Override
            public void onAdShow() {
                InterstitialAdCallback.super.onAdShow();
            }

            @Override
            public void onAdHidden(boolean b) {
                checkAccessTokenNow();
            }

            @Override
            public void onError(int i, String s) {
                InterstitialAdCallback.super.onError(i, s);
            }

            @Override
            public void onResponse(boolean b, String s) {
                InterstitialAdCallback.super.onResponse(b, s);
            }

            @Override
            public void onAdClicked() {
                InterstitialAdCallback.super.onAdClicked();
            }

            @Override
            public void onSkip() {
                InterstitialAdCallback.super.onSkip();
            }
        });
    }

    private void dismissLoadingDialog() {
        // Does nothing when no dialog was ever created.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
