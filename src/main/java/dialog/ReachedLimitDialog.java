/*
 * Shows a notice whose only control is an OK text that closes the dialog. Unlike the other
 * dialogs, it looks the text up from the view passed to onViewCreated instead of the base class's
 * root view.
 */
package dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.identify.module.base.BaseDialogFragment;
import app.identify.module.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ReachedLimitDialog extends BaseDialogFragment {

    private TextView okText;

    private void onOkClick() {
        dismiss();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        okText = view.findViewById(R.id.tv_ok);

        QfqFunctionUtil.setClickEvent(okText, () -> this.onOkClick());
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_reached_limit;
    }
}
