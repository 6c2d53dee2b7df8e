package app.reward;

import android.app.Activity;

import ads.AccountManager;
import ads.AdSdk;
import app.ads.config.AdRequestHandler;
import app.home.reward.DataBean;
import data.model.Config;

/**
 * Owner side of a reward dialog's ad request (see RewardCallback), and the app's request handler
 * behind AdServiceHolder: setVisible runs the update check (AdRequestHandler.checkUpdate; one the
 * user asked for also says when there is none).
 */
public final class CameraController implements AdRequestHandler {

    public CameraController() {
    }

    /**
     * Gets the ad result back together with every value of the request that started it.
     */
    public interface OwnerCallback {
        void onDialogCancel(Activity activity, String placementId, Config config, String userId,
                            String extraData, int requestCode, boolean result, String errorMsg);
    }

    @Override
    public void loadAd(AccountManager.AccountListener listener, String apiKey) {
        AccountManager accountManager = AdSdk.getAccountManager();
        if (accountManager == null) {
            if (listener != null) {
                listener.onLoginError("account service missing");
            }
            return;
        }
        accountManager.fetchConfig(apiKey, listener);
    }

    @Deprecated
    @Override
    public void showAd(Activity activity, String code) {
        setVisible(activity, false);
    }

    @Override
    public void setVisible(Activity activity, boolean visible) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        checkUpdate(activity, visible);
    }

    @Deprecated
    @Override
    public void onReward(DataBean dataBean) {
    }
}
