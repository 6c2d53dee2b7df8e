package app.device2;

import android.content.Context;

import app.util5.ChannelUtils;
import dorsatia.SplashAdManager;

/** The ad SDK's core state (dorsatia.SplashAdManager) as the device helpers read it. */
public final class SdkHost {

    private static final SdkHost INSTANCE = new SdkHost();

    private SdkHost() {
    }

    public static SdkHost getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return SplashAdManager.getInstance().getContext();
    }

    /** The channel the app was published on (its UMENG_CHANNEL meta-data). */
    public String getDefaultChannel() {
        Context context = getContext();
        return context == null ? "" : ChannelUtils.getChannel(context);
    }

    /** The channel the SDK was started with. */
    public String getChannel() {
        return SplashAdManager.getInstance().getChannel();
    }

    public String getConfigId() {
        return SplashAdManager.getInstance().getConfigId();
    }

    public boolean isAftValid() {
        return SplashAdManager.getInstance().isAftValid();
    }

    public static final class Instance {

        private Instance() {
        }

        public static SdkHost getInstance() {
            return INSTANCE;
        }
    }
}
