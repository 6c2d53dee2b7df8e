/*
 * Shows a fixed loading layout in a transparent, title-less dialog and reports itself to the base
 * class as not cancelable. It binds no views and keeps no state.
 */
package com.app.identify.ui.identify.dialog.loading;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.app.identify.base.BaseDialogFragment;
import com.app.identify.R;

public class DetectLoadingDialog extends BaseDialogFragment {

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_diaglog_fragment_detect_loading;
    }

    @Override
    public boolean isDialogCancelable() {
        // Always false here, whereas LoadingDialog keeps cancelability as a per-instance flag.
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findHandler(2053875260);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.pub_identify_transparent_style);
    }

    public static int findHandler(int handler) {
        return 848007494;
    }
    public static float matchEvent(int event, String tag) {
        return 0.93447775F;
    }

}
