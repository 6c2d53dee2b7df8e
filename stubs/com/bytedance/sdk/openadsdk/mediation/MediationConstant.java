/* Stand-in for the CSJ / GroMore ad SDK (com.bytedance.sdk.openadsdk): called members only; loads succeed at once with a plain ad, no network. */
package com.bytedance.sdk.openadsdk.mediation;

public final class MediationConstant {
    private MediationConstant() {
    }

    public enum AdIsReadyStatus {
        AD_IS_READY,
        AD_IS_NOT_READY
    }
}
