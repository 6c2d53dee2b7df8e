/*
 * Shows the text of a scanned QR code, passed in the "IDENTIFY_QR_CODE_RESULT_DATA" extra,
 * together with the current time, and copies that text to the clipboard on request. onInit reads
 * the extra and sets a light status bar from Android 6.0. It then binds views, attaches the back
 * and copy handlers, and fills the views in init.
 */
package app.tools.identify.ui.identify.qrcode.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.ui.base.BaseActivity;
import app.tools.identify.R;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 二维码 - 扫描二维码结果
 */
public class ScanResultActivity extends BaseActivity {

    private ImageView backButton;

    private TextView contentView;

    private TextView dateView;

    private TextView copyButton;

    private String resultText;

    private void init() {
        // Empty or missing text leaves tv_content as the layout defines it.
        if (!StringUtils.isEmpty(resultText)) {
            contentView.setText(resultText);
        }
        // The time shown is when this screen opens, not when the code was scanned. The format is
        // year/month/day, two spaces, then 24-hour hours and minutes.
        String dateString = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy/MM/dd  HH:mm"));
        dateView.setText(dateString);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_scan_qr_code_result;
    }

    private void bindViews() {
        copyButton = findViewById(R.id.tv_copy);
        contentView = findViewById(R.id.tv_content);
        backButton = findViewById(R.id.iv_back);
        dateView = findViewById(R.id.tv_date);
    }

    private void onBackClicked() {
        finish();
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClicked);
        QfqFunctionUtil.setClickEvent(copyButton, this::onCopyClicked);
    }

    private void onCopyClicked() {
        // With no result text, nothing is copied and no toast is shown.
        if (StringUtils.isEmpty(resultText)) return;
        ClipboardUtils.copyText(resultText);
        String msg = getResources().getString(R.string.pub_identify_copy_success);
        ToastUtils.showShort(msg);
    }

    @Override
    public int getThemeColor() {
        return Color.WHITE;
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            resultText = intent.getStringExtra("IDENTIFY_QR_CODE_RESULT_DATA");
        }
        // Needs Android 6.0 (M). The light status bar gives dark icons over the white theme color,
        // and layout fullscreen lets content draw under the bar.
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
