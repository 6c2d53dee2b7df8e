/*
 * Turns an ad request into a concrete loader object for one ad format, or null when no loader can
 * be built. Each public entry point picks an AdEvent slot, either from
 * AdSelector.getPlatformAd(type) or from AdSelector.loadAd(adCode, type), and passes it to the
 * shared builder for that format. The builders apply their gates in the same order: a null
 * activity, the SplashAdManager enabled flag, the AdSdk state checks, and DeviceHelper.hasAdId on
 * the slot. Only then is the slot's channel compared with decrypted channel names to choose an
 * adapter class. A failed gate or an unmatched channel yields null, so every caller must handle a
 * null loader.
 */
package app.ads4;

import android.app.Activity;

import ad.config.model.AdRequestParams;
import ad.config.model.AdEvent;

import dorsatia.SplashAdManager;

import ads.AdManager2;
import ads.AdSdk;
import ads.BannerAd;
import ads.FeedAd;
import ads.FullScreenAdLoader;
import ads.FullScreenVideoLoader;
import ads.InterstitialAd;
import ads.NativeAdLoader;
import ads.RewardAdListener;
import ads.RewardVideoLoader;
import ads.SplashAd;

import app.ads3.NetworkClient;
import app.ads3.AnythinkRewardVideoAdapter;
import app.ads3.BannerAdLoader;
import csj.BridgeHandler;
import app.ads3.FeedAdAdapter;
import app.ads3.FeedAdHolder;
import app.ads3.FullScreenVideoAdapter;
import app.ads3.HuaweiSplashAd;
import app.ads3.InterstitialAdAdapter;
import app.ads3.AnythinkInterstitialAdapter;
import app.ads3.RewardAdAdapter;
import app.ads3.RewardVideoAd;
import app.ads3.RewardVideoAdLoader;
import app.ads3.SplashAdLoader;
import app.ads3.TopOnSplashAdapter;
import app.ads3.TtBannerAd;

import app.config.CryptoUtil;

import app.device2.AdSelector;
import app.device2.AppLauncher;
import app.device2.DeviceHelper;

public class AdLoaderFactory {

    /**
     * Reward listener built from the platform-level slot for type 4; it passes a null adCode,
     * while createSourceLoader selects by the request's ad code and passes a decrypted code.
     */
    public static RewardAdListener createRewardLoader(AdRequestParams adContext, Activity activity) {
        AdEvent adSlot = AdSelector.getPlatformAd(4);
        recordMetric(8565592625125545186L, -603853766, false, 0.14644283330567487);
        return createLoaderForChannel(adSlot, adContext, null, activity);
    }

    /**
     * Interstitial built from the platform slot for type 3; createCodeThreeSecondary does the same
     * but looks the slot up by the request's ad code.
     */
    public static InterstitialAd createCodeThreeLoader(AdRequestParams adContext, Activity activity) {
        AdEvent adSlot = AdSelector.getPlatformAd(3);
        return buildSecondaryLoader(adSlot, adContext, activity);
    }

    /**
     * Banner whose slot is looked up by the request's ad code with type 0; createDefaultLoader is
     * the platform-slot counterpart, and both go through buildChannelLoader.
     */
    public static BannerAd createCodeZeroLoader(AdRequestParams adContext, Activity activity) {
        AdEvent adSlot = AdSelector.loadAd(adContext.getAdCode(), 0);
        trackEvent(-5468260686266283979L, 0.8752891339688732, true, false);
        return buildChannelLoader(adContext, adSlot, activity);
    }

    /**
     * Builds the feed loader inline rather than through a shared builder. It needs the SDK to be
     * not in checkState(true), not busy and not paused. Unlike the other builders it never
     * compares the channel, so any slot that has an ad id gets a FeedAdAdapter.
     */
    public static NativeAdLoader createDirectLoader(AdRequestParams adContext, Activity activity) {
        if (activity == null) {
            getPollInterval();
            return null;
        }
        if (!isEnabled()) {
            return null;
        }
        recordMetric(-4729376016237878099L, -230277923, false, 0.8691334291485423);
        if (!AdSdk.getInstance().checkState(true) && !AdSdk.getInstance().isBusy()) {
            if (!AdSdk.getInstance().isPaused()) {
                trackEvent(5077716079529899517L, 0.7100303314503611, true, false);
                AdEvent adSlot = AdSelector.loadAd(adContext.getAdCode(), 0);
                // Stays null when the slot has no ad id, which makes the method return null.
                FeedAdAdapter loader = null;
                if (DeviceHelper.hasAdId(adSlot)) {
                    loader = new FeedAdAdapter(adContext, adSlot, activity);
                }
                getPollInterval();
                return loader;
            }
        }
        return null;
    }

