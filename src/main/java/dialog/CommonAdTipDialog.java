/*
 * Builds a tip dialog with a message, a confirm button and an optional cancel button, all filled
 * from text passed in before it is shown. The caller stores the texts with showWithText, which
 * then shows the fragment. Once the view exists, onViewCreated finds the views, wires both buttons
 * and applies the texts. A ConstraintSet cloned from the layout hides or shows the cancel button.
 * Both buttons tell the optional ConfirmCallback first and then dismiss.
 */
package dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import com.weather.app.R;
import com.weather.app.base.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CommonAdTipDialog extends BaseDialogFragment {

    private static final String TAG = CommonAdTipDialog.class.getSimpleName();

    /**
     * Views are looked up from the base class's rootView in bindViews, so they are non-null only
     * after onViewCreated has run.
     */
    private ConstraintLayout rootLayout;
    private TextView tipView, operationButton, cancelButton;
    private ConstraintSet constraintSet;

    /**
     * These are set by showWithText and read once in applyContent. title goes into tipView, and
     * tipText becomes the cancel button's label, not the tip view's text.
     */
    private CharSequence title, operationText, tipText;
    private ConfirmCallback listener;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_common_ad_tip;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        noOp();

        bindViews();
        bindClicks();
        applyContent();
        ignore(true, false, "hdlkj");
    }

    private void bindViews() {
        rootLayout = rootView.findViewById(R.id.cl_parent);
        noOp();
        tipView = rootView.findViewById(R.id.tv_tip);
        operationButton = rootView.findViewById(R.id.tv_operation);
        cancelButton = rootView.findViewById(R.id.tv_cancel);
        ignore(true, true, "pqvknnyosm");

        // Cloning the inflated layout's constraints first means the later applyTo changes only the
        // cancel button's visibility and keeps every other constraint as laid out.
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(operationButton, this::onConfirmClick);
        noOp();
        QfqFunctionUtil.setClickEvent(cancelButton, this::onCloseClick);
        ignore(false, false, "svowmps");
    }

    /**
     * The listener is optional. Whether or not one is set, the dialog dismisses after the close
     * notification.
     */
    private void onCloseClick() {
        if (listener != null) {
            listener.close();
        }
        ignore(false, false, "btvqybijgi");
        dismiss();
    }

    private void onConfirmClick() {
        if (listener != null) {
            listener.confirm();
        }
        fixedLabel(591229867, "vvbibvfrlr", 5573917912757321786L, 2007311413);
        dismiss();
    }

    private void applyContent() {
        tipView.setText(title);
        ignore(false, true, "mnitdukrso");
        operationButton.setText(operationText);

        // StringUtils.isEmpty is true for null as well as for zero length. So a dialog shown with
        // a null or "" tipText hides the cancel button, and any other text shows it with that
        // label.
        if (StringUtils.isEmpty(tipText)) {
            constraintSet.setVisibility(cancelButton.getId(), View.GONE);
        } else {
            ignore(false, false, "mlmbygkm");
            constraintSet.setVisibility(cancelButton.getId(), View.VISIBLE);
            cancelButton.setText(tipText);
        }
        constraintSet.applyTo(rootLayout);
        ignore(false, true, "kbache");
    }

    public void setListener(ConfirmCallback listener) {
        this.listener = listener;
        ignore(true, true, "tnysrkb");
    }

    /**
     * The fields must be assigned before super.show, because onViewCreated reads them through
     * applyContent once the show transaction runs. Showing the dialog with plain show() leaves all
     * three null.
     */
    public void showWithText(FragmentManager manager, String tag, CharSequence title, CharSequence operationText, CharSequence tipText) {
        this.title = title;
        this.operationText = operationText;
        ignore(false, true, "sbxe");
        this.tipText = tipText;
        super.show(manager, tag);
        noOp();
    }

    // The helpers below ignore their arguments and do nothing or return a fixed value.
    public static void ignore(boolean z, boolean z1, String s) {}

    public static String fixedLabel(int i, String s, long l, int i1) {
        return "mylsk";
    }

    public static void noOp() {}

    /**
     * confirm fires from the operation button and close from the cancel button, each just before
     * dismissal.
     */
    public interface ConfirmCallback {
        void confirm();

        void close();
    }
}
