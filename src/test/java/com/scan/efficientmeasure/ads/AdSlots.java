package com.scan.efficientmeasure.ads;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import ad.config.model.AdConfigBean;
import ads.AdSdk;
import app.device2.JsonUtil;
import dorsatia.SplashAdManager;
import server.ReplacementServer;

/**
 * An ad configuration as the device login hands it over, with one platform offering a slot of each
 * kind (the platform's name is hidden in the app, so it arrives empty). Tests put it in place and
 * give the previous one back afterwards, as statics outlive a test.
 */
final class AdSlots {
    private static final String CONFIG = "{\"status\":0,\"model\":{\"ft\":\"1\",\"aft\":\"1\",\"switchTo\":1,\"platform\":[{\"channel\":\"\","
            + "\"id\":\"5001\",\"splash\":\"887001\",\"reward\":\"887004\",\"interaction\":\"887003\","
            + "\"fullscreen\":\"887005\",\"interactionfull\":\"887007\",\"feed\":\"887000\",\"banner\":\"887002\"}]}}";

    private AdSlots() {
    }

    /** Starts the server and the ad SDK with the parameters the Application registered, and puts the slots in place. */
    static AdConfigBean.AdConfigModel offer() {
        ReplacementServer.start(); // ad events are reported to it
        AdConfigBean.AdConfigModel previous = SplashAdManager.getInstance().getAdConfig();
        AdSdk.startSdk(RuntimeEnvironment.getApplication());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        SplashAdManager.getInstance().setAdConfig(JsonUtil.fromJsonClass(CONFIG, AdConfigBean.class).getModel());
        return previous;
    }
}
