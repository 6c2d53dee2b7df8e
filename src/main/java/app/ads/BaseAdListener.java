package app.ads;

/**
 * 基础回调（用于请求结果）。
 */
public interface BaseAdListener {
    /**
     * FeedVideoListener and ConsoleListener inherit both methods. Only onResponse must be
     * provided, so a lambda can stand for this listener; a skip is ignored unless overridden.
     */
    void onResponse(boolean success, String message);

    default void onVideoSkip() {
    }
}
