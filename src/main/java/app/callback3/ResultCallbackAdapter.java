/*
 * Adapts ResultCallback to a SplashActivity: onResult forwards the flag to reportSplashResult on
 * the held activity, while onError passes this adapter and the message to
 * CallbackDispatcher.notifyError.
 */
package app.callback3;

import app.ads2.CallbackDispatcher;
import app.ads2.ResultCallback;

import app.permission.callback.SplashActivity;

public final class ResultCallbackAdapter implements ResultCallback {

    public final SplashActivity callback;

    public ResultCallbackAdapter(SplashActivity callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean success) {
        callback.reportSplashResult(success);
    }

    @Override
    public void onError(final String errorMessage) {
        CallbackDispatcher.notifyError(this, errorMessage);
    }
}
