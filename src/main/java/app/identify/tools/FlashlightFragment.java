/*
 * Turns the device flash on and off from a single button and swaps the on and off icons to match.
 * A boolean flag holds the toggle state, and FlashController drives the hardware only when the
 * device reports a flash. The flash is switched off when the fragment is destroyed.
 */
package app.identify.tools;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import app.main.identify.R;

import app.util3.FlashController;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 手电筒页面
 */
public class FlashlightFragment extends BaseToolFragment {

    private RelativeLayout flashlightButton;
    private ImageView offIcon;
    private ImageView onIcon;
    /**
     * UI toggle state; it flips on every tap even when the device has no flash, so it can differ
     * from the hardware.
     */
    private boolean isOn = false;
    private FlashController flashlightController;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_flashlight2;
    }

    @Override
    public void onCreateView(@Nullable Bundle savedInstanceState) {
        // Created before the click listener is wired, so toggleFlashlight can always reach the
        // controller.
        flashlightController = new FlashController();
        findViews();
        setupClickListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 页面销毁时关闭闪光灯
        if (flashlightController != null) {
            // Turns the flash off on destroy, so it does not stay lit after the page is gone.
            flashlightController.turnOff();
        }
    }

    private void findViews() {
        flashlightButton = findViewById(R.id.rl_flashlight);
        offIcon = findViewById(R.id.iv_off);
        onIcon = findViewById(R.id.iv_on);
    }

    private void setupClickListeners() {
        QfqFunctionUtil.setClickEvent(flashlightButton, this::toggleFlashlight);
    }
    
    private void toggleFlashlight() {
        // The icons follow isOn before the hardware check, so on a device without flash they still
        // alternate on each tap.
        isOn = !isOn;
        // 更新UI显示
        onIcon.setVisibility(isOn ? View.VISIBLE : View.INVISIBLE);
        offIcon.setVisibility(isOn ? View.INVISIBLE : View.VISIBLE);
        // 控制实际闪光灯
        if (flashlightController != null && flashlightController.hasFlash(getContext())) {
            if (isOn) {
                flashlightController.turnOnFlash(getContext());
            } else {
                flashlightController.turnOff();
            }
        }
    }

    @Override
    public String getTitle() {
        return getString(R.string.pub_identify_flashlight);
    }

    @Override
    public String getInstructionContent() {
        return getString(R.string.pub_identify_flashlight_instruction_content);
    }

    /**
     * The argument bundle stays empty; autoStart is passed through the inherited setter.
     */
    public static FlashlightFragment newInstance(boolean autoStart) {
        Bundle args = new Bundle();
        FlashlightFragment fragment = new FlashlightFragment();
        fragment.setAutoStart(autoStart);
        fragment.setArguments(args);
        return fragment;
    }
}
