/*
 * Shows a humidity string in a HumidityView, storing each value and deferring it while the
 * fragment is hidden. Because visible starts false, data only reaches the view after
 * onHiddenChanged(false). That call applies the stored value once, if one is pending. onCreateView
 * only binds the view and does not replay stored data.
 */
package app.fragment;

import android.os.Bundle;

import app.R;
import app.ui.base.BaseFragment;
import app.main.core.ui.widget.humidity.HumidityView;

public class HumidityFragment extends BaseFragment {
    private HumidityView humidityView;
    private String humidityData;
    /**
     * Unlike the air-pressure screen this starts false, so every setHumidityData before the first
     * onHiddenChanged(false) is just stored and flagged.
     */
    private boolean visible = false;
    // Set when data arrives while hidden; applied once the fragment is shown.
    private boolean pendingUpdate = false;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_humidity;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        setupListeners();
        loadData();
    }

    private void initViews() {
        humidityView = findViewById(R.id.humidity_view);
    }

    private void setupListeners() {
    }

    private void loadData() {
    }

    public void setHumidityData(String data) {
        String s = "humidityData--->" + data;
        this.humidityData = data;
        if (visible) {
            if (humidityView != null) {
                humidityView.setHumidityData(data);
            }
        } else {
            pendingUpdate = true;
        }
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        String s = "湿度onFragmentVisible--->" + visible;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        String s = "湿度onHiddenChanged--->" + hidden;
        // The only place visible changes.
        visible = !hidden;
        if (visible && pendingUpdate) {
            // The flag is cleared even when humidityView is still null, so in that case the stored
            // value is not retried on a later show.
            pendingUpdate = false;
            if (humidityView != null) {
                humidityView.setHumidityData(humidityData);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
