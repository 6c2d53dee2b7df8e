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
        return canDismissOnTouchOutside();
    }

    // the same setting under the names other subclasses override
    public boolean canDismissOnTouchOutside() {
        return isCancelableOutside();
    }

    public boolean isCancelableOutside() {
        return false;
    }

    public boolean isBackCancelable() {
        return canDismissOnBack();
    }

    public boolean canDismissOnBack() {
        return isCancelEnabled();
    }

    public boolean isCancelEnabled() {
        return false;
    }

    /** Window fills the screen. */
    public boolean isFullScreen() {
        return false;
    }

    /** Window sits at the bottom of the screen. */
    public boolean isBottomAligned() {
        return false;
    }

    public boolean shouldShowDivider() {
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
        if (shown != null && shown.getWindow() != null && (isFullScreen() || isBottomAligned())) {
            android.view.Window window = shown.getWindow();
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    isFullScreen() ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT);
            if (isBottomAligned()) {
                window.setGravity(android.view.Gravity.BOTTOM);
            }
        }
    }

    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, getClass().getSimpleName());
    }
}
