/*
 * Captures the parameters of one ad request so the listener's response can be passed back to the
 * owner with its full context. Every field is final and set only in the constructor. onResponse
 * hands the six stored request values, plus the result and error message, to owner.onDialogCancel.
 * A skipped video instead registers this same object through NetworkClient.bindListener.
 */
package app.reward;

import android.app.Activity;

import app.ads.BaseAdListener;
import app.ads.NetworkClient;

import data.model.Config;

public final class RewardCallback implements BaseAdListener {
    public final CameraController.OwnerCallback owner;
    public final Activity activity;
    public final String placementId;
    public final Config config;
    public final String userId;
    public final String extraData;
    public final int requestCode;

    public RewardCallback(CameraController.OwnerCallback owner, Activity activity,
                          String placementId, Config config,
                          String userId, String extraData, int requestCode) {
        this.owner = owner;
        this.activity = activity;
        this.placementId = placementId;
        this.config = config;
        this.userId = userId;
        this.extraData = extraData;
        this.requestCode = requestCode;
    }

    @Override
    public final void onResponse(boolean result, String errorMsg) {
        owner.onDialogCancel(activity, placementId, config, userId, extraData, requestCode, result, errorMsg);
    }

    @Override
    public void onVideoSkip() {
        NetworkClient.bindListener(this);
    }
}
