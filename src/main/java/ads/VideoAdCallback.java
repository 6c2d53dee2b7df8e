/*
 * Reports three video events: show, error and completion, with no data attached to any of them.
 */
package ads;

public interface VideoAdCallback {
    void onVideoShow();
    void onVideoError();
    void onVideoComplete();
}
