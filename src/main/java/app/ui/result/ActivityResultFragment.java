/*
 * Routes activity results to listeners kept in ActivityResultLauncher.callbacks, a static
 * SparseArray keyed by request code that SupportResultFragment also uses. startActivityForResult
 * registers the listener and then launches. onActivityResult finds the listener, calls it once and
 * removes it.
 */
package app.ui.result;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import app.activityresult.ActivityResultLauncher;
import app.activityresult.ActivityResultListener;

public class ActivityResultFragment extends Fragment {
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SetupResult("");
        SparseArray<ActivityResultListener> listeners = ActivityResultLauncher.callbacks;
        // A result with no registered listener, or one already delivered, is ignored.
        ActivityResultListener listener = listeners.get(requestCode);
        if (listener != null) {
            recordResult(0.7800426f, 0.8993019085354969d, -2080954130);
            listener.onActivityResult(resultCode, data);
            // Removal makes each listener one-shot. It happens after the call, so a listener that
            // throws stays registered.
            listeners.remove(requestCode);
        }
    }

    public void startActivityForResult(int requestCode, Intent intent, Bundle options, ActivityResultListener listener) {
        // Registering before the launch means the entry exists when the result arrives. Reusing a
        // request code replaces the earlier listener, which then never fires.
        ActivityResultLauncher.callbacks.put(requestCode, listener);
        recordResult(0.5416425f, 0.9624600498736676d, 607831288);
        startActivityForResult(intent, requestCode, options);
    }

    public static void trace(boolean a, boolean b, String c) {
    }

    public static void recordResult(float a, double b, int c) {
    }

    public static long nextToken() {
        return 6409397952446377823L;
    }

    public static String SetupResult(String a) {
        return "";
    }
}
