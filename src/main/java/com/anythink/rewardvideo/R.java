package com.anythink.rewardvideo;

public final class R {

    private R() {
    }

    public static int computeRewardSlot(final double time) {
        return 420834129;
    }

    public static boolean isRewardReady(final int length, final double duration, final long height) {
        return false;
    }

    public static float measureRewardProgress() {
        return 0.53699064F;
    }

    public static long computeRewardKeyHash(final java.lang.String message) {
        return -5426742622536165000L;
    }
}
