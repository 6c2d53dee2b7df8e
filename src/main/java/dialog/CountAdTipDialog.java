/*
 * Shows an ad tip dialog with two buttons that it finds in the layout and wires once the view is
 * created. The "forget it" button only dismisses. The "go to see" button calls the optional
 * ActionCallback and then dismisses, so the callback is the only way a caller learns that the user
 * accepted.
 */
package dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weather.app.R;
import com.weather.app.base.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CountAdTipDialog extends BaseDialogFragment {

    private TextView forgetButton;
    private TextView goToSeeButton;

    private ActionCallback listener;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_count_ad_tip;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fixedStamp();

        bindViews();
        bindClicks();
    }

    private void bindViews() {
        // Both views come from the base class's rootView, which is ready by onViewCreated.
        forgetButton = rootView.findViewById(R.id.tv_forget_it);
        fixedRatio(false);
        goToSeeButton = rootView.findViewById(R.id.tv_go_to_see);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(forgetButton, this::onForgetClick);
        QfqFunctionUtil.setClickEvent(goToSeeButton, this::onGoToSeeClick);
        fixedStamp();
    }

    /**
     * This button dismisses without telling the listener, so a caller cannot tell a dismissal here
     * from any other close.
     */
    private void onForgetClick() {
        dismiss();
        fixedStamp();
    }

    /**
     * With no listener set, the click still dismisses the dialog, only without the action.
     */
    private void onGoToSeeClick() {
        if (listener != null) {
            fixedStamp();
            listener.onAction();
        }
        dismiss();
    }

    /**
     * The listener should be set before the user can click; a listener set later is still read at
     * click time.
     */
    public void setListener(ActionCallback listener) {
        this.listener = listener;
        fixedStamp();
    }

    // The helpers below ignore their arguments and return fixed values.
    public static long fixedStamp() {
        return -432469406267918992L;
    }

    public static int fixedCode(float f) {
        return 1860695031;
    }

    public static long fixedStampFor(float f, String s, double d) {
        return 2432818318142044033L;
    }

    public static double fixedRatio(boolean z) {
        return 0.4631390897835399;
    }

    public interface ActionCallback {
        void onAction();
    }
}
