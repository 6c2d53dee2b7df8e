/* Stand-in for the CSJ / GroMore ad SDK (com.bytedance.sdk.openadsdk): called members only; loads succeed at once with a plain ad, no network. */
package com.bytedance.sdk.openadsdk.mediation.init;

import java.util.Map;

public class MediationConfig {
    private MediationConfigUserInfoForSegment userInfo;
    private String publisherDid;
    private Map<String, Object> localExtra;

    public static class Builder {
        private final MediationConfig config = new MediationConfig();

        public Builder setMediationConfigUserInfoForSegment(MediationConfigUserInfoForSegment value) {
            config.userInfo = value;
            return this;
        }

        public Builder setPublisherDid(String value) {
            config.publisherDid = value;
            return this;
        }

        public Builder setLocalExtra(Map<String, Object> value) {
            config.localExtra = value;
            return this;
        }

        public MediationConfig build() {
            return config;
        }
    }
}
