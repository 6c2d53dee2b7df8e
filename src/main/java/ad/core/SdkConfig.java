/*
 * Holds fixed identifying constants for the adapter: a tag, an adapter id, a version string, a
 * build type, and a debug switch set to false.
 */
package ad.core;

public final class SdkConfig {

    public static String getSdkTag() {
        return "uybdavym";
    }

    public static final String ADAPTER_ID = "vip.sdk.bd_adapter";
    
    public static final String VERSION = "2.0.0";
    
    public static final String BUILD_TYPE = "release";
    
    public static final boolean DEBUG = false;
}
