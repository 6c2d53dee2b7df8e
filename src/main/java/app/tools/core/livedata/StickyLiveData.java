package app.tools.core.livedata;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 普通的 LiveData 后注册的监听器会收到在此之前发送的最新的通知，
 * <p>这个类会在添加监听器时跳过之前的通知，新添加的监听器只接收之后发送的通知。</p>
 * <p>原理：添加 Observer 后会获取它的 Version，如果比 LiveData 当前的版本低，
 * 则会主动 dispatchingValue 通知，实际看源码 LiveData 通过 ObserverWrapper 存储数据，
 * 它有一个 mLastVersion，这个值是通过私有成员 mVersion 控制的，每次发消息都会递增，
 * 所以主动设置一下 WrapperObserver 对象的 mLastVersion 跟 mVersion 一致，
 * 它就不会触发 dispatchingValue 了。
 */
public class StickyLiveData<T> extends MutableLiveData<T> {
    public StickyLiveData() {
        super();
    }

    /**
     * Marks the observer as having seen the current version, so a value set before observe is not
     * delivered to it. This depends on the private LiveData fields mObservers, mVersion and
     * mLastVersion. If a lookup fails, the exception is printed and the observer behaves like
     * plain LiveData.
     */
    private void syncVersion(Observer<? super T> observer) {
        try {
            Field mObservers = LiveData.class.getDeclaredField("mObservers");
            mObservers.setAccessible(true);
            // Get the observers map.
            Object observers = mObservers.get(this);
            // Get the get method in observers.
            Method get = observers.getClass().getDeclaredMethod("get", Object.class);
            get.setAccessible(true);
            // Execute the get method, returns the Entry object.
            Object entry = get.invoke(observers, observer);

            // Get the ObserverWrapper object in the Entry object.
            Method getValue = entry.getClass().getDeclaredMethod("getValue");
            getValue.setAccessible(true);
            Object observerWrapper = getValue.invoke(entry);
            // mLastVersion is declared in the wrapper's superclass.
            Field mLastVersion = observerWrapper.getClass().getSuperclass().getDeclaredField("mLastVersion");
            mLastVersion.setAccessible(true);

            Field mVersion = LiveData.class.getDeclaredField("mVersion");
            mVersion.setAccessible(true);

            mLastVersion.set(observerWrapper, mVersion.getInt(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, observer);

        // Must run after super.observe, because the wrapper is only in mObservers once observe has
        // added it.
        syncVersion(observer);
    }

    /**
     * A constructor value also raises mVersion, so observers skip it too.
     */
    public StickyLiveData(T value) {
        super(value);
    }
}
