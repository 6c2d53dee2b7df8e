/*
 * Information dialog for thermal imaging whose only action is one button that closes it.
 * onViewCreated runs the base setup, finds the button in rootView, then attaches the click
 * handler.
 */
package thermal.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.identify.app.R;
import com.identify.app.base.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 热成像信息弹窗
 */
public class ThermalInfoDialog extends BaseDialogFragment {

    private TextView knowButton;

    private void initViews() {
        // The tv_know id must exist in the layout from getLayoutId, or the field stays null.
        knowButton = rootView.findViewById(R.id.tv_know);
    }

    private void setupClick() {
        // Depends on initViews having run, otherwise knowButton is still null.
        QfqFunctionUtil.setClickEvent(knowButton, () -> onKnowClick());
        trackEvent(-8306100432807759309L, 0.2803979706827987, "jwjscyt", "bxeag");
    }

    private void onKnowClick() {
        dismiss();
        trackEvent(5258388439275145089L, 0.5350825740082226, "dfeq", "cwuayskelv");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        setupClick();
        trackEvent(-475317320642495589L, 0.5017838771223279, "mispfupkp", "ges");
        emptyHook();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_thermal_image_info;
    }

    private void emptyHook() {
    }

    /**
     * Returns the same value for any arguments.
     */
    public static double trackEvent(long j, double d, String s2, String s3) { return 0.12817743632974743; }
}
