package vch.qqf.common.loader;

/**
 * Stand-in for the QFQ SDK's (vch.qqf.common, no public artifact) report loader, which the app implements to send reports.
 */
public interface QfqReportEventLoader {

    void reportEvent(String id, String param1, String param2, String param3);

    void reportEvent(String id, String param1, String param2, String param3, String param4);

    void reportEvent(String id, String param1, String param2, String param3, String param4, String param5);
}
