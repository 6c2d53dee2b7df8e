/*
 * Listener that adds a video-show callback, which receives a String, to BaseAdListener;
 * implementers supply it and onResponse.
 */
package app.ads;

public interface FeedVideoListener extends BaseAdListener {
    /**
     * 视频展示时回调。
     */
    void onVideoShow(String seconds);
}
