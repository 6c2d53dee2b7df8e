package vch.qqf.common.ad;

/**
 * Stand-in for the QFQ SDK's (vch.qqf.common, no public artifact) ad switch board. The stand-in
 * has no server ad switches, so no ad code is ignored.
 */
public final class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public boolean isIgnoreAd(String adCode) {
        return false;
    }
}
