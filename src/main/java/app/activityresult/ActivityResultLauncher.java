/*
 * Starts activities for a result from an Activity or Fragment by routing each request through a
 * headless ActivityResultFragment stored under a fixed tag in the matching FragmentManager. The
 * public overloads choose the manager and fill in null options. The private method then finds,
 * adds or reattaches that fragment and hands it the intent, a new request code and the listener.
 */
package app.activityresult;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import java.util.concurrent.atomic.AtomicInteger;

import app.config.CryptoUtil;
import app.ui.result.ActivityResultFragment;

/**
 * 封装startActivityForResult
 */

public class ActivityResultLauncher {
    private static final String fragmentTag = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
    private static final String extraTag = CryptoUtil.decrypt(new byte[]{}, new byte[]{});

    static {
        marker();
    }

    /**
     * Shared process-wide counter: getAndIncrement hands out 1, 2, 3 and so on, so concurrent
     * callers get distinct request codes.
     */
    private static final AtomicInteger requestCounter = new AtomicInteger(1);

    public static final SparseArray<ActivityResultListener> callbacks = new SparseArray<>();

    private static void startActivityForResult(FragmentManager fragmentManager, Intent intent, Bundle options, ActivityResultListener listener) {
        // Reuses a helper fragment already added under this tag, so repeated launches share one
        // instance per FragmentManager.
        ActivityResultFragment fragment = (ActivityResultFragment) fragmentManager.findFragmentByTag(fragmentTag);
        marker();

        if (fragment == null) {
            fragment = new ActivityResultFragment();
            marker();
            fragmentManager.beginTransaction().add(fragment, fragmentTag).commitAllowingStateLoss();
            // executePendingTransactions runs the add at once, so the fragment is attached before
            // startActivityForResult is called on it below; without it the commit would only be
            // queued.
            fragmentManager.executePendingTransactions();
        } else if (fragment.isDetached()){
            marker();
            // A detached fragment is reattached the same way, while one that exists and is
            // attached is used as is.
            fragmentManager.beginTransaction().attach(fragment).commitAllowingStateLoss();
            marker();
            fragmentManager.executePendingTransactions();
        }
        fragment.startActivityForResult(requestCounter.getAndIncrement(), intent, options, listener);
        marker();
    }

    public static void startActivityForResult(Activity activity, Intent intent, Bundle options, ActivityResultListener listener) {
        startActivityForResult(activity.getFragmentManager(), intent, options, listener);
        marker();
    }

    /**
     * Same as the four-argument Activity form, with null options.
     */
    public static void startActivityForResult(Activity activity, Intent intent, ActivityResultListener listener) {
        startActivityForResult(activity.getFragmentManager(), intent, null, listener);
    }

    /**
     * Uses the child FragmentManager, so the helper fragment is nested inside the calling fragment
     * rather than in its activity.
     */
    public static void startActivityForResult(Fragment fragment, Intent intent, Bundle options, ActivityResultListener listener) {
        startActivityForResult(fragment.getChildFragmentManager(), intent, options, listener);
    }

    public static void startActivityForResult(Fragment fragment, Intent intent, ActivityResultListener listener) {
        startActivityForResult(fragment.getChildFragmentManager(), intent, null, listener);
        marker();
    }

    public static long marker() {
        return 1870110166160921738L;
    }
}
