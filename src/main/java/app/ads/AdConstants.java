/*
 * Integer codes for the ad kinds, numbered 1 (native) to 5 (video), shared as interface constants.
 */
package app.ads;

/**
 * 广告常量定义。
 */
public interface AdConstants {

    interface AdKind {
        int KIND_NATIVE = 1;

        int KIND_BANNER = 2;

        int KIND_SPLASH = 3;

        int KIND_INTERSTITIAL = 4;

        int KIND_VIDEO = 5;
    }

}
