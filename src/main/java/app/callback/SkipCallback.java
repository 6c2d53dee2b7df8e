/*
 * Single-method callback that takes no arguments and returns nothing, so it only signals an event.
 */
package app.callback;

/** 跳过广告回调。 */
public interface SkipCallback {
    void onAdSkip();
}
