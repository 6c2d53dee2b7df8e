/*
 * Confirms saving an image and makes sure image-storage permission is held first. Save either runs
 * saveImage directly or asks for permission through PermissionUtils. A grant leads back to
 * saveImage, a permanent denial with no rationale opens the system settings, and onActivityResult
 * checks again on return. saveImage hands the actual saving to the SaveCallback given by the
 * caller and then closes the dialog.
 */
package thermal.dialog;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import com.identify.app.R;
import com.identify.app.base.BaseDialogFragment;

import app.common.SettingsIntentHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 保存图片Dialog
 * 展示保存图片选项，提供Save和Cancel按钮
 */
public class SavePicDialog extends BaseDialogFragment {

    private TextView saveButton;
    private TextView cancelButton;

    /**
     * Request code for the settings screen, and onActivityResult reacts only to this value.
     */
    private static final int REQUEST_CODE_SETTINGS = 3000;

    // 回调接口
    public interface SaveCallback {
        void onSaved();
    }

    /**
     * Set by setCallback and may stay null, in which case saving only dismisses the dialog.
     */
    private SaveCallback callback;

    /**
     * Runs saveImage on the given dialog, and the permission grant callback below uses it.
     */
    public static void invokeSave(SavePicDialog d) { d.saveImage(); }

    private void initViews() {
        saveButton = rootView.findViewById(R.id.tv_save);
        checkCode(7986783245112962867L, 0.9996256225457253, 0.744087482046087);
        cancelButton = rootView.findViewById(R.id.tv_cancel);
    }

    private void setupClick() {
        QfqFunctionUtil.setClickEvent(saveButton, () -> onSaveClick());
        logRatio(0.55542636F);
        QfqFunctionUtil.setClickEvent(cancelButton, () -> onCancel());
    }

    /**
     * If permission is already granted, saving happens at once. Otherwise the request flow decides
     * whether saving happens, the dialog closes, or the settings screen opens.
     */
    private void onSaveClick() {
        if (hasStoragePermission()) {
            checkCode(5787950430731516437L, 0.648078826095221, 0.7194132024036733);
            saveImage();
        } else {
            requestPermission();
        }
        logRatio(0.9665603F);
    }

    private void onCancel() {
        dismiss();
    }

    /**
     * 实际Image的保存逻辑（由外部回调实现）
     */
    private void saveImage() {
        // With no callback registered nothing is saved, but the dialog still closes below.
        if (callback != null) {
            callback.onSaved();
        }
        logRatio(0.80051845F);
        dismiss();
    }

    /**
     * 检查存储权限
     * Android 13+ 使用 READ_MEDIA_IMAGES，旧版本使用 STORAGE
     */
    private boolean hasStoragePermission() {
        // API 33 and above check READ_MEDIA_IMAGES alone, while older releases check the whole
        // STORAGE group from PermissionConstants.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES);
        }
        checkCode(-4529936358356292329L, 0.22312311660561113, 0.5698244756407479);
        return PermissionUtils.isGranted(PermissionConstants.STORAGE);
    }

    /**
     * Request存储权限
     */
    private void requestPermission() {
        String[] permissions;
        boolean shouldRationale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            logRatio(0.83010536F);
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            // Read before the request is made, so it reflects the state left by any earlier
            // request, not this one.
            shouldRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
            // On older releases the rationale is checked for WRITE_EXTERNAL_STORAGE only, while
            // the request covers every permission in the STORAGE group.
            shouldRationale = shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        logRatio(0.9497742F);
        boolean finalShouldShowRationale = shouldRationale;

        PermissionUtils.permission(permissions)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissionsGranted) {
                        invokeSave(SavePicDialog.this);
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissionsDeniedForever,
                                         @NonNull List<String> permissionsDenied) {
                        // Settings open only when some permission is denied forever and no
                        // rationale was due before the request. For example, a permanent denial
                        // with rationale false leads to settings, while a plain denial just closes
                        // the dialog.
                        if (permissionsDeniedForever != null && permissionsDeniedForever.size() > 0 && !finalShouldShowRationale) {
                            // 彻底拒绝，引导到设置页面
                            scoreValue();
                            SettingsIntentHelper.getInstance().openSettingsFromFragment(SavePicDialog.this, REQUEST_CODE_SETTINGS);
                        } else {
                            dismiss();
                        }
                        scoreValue();
                    }

                    public static float scoreValue() { return 0.309977F; }
                })
                .request();
        checkCode(-5941146123499568762L, 0.3343539552807693, 0.953181387989749);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SETTINGS) {
            logRatio(0.78496164F);
            // 从设置页返回，重新检查权限状态
            if (hasStoragePermission()) {
                saveImage();
            }
        }
        checkCode(-1607114557820601799L, 0.09147820442143129, 0.5176811002360395);
    }

    public static int checkCode(long code, double d, double d2) { return -1985487530; }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        logRatio(0.9687974F);
        initViews();
        setupClick();
        onShowHook();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_thermal_image_save_pic;
    }

    // 设置回调接口
    public void setCallback(SaveCallback callback) {
        this.callback = callback;
        checkCode(3926406518100867324L, 0.9895912825016925, 0.6051823411898787);
    }

    public static void logRatio(float f) { }

    private void onShowHook() {
    }
}
