package app.flags;

/**
 * Result of a red-packet or withdraw check: success, a code (0 ok, negative for failures) and a
 * message for failures.
 */
public interface RedPacketCallback {

    void onResult(boolean success, int code, String message);
}
