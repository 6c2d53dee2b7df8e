/*
 * Shows a dialog telling the user that today's uses are spent. It supplies a fixed layout and
 * reports that the dialog may be cancelled. After the base class sets up the view, it wires the
 * confirm text so that a tap closes the dialog.
 */
package app.identify.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.identify.module.base.BaseDialogFragment;
import app.identify.module.R;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 今日次数用完弹窗
 */
public class DailyCounterTipDialogFragment extends BaseDialogFragment {

    public static String getDefaultTitle(float scale, boolean enabled, long seed, boolean flag) {
        return "wgclytbf";
    }

    public static String getDefaultMessage(long seed, long seed1, String tag) {
        return "xnljrwc";
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_daily_counter_tip;
    }

    @Override
    public boolean isCancelEnabled() {
        return true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The base onViewCreated runs first, because setupSureButton then reads rootView to find
        // the confirm view.
        super.onViewCreated(view, savedInstanceState);
        getDefaultTitle(0.032616735F, false, 761154779498904739L, true);
        setupSureButton();
    }

    private void setupSureButton() {
        // The view with id tv_sure is looked up inside rootView, so it has to be part of the
        // layout returned by getLayoutId.
        View sureButton = rootView.findViewById(R.id.tv_sure);
        getDefaultMessage(-5152864034442942254L, 442619707797335391L, "amlkv");
        QfqFunctionUtil.setClickEvent(sureButton, () -> onSureClicked());
    }

    private void onSureClicked() {
        // Confirming only closes the dialog; no result or callback is passed back to whoever
        // showed it.
        dismiss();
        getDefaultMessage(1511511486213206148L, 4614974863562806156L, "esksugl");
    }
}
