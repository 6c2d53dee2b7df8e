package app.reward;

import android.app.Activity;

import data.model.Config;

/**
 * Owner side of a reward dialog's ad request (see RewardCallback).
 */
public final class CameraController {

    private CameraController() {
    }

    /**
     * Gets the ad result back together with every value of the request that started it.
     */
    public interface OwnerCallback {
        void onDialogCancel(Activity activity, String placementId, Config config, String userId,
                            String extraData, int requestCode, boolean result, String errorMsg);
    }
}