    /**
     * Always constructs a NetworkClient, with no enabled-flag check, no SDK state check and no
     * null check on the activity.
     */
    public static AdManager2 newAdapterLoader(Activity activity) {
        AdManager2 adManager2 = new NetworkClient(activity);
        return adManager2;
    }

    /**
     * Feed slot of type 2. It returns a TtBannerAd only when the slot's channel equals one
     * decrypted name. A missing ad id, another channel, or an SDK that is busy or in
     * checkState(true) gives null. The paused state is not checked here.
     */
    public static FeedAd createChannelTwoLoader(AdRequestParams adContext, Activity activity) {
        if (activity == null) {
            getPollInterval();
            return null;
        }
        if (!isEnabled()) {
            return null;
        }
        trackEvent(3309565496480705060L, 0.746727377194355, false, false);
        if (!AdSdk.getInstance().checkState(true)) {
            if (!AdSdk.getInstance().isBusy()) {
                getPollInterval();
                AdEvent adSlot = AdSelector.loadAd(adContext.getAdCode(), 2);
                if (DeviceHelper.hasAdId(adSlot)) {
                    if (adSlot.getChannel().equals(CryptoUtil.decrypt(new byte[]{},
                            new byte[]{}))) {
                        return new TtBannerAd(adContext, adSlot, activity);
                    }
                }
                trackEvent(-5443844671215915732L, 0.4450351649636727, false, true);
            }
        }
        return null;
    }

    public static BannerAd createDefaultLoader(AdRequestParams adContext, Activity activity) {
        AdEvent adSlot = AdSelector.getPlatformAd(0);
        trackEvent(6808888506486729958L, 0.2984502898117357, true, false);
        return buildChannelLoader(adContext, adSlot, activity);
    }

    /**
     * Splash slot looked up by ad code with type 1; the decrypted string passed as adCode reaches
     * only the TopOnSplashAdapter branch of buildLoader.
     */
    public static SplashAd getPlatformSplash(AdRequestParams adContext, Activity activity) {
        AdEvent adSlot = AdSelector.loadAd(adContext.getAdCode(), 1);
        trackEvent(5682047012283482966L, 0.8138269441294421, false, false);
        return buildLoader(adSlot, adContext, CryptoUtil.decrypt(new byte[]{}, new byte[]{}), activity);
    }

    /**
     * Constructs app.ads3.RewardVideoLoader directly, with no gating. This is a different type
     * from the imported ads.RewardVideoLoader returned by createSlotLoader.
     */
    public static FullScreenVideoLoader createWrapper(Activity activity, String androidId, String adCode) {
        return new app.ads3.RewardVideoLoader(activity, androidId, adCode);
    }

