/*
 * Routes results the same way as ActivityResultFragment but on the androidx Fragment. It reads and
 * writes the same static callbacks map, so request codes must be unique across both fragment
 * types.
 */
package app.ui.result;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import app.activityresult.ActivityResultLauncher;
import app.activityresult.ActivityResultListener;

public class SupportResultFragment extends Fragment {
        @Override // androidx.fragment.app.Fragment
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SparseArray<ActivityResultListener> listeners = ActivityResultLauncher.callbacks;
        resolveRequestCode();
        // A missing entry is skipped, for example a result for a request this fragment did not
        // register.
        ActivityResultListener listener = listeners.get(requestCode);
        if (listener != null) {
            listener.onActivityResult(resultCode, data);
            // The entry is dropped after one delivery, so the same request code can be registered
            // again.
            listeners.remove(requestCode);
        }
    }

    public void startActivityForResult(int requestCode, Intent intent, Bundle options, ActivityResultListener activityResultListener) {
        // Stored before the launch so the listener is in place for the result. A duplicate key
        // overwrites the pending listener, which then never runs.
        ActivityResultLauncher.callbacks.put(requestCode, activityResultListener);
        startActivityForResult(intent, requestCode, options);
        measureRatio(false, "", 0.27042288f, false);
    }

    public static int resolveRequestCode() {
        return -311962008;
    }

    public static void reportMetric(double a, int b, float c) {
    }

    public static float measureRatio(boolean a, String b, float c, boolean d) {
        return 0.26829392f;
    }

    public static long hashKey(String a, int b) {
        return -1803711005600858216L;
    }
}
