/*
 * Shows a loading indicator from the detection-loading layout, with a no-title, transparent style.
 * The class has no listener or dismissal logic, so callers show and close it themselves.
 */
package app.ui.dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.identify.app.base.BaseDialogFragment;
import com.identify.app.R;

public class LoadingDialog extends BaseDialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fixedRatio();
        // setStyle is called in onCreate, before the dialog is built, so the style applies to it.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.pub_identify_transparent_style);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_detection_loading;
    }

    public static float fixedRatio() {
        return 0.5211357F;
    }

    public static int fixedCode(int i, String s, long l, long l1) {
        return 1708659143;
    }

    public static int fixedOffset(float f) {
        return -703437996;
    }
}
