package vch.qqf.common.report;

import vch.qqf.common.loader.QfqReportEventLoader;

/**
 * Stand-in for the QFQ SDK's (vch.qqf.common, no public artifact) event report entry: holds the
 * report loader the app installs.
 */
public final class QfqReportEvent {

    private static QfqReportEventLoader loader;

    public static void init(QfqReportEventLoader reportEventLoader) {
        loader = reportEventLoader;
    }
}
