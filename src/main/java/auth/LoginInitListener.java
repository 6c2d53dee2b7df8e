package auth;

import app.ads2.CallbackDispatcher;
import app.ads2.ResultCallback;
import app.home.HomeActivity;

/**
 * Enters the home page once the login SDK has started: the tab pager is built only on success.
 */
public final class LoginInitListener implements ResultCallback {

    public final HomeActivity home;

    public LoginInitListener(HomeActivity home) {
        this.home = home;
    }

    @Override
    public void onResult(boolean success) {
        home.onEnterHome(success);
    }

    @Override
    public void onError(String message) {
        CallbackDispatcher.notifyError(this, message);
    }
}
