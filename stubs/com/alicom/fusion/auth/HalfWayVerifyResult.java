// Stand-in for the carrier one-tap login SDK (com.alicom.fusion), which has no public artifact.
package com.alicom.fusion.auth;

public interface HalfWayVerifyResult {

    void verifyResult(boolean passed);
}
