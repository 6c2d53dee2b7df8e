// Stand-in for the carrier one-tap login SDK (com.alicom.fusion), which has no public artifact.
// The app hands it on to the SDK and never calls it itself.
package com.alicom.fusion.auth;

public interface AlicomFusionAuthUICallBack {
}
