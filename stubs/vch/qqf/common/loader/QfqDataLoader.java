package vch.qqf.common.loader;

/**
 * Stand-in for the QFQ SDK's (vch.qqf.common, no public artifact) data loader, which the app implements to answer state questions.
 */
public interface QfqDataLoader {

    boolean isManualAdOpen();

    boolean isInstallExpired();

    String getConfig();
}
