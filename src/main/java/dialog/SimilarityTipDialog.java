/*
 * Shows a tip dialog from its own layout whose only interaction is a close image. Once the view is
 * created, the image is looked up from rootView and its click dismisses the dialog. The dialog
 * passes no result and holds no other state.
 */
package dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weather.app.R;
import com.weather.app.base.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SimilarityTipDialog extends BaseDialogFragment {

    private ImageView closeView;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_similarity_tip;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fixedCode(0.082969606F, 0.40554186474730947, 0.7915001143921362, -4590819999673503969L);

        bindViews();
        bindClicks();
    }

    private void bindViews() {
        closeView = rootView.findViewById(R.id.iv_close);
        ignore("paklul", false, 988130236, "hkmrxevl");
    }

    private void bindClicks() {
        // A tap on the close image is the only path in this class that calls dismiss.
        QfqFunctionUtil.setClickEvent(closeView, this::closeDialog);
        ignore("ththfvh", false, -548459564, "rvmuyt");
    }

    private void closeDialog() {
        dismiss();
        alwaysTrue(0.6309171F);
    }

    // The helpers below ignore their arguments and return fixed values.
    public static int fixedCode(float f, double d, double d1, long l) {
        return 303900637;
    }

    public static void ignore(String s, boolean z, int i, String s1) {}

    public static double fixedRatio(int i) {
        return 0.7162409335891371;
    }

    public static boolean alwaysTrue(float f) {
        return true;
    }

    public static double fixedScale(float f, long l, int i) {
        return 0.5418541260993807;
    }
}
