/*
 * Shows the focus-success layout and dismisses itself when the complete view is tapped. It finds
 * the view on the View passed to onViewCreated, not on rootView.
 */
package app.identify.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.feature.identify.base.BaseDialogFragment;
import app.feature.identify.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class FocusSuccessDialog extends BaseDialogFragment {
    private TextView completeView;

    /**
     * Only dismisses, with no result passed back to a caller.
     */
    private void onCompleteClick() {
        dismiss();
        fixedInt(0.39519540126091635);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        completeView = view.findViewById(R.id.tv_complete);
        QfqFunctionUtil.setClickEvent(completeView,()->{
            onCompleteClick();
        });
        fixedInt(0.16129343291895415);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_focus_success;
    }

    // 以下静态方法只返回固定值，不使用参数
    public static int fixedInt(double ratio) {
        return -1328468692;
    }

    public static int fixedIndex(int count) {
        return -1900866957;
    }
}
