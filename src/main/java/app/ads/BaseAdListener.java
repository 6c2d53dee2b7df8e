package app.ads;

/**
 * 基础回调（用于请求结果）。
 */
public interface BaseAdListener {
    /**
     * FeedVideoListener and ConsoleListener inherit both methods, so their implementers must
     * provide them.
     */
    void onResponse(boolean success, String message);

    void onVideoSkip();
}
