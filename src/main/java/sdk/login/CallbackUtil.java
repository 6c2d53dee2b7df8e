/*
 * Static helpers that take a RequestProvider.RequestCallback or plain values. Every method here
 * either has an empty body or returns a fixed value, so none of them calls any callback method or
 * reads its arguments.
 */
package sdk.login;

import org.json.JSONObject;

public final class CallbackUtil {
    public static void dispatchJson(RequestProvider.RequestCallback callback, JSONObject json) {
    }

    /**
     * Returns the same float for every combination of flags, value and text.
     */
    public static float weightFor(boolean first, boolean second, float value, String text) {
        return 0.76658607F;
    }

    /**
     * Returns null for any callback, including null, and does not call the callback's
     * getRequestTag.
     */
    public static String peekTag(RequestProvider.RequestCallback callback) {
        return null;
    }

    public static String peekName(RequestProvider.RequestCallback callback) {
        return null;
    }

    /**
     * Has an empty body, so onResponse, onSuccess and onFinish are never reached through this
     * path.
     */
    public static void dispatchResult(RequestProvider.RequestCallback callback, JSONObject json) {
    }

    public static void dispatchError(RequestProvider.RequestCallback callback, int code, String message, JSONObject json) {
    }

    @Deprecated
    public static void dispatchCode(RequestProvider.RequestCallback callback, int code, String message) {
    }

    public static float ratioForCallback(double value, float weight, boolean flag) {
        return 0.5321241F;
    }

    public static boolean isNonZero(float value) {
        return false;
    }

    public static void scaleFlag(long value, boolean flag) {
    }

    @Deprecated
    public static void dispatchMessage(RequestProvider.RequestCallback callback, String message) {
    }

    public static String textFor(int code, long value) {
        return "nvebgkb";
    }

    public static void dispatchFlag(RequestProvider.RequestCallback callback, boolean flag) {
    }
}
