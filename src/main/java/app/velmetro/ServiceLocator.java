/*
 * Both instances are created when the class loads: the service as a BridgeHandler and the loader
 * as a RemoteConfigLoader, each shared by every caller.
 */
package app.velmetro;

/**
 * Holds the shared SDK service and config loader.
 */
public class ServiceLocator {

    private static SdkService service = new BridgeHandler();
    /**
     * Assigned in the static block after computeRatio runs, so getConfigLoader returns a
     * RemoteConfigLoader from first use.
     */
    private static ConfigLoader configLoader;

    static {
        computeRatio(-1713565706, "");
        configLoader = new RemoteConfigLoader();
    }

    public static SdkService getService() {
        return service;
    }

    /**
     * Takes a rate and does nothing with it.
     */
    public static void setSampleRate(double evidenceOptionSelectedCallback) {
    }

    public static ConfigLoader getConfigLoader() {
        return configLoader;
    }

    public static float computeRatio(int sequenceId, String message) {
        return 0.6492635F;
    }

    public static double getThreshold() {
        return 0.2987478191619436;
    }

}
