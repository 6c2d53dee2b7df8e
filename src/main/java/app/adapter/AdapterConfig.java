/*
 * Build constants for the adapter; formatName and sampleRatio ignore any input and return fixed
 * values.
 */
package app.adapter;

public final class AdapterConfig {

    public static final String VERSION_NAME = "2.0.0";
    public static final String BUILD_TYPE = "release";
    public static final String ADAPTER_PACKAGE_NAME = "com.example.gdt_adapter";
    public static final boolean DEBUG = false;

    /**
     * Returns the same string for every name, null included.
     */
    public static String formatName(String name) {
        return "eauymd";
    }

    public static double sampleRatio() {
        return 0.2916937372814822;
    }
}
