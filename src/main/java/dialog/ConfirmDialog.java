package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.tools.audit.module.R;

/**
 * A confirm / cancel dialog over the layout a subclass names. The layout holds tv_title, tv_message,
 * tv_confirm and tv_cancel; either button dismisses the dialog after its callback.
 */
public abstract class ConfirmDialog extends Dialog {
    public TextView titleView;
    public TextView messageView;

    public ConfirmDialog(Activity activity) {
        super(activity);
    }

    public abstract int getLayoutResId();

    public abstract void initViews();

    public abstract void onConfirm();

    public abstract void onCancel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        titleView = findViewById(R.id.tv_title);
        messageView = findViewById(R.id.tv_message);
        View confirmView = findViewById(R.id.tv_confirm);
        View cancelView = findViewById(R.id.tv_cancel);
        if (confirmView != null) {
            confirmView.setOnClickListener(v -> {
                onConfirm();
                dismiss();
            });
        }
        if (cancelView != null) {
            cancelView.setOnClickListener(v -> {
                onCancel();
                dismiss();
            });
        }
        initViews();
    }
}
