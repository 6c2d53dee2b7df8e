/*
 * Shows a dialog pinned to the bottom of the screen with a name, a description and a pack-up
 * button that dismisses it. show() stores both strings before the base class shows the fragment.
 * onViewCreated then finds the views, binds the click and copies the strings into the text views.
 * onStart, which runs after the view exists, reshapes the dialog window.
 */
package dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import app.identify.module.base.BaseDialogFragment;
import app.identify.module.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyImgDescDialog extends BaseDialogFragment {

    private ImageView packUpButton;

    private TextView nameText;
    private TextView descText;

    private String nameValue;
    private String descValue;

    private void initViews() {
        nameText = rootView.findViewById(R.id.tv_name);
        packUpButton = rootView.findViewById(R.id.iv_pack_up);
        descText = rootView.findViewById(R.id.tv_desc);
    }

    private void onPackUpClick() {
        dismiss();
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(packUpButton, () -> onPackUpClick());
    }

    /**
     * Window attributes are changed after super.onStart, and only when both the dialog and its
     * window exist. The window is pinned to the bottom, fills the screen width, takes its height
     * from the content, and gets a transparent background so the window adds no fill of its own.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.BOTTOM;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
    }

    /**
     * The strings must be stored before super.show, because applyContent reads them only once the
     * view is created.
     */
    public void show(FragmentManager fragmentManager, String tag,  String name, String desc) {
        nameValue = name;
        descValue = desc;
        super.show(fragmentManager, tag);
    }

    /**
     * A null name or description gives an empty text view, since TextView treats null text as
     * empty.
     */
    private void applyContent() {
        nameText.setText(nameValue);
        descText.setText(descValue);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        bindClicks();
        applyContent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_identify_img_desc;
    }

    @Override
    public boolean isBackCancelable() {
        return true;
    }

}
