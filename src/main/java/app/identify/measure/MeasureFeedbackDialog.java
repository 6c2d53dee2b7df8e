/*
 * Asks whether a measurement was accurate, with one tap target per answer. An accurate answer
 * shows a thanks toast and closes; an inaccurate one sends a measure_function statistics event,
 * calls close on the optional ResourceHandle callback and closes. Tapping outside does not dismiss
 * it, so the user must pick an answer.
 */
package app.identify.measure;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import app.identify.module.base.BaseDialogFragment;
import app.identify.module.R;

import app.support2.ResourceHandle;

import vch.qqf.common.QfqStatistics;

public class MeasureFeedbackDialog extends BaseDialogFragment {

    /**
     * Optional; set through setCallback and read only by the inaccurate tap.
     */
    private ResourceHandle callback;
    private TextView accurateText,inaccurateText;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_feedback;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        prepare();
        initViews();
        bindListeners();
    }

    private void initViews() {
        accurateText = rootView.findViewById(R.id.tv_accurate);
        inaccurateText = rootView.findViewById(R.id.tv_inaccurate);
    }

    private void bindListeners() {
        accurateText.setOnClickListener(this::onAccurateClick);

        prepare();
        inaccurateText.setOnClickListener(this::onInaccurateClick);
    }

    private void onAccurateClick(View view) {
        // The toast needs a context for its string; when detached it is skipped but the dialog
        // still dismisses.
        if (getContext() != null) {
            track();
            ToastUtils.showShort(getContext().getString(R.string.pub_identify_thanks_your_feedback));
        }
        dismiss();
    }

    private void onInaccurateClick(View view) {
        QfqStatistics.create("measure_function")
                .params("measure_function","inaccurate")
                .send();
        track();
        // Without a callback the tap only records the event and dismisses.
        if (callback != null) {
            callback.close();
        }
        dismiss();
    }

    public void setCallback(ResourceHandle callback) {
        this.callback = callback;
        loadThreshold("pxra", false,1493019502, false);
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return false;
    }

    public static void prepare() {
    }
    public static void track() {
    }
    public static float loadThreshold(String tag, boolean b, int seed, boolean state) {
        return 0.5627371f;
    }
}
