/*
 * Displays one measurement help card: a cover image chosen by ground or non-ground mode, and a
 * description whose "胸前" marker is drawn in a resource color. The mode comes from newInstance or
 * showGuide, is kept in the onGround field, and is applied in onViewCreated through refreshViews.
 * The acknowledge button notifies an optional CloseListener, logs a statistics event and dismisses
 * the card. MeasureHelpPagerDialog uses such listeners to close the carousel that hosts these
 * cards as pages.
 */
package app.identify.measure;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import app.identify.core.base.BaseDialogFragment;
import app.identify.core.R;
import app.identify.adapter.MeasureHelpAdapter;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 测量指导
 */
@Deprecated
public class MeasureGuideDialog extends BaseDialogFragment {

    private TextView descView;
    private ImageView coverView;
    private TextView knowView;

    private List<String> helpItems;
    private MeasureHelpAdapter adapter;

    private boolean onGround;

    private CloseListener closeListener;

    private static final String TAG = MeasureGuideDialog.class.getSimpleName();

    /**
     * @param onGround true:地面模式指导页, false:非地面模式指导页
     */
    @Deprecated
    public static MeasureGuideDialog newInstance(boolean onGround) {
        Bundle args = new Bundle();
        args.putBoolean("groundMode", onGround);
        MeasureGuideDialog fragment = new MeasureGuideDialog();
        fragment.setArguments(args);
        // updateContent reads the field, not the argument bundle, so the field is set directly
        // here as well.
        fragment.onGround = onGround;
        return fragment;
    }

    /**
     * The listener runs before dismiss, so a host such as the pager dialog can close itself on the
     * same tap.
     */
    private void onCloseClicked() {
        if (closeListener != null) {
            closeListener.close();
        }
        QfqStatistics.create("measure_function").params("measure_function", "closeguidepopu").send();
        dismiss();
    }

    private void findViews() {
        knowView = rootView.findViewById(R.id.tv_know);
        coverView = rootView.findViewById(R.id.iv_cover);
        descView = rootView.findViewById(R.id.tv_desc);
    }

    private void updateContent() {
        if (onGround) {
            coverView.setImageResource(R.drawable.pub_identify_4_on_ground_help);
        } else {
            coverView.setImageResource(R.drawable.pub_identify_4_not_on_ground_help);
        }

        if (getContext() != null) {
            String str = getString(R.string.pub_identify_measure_guide_desc);
            // The marker is two characters long, which is why the span below ends at hitPosition +
            // 2. For a description with the marker at index 8, the span covers characters 8 and 9.
            int hitPosition = str.indexOf("胸前");
            // If the marker is missing, the description view keeps the text its layout provides.
            if (hitPosition != -1) {
                SpannableString spannable = new SpannableString(str);
                ForegroundColorSpan fSpan = new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_ffef2626));
                spannable.setSpan(fSpan, hitPosition, hitPosition + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                descView.setText(spannable);
            }
        }
    }

    private void refreshViews() {
        updateContent();
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(knowView, this::onCloseClicked);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * The order matters: refreshViews uses coverView and descView, which findViews assigns.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findViews();
        bindClicks();
        refreshViews();
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    /**
     * onGround must be set before show so that the updateContent call in onViewCreated sees the
     * new mode.
     */
    public void showGuide(FragmentManager manager, String tag, boolean onGround) {
        this.onGround = onGround;
        super.show(manager, tag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_help_2;
    }

    public void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }

    public interface CloseListener{
        void close();
    }
}
