package app.lifecycle3;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * Holds whether the main page has been shown. Fragments whose tasks wait for it observe the
 * value; MainActivity sets it once its start-up work is done.
 */
public final class MainThreadHelper {

    private static final MainThreadHelper INSTANCE = new MainThreadHelper();

    private final MutableLiveData<Boolean> visibleLiveData = new MutableLiveData<>(false);

    private MainThreadHelper() {
    }

    public static MainThreadHelper getInstance() {
        return INSTANCE;
    }

    public void setVisible(boolean visible) {
        visibleLiveData.setValue(visible);
    }

    public boolean isVisible() {
        Boolean visible = visibleLiveData.getValue();
        return visible != null && visible;
    }

    public void observe(LifecycleOwner owner, Observer<Boolean> observer) {
        visibleLiveData.observe(owner, observer);
    }

    public void unobserve(LifecycleOwner owner) {
        visibleLiveData.removeObservers(owner);
    }

    /**
     * No page key is handled here beyond the ones the activity knows, so the URL stays unhandled.
     */
    public boolean runIfPresent(String url) {
        return false;
    }
}
