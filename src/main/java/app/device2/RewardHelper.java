package app.device2;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The tip put over the activity while a reward video loads (the reward comes after watching to the
 * end); it goes when the video shows, fails or closes.
 */
public class RewardHelper {
    private final Activity activity;
    private TextView tip;

    public RewardHelper(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        if (activity == null || activity.isFinishing() || tip != null) {
            return;
        }
        tip = new TextView(activity);
        tip.setText("Watch the video to the end to get the reward");
        tip.setTextColor(Color.WHITE);
        tip.setBackgroundColor(0xC0000000);
        tip.setGravity(Gravity.CENTER);
        tip.setPadding(24, 24, 24, 24);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        activity.addContentView(tip, params);
    }

    public void onShow() {
        dismiss();
    }

    public void onFail() {
        dismiss();
    }

    public void onClose() {
        dismiss();
    }

    private void dismiss() {
        if (tip != null && tip.getParent() instanceof ViewGroup) {
            ((ViewGroup) tip.getParent()).removeView(tip);
        }
        tip = null;
    }
}
