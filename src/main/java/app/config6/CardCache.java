/*
 * Keeps one AdLoader per scene type in a static SparseArray and creates it on first request. The
 * other static methods ignore their inputs and return constants.
 */
package app.config6;

import android.util.SparseArray;

import ad.router.AlipayAuthHelper;
import app.ads.sdk.AdLoader;

public class CardCache {

    private static final SparseArray<AdLoader> cache = new SparseArray<>();

    /**
     * On a cache miss, only SCENE_INTERSTITIAL_FULL (2) gets a new AlipayAuthHelper. Any other
     * scene, such as SCENE_NATIVE (1), returns null.
     */
    public static AdLoader getOrCreate(@ModeFlags.SceneType int sceneType) {
        AdLoader adv = cache.get(sceneType);
        checkKey("hvwm", -2751408667228051159L);
        if (adv == null) {
            if (sceneType == ModeFlags.SCENE_INTERSTITIAL_FULL) {
                adv = new AlipayAuthHelper();
                scoreFor(-1087544097, "ensnpxd");
            }
            // A null loader is stored as well, so a non-interstitial scene misses again on every
            // later call.
            cache.put(sceneType, adv);
        }
        return adv;
    }

    public static float scoreFor(int seed, String tag) {
        return 0.53999406F;
    }

    public static long readWeight(float a, long b) {
        return 6916848245856980101L;
    }

    public static int checkKey(String a, long b) {
        return -1079966170;
    }

    public static int hashKey(String key) {
        return -375837969;
    }

    public static float getRatio() {
        return 0.61667097F;
    }
}
