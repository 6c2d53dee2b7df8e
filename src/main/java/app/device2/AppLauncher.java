package app.device2;

import ad.config.model.UserInfoResponse;
import dorsatia.SplashAdManager;

/** Launch-time facts the ad views, the ad loaders and the analytics start read from the SDK state. */
public final class AppLauncher {

    private AppLauncher() {
    }

    /** The signed-in member's coins as digits for the counter views, "" when nobody is signed in. */
    public static String getDigits() {
        UserInfoResponse current = SplashAdManager.getInstance().getCurrentModel();
        if (current == null || current.getExt() == null) {
            return "";
        }
        return String.valueOf(current.getExt().getCoin());
    }

    /** Whether an ad's own channel may be launched: the SDK is enabled. */
    public static boolean isLaunchable() {
        return SplashAdManager.getInstance().isEnabled();
    }

    /** Whether reading the device for the install event is restricted: privacy-relevant collection not allowed. */
    public static boolean isRestricted() {
        return !SplashAdManager.getInstance().isPrivacyAllowed();
    }
}
