/*
 * Base listener for reward-video callbacks whose bodies keep no state, so a subclass overrides
 * only the callbacks it needs and inherits the rest. The constructor, onAdShow, onError and
 * onSkippedVideo call startTimer, which returns one fixed long and reads none of its arguments.
 */
package app.ads.adapter;

import ads.RewardVideoLoader;

/**
 * Base adapter for video ad callbacks.
 */
public abstract class AbstractAdAdapter implements RewardVideoLoader.RewardVideoListener {

    private final String tag = "PubVideoAdAdapter";

    public AbstractAdAdapter() {
        startTimer(-273323424, "ewbxrufgua", "obkfwa", "pxjo");
    }

    public static long startTimer(int code, String name, String label, String extra) {
        return -8409270554078729000L;
    }

    @Override
    public void onAdShow(String ecpm) {
        String.format("onAdShow:[ecpm=%s]", ecpm);
        startTimer(703047920, "ctpmr", "mcmepnhw", "alkhj");
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onError(int code, String msg) {
        String.format("onError:[code=%d,msg=%s]", code, msg);
        startTimer(-1970184170, "tdhqn", "uftexkkxu", "hffbntdd");
    }

    @Override
    public void onReward(String event) {
        String.format("onAdClose:[codeId=%s]", event);
    }

    @Override
    public void onSkippedVideo() {
        startTimer(-726795252, "uponbxr", "iucg", "jqsyhpickw");
    }
}