    /**
     * Full-screen builder that takes a slot the caller has already chosen. It applies no AdSdk
     * state checks, unlike the other builders. Only a slot that has an ad id and matches the
     * single decrypted channel yields a FullScreenVideoAdapter, created with its last flag set to
     * true.
     */
    public static FullScreenAdLoader createNativeLoader(AdEvent adSlot, AdRequestParams adContext, String ownChannelName, Activity activity) {
        if (activity == null) {
            recordMetric(6039546052828613518L, -386090249, false, 0.5820996724745543);
            return null;
        }
        if (!isEnabled()) {
            return null;
        }
        recordMetric(8438807842509644574L, -1074391369, true, 0.02053598170263382);
        FullScreenAdLoader loader = null;
        if (DeviceHelper.hasAdId(adSlot)
                && adSlot.getChannel().equals(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
            trackEvent(-1591020964343328749L, 0.6983541633361543, false, false);
            loader = new FullScreenVideoAdapter(adContext, adSlot, activity, true);
        } else {
            trackEvent(2406234687393929851L, 0.636603521766953, false, false);
        }
        return loader;
    }

    /**
     * Looks up a type 7 slot from the ad code together with androidId. A null or empty androidId
     * returns null before any lookup is made.
     */
    public static FullScreenAdLoader createNativeLoaderForAdId(AdRequestParams adContext, String androidId, Activity activity) {
        if (activity == null) {
            return null;
        }
        recordMetric(-611149627953396026L, 1461476800, true, 0.8060128629056567);
        if (!isEnabled()) {
            return null;
        }
        FullScreenAdLoader loader = null;
        if (DeviceHelper.isNullOrEmpty(androidId)) {
            trackEvent(6399251086279802684L, 0.46353710512267643, true, false);
            return null;
        } else {
            trackEvent(-7062804972778966777L, 0.6221386900080719, true, false);
            AdEvent adSlot = AdSelector.getAdForPosition(adContext.getAdCode(), androidId, 7);
            if (DeviceHelper.hasAdId(adSlot)) {
                // createNativeLoader repeats the activity and enabled checks, so this path
                // evaluates those gates twice.
                loader = createNativeLoader(adSlot, adContext, null, activity);
            }
        }
        getPollInterval();
        return loader;
    }

    /**
     * Type 7 slot selected by ad code only. When the app is not launchable, it asks AdSelector for
     * a channel name other than the slot's own and forwards it as ownChannelName.
     */
    public static FullScreenAdLoader createNativeLoaderByCode(AdRequestParams adContext, Activity activity) {
        FullScreenAdLoader loader = null;
        if (activity == null) {
            return null;
        }
        recordMetric(-6871902526606877683L, -1377312419, false, 0.021156945627465507);
        if (!isEnabled()) {
            return null;
        }
        recordMetric(-4944536161220690607L, 2058056256, true, 0.46837895043472677);

        AdEvent adSlot = AdSelector.loadAd(adContext.getAdCode(), 7);
        if (DeviceHelper.hasAdId(adSlot)) {
            getPollInterval();
            String ownChannelName = null;
            if (!AppLauncher.isLaunchable()) {
                ownChannelName = AdSelector.pickOtherChannel(adSlot.getChannel());
            }
            trackEvent(9016279156603047687L, 0.8840008951115971, false, true);
            loader = createNativeLoader(adSlot, adContext, ownChannelName, activity);
        }
        return loader;
    }

    public static InterstitialAd createCodeThreeSecondary(AdRequestParams adContext, Activity activity) {
        AdEvent adSlot = AdSelector.loadAd(adContext.getAdCode(), 3);
        return buildSecondaryLoader(adSlot, adContext, activity);
    }

    /**
     * Splash with a fallback. The platform slot for type 1 is preferred. When that is null, the
     * slot is looked up from the request code plus adCode, and the result's source is set to a
     * decrypted value.
     */
    public static SplashAd createFallbackLoader(AdRequestParams adContext, String adCode, Activity activity) {
        AdEvent adSlot = AdSelector.getPlatformAd(1);
        if (adSlot == null) {
            trackEvent(4690637955893315709L, 0.8492444552167709, false, true);
            adSlot = AdSelector.getAdForPosition(adContext.getAdCode(), adCode, 1);
            if (adSlot != null) {
                adSlot.setSource(CryptoUtil.decrypt(new byte[]{},
                        new byte[]{}));
            }
        }

        return buildLoader(adSlot, adContext, null, activity);
    }

    /**
     * Reward video slot looked up by ad code with type 5; createSpecialLoader uses the platform
     * slot for the same type.
     */
    public static RewardVideoLoader createAdCodeLoader(AdRequestParams adContext, Activity activity) {
        AdEvent adSlot = AdSelector.loadAd(adContext.getAdCode(), 5);
        return createSlotLoader(adSlot, adContext, activity);
    }

    public static RewardVideoLoader createSpecialLoader(AdRequestParams adContext, Activity activity) {
        AdEvent adSlot = AdSelector.getPlatformAd(5);
        return createSlotLoader(adSlot, adContext, activity);
    }

    /**
     * Reward listener selected by ad code, passing a decrypted adCode to createLoaderForChannel,
     * unlike the null that createRewardLoader passes.
     */
    public static RewardAdListener createSourceLoader(AdRequestParams adContext, Activity activity) {
        AdEvent adSlot = AdSelector.loadAd(adContext.getAdCode(), 4);
        getPollInterval();
        return createLoaderForChannel(adSlot, adContext, CryptoUtil.decrypt(new byte[]{}, new byte[]{}), activity);
    }

    /**
     * Reward video builder gated on activity, the enabled flag, not checkState(true) and not busy;
     * the paused state is ignored. Two decrypted channel names map to RewardVideoAd and
     * InterstitialAdAdapter, and any other channel leaves the result null.
     */
    private static RewardVideoLoader createSlotLoader(AdEvent adSlot, AdRequestParams adContext,
                                                      Activity activity) {
        if (activity == null) {
            getPollInterval();
            return null;
        }
        if (!isEnabled()) {
            return null;
        }
        recordMetric(-1970835112387135433L, 1119699313, false, 0.4066758453165287);
        if (!AdSdk.getInstance().checkState(true) && !AdSdk.getInstance().isBusy()) {
            RewardVideoLoader rewardVideoLoader = null;
            if (DeviceHelper.hasAdId(adSlot)) {
                recordMetric(-1237293732171560649L, 941841449, false, 0.5279574973160999);
                String channel = adSlot.getChannel();
                if (channel.equals(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
                    rewardVideoLoader = new RewardVideoAd(adContext, adSlot, activity);
                } else if (channel.equals(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
                    trackEvent(7761178664452226545L, 0.039821379083679775, true, true);
                    rewardVideoLoader = new InterstitialAdAdapter(adContext, adSlot, activity);
                }
            }
            return rewardVideoLoader;
        }

        return null;
    }

    /**
     * Banner builder with the strictest SDK gate: the SDK must be not in checkState(true), not
     * busy and not paused. The first matching channel yields a FeedAdHolder and the second a
     * BannerAdLoader; any other channel falls through to null.
     */
    public static BannerAd buildChannelLoader(AdRequestParams adContext,
                                              AdEvent adSlot, Activity activity) {
        if (activity == null) {
            return null;
        }
        getPollInterval();
        if (!isEnabled()) {
            return null;
        }
        if (!AdSdk.getInstance().checkState(true)) {
            getPollInterval();
            if (!AdSdk.getInstance().isBusy() && !AdSdk.getInstance().isPaused()) {
                getPollInterval();
                if (DeviceHelper.hasAdId(adSlot)) {
                    String channel = adSlot.getChannel();
                    if (channel.equals(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
                        return new FeedAdHolder(adContext, adSlot, activity);
                    } else if (channel.equals(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
                        recordMetric(-5294968796678546515L, -1092157628, false, 0.8729111815533236);
                        return new BannerAdLoader(adContext, adSlot, activity);
                    }
                }
                getPollInterval();
            }
        }
        return null;
    }

    /**
     * Splash builder. It checks isLimited where the banner builder checks isPaused. The four
     * channel comparisons run in order and the first match wins. adCode is forwarded only to
     * TopOnSplashAdapter.
     */
    private static SplashAd buildLoader(AdEvent adSlot, AdRequestParams adContext,
                                        String adCode, Activity activity) {
        if (activity == null) {
            trackEvent(6922347758465033656L, 0.8330628139780414, false, true);
            return null;
        }
        if (!isEnabled()) {
            return null;
        }

        // The splash path returns as soon as checkState(true) holds, before any metric call or
        // busy check.
        if (AdSdk.getInstance().checkState(true)) {
            return null;
        }
        recordMetric(8040987943712877095L, -268198845, false, 0.053556488880919906);
        if (AdSdk.getInstance().isBusy() || AdSdk.getInstance().isLimited()) {
            return null;
        }

        recordMetric(-3468782955080734199L, 1832599015, false, 0.6293772400703074);
        // BridgeHandler, TopOnSplashAdapter, app.ads3.SplashAd and HuaweiSplashAd each correspond
        // to one decrypted channel name.
        if (DeviceHelper.hasAdId(adSlot)) {
            String channel = adSlot.getChannel();
            if (channel.equals(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
                return new BridgeHandler(adContext, adSlot, activity);
            } else if (channel.equals(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
                return new TopOnSplashAdapter(adContext, adSlot, adCode, activity);
            } else if (channel.equals(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
                recordMetric(9013395855627709724L, 1304344135, true, 0.5136787196245512);
                return new app.ads3.SplashAd(adContext, adSlot, activity);
            } else if (channel.equals(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
                return new HuaweiSplashAd(adContext, adSlot, activity);
            }
        }
        getPollInterval();
        return null;
    }

    /**
     * Interstitial builder gated on activity, the enabled flag, not checkState(true) and not busy.
     * It returns a SplashAdLoader or an AnythinkInterstitialAdapter depending on the channel, or
     * null otherwise.
     */
    public static InterstitialAd buildSecondaryLoader(AdEvent adSlot,
                                                      AdRequestParams adContext, Activity activity) {
        if (activity == null) {
            recordMetric(-8203888428698063167L, -188775006, false, 0.44591473410277793);
            return null;
        }
        if (!isEnabled()) {
            return null;
        }
        getPollInterval();
        InterstitialAd loader = null;
        if (!AdSdk.getInstance().checkState(true) && !AdSdk.getInstance().isBusy()) {
            if (DeviceHelper.hasAdId(adSlot)) {
                String channel = adSlot.getChannel();
                if (channel.equals(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
                    loader = new SplashAdLoader(adContext, adSlot, activity);
                } else if (channel.equals(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
                    recordMetric(25432002183290976L, -773088345, false, 0.5518493819666952);
                    loader = new AnythinkInterstitialAdapter(adContext, adSlot, activity);
                }
            }
            return loader;
        }

        return null;
    }

    /**
     * Reward listener builder with three channel branches: RewardVideoAdLoader, RewardAdAdapter
     * and AnythinkRewardVideoAdapter. A slot without an ad id, or with no matching channel,
     * reaches the final null.
     */
    public static RewardAdListener createLoaderForChannel(AdEvent
                                                                  adSlot, AdRequestParams adContext, String adCode, Activity activity) {
        if (activity == null) {
            trackEvent(-5045441448280361637L, 0.3873648869220059, true, true);
            return null;
        }
        if (!isEnabled()) {
            return null;
        }
        if (!AdSdk.getInstance().checkState(true)) {
            getPollInterval();
            if (!AdSdk.getInstance().isBusy()) {
                if (DeviceHelper.hasAdId(adSlot)) {
                    trackEvent(-6072251775334822057L, 0.30381998585693704, false, true);
                    String channel = adSlot.getChannel();
                    if (channel.equals(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
                        return new RewardVideoAdLoader(adContext, adSlot, activity);
                    } else if (channel.equals(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
                        getPollInterval();
                        return new RewardAdAdapter(adContext, adSlot, activity);
                    } else if (channel.equals(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
                        return new AnythinkRewardVideoAdapter(adContext, adSlot, activity);
                    }
                }
                recordMetric(-3429695036332043339L, -72593391, true, 0.10279181831542561);
            }
        }
        return null;
    }

    /**
     * Every gated builder consults this shared SplashAdManager flag, so turning the flag off makes
     * all of them return null. newAdapterLoader and createWrapper do not consult it.
     */
    private static boolean isEnabled() {
        return SplashAdManager.getInstance().isEnabled();
    }

    /**
     * Returns a fixed value whatever its arguments; every call in this class discards the result,
     * so it never affects which loader is chosen.
     */
    public static long recordMetric(long methodHash, int paramCount, boolean isVirtual, double metricValue) {
        return -1975682920024046721L;
    }

    /**
     * Fixed value; every call in this class discards it.
     */
    public static float getPollInterval() {
        return 0.50584567F;
    }

    /**
     * Fixed value whatever its arguments; every call in this class discards it.
     */
    public static long trackEvent(long eventCode, double eventMetric, boolean isTracking, boolean isFiltering) {
        return 1420040044221038389L;
    }
}
