/*
 * Displays QR code text passed in the Intent and lets the user copy it to the clipboard. onInit
 * closes at once when the text is empty; otherwise it finds the views, shows the text and wires
 * the back and copy buttons. A SaveOrCopyDialog started with request code 100 that returns result
 * code 102 also triggers a copy. On destroy the page sets IdentifyManager's sensorReadyState to
 * true and cancels any timer.
 */
package app.identify.camera;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.Timer;
import java.util.TimerTask;

import app.ui.base.BaseActivity;
import app.pub.identify.R;
import app.identify.main.ui.main.popup.SaveOrCopyDialog;
import app.common.IdentifyManager;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 识别结果页面
 */
public class QrCodeResultActivity extends BaseActivity {

    private ImageView backButton;

    private TextView contentText;

    private TextView copyButton;

    private Timer timer;
    private TimerTask timerTask;

    private String resultText;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_qr_code_result;
    }

    @Override
    public int getTitleBarId() {
        return 0;
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        // A missing or empty extra closes the page before any view is looked up.
        if (getIntent() != null) {
            resultText = getIntent().getStringExtra("IDENTIFY_QR_CODE_RESULT_DATA");
        }
        if (StringUtils.isEmpty(resultText)) {
            finish();
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        findViews();
        init();
        setListeners();
    }

    private void init() {
        contentText.setText(resultText);
    }

    private void onCopyClicked() {
        copyContent();
    }

    private void onBackClicked() {
        finish();
    }

    private void findViews() {
        backButton = findViewById(R.id.iv_back);
        contentText = findViewById(R.id.tv_content);
        copyButton = findViewById(R.id.tv_copy);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClicked());
        QfqFunctionUtil.setClickEvent(copyButton, () -> onCopyClicked());
    }

    /**
     * 复制识别结果
     */
    private void copyContent() {
        // The text is read back from the view, so the copy matches exactly what is shown. An empty
        // view does nothing.
        if (StringUtils.isEmpty(contentText.getText())) {
            return;
        }
        ClipboardUtils.copyText(contentText.getText());
        ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
    }


    /**
     * type is sent as SAVE_OR_COPY_KEY with IDENTIFY_TYPE 1. Request code 100 is the one
     * onActivityResult checks.
     */
    private void startSaveOrCopyActivity(int type) {
        Intent intent = new Intent(this, SaveOrCopyDialog.class);
        intent.putExtra("SAVE_OR_COPY_KEY", type);
        intent.putExtra("IDENTIFY_TYPE", 1);
        startActivityForResult(intent, 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 102 for request 100 copies; every other result is ignored.
        if (requestCode == 100 && resultCode == 102) {
            copyContent();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This runs on every destroy, including after the early finish for empty text.
        IdentifyManager.getInstance().sensorReadyState.setValue(true);
        try {
            // Each field is set to null after it is cancelled, so a second pass skips it.
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            if (timerTask != null) {
                timerTask.cancel();
                timerTask = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
