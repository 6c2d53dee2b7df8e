/*
 * Shows the image file named by the "filePath" intent extra in a zoomable PhotoView, and closes at
 * once when that extra is absent or empty. onInit reads the path, then binds the views, wires the
 * back button and decodes the file. A file that cannot be decoded leaves the view blank without
 * closing the page.
 */
package app.identify.camera;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.github.chrisbanes.photoview.PhotoView;

import app.ui.base.BaseActivity;
import app.module.identify.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ImagePreviewActivity extends BaseActivity {

    private PhotoView photoView;
    private ImageView backButton;
    private String filePath;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_photo_view;
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            filePath = getIntent().getStringExtra("filePath");
        }

        // The path must be checked before bindViews and init run, because init decodes filePath
        // directly; a null or empty value ends the activity before any view is touched.
        if (StringUtils.isEmpty(filePath)) {
            finish();
        } else {
            bindViews();
            setupListeners();
            init();
        }
    }

    private void init() {
        try {
            // A null bitmap or any exception while decoding is only logged or ignored, so the
            // activity stays open with the PhotoView unchanged.
            Bitmap bitmap = ImageUtils.getBitmap(filePath);
            if (bitmap != null) {
                photoView.setImageDrawable(ImageUtils.bitmap2Drawable(bitmap));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindViews() {
        photoView = findViewById(R.id.photo_view);
        backButton = findViewById(R.id.iv_back);
    }

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::closeOnBack);
    }

    private void closeOnBack() {
        finish();
    }

    /**
     * Immersive mode with a translucent black status bar gives the preview a full-screen dark
     * backdrop.
     */
    @Override
    public boolean isImmersiveMode() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public boolean isTranslucentStatusBar() {
        return true;
    }
}
