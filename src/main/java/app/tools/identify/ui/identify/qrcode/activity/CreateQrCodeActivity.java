/*
 * Builds a QR code from text that another screen left in SharedStore, lets the user add a logo or
 * type a caption, and hands the result to QrCodePreviewActivity. onInit takes the text, then wires
 * views and listeners before init draws the first code and stacks both child fragments in one
 * container. The fragments report back through onBitmapPicked and onTextChanged. goToPreview
 * passes the current bitmap on through SharedStore and the caption as an Intent extra.
 */
package app.tools.identify.ui.identify.qrcode.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;

import app.ui.base.BaseActivity;
import app.tools.identify.R;
import app.fragment.LogoSelectFragment;
import app.identify.main.ui.main.fragment.ContentInputFragment;

import barcode.QrCodeGenerator;

import app.util3.SharedStore;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 二维码 - 创建二维码
 */
public class CreateQrCodeActivity extends BaseActivity implements LogoSelectFragment.BitmapCallback, ContentInputFragment.TextCallback {

    private ImageView backButton;

    private TextView completeButton;

    private EditText contentEdit;

    private ImageView qrImage;

    private FrameLayout container;

    private RadioGroup typeGroup;

    private RadioButton logoRadio;

    private RadioButton textRadio;

    private LogoSelectFragment logoFragment;

    private ContentInputFragment textFragment;

    /**
     * Last generated code, shown in qrImage and handed to the preview. It is replaced on every
     * logo pick.
     */
    private Bitmap qrBitmap;

    /**
     * Text encoded in every generated code. It is set once in onInit, and caption input does not
     * change it.
     */
    private String content;

    private void init() {
        qrBitmap = QrCodeGenerator.createQrBitmap(this.content);
        qrImage.setImageBitmap(qrBitmap);

        if (logoFragment == null) {
            logoFragment = new LogoSelectFragment();
        }
        if (textFragment == null) {
            textFragment = new ContentInputFragment();
        }

        // Both fragments share one container, and the radio group decides which one is visible.
        FragmentUtils.add(getSupportFragmentManager(), logoFragment, container.getId());
        FragmentUtils.add(getSupportFragmentManager(), textFragment, container.getId());
        // setListeners ran earlier, so if this changes the group's selection, the listener shows
        // the logo fragment and hides the text fragment.
        logoRadio.setChecked(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_create_qr_code;
    }

    private void bindViews() {
        backButton = findViewById(R.id.iv_back);
        qrImage = findViewById(R.id.iv_qr_code);
        typeGroup = findViewById(R.id.rg_parent);
        container = findViewById(R.id.fl_container);
        completeButton = findViewById(R.id.tv_complete);
        logoRadio = findViewById(R.id.rb_logo);
        textRadio = findViewById(R.id.rb_text);
        contentEdit = findViewById(R.id.et_content);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClicked);
        QfqFunctionUtil.setClickEvent(completeButton, this::goToPreview);

        typeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == logoRadio.getId()) {
                    FragmentUtils.showHide(logoFragment, textFragment);
                } else if (i == textRadio.getId()) {
                    FragmentUtils.showHide(textFragment, logoFragment);
                }
                // Hides the soft keyboard on every switch, whichever button was chosen.
                KeyboardUtils.hideSoftInput(CreateQrCodeActivity.this);
            }
        });
    }

    private void onBackClicked() {
        finish();
    }

    private void goToPreview() {
        Intent intent = new Intent(this, QrCodePreviewActivity.class);
        // The bitmap travels through SharedStore rather than the Intent. The preview reads the
        // "qrCodeImg" key and then removes it.
        SharedStore.getInstance().put("qrCodeImg", qrBitmap);

        if (textFragment != null) {
            String content = textFragment.getInputText();
            // An empty or missing caption adds no extra, and the preview then shows blank text.
            if (!StringUtils.isEmpty(content)) {
                intent.putExtra("content", content);
            }
        }

        startActivity(intent);

        // Because this screen finishes, Back from the preview does not return to this editor.
        finish();
    }

    @Override
    public int getThemeColor() {
        return getResources().getColor(R.color.pub_identify_fff5f5fb);
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        Object content = SharedStore.getInstance().get("CREATE_QR_CODE_CONTENT_KEY");
        if (content instanceof String) {
            this.content = (String) content;
        }
        // Missing or non-string data leaves content null, so the screen closes without building
        // any views.
        if (StringUtils.isEmpty(this.content)) {
            finish();
        } else {
            // The key is cleared only on this path, so a later launch without fresh text ends at
            // the check above.
            SharedStore.getInstance().remove("CREATE_QR_CODE_CONTENT_KEY");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                View decorView = getWindow().getDecorView();
                int option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                decorView.setSystemUiVisibility(option);
            }
            bindViews();
            setListeners();
            init();
        }
    }

    @Override
    public void onBitmapPicked(Bitmap bitmap) {
        updateQrBitmap(bitmap);
    }

    @Override
    public void onTextChanged(String text) {
        // Null text is ignored. Otherwise the caret goes to the end of the new text, which is 0
        // for an empty string.
        if (text != null) {
            contentEdit.setText(text);
            if (text.length() > 0) {
                contentEdit.setSelection(text.length());
            } else {
                contentEdit.setSelection(0);
            }
        }
    }

    /**
     * Passing null drops the logo, and the code is rebuilt plain from the same content. The image
     * view is updated only when a bitmap was produced.
     */
    public void updateQrBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            qrBitmap = QrCodeGenerator.createQrBitmapWithLogo(this.content, bitmap);
        } else {
            qrBitmap = QrCodeGenerator.createQrBitmap(content);
        }

        if (qrBitmap != null) {
            qrImage.setImageBitmap(qrBitmap);
        }
    }

}
