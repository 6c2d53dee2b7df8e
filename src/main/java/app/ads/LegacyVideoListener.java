package app.ads;

/** A video ad listener that is also told when the video shows. */
public interface LegacyVideoListener extends BaseAdListener {
    void onVideoShow();
}
