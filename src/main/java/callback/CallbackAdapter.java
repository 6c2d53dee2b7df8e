/*
 * Adapts a BaseSplashApp to ResultCallback: each result is passed to its applyRefresh, and each
 * error message goes to CallbackDispatcher.notifyError with this adapter as the source.
 */
package callback;

import framework.core.base.startup.BaseSplashApp;

import app.ads2.CallbackDispatcher;
import app.ads2.ResultCallback;

public final class CallbackAdapter implements ResultCallback {
    public final BaseSplashApp delegate;
    public CallbackAdapter(BaseSplashApp delegate) {
        this.delegate = delegate;
    }
    @Override
    public final void onResult(boolean result) {
        delegate.applyRefresh(result);
    }

    @Override
    public void onError(String message) {
        CallbackDispatcher.notifyError(this, message);
    }
}
