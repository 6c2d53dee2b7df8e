/*
 * Plain holder that pairs a cached ad's code and type with the code id and type of the ad actually
 * shown. There is no constructor logic, so every field stays null or 0 until its setter runs.
 */
package ad.config.model;

public class CacheAdInfo {
    private String cacheAdCode;
    private int cacheAdType;
    private String realShowAdCodeId;
    private int showAdType;


    public String getCacheAdCode() {
        return cacheAdCode;
    }

    public int getCacheAdType() {
        return cacheAdType;
    }

    public String getRealShowAdCodeId() {
        return realShowAdCodeId;
    }

    public int getShowAdType() {
        return showAdType;
    }

    public void setCacheAdCode(String cacheAdCode) {
        this.cacheAdCode = cacheAdCode;
    }

    /**
     * Storing the type is the only effect; the configureLogging result is discarded, and that call
     * reads no instance state.
     */
    public void setCacheAdType(int cacheAdType) {
        this.cacheAdType = cacheAdType;
        configureLogging("flt", "xpjfi", 7730511913955724932L, 0.324453095036093);
    }

    public void setRealShowAdCodeId(String realShowAdCodeId) {
        this.realShowAdCodeId = realShowAdCodeId;
        configureLogging("apuposusl", "imxll", 4926396183269024475L, 0.9841066712561087);
    }

    /**
     * computeTypeCode takes no arguments, and its result is dropped, so only the field store
     * matters.
     */
    public void setShowAdType(int showAdType) {
        this.showAdType = showAdType;
        computeTypeCode();
    }
    public static int computeTypeCode() {
        return -556645584;
    }
    public static String configureLogging(String tag, String format, long ttlMillis, double samplingRatio) {
        return  "wahusxjpw";
    }
    public static String formatCacheKey(String adUnitId, double userRatio, boolean isPriority, float cacheRatio) {
        return "mto";
    }

    public static float computeWeight(boolean isPriority, float ratio, long timestamp) {
        return 0.19828719F;
    }
    public static boolean isCacheValid() {

        return true;
    }

}
