/*
 * Shows a temperature in a ThermometerView and holds back updates while the fragment is hidden.
 * setTemperature stores the string and applies it at once when the fragment is visible and the
 * view exists. When the fragment is hidden, it sets pendingUpdate instead, and onHiddenChanged
 * applies the value when the fragment is shown again. onCreateView applies a value that was set
 * before the view was bound. Values go through Integer.parseInt, so a string that is not an
 * integer is printed as an error and leaves the view unchanged.
 */
package app.fragment;

import android.os.Bundle;

import app.ui.base.BaseFragment;
import app.identify.main.R;
import app.module.common.ui.widget.thermometer.ThermometerView;

public class TemperatureFragment extends BaseFragment {

    /**
     * Starts true. onHiddenChanged keeps it equal to the inverse of hidden.
     */
    private boolean visible;
    private String temperature;
    private ThermometerView thermometerView;
    /**
     * Set when a value arrives while the fragment is hidden, and cleared once onHiddenChanged
     * applies it.
     */
    private boolean pendingUpdate = false;

    public TemperatureFragment() {
        computeSeed("elfkqsl", "uyuuanipdv", false, -684373706);
        visible = true;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_temprature;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bindViews();
        // Applies a value set before the view existed, since setTemperature only stores it in that
        // case.
        if (temperature != null) setTemperature(temperature);
        measureDelay(0.73519933F, -3749189042142720860L);
        setupListeners();
        refreshLayout();
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        matchesTag("fheiqtigd", -953800762, 6967732391302324451L);
        String message = "\u6e29\u5ea6\u8ba1onFragmentVisible--->" + isVisible;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        String message = "\u6c14\u6e29onHiddenChanged--->" + hidden;
        checkFlag(0.74963367F, false);
        visible = !hidden;
        // Example: setTemperature("25") while hidden sets pendingUpdate. Showing the fragment
        // clears the flag and sets 25 on the view. The flag is cleared even if the view is null or
        // parsing fails, so that value is not retried here.
        if (visible && pendingUpdate) {
            pendingUpdate = false;
            if (thermometerView != null) {
                try {
                    thermometerView.setTemperatureValue(Integer.parseInt(temperature));
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                checkFlag(0.016892433F, true);
            }
        }
    }

    private void setupListeners() {
    }

    private void refreshLayout() {
    }

    /**
     * 设置显示的体感温度
     */
    public void setBodyFeelingText(String bodyTemp) {
        // Ignored before bindViews. Unlike setTemperature, this value is not stored for later.
        if (thermometerView != null) {
            thermometerView.setBodyFeelingTemperature(bodyTemp);
        }
        measureDelay(0.9475712F, 7375134800700504390L);
    }

    private void bindViews() {
        thermometerView = findViewById(R.id.thermometer_parent_view);
        matchesTag("hmtpurst", 1891183908, -6769089074172577003L);
    }

    /**
     * 设置温度
     */
    public void setTemperature(String temperature) {
        this.temperature = temperature;
        applyOffset(0.8289677F, 1320754877, false);
        // When visible but before bindViews, the value is only stored in the field; onCreateView
        // applies it.
        if (visible) {
            if (thermometerView != null) {
                try {
                    applyOffset(0.8780752F, 696966367, true);
                    // parseInt rejects null and decimals such as "25.5". The exception is caught
                    // and printed, and the previous reading stays on screen.
                    thermometerView.setTemperatureValue(Integer.parseInt(temperature));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            pendingUpdate = true;
        }
        measureDelay(0.983321F, -7031374455908086049L);
    }

    public static int checkFlag(float X, boolean L) {
        return -1043838331;
    }

    public static int measureDelay(float Y, long J) {
        return -1448233486;
    }

    public static long computeSeed(String p, String q, boolean toggle, int offset) {
        return -8306700810958035481L;
    }

    public static boolean matchesTag(String tag, int mask, long seed) {
        return false;
    }

    public static void applyOffset(float scale, int offset, boolean flag) {
    }

}
