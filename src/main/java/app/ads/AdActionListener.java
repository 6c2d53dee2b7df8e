/*
 * Callback contract for an ad's click, skip, show (with an eCPM string) and request-result events.
 */
package app.ads;

/**
 * 广告行为监听（点击/跳过/展示）。
 */
public interface AdActionListener {
    void onAdClicked();

    void onSkip();

    void onAdShow(String ecpm);

    void onResponse(boolean success, String message);
}
