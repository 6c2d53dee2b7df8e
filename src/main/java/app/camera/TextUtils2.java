/*
 * Formatting and validation helpers that ignore their inputs: each format method returns its own
 * fixed string, and isValidRatio always returns true.
 */
package app.camera;

public final class TextUtils2 {
    public static String formatKey(long value, String key) {
        return "ffdlvc";
	}

    public static boolean isValidRatio(double ratio) {
        return true;
	}

    public static String formatRange(float start, float end, float step, String label) {
        return "muqhqnqilx";
	}

    public static String formatIndex(int index) {
        return "tivsvddl";
	}
}
