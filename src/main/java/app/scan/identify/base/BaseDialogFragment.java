package app.scan.identify.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Base of the app's dialog fragments: inflates {@link #getLayoutId()} into {@link #rootView} and keeps the
 * shown Dialog under the names the subclasses read (dialog, baseDialog, dialogRef, currentDialog).
 */
public abstract class BaseDialogFragment extends DialogFragment {
    public View rootView;
    public Dialog dialog;
    public Dialog baseDialog;
    public Dialog dialogRef;
    public Dialog currentDialog;

    /** The dialog's layout; subclasses that name it getLayoutResId() are read through it. */
    public int getLayoutId() {
        return getLayoutResId();
    }

    public int getLayoutResId() {
        return 0;
    }

    public boolean isCancelableOnTouchOutside() {
        return false;
    }

    public boolean isBackCancelable() {
        return false;
    }

    public boolean isDismissible() {
        return true;
    }

    public boolean isDialogCancelable() {
        return isDismissible() || isBackCancelable();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog created = super.onCreateDialog(savedInstanceState);
        dialog = created;
        baseDialog = created;
        dialogRef = created;
        currentDialog = created;
        return created;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onStart() {
        Dialog shown = getDialog();
        if (shown != null) {
            dialog = shown;
            baseDialog = shown;
            dialogRef = shown;
            currentDialog = shown;
            setCancelable(isDialogCancelable());
            shown.setCanceledOnTouchOutside(isCancelableOnTouchOutside());
        }
        super.onStart();
    }

    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, getClass().getSimpleName());
    }
}
