package app.checkin;

/**
 * Hears how a check-in reward video ended (app.ad.bridge.VideoBridge hands it the response).
 */
public interface TimeoutListener {
    void onTimeoutCallback(boolean result, String message);
}
