package app.device2;

import com.tencent.mmkv.MMKV;

/** Counters of the ad-slot choice (AdSelector), kept in MMKV. */
public final class CameraController {

    private CameraController() {
    }

    public static int getInt(String key) {
        return MMKV.defaultMMKV().decodeInt(key, 0);
    }

    public static void putInt(String key, int value) {
        MMKV.defaultMMKV().encode(key, value);
    }
}
