/*
 * Shows a tip dialog whose description is stored Base64-encoded in a string resource and decoded
 * when the view is created. Its experience button sends a statistics event and then dismisses the
 * dialog.
 */
package app.identify.dialog2;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.identify.main.base.BaseDialogFragment;
import app.identify.main.R;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class RareTipDialog extends BaseDialogFragment {

    private TextView experienceText;
    private TextView descText;

    private void bindDesc() {
        // The resource holds encoded text, so it must go through Base64Utils.decodeStr before
        // display. Setting it directly would show the encoded form.
        String base64Desc = getString(R.string.pub_identify_the_more_unusual_the_greater_the_reward);
        descText.setText(Base64Utils.decodeStr(base64Desc));
    }

    private void initViews() {
        experienceText = rootView.findViewById(R.id.tv_experience);
        descText = rootView.findViewById(R.id.tv_desc);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(experienceText, () -> {
            onExperienceClick();
        });
    }

    private void onExperienceClick() {
        //---statistics start---
        QfqStatistics
                .create("scanGetredpaper_function")
                .params("scanGetredpaper_function_desc", "experienceBtn")
                .send();
        //---statistics end---
        dismiss();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_dialog_fragment_rare_tip;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        bindClickListeners();
        bindDesc();
    }
}
