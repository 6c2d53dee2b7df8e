package app.util3;

import android.util.Base64;

/**
 * Base64 for request bodies: one line, no line breaks (NO_WRAP).
 */
public final class Base64Helper {
    public static final int NO_WRAP = Base64.NO_WRAP;

    private Base64Helper() {
    }

    /** The bytes as one-line Base64; an empty string for null. */
    public static String encode(byte[] data) {
        if (data == null) {
            return "";
        }
        return Base64.encodeToString(data, NO_WRAP);
    }
}
