package vch.qqf.common;

import android.content.Context;

import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * Stand-in for the QFQ SDK's (vch.qqf.common, no public artifact) base startup initializer: each
 * created initializer hears when the SDK has been initialised.
 */
public abstract class QfqBaseInitializer<T> implements Initializer<T> {

    private static final List<QfqBaseInitializer<?>> INITIALIZERS = new CopyOnWriteArrayList<>();
    private static QfqSdkInfo initializedSdkInfo;

    @Override
    public T create(Context context) {
        INITIALIZERS.add(this);
        if (initializedSdkInfo != null) {
            onQfqSdkInitSuccess(initializedSdkInfo);
        }
        return null;
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }

    public abstract void onQfqSdkInitSuccess(QfqSdkInfo qfqSdkInfo);

    /** The stand-in holds no work back until privacy is confirmed, so there is nothing to release. */
    public static void notifyPrivacyConfirm() {
    }

    public static void notifySdkInitSuccess(QfqSdkInfo qfqSdkInfo) {
        initializedSdkInfo = qfqSdkInfo;
        for (QfqBaseInitializer<?> initializer : INITIALIZERS) {
            initializer.onQfqSdkInitSuccess(qfqSdkInfo);
        }
    }
}
