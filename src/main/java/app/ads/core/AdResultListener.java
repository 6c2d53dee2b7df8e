/*
 * Single-method listener for one string result; AdListenerRegistry stores these by key.
 */
package app.ads.core;

/**
 * 广告结果回调接口
 */
public interface AdResultListener {
    void onResult(String result);
}
