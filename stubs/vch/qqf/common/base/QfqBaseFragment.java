package vch.qqf.common.base;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the QFQ SDK's (vch.qqf.common, no public artifact) base fragment: tells subclasses
 * when the page becomes visible or hidden to the user (resumed and not hidden).
 */
public abstract class QfqBaseFragment extends Fragment {

    private boolean fragmentVisible;

    @Override
    public void onResume() {
        super.onResume();
        updateVisibility();
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisibility();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisibility();
    }

    private void updateVisibility() {
        boolean visible = isResumed() && !isHidden();
        if (visible != fragmentVisible) {
            fragmentVisible = visible;
            onFragmentVisible(visible);
        }
    }

    public void onFragmentVisible(boolean visible) {
    }
}
