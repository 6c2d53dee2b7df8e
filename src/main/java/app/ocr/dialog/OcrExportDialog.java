/*
 * A bottom dialog in which the user picks an output format (PDF, DOCX or TXT) for an OCR source
 * and exports it. The source is a bitmap or a file path, handed in through showDialog. A click on
 * export first checks the account. Logged-in users get a VIP refresh, and non-VIP users see a
 * prompt offering ad-based unlocks. Users who are not logged in go straight to export. Export then
 * checks the storage permission and runs a chain of callbacks: compress the bitmap if there is
 * one, fetch a sign, upload, query by token, and download to a timestamped file. A loading dialog
 * opened at the start is dismissed by each callback that ends the chain.
 */
package app.ocr.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.scanner.main.R;
import app.scanner.main.base.BaseDialogFragment;
import app.convert.ConvertProgressResult;
import app.convert.FormatItem;
import app.convert.ResultBean;
import app.convert.TokenResult;
import app.module.identify.ui.widget.decoration.EdgeSpacingDecoration;
import app.ocr.adapter.OcrExportFormatAdapter;
import dialog.IdentifyAdVipTipDialog;
import com.app.identify.ui.identify.dialog.loading.LoadingDialog;

import sdk.login.RequestProvider;
import sdk.login.SdkManager;

import app.net.ConfigEntity;
import app.net.Http;
import app.net.HttpClient;

import app.common.DocConvertClient;
import app.common.IdentifyManager;
import app.common.SettingsIntentHelper;
import app.common.VipStatusManager;

import app.ads.core.AdCallbacks;

import ad.config.AdConfig2;
import app.util3.ImageCompressor;
import app.support2.LoaderCallback;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * ocr文件导出弹窗
 */
public class OcrExportDialog extends BaseDialogFragment {
    private static final String TAG = OcrExportDialog.class.getSimpleName();

    private ImageView closeButton;
    private TextView timeText;
    private RecyclerView recyclerView;
    private TextView exportButton;

    private IdentifyAdVipTipDialog promptDialog;
    private OcrExportSuccessDialog exportSuccessDialog;
    private LoadingDialog loadingDialog;

    private Bitmap bitmap;
    private String filePath;
    /**
     * When true, filePath is converted directly; otherwise bitmap is compressed first.
     * exportBitmap flips this to true and points filePath at the compressed file, so a repeated
     * export reuses that file.
     */
    private boolean isFileSource;

    private OcrExportFormatAdapter adapter;
    private List<FormatItem> formatList;
    /**
     * Parallel to formatNameResIds and formatIconResIds by index. The ids 1, 2 and 3 pick the
     * endpoint in convertFile and the suffix in downloadFile.
     */
    private int[] formatIds = new int[]{1, 2, 3};
    private int[] formatNameResIds = new int[]{
            R.string.pub_identify_pdf_format,
            R.string.pub_identify_doc_format,
            R.string.pub_identify_txt_format
    };

    private int[] formatIconResIds = new int[]{
            R.drawable.pub_identify_4_pdf_icon,
            R.drawable.pub_identify_4_docx_icon,
            R.drawable.pub_identify_4_txt_icon
    };

