/*
 * Asks the user to confirm switching to the other measurement mode. showForMode records the
 * current mode, and onViewCreated builds a tip that names the opposite mode with that name
 * highlighted. The switch button calls the optional ConfirmListener before closing; cancel just
 * closes.
 */
package app.identify.measure;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import app.identify.core.base.BaseDialogFragment;
import app.identify.core.R;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 切换测量模式提示
 */
public class SwitchModeTipDialog extends BaseDialogFragment {

    /**
     * Holds the current mode, not the target: true means the tip offers the non-ground mode.
     */
    private boolean onGround;
    private TextView tipView;
    private TextView cancelView;
    private TextView switchView;

    private ConfirmListener confirmListener;

    private void findViews() {
        tipView = rootView.findViewById(R.id.tv_tip);
        cancelView = rootView.findViewById(R.id.tv_cancel);
        switchView = rootView.findViewById(R.id.tv_change);
    }

    private void updateTitle() {
        if (getContext() != null) {
            String targetMode;
            if (onGround) {
                targetMode = getString(R.string.pub_identify_not_on_the_ground);
            } else {
                targetMode = getString(R.string.pub_identify_on_the_ground);
            }
            String tip = String.format(getString(R.string.pub_identify_switch_mode_tip), targetMode);

            // The highlight starts at the first 【 and runs targetMode.length() + 2 characters. For
            // a four-character mode name with 【 at index 6, it covers indexes 6 to 11: the
            // bracket, the name and the character after it. With no 【, the view keeps its layout
            // text.
            int index = tip.indexOf("【");
            if (index != -1) {
                SpannableString spannable = new SpannableString(tip);
                ForegroundColorSpan fSpan = new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_fffc2912));
                spannable.setSpan(fSpan, index, index + targetMode.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tipView.setText(spannable);
            }
        }
    }

    /**
     * The listener runs before dismiss so the caller can switch modes on the same tap; with no
     * listener the tap only closes the dialog.
     */
    private void onConfirmClicked() {
        if (confirmListener != null) {
            confirmListener.onConfirm();
        }
        dismiss();
    }

    private void onCancelClicked() {
        dismiss();
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(cancelView, this::onCancelClicked);
        QfqFunctionUtil.setClickEvent(switchView, this::onConfirmClicked);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findViews();
        bindClicks();
        updateTitle();
    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    /**
     * onGround must be set before show so that updateTitle, run from onViewCreated, names the
     * right target mode.
     */
    public void showForMode(FragmentManager manager, String tag, boolean onGround) {
        this.onGround = onGround;
        super.show(manager, tag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_switch_measure_mode;
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
