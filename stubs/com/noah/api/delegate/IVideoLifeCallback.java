/* Stand-in for the Noah ad SDK (com.noah): called members only; loads succeed with a plain ad, no network. */
package com.noah.api.delegate;

public interface IVideoLifeCallback {
    void onVideoStart();

    void onVideoPause();

    void onVideoResume();

    void onVideoEnd();

    void onProgress(long current, long total);

    void onVideoError();
}
