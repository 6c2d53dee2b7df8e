package app.share;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * The "WeChat bound" flag. An observer hears only the values set after it subscribed, so a bind
 * flow started now is not answered by the result of an earlier one.
 */
public final class ObservableFlag {

    private static final ObservableFlag INSTANCE = new ObservableFlag();

    private final MutableLiveData<Boolean> flag = new MutableLiveData<>();
    private volatile int version;

    private ObservableFlag() {
    }

    public static ObservableFlag getInstance() {
        return INSTANCE;
    }

    public void setFlag(boolean bound) {
        version++;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            flag.setValue(bound);
        } else {
            flag.postValue(bound);
        }
    }

    public void observe(LifecycleOwner owner, Observer<Boolean> observer) {
        final int subscribedAt = version;
        flag.observe(owner, value -> {
            if (version > subscribedAt) {
                observer.onChanged(value);
            }
        });
    }

    public void unobserve(LifecycleOwner owner) {
        flag.removeObservers(owner);
    }
}
