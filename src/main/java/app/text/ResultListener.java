/*
 * Single-method callback that receives a CheckinConfig when it completes.
 */
package app.text;

import app.checkin.config.CheckinConfig;

public interface ResultListener {
    void onComplete(CheckinConfig config);
}
