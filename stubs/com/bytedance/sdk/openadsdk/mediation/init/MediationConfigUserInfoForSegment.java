/* Stand-in for the CSJ / GroMore ad SDK (com.bytedance.sdk.openadsdk): called members only; loads succeed at once with a plain ad, no network. */
package com.bytedance.sdk.openadsdk.mediation.init;

import java.util.Map;

/** The user segment the mediation picks its waterfall by. */
public class MediationConfigUserInfoForSegment {
    private String userId;
    private String channel;
    private Map<String, String> customInfos;

    public void setUserId(String value) {
        userId = value;
    }

    public void setChannel(String value) {
        channel = value;
    }

    public void setCustomInfos(Map<String, String> value) {
        customInfos = value;
    }
}
