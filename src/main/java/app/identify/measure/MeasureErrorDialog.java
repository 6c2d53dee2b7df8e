/*
 * Shows a fixed measurement-failure notice from its layout and closes when the acknowledge text is
 * tapped; it holds no data and reports nothing back to the caller.
 */
package app.identify.measure;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.identify.core.base.BaseDialogFragment;
import app.identify.core.R;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 测量失败对话框
 */
public class MeasureErrorDialog extends BaseDialogFragment {

    private TextView knowView;

    private void findViews() {
        knowView = rootView.findViewById(R.id.tv_know);
    }

    private void bindClick() {
        QfqFunctionUtil.setClickEvent(knowView, this::onKnowClicked);
    }

    private void onKnowClicked() {
        dismiss();
    }

    /**
     * bindClick needs the knowView that findViews assigns, so findViews must run first.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findViews();
        bindClick();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_error;
    }
}
