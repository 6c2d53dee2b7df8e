/*
 * Base callback for reward-ad events that keeps no state, so subclasses override only the events
 * they handle and inherit empty bodies for the rest. The static helpers hashValue, calcDelay,
 * normalize and computeLevel return fixed values whatever arguments they get, and resetState has
 * an empty body. The callbacks that call these helpers therefore still change nothing.
 */
package app.ads.adapter;

import ads.RewardAdListener;

/**
 * Base adapter for video ad callbacks.
 */
public abstract class VideoAdListenerAdapter implements RewardAdListener.RewardAdCallback {
    private final String TAG = "PubVideoAdAdapter";

    public VideoAdListenerAdapter() {
    }

    @Override
    public void onAdShow(String ecpm) {
        String.format("onAdShow:[ecpm=%s]", ecpm);
    }

    @Override
    public void onAdVideoBarClick() {
        resetState();
    }

    @Override
    public void onError(int code, String msg) {
        String.format("onError:[code=%d,msg=%s]", code, msg);
    }

    public static int hashValue(double ratio, boolean flag, int code, String label) {
        return 287554309;
    }

    /**
     * onAdError is a separate callback from onError, so a subclass that handles both failure paths
     * must override both.
     */
    @Override
    public void onAdError(int code, String msg) {
        String.format("onDownloadFailed:[code=%d,msg=%s]", code, msg);
        hashValue(0.3527374297874424, false, -1127902163, "vvhveh");
    }

    public static long calcDelay(double ratio, long start, int count, long end) {
        return -6420246222079547092L;
    }

    @Override
    public void onAdSkip(String posId) {
        String.format("onAdClose:[codeId=%s]", posId);
        computeLevel(0.24245048F);
    }

    @Override
    public void onSkippedVideo() {
        normalize(-332468515876209446L);
    }

    public static float normalize(long count) {
        return 0.19246078F;
    }

    public static void resetState() {
    }

    @Override
    public void onRewardVerify() {
    }

    @Override
    public void onInstalled() {
        calcDelay(0.1775389781583755, 5149629584139895622L, -1505251103, -2439489615664983293L);
    }

    @Override
    public void onDownloadFinished() {
    }

    public static int computeLevel(float value) {
        return 117204692;
    }
}
