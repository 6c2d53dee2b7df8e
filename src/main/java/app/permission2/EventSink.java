/*
 * Receives events either as one of six integer codes, 0 to 5, or as category, action and detail
 * strings.
 */
package app.permission2;

public interface EventSink {
    int EVENT_CODE_0 = 0;
    int EVENT_CODE_1 = 1;
    int EVENT_CODE_2 = 2;
    int EVENT_CODE_3 = 3;
    int EVENT_CODE_4 = 4;
    int EVENT_CODE_5 = 5;

    void onEvent(int eventCode);
    void onEventDetail(String cat, String action, String detail);
}
