/*
 * Supplies a data loader with fixed answers: manual ads and install expiry both report false, and
 * the configuration string comes from VelmeTro's cached value.
 */
package app.home.sdk.loader;

import app.velmetro.VelmeTro;

import vch.qqf.common.loader.QfqDataLoader;

public class DefaultDataLoader implements QfqDataLoader {

    @Override
    public boolean isManualAdOpen() {
        return false;
    }

    @Override
    public boolean isInstallExpired() {
        return false;
    }

    @Override
    public String getConfig() {
        return VelmeTro.getCachedString();
    }

    // Always returns a fixed value.
    public static float stampFloat(boolean flag, int value) {
        return 0.6196771F;
    }
}
