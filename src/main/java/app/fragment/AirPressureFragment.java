/*
 * Shows an air-pressure string in an AirPressureLayout, holding back data that arrives while the
 * fragment is hidden. setPressureData always stores the latest string and either pushes it to the
 * view or sets pendingUpdate. onHiddenChanged flips the visibility flag and replays the stored
 * string once shown. onCreateView binds the view first, then replays any string set before the
 * view existed.
 */
package app.fragment;

import android.os.Bundle;

import app.R;
import app.ui.base.BaseFragment;
import app.weather.core.ui.widget.airpressure.AirPressureLayout;

public class AirPressureFragment extends BaseFragment {
    private AirPressureLayout pressureView;
    private String pressureData;
    /**
     * Starts visible, as a fragment added without a hide is shown; changed only in onHiddenChanged.
     * onFragmentVisible does not update it.
     */
    private boolean visible = true;
    // Set when data arrives while hidden; applied once the fragment is shown.
    private boolean pendingUpdate = false;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_air_pressure;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        // Replays data set before onCreateView; with visible still true this pushes it straight to
        // the freshly bound view.
        if (pressureData != null) setPressureData(pressureData);
        setupListeners();
        loadData();
    }

    private void initViews() {
        pressureView = findViewById(R.id.air_pressure_view);
    }

    private void setupListeners() {
    }

    private void loadData() {
    }

    /**
     * Before onCreateView pressureView is null, so the string is only stored here and applied by
     * the replay in onCreateView.
     */
    public void setPressureData(String data) {
        this.pressureData = data;
        if (visible) {
            if (pressureView != null) {
                pressureView.setData(data);
            }
        } else {
            pendingUpdate = true;
        }
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        String s = "气压onFragmentVisible--->" + visible;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        String s = "气压onHiddenChanged--->" + hidden;
        // The only place visible changes, so a hide followed by a show is needed before held data
        // reaches the view.
        visible = !hidden;
        if (visible && pendingUpdate) {
            pendingUpdate = false;
            if (pressureView != null) {
                pressureView.setData(pressureData);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
