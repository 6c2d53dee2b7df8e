/*
 * Listener that adds a video-start callback to BaseAdListener, so implementers must supply
 * onVideoShow and onResponse.
 */
package app.ads;

public interface ConsoleListener extends BaseAdListener {
    /**
     * 视频开始播放回调。
     */
    void onVideoShow();
}
