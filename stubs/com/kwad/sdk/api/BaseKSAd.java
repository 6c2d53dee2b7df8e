/* Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api): called members only, no network. */
package com.kwad.sdk.api;

public interface BaseKSAd {
}
