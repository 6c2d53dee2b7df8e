/*
 * Lets the user pick ground or non-ground measurement in a full-screen dialog. Each mode card
 * starts ranging in that mode through IdentifyManager and then closes the dialog; the back icon
 * only closes it.
 */
package app.identify.measure;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.identify.core.base.BaseDialogFragment;
import app.identify.core.R;

import app.common.IdentifyManager;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 选择测量模式
 */
public class SelectModeDialog extends BaseDialogFragment {

    private ConstraintLayout onGroundLayout;
    private ConstraintLayout offGroundLayout;
    /**
     * The back icon dismisses the dialog without starting any mode.
     */
    private ImageView backView;

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(backView, this::onDismissClicked);
        // Both mode cards go through switchMode and differ only in the flag they pass.
        QfqFunctionUtil.setClickEvent(onGroundLayout, this::onOnGroundClicked);
        QfqFunctionUtil.setClickEvent(offGroundLayout, this::onOffGroundClicked);
    }

    /**
     * Ranging is started before dismiss, while the fragment is still attached and getContext
     * returns its host.
     */
    private void switchMode(boolean onGround) {
        IdentifyManager.getInstance().startRangingMode(getContext(), onGround);
        dismiss();
    }

    private void onOnGroundClicked() {
        switchMode(true);
    }

    private void onOffGroundClicked() {
        switchMode(false);
    }

    private void onDismissClicked() {
        dismiss();
    }

    private void findViews() {
        onGroundLayout = rootView.findViewById(R.id.cl_on_the_ground_mode);
        offGroundLayout = rootView.findViewById(R.id.cl_not_on_the_ground_mode);
        backView = rootView.findViewById(R.id.iv_back);
    }

    /**
     * Stretches the centered dialog window to fill the screen in both directions. Unlike the help
     * carousel, it leaves the window background unchanged.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
            }
        }

    }

    /**
     * bindClicks needs the three views assigned by findViews, so the calls run in this order.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findViews();
        bindClicks();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_fragment_measure_select_mode;
    }
}
