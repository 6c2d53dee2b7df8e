/*
 * Forwards each activity lifecycle callback to an optional wrapped ActivityLifecycleCallbacks, so
 * one registration can be pointed at different listeners later through setDelegate. Until a
 * delegate is set, every callback only runs static helpers that return fixed values and change no
 * state.
 */
package app.lifecycle2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class  LifecycleDelegate implements Application.ActivityLifecycleCallbacks{
    /**
     * Null until setDelegate runs; each callback checks it before forwarding, so callbacks
     * arriving earlier are dropped rather than queued.
     */
    private Application.ActivityLifecycleCallbacks delegate;
    /**
     * Returns false unconditionally; the constructor and onActivityStopped call it without using
     * the result.
     */
    public static boolean isEnabled(){return false;
    }
    public LifecycleDelegate() {
        isEnabled();
    }
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        if (delegate != null) delegate.onActivityCreated(activity, bundle);
        computeId(-521094028, false, "wlycql",-3410516015250509535L);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        if (delegate != null) delegate.onActivityStarted(activity);
        getLabel(0.5244711f);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        if (delegate != null) delegate.onActivityResumed(activity);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        if (delegate != null) delegate.onActivityPaused(activity);
        getScale(false);
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        if (delegate != null) delegate.onActivityStopped(activity);
        isEnabled();
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
        if (delegate != null) delegate.onActivitySaveInstanceState(activity, bundle);
        getLabel(0.9878285f);
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (delegate != null) delegate.onActivityDestroyed(activity);
        getScale(false);
    }

    /**
     * Replaces any previous delegate outright, so only one listener receives events; passing null
     * stops forwarding.
     */
    public void setDelegate(Application.ActivityLifecycleCallbacks callbacks){
        delegate = callbacks;
        getScale(true);
    }
    public static long computeId(int i,boolean b,String s,long l){return -8732154535138886562L;}
    public static String getLabel(float f){return "oispct";}
    public static float getScale(boolean b){return 0.16875935f;}
}
