/* Stand-in for the Noah ad SDK (com.noah): called members only; loads succeed with a plain ad, no network. */
package com.noah.api;

/** Base of a Noah ad: the bid it won is told to it. */
public abstract class NoahAd {
    private int winPrice = -1;

    public void sendWinNotification(int price) {
        winPrice = price;
    }
}
