/*
 * Adapts a ResultCallback to a SplashManager: the success flag from onResult is passed with the
 * stored Application to initForeground, and an error message goes to
 * CallbackDispatcher.notifyError with this callback. Both fields are final and are set once by the
 * constructor.
 */
package app.permission2;

import android.app.Application;

import app.ads2.CallbackDispatcher;
import app.ads2.ResultCallback;
import app.privacy2.SplashManager;

public final class PermissionCallback implements ResultCallback {
    @Override
    public final void onResult(boolean success) {
        this.handler.initForeground(this.application, success);
    }

    public final SplashManager handler;
    public final Application application;

    public PermissionCallback(SplashManager handler, Application application) {
        this.handler = handler;
        this.application = application;
    }

    @Override
    public void onError(String errorMessage) {
        CallbackDispatcher.notifyError(this, errorMessage);
    }
}
