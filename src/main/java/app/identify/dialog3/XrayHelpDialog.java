package app.identify.dialog3;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.identify.app.R;
import com.identify.app.base.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Shows an X-ray help dialog that closes through either its "know" text or its close icon. Both
 * controls take the same route: the optional OnCloseListener is told first, then the dialog
 * dismisses itself.
 */
public class XrayHelpDialog extends BaseDialogFragment {

    private TextView knowView;
    private ImageView closeView;

    /**
     * Optional; when null, the dialog still dismisses on either control.
     */
    private OnCloseListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_x_ray;
    }

    @Override
    public boolean isCancelableOutside() {
        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
        setListeners();
    }

    private void bindViews() {
        View view = rootView;
        knowView = view.findViewById(R.id.tv_know);
        closeView = view.findViewById(R.id.iv_close);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(knowView, this::onKnowClicked);
        // Both controls are wired to separate handlers that end in the same closeDialog path.
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClicked);
    }

    private void onKnowClicked() {
        closeDialog();
    }

    private void onCloseClicked() {
        closeDialog();
    }

    private void closeDialog() {
        // The listener runs before dismiss, while the dialog is still shown.
        if (listener != null) {
            listener.close();
        }
        dismiss();
    }

    public void setCloseListener(OnCloseListener listener) {
        this.listener = listener;
    }

    public interface OnCloseListener {
        void close();
    }

}
