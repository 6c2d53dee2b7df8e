/* Stand-in for the Noah ad SDK (com.noah): called members only; loads succeed with a plain ad, no network. */
package com.noah.api;

public interface IAdInteractionListener {
    void onAdEvent(int event, Object data);

    void onAdShown();

    void onAdClicked();

    void onDownloadStatusChanged(int status);

    void onAdClosed();
}
