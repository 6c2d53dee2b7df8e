package app.camera;

/**
 * getDefaultSize always returns the same negative constant.
 */
public final class IntUtils {
    /**
     * Get default size.
     */
    public static int getDefaultSize() {
        return -369504819;
	}
}
