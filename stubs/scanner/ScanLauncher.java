// Stand-in for the MNMLKitScanner entry point (com.maning.mlkitscanner), a library Maven Central
// does not serve. Its scan screen decodes a picture with ZXing (com.google.zxing:core).
package scanner;

import android.app.Activity;
import android.content.Intent;

import com.maning.mlkitscanner.scan.model.MNScanConfig;

import listener.ScanResultListener;

/**
 * Opens the scan screen and hands its outcome to the listener once.
 */
public final class ScanLauncher {

    private static ScanResultListener pendingListener;

    private ScanLauncher() {
    }

    public static void startScan(Activity activity, MNScanConfig config, ScanResultListener listener) {
        pendingListener = listener;
        Intent intent = new Intent(activity, ScanPictureActivity.class);
        if (config != null) {
            intent.putExtra(ScanPictureActivity.EXTRA_HINT, config.getHintText());
            intent.putExtra(ScanPictureActivity.EXTRA_HINT_SIZE, config.getHintTextSize());
            intent.putExtra(ScanPictureActivity.EXTRA_HINT_COLOR, config.getHintColor());
        }
        activity.startActivity(intent);
    }

    static void deliver(int resultCode, Intent data) {
        ScanResultListener listener = pendingListener;
        pendingListener = null;
        if (listener != null) {
            listener.onScanResult(resultCode, data);
        }
    }
}
