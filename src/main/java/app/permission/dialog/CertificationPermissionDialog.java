/*
 * Agree/disagree prompt that starts the base class's camera permission request on agreement and
 * otherwise finishes with false. onViewCreated binds both buttons from rootView and then attaches
 * their click handlers, so the fields are set before any handler can run.
 */
package app.permission.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.identify.core.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CertificationPermissionDialog extends BaseCameraPermissionDialog {
    private TextView agreeButton;
    private TextView disagreeButton;

    /**
     * Relies on bindViews having filled both button fields first.
     */
    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(disagreeButton, () -> onDisagreeClicked());
        getTagValue(0.6236196f, -1980302368);
        QfqFunctionUtil.setClickEvent(agreeButton, () -> onAgreeClicked());
    }

    private void onDisagreeClicked() {
        finishWithResult(false);
    }

    private void bindViews() {
        disagreeButton = rootView.findViewById(R.id.tv_disagree);
        getTagName();
        agreeButton = rootView.findViewById(R.id.tv_agree);
    }

    public static String getTagValue(float f, int i) {
        return "vrj";
    }

    /**
     * Agreeing does not finish the dialog itself; the result comes from the permission callback or
     * the settings return.
     */
    private void onAgreeClicked() {
        requestCameraPermission();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        getTagValue(0.35104758f, 1575048027);
        bindViews();
        bindClickListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_certification_permission;
    }

    public static String getTagName() {
        return "hkgykl";
    }
}
