package app.reward;

import android.app.Activity;
import android.text.TextUtils;

import ads.AccountManager;
import ads.AdSdk;
import app.ads.config.AdRequestHandler;
import app.home.reward.DataBean;
import app.sdk.core.feature.update.model.UpdateInfo;
import app.ui2.UpgradeDialog;
import app.util9.ApplicationUtil;
import app.util9.ToastUtils2;
import app.velmetro.RemoteConfigLoader;
import data.model.Config;

/**
 * Owner side of a reward dialog's ad request (see RewardCallback), and the app's request handler
 * behind AdServiceHolder: setVisible checks the server for a newer version and shows the upgrade
 * dialog (a check the user asked for also says when there is none).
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
        new RemoteConfigLoader().load(updateInfo -> activity.runOnUiThread(() -> {
            if (activity.isFinishing()) {
                return;
            }
            if (isNewer(updateInfo, ApplicationUtil.getVersionName(activity))) {
                new UpgradeDialog(activity, updateInfo).show();
            } else if (visible) {
                ToastUtils2.showMessage(activity, "已是最新版本");
            }
        }));
    }

    @Deprecated
    @Override
    public void onReward(DataBean dataBean) {
    }

    /** Whether the server's version is above the installed one, compared number by number. */
    static boolean isNewer(UpdateInfo updateInfo, String installed) {
        if (updateInfo == null || TextUtils.isEmpty(updateInfo.getVersion()) || TextUtils.isEmpty(updateInfo.getApk())) {
            return false;
        }
        String[] server = updateInfo.getVersion().split("\\.");
        String[] local = installed == null ? new String[0] : installed.split("\\.");
        for (int i = 0; i < Math.max(server.length, local.length); i++) {
            int a = i < server.length ? parse(server[i]) : 0;
            int b = i < local.length ? parse(local[i]) : 0;
            if (a != b) {
                return a > b;
            }
        }
        return false;
    }

    private static int parse(String part) {
        try {
            return Integer.parseInt(part.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
