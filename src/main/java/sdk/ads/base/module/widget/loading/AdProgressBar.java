package sdk.ads.base.module.widget.loading;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The spinner of the ad loading overlay. It spins while the ad loads; showContent hides it once
 * the ad is there, showError swaps it for a failure message. The status records which of these
 * the bar is in, so the overlay switches it once.
 */
public class AdProgressBar extends FrameLayout {

    public enum Status {
        Loading,
        LoadSuccess,
        LoadFail
    }

    private final ProgressBar spinner;
    private final TextView errorText;
    private Status status = Status.Loading;

    public AdProgressBar(Context context) {
        this(context, null);
    }

    public AdProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        spinner = new ProgressBar(context);
        spinner.setIndeterminate(true);
        addView(spinner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        errorText = new TextView(context);
        errorText.setText("广告加载失败");
        errorText.setTextColor(Color.WHITE);
        errorText.setVisibility(View.GONE);
        addView(errorText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    /** The ad is there: the spinner goes. */
    public void showContent() {
        spinner.setVisibility(View.GONE);
        errorText.setVisibility(View.GONE);
    }

    /** The ad failed: the spinner gives way to the failure message. */
    public void showError() {
        spinner.setVisibility(View.GONE);
        errorText.setVisibility(View.VISIBLE);
    }
}
