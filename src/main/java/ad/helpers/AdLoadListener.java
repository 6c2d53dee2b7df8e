/*
 * Callback contract for an ad load: a result with the ad id and a success flag, plus show and
 * dismiss events, on top of ScanListener.
 */
package ad.helpers;

import app.util8.ScanListener;

public interface AdLoadListener extends ScanListener {
    void onResult(String adId, boolean success);
    void onShow();
    void onDismiss();
}
