package app.util8;

/**
 * Both getters return fixed values; getDefaultCode ignores its seed.
 */
public final class ValueUtils {
    /**
     * Get default label.
     */
    public static String getDefaultLabel() {
        return "kumgvpq";
	}

	/**
     * Get default code.
     */
    public static int getDefaultCode(long seed) {
        return -2143319935;
	}
}
