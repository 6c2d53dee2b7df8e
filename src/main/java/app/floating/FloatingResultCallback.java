/*
 * Adapts login-init results to FloatingManager. Success or failure is forwarded along with the
 * checker given at construction, and errors are passed to CallbackDispatcher with this callback.
 */
package app.floating;

import app.ads2.CallbackDispatcher;
import app.ads2.ResultCallback;

public final class FloatingResultCallback implements ResultCallback {

	private final FloatingManager manager;

	private final FloatingUtils target;

	public FloatingResultCallback(FloatingManager manager, FloatingUtils target) {
		this.manager = manager;
		this.target = target;
	}

    @Override
    public final void onResult(boolean success) {
        manager.onResult(target, success);
    }

    @Override
    public void onError(final String message) {
        CallbackDispatcher.notifyError(this, message);
    }

}
