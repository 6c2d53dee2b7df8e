package app.identify.dialog3;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import com.identify.app.R;
import com.identify.app.base.BaseDialogFragment;

import app.common.IdentifyManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Shows a help tip for placing a hand or foot, chosen by a type string: the matching picture, plus
 * a tip text with the body part's name drawn in red. showWithType sets the type before the dialog
 * is shown, and the type is written to the saved state so it survives recreation. onViewCreated
 * restores it, binds the views, wires the OK button and fills the content, in that order. Pressing
 * OK sends a statistics event tagged with the body part name from IdentifyManager and closes the
 * dialog.
 */
public class HandHelpDialog extends BaseDialogFragment {

    private TextView titleView;
    private ImageView contentView;
    private TextView okayView;

    /**
     * Content appears only for "RIGHT_HAND", "LEFT_HAND" or "RIGHT_FOOT"; any other value, or
     * null, leaves the layout's own picture and title.
     */
    private String type;

    private static final String KEY_TYPE = "type";

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Without this, a dialog recreated after a configuration change would come back with a
        // null type and show no tip.
        outState.putString(KEY_TYPE, type);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_hand_help_tip;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A type already set by showWithType takes priority over the saved one.
        if (type == null && savedInstanceState != null) {
            type = savedInstanceState.getString(KEY_TYPE);
        }
        // Views must be bound first, because the listener and content steps read the fields set
        // here.
        bindViews();
        setListeners();
        refreshContent();
    }

    public void showWithType(FragmentManager manager, String tag, String type) {
        // Stored before show so it is in place when onViewCreated runs.
        this.type = type;
        super.show(manager, tag);
    }

    private void bindViews() {
        View view = rootView;
        titleView = view.findViewById(R.id.tv_title);
        contentView = view.findViewById(R.id.iv_content);
        okayView = view.findViewById(R.id.tv_okay);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(okayView, this::onOkayClicked);
    }

    private void onOkayClicked() {

        String bodyPartName = IdentifyManager.getInstance().getBodyPartName(getContext(), type);
        // The event is sent only when a name exists for the type; the dialog closes either way.
        if (!StringUtils.isEmpty(bodyPartName)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", bodyPartName)
                    .params("beginscan_funciton_desc", "quedingBtn").send();
        }
        dismiss();
    }

    private void refreshContent() {
        updateContent();
    }

    private void updateContent() {
        if (!StringUtils.isEmpty(type)) {
            String title = null;
            // -1 marks that no picture was chosen, which is what happens for an unknown type.
            int resId = -1;
            switch (type) {
                case "RIGHT_HAND":
                    title = getResources().getString(R.string.pub_identify_right_hand_help_tip);
                    resId = R.drawable.pub_identify_4_right_hand;
                    break;
                case "LEFT_HAND":
                    title = getResources().getString(R.string.pub_identify_left_hand_help_tip);
                    resId = R.drawable.pub_identify_4_left_hand;
                    break;
                case "RIGHT_FOOT":
                    title = getResources().getString(R.string.pub_identify_right_foot_help_tip);
                    resId = R.drawable.pub_identify_4_right_foot;
                    break;
            }
            if (resId != -1 && contentView != null ) {
                contentView.setImageResource(resId);
            }
            if (!StringUtils.isEmpty(title)) {
                int index = -1;
                // The same type cases are matched again to find where the short body part name
                // starts inside the full tip text; indexOf gives -1 when the name is absent.
                switch (type) {
                    case "RIGHT_HAND":
                        index = title.indexOf(getResources().getString(R.string.pub_identify_right_hand));
                        break;
                    case "LEFT_HAND":
                        index = title.indexOf(getResources().getString(R.string.pub_identify_left_hand));
                        break;
                    case "RIGHT_FOOT":
                        index = title.indexOf(getResources().getString(R.string.pub_identify_right_foot));
                        break;
                }
                // Highlight the two characters of the body part name inside the tip
                if (index != -1) {
                    SpannableString spannableString = new SpannableString(title);
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_ffef2626));
                    // With a match at index 4, the colour covers characters 4 and 5, since the end
                    // bound index + 2 is exclusive.
                    spannableString.setSpan(foregroundColorSpan, index, index + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    if (titleView != null) {
                        titleView.setText(spannableString);
                    }
                } else {
                    // When the name is not found in the tip, the plain text is shown without
                    // colouring.
                    if (titleView != null) {
                        titleView.setText(title);
                    }
                }
            }
        }
    }

}
