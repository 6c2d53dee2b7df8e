// Stand-in for the MNMLKitScanner result callback (com.maning.mlkitscanner), a library Maven
// Central does not serve.
package listener;

import android.content.Intent;

/**
 * The outcome of a scan: 0 with the texts found under INTENT_KEY_RESULT_SUCCESS, 1 with a message
 * under INTENT_KEY_RESULT_ERROR, 2 when the user cancelled.
 */
public interface ScanResultListener {

    void onScanResult(int resultCode, Intent data);
}
