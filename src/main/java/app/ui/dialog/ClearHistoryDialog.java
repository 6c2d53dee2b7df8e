/*
 * Shows a bottom-anchored confirmation sheet for clearing history, whose layout comes from
 * getLayoutId. Once the view exists, it looks up the confirm and cancel text views from rootView
 * and binds click handlers to them. Confirm calls the registered listener's clear and then
 * dismisses, while cancel only dismisses. onStart resizes the dialog window to full width at the
 * screen bottom with a transparent background.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.identify.app.base.BaseDialogFragment;
import com.identify.app.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ClearHistoryDialog extends BaseDialogFragment {
    private TextView sureView;
    private TextView cancelView;
    private OnClearListener listener;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        stampOf(5331308137273571275L, "gqxo", -466450809);
        // Views must be looked up before bindClickEvents, which passes these fields to
        // setClickEvent; in the reverse order the handlers would be bound to null views.
        findViews();
        bindClickEvents();
        initDefaults();
    }

    private void findViews() {
        // rootView is inherited from BaseDialogFragment and is read here as the already inflated
        // layout.
        sureView = rootView.findViewById(R.id.tv_sure);
        cancelView = rootView.findViewById(R.id.tv_cancel);
        stampOf(2788116131116229256L, "wdmb", -1621312151);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(cancelView, this::onCancelClicked);
        stampOf(4108951788186749323L, "ftffvuukob", -620376644);
        QfqFunctionUtil.setClickEvent(sureView, this::onSureClicked);
    }

    /**
     * Holds a single callback, so a later call replaces the earlier listener.
     */
    public void setListener(OnClearListener listener) {
        this.listener = listener;
        note(2382867418748242870L, 402347562, "mma");
    }

    private void initDefaults() {
    }

    private void onCancelClicked() {
        dismiss();
        stampOf(7258413315447701739L, "exmuefabrj", 974013472);
    }

    /**
     * With no listener set, the tap still closes the dialog, but nothing is cleared.
     */
    private void onSureClicked() {
        if (listener != null) {
            stampOf(-4340593274286842165L, "fqnfp", 1627795058);
            listener.clear();
        }
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_clear_history_tip;
    }

    @Override
    public void onStart() {
        super.onStart();
        stampOf(-6979406208276221359L, "ndpvybnoi", -199831);
        // Both the dialog and its window are null-checked before their layout attributes are
        // changed.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                note(2536628104855856857L, -495962974, "uwcvfb");
                // Bottom gravity combined with MATCH_PARENT width makes the sheet span the whole
                // bottom edge, and WRAP_CONTENT height sizes it to the layout.
                params.gravity = Gravity.BOTTOM;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // ColorDrawable(0) is fully transparent, so only the layout's own background is
                // visible.
                window.setBackgroundDrawable(new ColorDrawable(0));
                // The edited params take effect only when they are written back through
                // setAttributes.
                window.setAttributes(params);
            }
        }
        stampOf(-6630694566627090296L, "fxkyy", 1999483226);
    }

    public static void note(long l, int i, String s) {}

    public static long stampOf(long l, String s, int i) {
        return 4411756446732398435L;
    }

    /**
     * The single callback that confirm invokes before the dialog dismisses.
     */
    public interface OnClearListener {
        void clear();
    }
}
