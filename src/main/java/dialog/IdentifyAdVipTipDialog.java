/*
 * Shows a tip about using a feature once for free by watching an ad, with an icon for the feature
 * type, an experience option, a close button and a membership row. showWithType records the type,
 * and then onViewCreated looks up the views, binds the clicks and calls updateTip. updateTip
 * styles the tip text, sets the icon, starts watching the shared VIP flag, and shows or hides the
 * membership row based on config. Results reach the caller through Callback: close, experience, or
 * VIP granted once the flag turns true. Each of these is followed by dismissal.
 */
package dialog;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.identify.module.base.BaseDialogFragment;
import app.identify.module.R;
import app.member.ui.VipMemberActivity;

import app.common.VipStatusManager;
import app.common.IdentifyConfig;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyAdVipTipDialog extends BaseDialogFragment {

    private ImageView closeButton;
    private ImageView iconImage;
    private TextView tipText;
    private TextView experienceText;
    private LinearLayout vipLayout;
    private LinearLayout experienceLayout;
    private ConstraintLayout contentLayout;
    /**
     * Copy of the content layout's constraints taken in initViews; updateTip edits it and applies
     * it back.
     */
    private ConstraintSet constraintSet;

    private int tipType;
    private Callback callback;

    /**
     * Callback may be left unset: every call site checks for null, and the dialog still dismisses
     * itself.
     */
    public interface Callback {
        void onExperience();

        void close();

        void onVipGranted(boolean isVip);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        bindClicks();
        updateTip();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_ad_vip_common_tip;
    }

    /**
     * The type must be stored before super.show so that updateIcon, which runs from onViewCreated,
     * sees it.
     */
    public void showWithType(FragmentManager fragmentManager, int type) {
        this.tipType = type;
        super.show(fragmentManager);
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return false;
    }

    /**
     * The highlighted phrase is searched for inside the full tip. If it is not found (index -1),
     * the text view keeps the layout's text with no styling. Otherwise the color and bold spans
     * both cover [start, start + length): for example, a phrase of length 6 found at index 4
     * styles characters 4 to 9.
     */
    private void updateTip() {
        String tip = getString(R.string.pub_identify_watch_ad_to_use_function_once_for_free);
        String span = getString(R.string.pub_identify_use_function_for_free);
        int start = tip.indexOf(span);
        if (start != -1) {
            SpannableString spannableString = new SpannableString(tip);
            spannableString.setSpan(
                    new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_ff26dd63)),
                    start,
                    start + span.length(),
                    0);
            // 加粗
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, start + span.length(), 0);
            tipText.setText(spannableString);
        }
        updateIcon();
        observeVipState();
        // Visibility is set on the cloned ConstraintSet and then applied, so the layout is rebuilt
        // from the constraints captured in initViews. With the member button switched off in
        // config, the row becomes GONE.
        if (constraintSet != null && contentLayout != null) {
            constraintSet.setVisibility(vipLayout.getId(), IdentifyConfig.getInstance().isOpenMemberBtn() ? View.VISIBLE : View.GONE);
            constraintSet.applyTo(contentLayout);
        }
    }

    private void initViews() {
        closeButton = rootView.findViewById(R.id.iv_close);
        iconImage = rootView.findViewById(R.id.iv_icon);
        tipText = rootView.findViewById(R.id.tv_tip);
        experienceText = rootView.findViewById(R.id.tv_experience);
        vipLayout = rootView.findViewById(R.id.ll_vip);
        experienceLayout = rootView.findViewById(R.id.ll_experience);
        contentLayout = rootView.findViewById(R.id.cl_content);
        // Cloning needs contentLayout to be found first, so this stays after the lookups above.
        constraintSet = new ConstraintSet();
        constraintSet.clone(contentLayout);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(experienceLayout, this::onExperienceClick);
        QfqFunctionUtil.setClickEvent(vipLayout, this::onVipClick);
    }

    private void onCloseClick() {
        if (callback != null) {
            callback.close();
        }
        dismiss();
    }

    private void onExperienceClick() {
        if (callback != null) {
            callback.onExperience();
        }
        dismiss();
    }

    /**
     * Opens the member screen without dismissing. If membership then becomes active, the VIP
     * observer reports it and closes the dialog.
     */
    private void onVipClick() {
        VipMemberActivity.start(getContext());
    }

    /**
     * The observer is registered with this fragment as its lifecycle owner. Only a non-null true
     * value acts, calling onVipGranted(true) and then dismissing; false or null leave the dialog
     * open.
     */
    private void observeVipState() {
        VipStatusManager.getInstance().vipFlag.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean b) {
                if (b != null && b) {
                    if (callback != null) {
                        callback.onVipGranted(true);
                    }
                    dismiss();
                }
            }
        });
    }

    /**
     * The switch maps feature type codes to icons, and types 10 and 15 share the painter icon. Any
     * unlisted type leaves icon at 0, so setImageResource sets no drawable and the icon shows
     * nothing.
     */
    private void updateIcon() {
        int icon = 0;
        switch (tipType) {
            case 4:
                icon = R.drawable.pub_identify_4_plant_icon_v1;
                break;
            case 3:
                icon = R.drawable.pub_identify_4_fruit_icon_v1;
                break;
            case 6:
                icon = R.drawable.pub_identify_4_car_icon_v1;
                break;
            case 2:
                icon = R.drawable.pub_identify_4_word_icon_v1;
                break;
            case 5:
                icon = R.drawable.pub_identify_4_animal_icon_v1;
                break;
            case 1:
                icon = R.drawable.pub_identify_4_qr_code_icon_v1;
                break;
            case 12:
                icon = R.drawable.pub_identify_4_count_icon_v1;
                break;
            case 7:
                icon = R.drawable.pub_identify_4_measure_icon_v1;
                break;
            case 9:
                icon = R.drawable.pub_identify_4_face_age_change_icon_v1;
                break;
            case 10:
            case 15:
                icon = R.drawable.pub_identify_4_ai_painter_icon_v1;
                break;
        }
        iconImage.setImageResource(icon);
    }
}
