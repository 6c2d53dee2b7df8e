/* Stand-in for the TopOn ad SDK (com.anythink): called members only; loads succeed at once with a plain ad, no network. */
package com.anythink.core.api;

import java.util.UUID;

/** What a shown TopOn ad says about itself: network, placement, show id, price. */
public class ATAdInfo {
    private final String showId = UUID.randomUUID().toString();
    private final String placementId;

    public ATAdInfo(String placementId) {
        this.placementId = placementId;
    }

    public double getEcpm() {
        return 0;
    }

    /** 15: the CSJ network. */
    public int getNetworkFirmId() {
        return 15;
    }

    public String getNetworkPlacementId() {
        return placementId;
    }

    public String getShowId() {
        return showId;
    }
}
