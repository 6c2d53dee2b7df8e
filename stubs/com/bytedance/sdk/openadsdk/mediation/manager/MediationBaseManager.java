/* Stand-in for the CSJ / GroMore ad SDK (com.bytedance.sdk.openadsdk): called members only; loads succeed at once with a plain ad, no network. */
package com.bytedance.sdk.openadsdk.mediation.manager;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

/** The stand-in's mediation always fills from the "pangle" network at a price of 0. */
public class MediationBaseManager {
    private final MediationAdEcpmInfo best = new MediationAdEcpmInfo("pangle", "", "stub-slot", UUID.randomUUID().toString(), "0");
    private MediationAdEcpmInfo show;

    /** The stand-in's ad calls this when its view is on screen. */
    public void shown() {
        show = best;
    }

    /** A loaded ad of the stand-in is always ready to show. */
    public boolean isReady() {
        return true;
    }

    public MediationAdEcpmInfo getBestEcpm() {
        return best;
    }

    public List<MediationAdEcpmInfo> getCacheList() {
        return Collections.singletonList(best);
    }

    public MediationAdEcpmInfo getShowEcpm() {
        return show;
    }

    public void destroy() {
        show = null;
    }
}
