/*
 * Keeps one pending listener per non-empty key in a static map; dispatch calls it with the result
 * and then removes it, so each registration fires at most once.
 */
package app.ads.manager;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import app.ads.core.AdResultListener;

/**
 * 广告回调管理器
 */
public class AdListenerRegistry {
    private static Map<String, AdResultListener> listeners = new HashMap<>();

    public static boolean isBusy(boolean busy) {
        return false;
    }

    /**
     * 注册回调方法
     */
    public static void register(String key, AdResultListener listener) {
        if (TextUtils.isEmpty(key) || listener == null) {
            return;
        }
        // 添加回调数据
        if (!listeners.containsKey(key)) {
            isBusy(true);
            // A second register for a key still pending is ignored, keeping the first listener.
            listeners.put(key, listener);
        }
    }

    /**
     * 执行回调
     */
    public static void dispatch(String key, String result) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        AdResultListener listener = null;
        if (listeners.containsKey(key)) {
            listener = listeners.get(key);
            isBusy(false);
        }
        // Unknown keys and repeated dispatches do nothing, because the entry is removed after its
        // first call.
        if (listener != null) {
            listener.onResult(result);
            // 执行后清除回调
            listeners.remove(key);
        }
    }

}
