/*
 * Binds a result callback to a BaseSplashActivity and a flag fixed at construction. Errors go to
 * CallbackDispatcher.notifyError, and results go to onSplashResult.
 */
package app.ad.callback2;

import app.ads2.CallbackDispatcher;
import app.ads2.ResultCallback;
import app.main.splash.BaseSplashActivity;

public final class ResultCallbackAdapter implements ResultCallback {

    public final BaseSplashActivity owner;
    public final boolean flag;

    public ResultCallbackAdapter(BaseSplashActivity owner, boolean flag) {
        this.owner = owner;
        this.flag = flag;
    }

    @Override
    public void onError(String code) {
        CallbackDispatcher.notifyError(this, code);
    }

    /**
     * The stored flag is passed first, then the outcome.
     */
    @Override
    public final void onResult(boolean onSuccess) {
        owner.onSplashResult(flag, onSuccess);
    }
}
