/*
 * Entry screen for making a QR code. It hosts a CreateQrCodeFragment, built with
 * newInstance(false), in fl_container and offers only a back button. Before adding the fragment,
 * init asks UsageLimiter to consume a use, and when that returns true it passes an AdConfig2
 * titled "qrcode_interaction" to cancelPay.
 */
package app.tools.identify.ui.identify.qrcode.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FragmentUtils;

import app.ui.base.BaseActivity;
import app.tools.identify.R;
import app.fragment.CreateQrCodeFragment;

import ad.config.AdConfig2;

import app.common.UsageLimiter;

import sdk.login.SdkManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class QrCodeIndexActivity extends BaseActivity {

    private ImageView backButton;

    private FrameLayout container;

    private CreateQrCodeFragment scanFragment;

    private void init() {
        // consumeQuota gets the use-count key and the permanent-unlock key. Only a true result
        // leads to the call below, and the fragment is added either way.
        if(UsageLimiter.getInstance().consumeQuota("qr_code_number_of_use", "QR_CODE_IS_FIRST_PERMANENT_UNLOCK")){
            // 请求广告
            AdConfig2 adConfig = new AdConfig2(this);
            adConfig.setTitle("qrcode_interaction");
            // The second argument is null, and no result of this call is used here.
            SdkManager.getPayService().cancelPay(adConfig, null);
        }

        if (scanFragment == null) {
            scanFragment = CreateQrCodeFragment.newInstance(false);
        }
        // The fragment is added once per creation, since onInit is the only caller of
        // init.
        FragmentUtils.add(getSupportFragmentManager(), scanFragment, container.getId());
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_generate_qr_code_index;
    }

    private void bindViews() {
        backButton = findViewById(R.id.iv_back);
        container = findViewById(R.id.fl_container);
    }

    private void onBackClicked() {
        finish();
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClicked);
    }

    @Override
    public int getThemeColor() {
        return Color.WHITE;
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        // The light status bar flag needs Android 6.0 (M). It gives dark icons over the white
        // color from getThemeColor. Layout fullscreen lets content draw under the bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
        }
        // Views must be bound first, because setListeners and init dereference backButton and
        // container.
        bindViews();
        setListeners();
        init();
    }

}
