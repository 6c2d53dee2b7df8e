/*
 * Shows a finished QR code with its caption and saves what the screen shows to the photo album as
 * one image. onInit takes the bitmap that CreateQrCodeActivity placed in SharedStore and the
 * optional "content" extra, then binds views and fills them in init. On Android 10 and above,
 * saving goes straight to saveQrImage. On older versions it goes through a storage permission
 * dialog, and onActivityResult retries the save for request code 3000 once the matching permission
 * is held. The saved flag turns later taps into a reminder toast.
 */
package app.tools.identify.ui.identify.qrcode.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import app.ui.base.BaseActivity;
import app.tools.identify.R;
import app.permission.dialog.StoragePermissionDialog;

import app.util3.SharedStore;

import app.value2.FlagListener;

import vch.qqf.common.utils.QfqFunctionUtil;

public class QrCodePreviewActivity extends BaseActivity {

    private ImageView backButton;

    private ImageView qrImage;

    private TextView contentView;

    private TextView saveButton;

    private Bitmap qrBitmap;

    private String content;

    /**
     * Created the first time it is needed and reused after that, so its callback is registered
     * once.
     */
    private StoragePermissionDialog permissionFragment;

    /**
     * Set to true only after a successful write, so repeat taps show a toast instead of writing
     * another copy.
     */
    private boolean saved = false;

    private boolean loadingFlag;

    private LinearLayout contentLayout;

    private void init() {
        // A missing bitmap leaves qrImage as the layout set it.
        if (qrBitmap != null) {
            qrImage.setImageBitmap(qrBitmap);
        }
        if (StringUtils.isEmpty(content)) {
            contentView.setText("");
        } else {
            contentView.setText(content);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_qr_code_preview;
    }

    private void bindViews() {
        backButton = findViewById(R.id.iv_back);
        qrImage = findViewById(R.id.iv_qr_code);
        contentView = findViewById(R.id.tv_content);
        saveButton = findViewById(R.id.tv_save);
        contentLayout = findViewById(R.id.ll_content);
    }

    private void onBackClicked() {
        finish();
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClicked);
        QfqFunctionUtil.setClickEvent(saveButton, this::onSaveClicked);
    }

    private void onSaveClicked() {
        if (saved) {
            ToastUtils.getDefaultMaker()
                    .setGravity(Gravity.CENTER, 0, 0)
                    .show(getResources().getString(R.string.pub_identify_saved));
        } else {
            saveToAlbum();
        }
    }

    private void saveToAlbum() {
        // From Android 10 (Q) the save goes ahead without asking. Earlier versions show the
        // permission dialog first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveQrImage();
        } else {
            showPermissionDialog();
        }
    }

    /**
     * 保存文件
     */
    private void saveQrImage() {
        // Renders the whole ll_content layout as drawn on screen, rather than qrBitmap alone.
        Bitmap bitmap = ImageUtils.view2Bitmap(contentLayout);
        boolean result = false;
        // If the view cannot be rendered, no toast is shown and saved stays false.
        if (bitmap != null) {
            File file = null;
            try {
                // Saved as JPEG into an album directory named "scan". Any exception is caught and
                // reported as a failed save.
                file = ImageUtils.save2Album(bitmap, "scan", Bitmap.CompressFormat.JPEG);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (file != null) {
                result = true;
            }
            if (result) {
                saved = true;
                ToastUtils.getDefaultMaker()
                        .setGravity(Gravity.CENTER, 0, 0)
                        .show(getResources().getString(R.string.pub_identify_save_success));
            } else {
                ToastUtils.getDefaultMaker()
                        .setGravity(Gravity.CENTER, 0, 0)
                        .show(getResources().getString(R.string.pub_identify_save_fail));
            }
        }
    }

    private void showPermissionDialog() {
        if (permissionFragment == null) {
            permissionFragment = new StoragePermissionDialog();
            permissionFragment.setCallback(new FlagListener() {
                @Override
                public void setEnabled(boolean value) {
                    // Only a true value from the dialog triggers the save; false does nothing.
                    if (value) {
                        saveQrImage();
                    }
                }
            });
        }
        // The dialog is not shown when the fragment manager is destroyed or the dialog is already
        // added, so repeated taps do not stack a second one.
        if (!getSupportFragmentManager().isDestroyed() && !permissionFragment.isAdded()) {
            permissionFragment.show(getSupportFragmentManager());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 3000 is the only one handled. From Android 13 (TIRAMISU) the check uses
        // READ_MEDIA_IMAGES; below that it uses the STORAGE group. If the permission is not
        // granted, nothing happens.
        if (requestCode == 3000) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                boolean granted = PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES);
                if (granted) {
                    saveQrImage();
                }

            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    saveQrImage();
                }

            }
        }
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
        }

        Intent intent = getIntent();
        if (intent != null) {
            content = intent.getStringExtra("content");
        }
        // The key is removed right after reading, so the bitmap is taken only once. Anything other
        // than a Bitmap leaves qrBitmap null.
        Object temp = SharedStore.getInstance().get("qrCodeImg");
        SharedStore.getInstance().remove("qrCodeImg");
        if (temp instanceof Bitmap) {
            qrBitmap = (Bitmap) temp;
        }
        bindViews();
        setListeners();
        init();
    }

    @Override
    public int getThemeColor() {
        return getResources().getColor(R.color.pub_identify_fff5f5fb);
    }

}
