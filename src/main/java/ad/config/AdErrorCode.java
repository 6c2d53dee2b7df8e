package ad.config;

/**
 * Errors the ad adapters report to their listeners: a code per ad kind and failure, with a message.
 */
public enum AdErrorCode {
    FEED_EMPTY_AD(10001, "feed ad: no ad returned"),
    FEED_LOAD_ERROR(10002, "feed ad: load failed"),
    FEED_RENDER_FAILED(10003, "feed ad: render failed"),
    FEED_TYPE_ERROR(10004, "feed ad: wrong ad type for this slot"),
    FEED_UNKNOWN_ERROR(10005, "feed ad: unknown error"),
    BANNER_EMPTY_AD(11001, "banner ad: no ad returned"),
    BANNER_LOAD_ERROR(11002, "banner ad: load failed"),
    BANNER_RENDER_FAILED(11003, "banner ad: render failed"),
    SPLASH_CONTAINER_INVISIBLE(12100, "splash ad: container not visible"),
    SPLASH_LOAD_ERROR(12101, "splash ad: load failed"),
    SPLASH_RENDER_ERROR(12102, "splash ad: render failed"),
    SPLASH_UNKNOWN_ERROR(12103, "splash ad: unknown error"),
    INTERACTION_LOAD_ERROR(13001, "interstitial ad: load failed"),
    INTERACTION_NOT_READY(13002, "interstitial ad: not ready"),
    INTERACTION_UNKNOWN_ERROR(13003, "interstitial ad: unknown error");

    private final int errorCode;
    private final String message;

    AdErrorCode(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