    /**
     * An index into formatList, not a format id. It starts at 0 to match the item with id 1 that
     * initData marks as selected.
     */
    private int selectedIndex = 0;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_ocr_export;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The views are bound before click events and data because both read the view fields.
        super.onViewCreated(view, savedInstanceState);
        bindViews();
        bindClickEvents();
        initData();
    }

    private void bindViews() {
        timeText = rootView.findViewById(R.id.tv_time);
        recyclerView = rootView.findViewById(R.id.rv_content);
        exportButton = rootView.findViewById(R.id.tv_export);
        closeButton = rootView.findViewById(R.id.iv_close);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> close2());

        QfqFunctionUtil.setClickEvent(exportButton, () -> onExportClick());
    }

    private void initData() {
        String nowString = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
        timeText.setText(getResources().getString(R.string.pub_identify_word_identify) + nowString);

        // The list is cleared before refilling so that a recreated view does not append the three
        // formats a second time.
        if (formatList == null) {
            formatList = new ArrayList<>();
        }
        formatList.clear();
        for (int i = 0; i < formatIds.length; i++) {
            FormatItem formatItem = new FormatItem();
            formatItem.setId(formatIds[i]);
            // Only id 1 starts selected, which sits at index 0 and agrees with the default
            // selectedIndex.
            if (formatIds[i] == 1) {
                formatItem.setSelect(true);
            }
            formatItem.setFormatName(getString(formatNameResIds[i]));
            formatItem.setIconResId(formatIconResIds[i]);
            formatList.add(formatItem);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // Adds 40dp edge spacing to the horizontal row of format cards.
        recyclerView.addItemDecoration(new EdgeSpacingDecoration(SizeUtils.dp2px(40), 0, false));
        adapter = new OcrExportFormatAdapter(itemListener);
        recyclerView.setAdapter(adapter);
        adapter.setFormats(formatList);
    }

    /**
     * Clears the old selection, then marks the new one, notifying each position with a payload so
     * only those items rebind. For example, tapping position 2 while 0 is selected turns item 0
     * off, sets selectedIndex to 2 and turns item 2 on. Tapping the selected item turns it off and
     * back on.
     */
    private OcrExportFormatAdapter.OnFormatSelectListener itemListener = ((formatItem, position) -> {
        try {
            formatList.get(selectedIndex).setSelect(false);
            adapter.notifyItemChanged(selectedIndex, "更新状态");

            selectedIndex = position;
            formatList.get(selectedIndex).setSelect(true);
            adapter.notifyItemChanged(selectedIndex, "更新状态");
        } catch (Exception e) {
            e.printStackTrace();
        }
    });

    private void close2() {
        dismiss();
    }

    /**
     * Callers must use this rather than show, since the export source is only set here.
     * selectedIndex is reset to 0 so it matches the preselected item that initData builds on view
     * creation.
     */
    public void showDialog(FragmentManager fragmentManager, String tag, Bitmap bitmap, boolean isFileSource, String filePath) {
        this.bitmap = bitmap;
        this.isFileSource = isFileSource;
        this.filePath = filePath;
        this.selectedIndex = 0;
        super.show(fragmentManager, tag);
    }

    private void onExportClick() {
        // The bounds check only protects the statistics event; the export below runs whether or
        // not an event was sent.
        if (formatList != null && selectedIndex >= 0 && selectedIndex < formatList.size()) {
            FormatItem formatItem = formatList.get(selectedIndex);
            if (formatItem != null && !StringUtils.isEmpty(formatItem.getFormatName())) {
                QfqStatistics.create("export_function")
                        .params("filetype", formatItem.getFormatName())
                        .params("operate", "export")
                        .send();
            }
        }

        // VIP status is refreshed asynchronously only for a valid account. Without login the
        // export starts at once, with no VIP check.
        boolean login = SdkManager.getAccountService().isAccountValid();
        if (login) {
            VipStatusManager.getInstance().refresh(isVip -> {
                onRewardResult(isVip);
            });
        } else {
            export();
        }
    }

    private void onRewardResult(boolean isVip) {
        if (isVip) {
            export();
        } else {
            showPrompt();
        }
    }

    private void export() {
        // From Android Q on, downloadFile writes no public Downloads path of its own, so the
        // legacy write permission is only checked below Q.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            doExport();
        } else {
            boolean granted = PermissionUtils.isGranted("android.permission.WRITE_EXTERNAL_STORAGE");
            if (granted) {
                doExport();
            } else {
                requestStoragePermission();
            }
        }
    }

    private void showPrompt() {
        // The prompt dialog is created once and reused. Its callback is set again on every call so
        // it always acts on this dialog's current state.
        if (promptDialog == null) {
            promptDialog = new IdentifyAdVipTipDialog();
        }
        promptDialog.setCallback(new IdentifyAdVipTipDialog.Callback() {
            @Override
            public void onVipGranted(boolean isVip) {
                // An export starts only when the prompt reports VIP granted; a false result leaves
                // the flow stopped.
                if (isVip) {
                    export();
                }
            }

            @Override
            public void close() {
                // Closing the prompt shows an interstitial and ends the export flow.
                showInterstitialAd();
            }

            @Override
            public void onExperience() {
                showRewardVideo();
            }
        });
        // The guards keep the child dialog from being shown on a fragment that is detached or
        // whose child manager is already destroyed.
        if (isAdded() && !getChildFragmentManager().isDestroyed()) {
            if (!promptDialog.isAdded()) {
                promptDialog.showWithType(getChildFragmentManager(), 2);
            }
        }
    }

    private void showRewardVideo() {
        // Both ad callbacks dismiss this loading dialog. onResponse then goes on to export,
        // passing on neither the success flag nor the message.
        showLoading();
        IdentifyManager.getInstance().openAdPage(99,
                getActivity(), new AdCallbacks.VideoAdCallback() {
                    @Override
                    public void onResponse(boolean success, String message) {
                        dismissLoading();
                        export();
                    }

                    @Override
                    public void onVideoShow(String message) {
                        dismissLoading();
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_watch_video_unlock_function_2));
                    }
                });
    }

    private void showInterstitialAd() {
        // The interstitial goes through the pay service's cancelPay with the
        // "wordcancel_interaction" config. Its hidden callback does nothing, so no step follows
        // the ad.
        if (SdkManager.getPayService() != null) {
            AdConfig2 adPageConfig = new AdConfig2(getActivity(), "wordcancel_interaction");
            SdkManager.getPayService().cancelPay(adPageConfig, new AdCallbacks.InterstitialAdCallback() {
                @Override
                public void onAdHidden(boolean isUserClick) {

                }
            });
        }
    }

    private void doExport() {
        // The loading dialog opens before the source is chosen. Every later terminal callback
        // (error, empty result or success) is expected to dismiss it.
        showLoading();
        if (isFileSource) {
            File sourceFile = FileUtils.getFileByPath(filePath);
            convertFile(sourceFile);
        } else {
            exportBitmap(bitmap);
        }
    }

    private void showLoading() {
        // Created lazily and shown only while attached and not already added. An exception from
        // show is swallowed, so the export goes on without a spinner.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(false);
        }
        if (isAdded() && !getChildFragmentManager().isDestroyed()) {
            if (!loadingDialog.isAdded()) {
                try {
                    loadingDialog.show(getChildFragmentManager(), "loading");
                    loadingDialog.setMessage(getResources().getString(R.string.pub_identify_loading));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    private void exportBitmap(Bitmap bitmap) {
        // With no bitmap there is nothing to convert, so only the loading dialog is closed.
        if (bitmap == null) {
            dismissLoading();
            return;
        }
        // The bitmap is written to a fixed cache name, so each export overwrites the previous
        // pic.jpg before compression.
        File picFile = new File(getContext().getCacheDir(), "pic.jpg");
        ImageUtils.save(bitmap, picFile, Bitmap.CompressFormat.JPEG);

        // The compressor writes its output under a "luban_cache" directory in the app cache,
        // created first if it is missing.
        String path = getContext().getCacheDir().getAbsolutePath() + "/luban_cache";
        FileUtils.createOrExistsDir(path);
        ImageCompressor.compressImage(getContext(), picFile, path, new ImageCompressor.ImageCallback() {
            @Override
            public void onSuccess(File file) {
                if (file != null) {
                    // The compressed file becomes the new source, so convertFile and any later
                    // export work from it.
                    isFileSource = true;
                    filePath = file.getAbsolutePath();
                    convertFile(file);
                }
            }

            @Override
            public void error(Throwable e) {
                dismissLoading();
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
            }
        }, null);
    }

    private void convertFile(File file) {
        // A missing file ends the export with only the loading dialog closed.
        if (!FileUtils.isFileExists(file)) {
            dismissLoading();
            return;
        }
        // The format is read from the current selection at call time, so a change made during
        // compression would affect this step.
        FormatItem formatItem = formatList.get(selectedIndex);
        int formatId = formatItem.getId();

        final String url;
        final String path;
        HashMap<String, String> params = new HashMap<>();

        // Id 1 (PDF) goes to the image endpoint with type "img" and the OCR flag. Ids 2 and 3 go
        // to the document endpoint with type "docx" or "txt". Both use the same request path for
        // signing.
        if (formatId == 1) {
            url = "https://api.convert.example/v1/convert_post";
            path = "/v1/convert_post";

            params.put("type", "img");
            params.put("imageocr", "1");
        } else if (formatId == 2 || formatId == 3) {
            url = "https://img2doc.convert.example/v1/convert_post";
            path = "/v1/convert_post";

            if (formatId == 2) {
                params.put("type", "docx");
            } else {
                params.put("type", "txt");
            }
        } else {
            url = null;
            path = null;
        }

        // Only an unknown format id leaves url null, and that returns here before any request.
        if (StringUtils.isEmpty(url)) {
            return;
        }

        // The sign request uses the multipart content type with the boundary from HttpClient.
        String CONTENT_TYPE = "multipart/form-data; BOUNDARY=" + HttpClient.getBoundary();
        DocConvertClient.getInstance().signedRequest(CONTENT_TYPE, "YOUR_APP_KEY", path, "POST", new RequestProvider.RequestCallback<ResultBean>() {
            @Override
            public Class<ResultBean> getClazz() {
                return ResultBean.class;
            }

            @Override
            public void onSuccess(ResultBean resultBean) {
                // A response without a sign is treated as a failure, because the upload cannot run
                // without it.
                if (resultBean != null && !StringUtils.isEmpty(resultBean.getSign())) {
                    uploadFile(formatId, url, file, params, resultBean.getSign());
                } else {
                    dismissLoading();
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_request_fail));
                }
            }

            @Override
            public void onError(String errorMsg) {
                // The sign request failed (server unreachable or an error code): the export ends.
                dismissLoading();
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_request_fail));
            }
        });
    }

    /**
     * Uploads the file with the format params and the sign, and gets back a token for the
     * conversion job. formatId is carried forward so the result URL choice and the file suffix
     * follow the same format as the upload.
     */
    private void uploadFile(int formatId, String url, File file, HashMap<String, String> params, String sign) {
        DocConvertClient.getInstance().uploadFile(url, file, params, sign, new LoaderCallback<TokenResult.TokenBean>() {
            @Override
            public void onSuccess(TokenResult.TokenBean resultBean) {
                if (resultBean != null && !StringUtils.isEmpty(resultBean.getToken())) {
                    // An empty token is handled here as a failure, so queryConvertResult's own
                    // empty check is a second guard.
                    queryConvertResult(resultBean.getToken(), formatId);
                } else {
                    dismissLoading();
                    ToastUtils.showShort("转换失败请稍后重试");
                }
            }

            @Override
            public void onError(int code, String errorMessage) {
                dismissLoading();
                ToastUtils.showShort("code:" + code + ",转换失败请稍后重试");
            }
        });
    }

    private void queryConvertResult(String token, int formatId) {
        if (StringUtils.isEmpty(token)) {
            return;
        }
        // Queries conversion progress for the token and passes 1000 to the client as a further
        // argument.
        DocConvertClient.getInstance().query(token, 1000, new LoaderCallback<ConvertProgressResult.ConvertProgressBean>() {
            @Override
            public void onSuccess(ConvertProgressResult.ConvertProgressBean resultBean) {
                if (resultBean != null) {
                    String data = "data--->" + resultBean.toString();
                    if (loadingDialog != null && loadingDialog.isAdded()) {
                        // The loading text changes to a saving message only if the dialog is still
                        // showing.
                        loadingDialog.setMessage(getResources().getString(R.string.pub_identify_saving_file));
                    }

                    // PDF results come back in the pdf URL field, and DOCX and TXT in the generic
                    // file URL field.
                    String url = formatId == 1 ? resultBean.getPdfurl() : resultBean.getFileUrl();
                    downloadFile(url, formatId);
                }
            }

            @Override
            public void onError(int code, String errorMessage) {
                dismissLoading();
                // For code -2 the server message is shown only when it is non-empty. Every other
                // code is shown with a generic retry text.
                if (code == -2) {
                    if (!StringUtils.isEmpty(errorMessage)) {
                        ToastUtils.showShort("转换失败:" + errorMessage);
                    }
                } else {
                    ToastUtils.showShort("code:" + code + ",转换失败请稍后重试");
                }
            }
        });
    }

    private void downloadFile(String url, int formatId) {
        // An empty result URL ends the export with a toast.
        if (StringUtils.isEmpty(url)) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_download_url_no_exist));
            dismissLoading();
            return;
        }
        String targetPath = null;
        // Below Q the file goes to a directory named after the package inside the public Downloads
        // folder, created if missing. From Q on, targetPath stays null and the location is left to
        // DownloadLoader.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            targetPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/" + getContext().getPackageName();
            if (!FileUtils.isFileExists(targetPath)) {
                FileUtils.createOrExistsDir(targetPath);
            }
        }

        // Ids map to suffixes: 1 to .pdf, 2 to .docx, 3 to .txt. Any other id stops the export with
        // a toast.
        String suffix = null;
        switch (formatId) {
            case 1:
                suffix = ".pdf";
                break;
            case 2:
                suffix = ".docx";
                break;
            case 3:
                suffix = ".txt";
                break;
        }
        if (StringUtils.isEmpty(suffix)) {
            ToastUtils.showShort(getString(R.string.pub_identify_file_suffix_not_exist));
            dismissLoading();
            return;
        }
        // The name is the current time to the second plus the suffix. For example, a DOCX saved at
        // 14:05:09 gets a name ending in 14_05_09.docx, so two exports in the same second share a
        // name.
        String fileName = TimeUtils.getNowString(new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss")) + suffix;
        Http.getWithListener(url, new ConfigEntity.DownloadLoader(getContext(), targetPath, fileName) {
            @Override
            public void onSuccess(String filePath) {
                dismissLoading();
                // An empty saved path counts as a failed download even though onSuccess was
                // called.
                if (StringUtils.isEmpty(filePath)) {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_download_fail));
                } else {
                    showExportSuccess(filePath);
                }
            }

            @Override
            public void onError(int responseCode, String errorMessage) {
                dismissLoading();
                ToastUtils.showShort("code:" + responseCode + ",errorMessage:" + errorMessage);
            }

            @Override
            public void onProgress(float progress, long currentLength) {
                super.onProgress(progress, currentLength);
            }
        });
    }

    private void showExportSuccess(String fileName) {
        // The success dialog is reused across exports and shown with the saved path under the
        // "exportSuccess" tag.
        if (exportSuccessDialog == null) {
            exportSuccessDialog = new OcrExportSuccessDialog();
        }
        if (isAdded() && !getChildFragmentManager().isDestroyed()) {
            if (!exportSuccessDialog.isAdded()) {
                exportSuccessDialog.showWithFileName(getChildFragmentManager(), "exportSuccess", fileName);
            }
        }
    }

    private void requestStoragePermission() {
        // The rationale flag is read before the request, so it reflects the state from before this
        // prompt.
        boolean shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE");
        PermissionUtils permissionUtils = PermissionUtils.permission("android.permission.WRITE_EXTERNAL_STORAGE");
        permissionUtils.callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissionsGranted) {
                        // A grant resumes the same export path that export() would have taken.
                        doExport();
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                        // Settings are opened only when the rationale was not showable before the
                        // request and at least one denial is permanent. Request code 3000 is read
                        // back in onActivityResult.
                        if (!shouldShowRequestPermissionRationale && permissionsDeniedForever.size() > 0) {
                            SettingsIntentHelper.getInstance().openSettingsFromFragment(OcrExportDialog.this, 3000);
                        }
                    }
                })
                .request();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from settings with code 3000 checks the permission again. Only a granted
        // permission restarts the export; otherwise the flow stays stopped silently.
        if (requestCode == 3000) {
            boolean granted = PermissionUtils.isGranted("android.permission.WRITE_EXTERNAL_STORAGE");
            if (granted) {
                doExport();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is adjusted here because the dialog's window exists by onStart. The sheet
        // sits at the bottom, spans the full width, wraps its height and has a transparent
        // background so the layout's own background shows.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
    }
}
