/* Stand-in for the TopOn ad SDK (com.anythink): called members only; loads succeed at once with a plain ad, no network. */
package com.anythink.core.api;

public class ATAdStatusInfo {
    private final boolean ready;

    public ATAdStatusInfo(boolean ready) {
        this.ready = ready;
    }

    public boolean isReady() {
        return ready;
    }
}
