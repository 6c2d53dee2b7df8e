/*
 * Callbacks for a scan starting and stopping, each AdConfig2 result, and errors given as text.
 */
package app.util8;

import app.model.AdConfig2;

/**
 * scan 回调
 */

public interface ScanListener {
    void onScanStart();
    void onScanStop();
    void onScanResult(AdConfig2 scanResult);
    void onScanError(String errorMsg);
}
