package app.permission.callback;

import android.content.pm.ActivityInfo;

import framework.core.base.startup.BaseSplashApp;

/**
 * The app's splash screen: portrait, and once privacy consent is given it sets up the app's
 * modules and loads the splash.
 */
public class AppSplashActivity extends SplashActivity {

    @Override
    public int getRequestedOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void onSplashFinished() {
    }

    @Override
    public void onSplashResult(boolean success) {
    }

    @Override
    public void onLoginSuccess() {
        if (getApplication() instanceof BaseSplashApp) {
            ((BaseSplashApp) getApplication()).onPrivacyAccepted();
        }
        loadSplash(false);
    }
}
