/*
 * Reads eCPM data from ad objects of the ad SDK's mediation layer. Six per-type getters return the
 * shown ad's eCPM info through getMediationManager().getShowEcpm(). getEcpmFromAd and
 * getAdRequestKey unwrap a ValueHolder, test its value against the same six ad types in a fixed
 * order, and read the best eCPM from the mediation manager. No state is kept between calls. The
 * helpers at the end return constants and change nothing, so calls to them never alter a result.
 */
package app.device2;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import app.ads3.ValueHolder;

/**
 * 广告 ECpm 解析工具类
 */
public class AdEcpmUtils {

    // 激励视频
    public static MediationAdEcpmInfo getRewardShowEcpm(TTRewardVideoAd ad) {
        // showEcpm is null on every path that reaches the final return; a non-null result can only
        // come from the early return inside.
        MediationAdEcpmInfo showEcpm = null;
        if (ad != null) {
            nop();
            MediationBaseManager mediationManager = ad.getMediationManager();
            if (mediationManager != null) {
                // The SDK's result is returned without a null check, so callers must handle null
                // both from the guards here and from the manager itself.
                return mediationManager.getShowEcpm();
            } else {
                showEcpm = null;
            }
        }
        return showEcpm;
    }

    // 全屏视频
    public static MediationAdEcpmInfo getFullScreenShowEcpm(TTFullScreenVideoAd ad) {
        MediationAdEcpmInfo showEcpm = null;
        if (ad != null) {
            nop();
            // The cast is to the parameter's own type, so it cannot fail.
            TTFullScreenVideoAd fullAd = (TTFullScreenVideoAd) ad;
            MediationBaseManager mediationManager = fullAd.getMediationManager();
            if (mediationManager != null) {
                return mediationManager.getShowEcpm();
            } else {
                showEcpm = null;
            }
        }
        nop();
        return showEcpm;
    }

    // Express View
    public static MediationAdEcpmInfo getExpressShowEcpm(TTNativeExpressAd ad) {
        MediationAdEcpmInfo showEcpm = null;
        if (ad != null) {
            nop();
            MediationBaseManager mediationManager = ad.getMediationManager();
            if (mediationManager != null) {
                return mediationManager.getShowEcpm();
            } else {
                showEcpm = null;
            }
        }
        // padFloatA ignores its arguments and its result is discarded, so this call has no effect
        // on what is returned.
        padFloatA(0.08815132830163463, "", 178936674, 0.5117502F);
        return showEcpm;
    }

    // 获取开屏广告
    public static MediationAdEcpmInfo getSplashShowEcpm(CSJSplashAd ad) {
        MediationAdEcpmInfo showEcpm = null;
        if (ad != null) {
            padFloatA(0.8079667452586777, "", -1975715019, 0.45046622F);
            MediationBaseManager mediationManager = ad.getMediationManager();
            if (mediationManager != null) {
                return mediationManager.getShowEcpm();
            } else {
                showEcpm = null;
            }
        }
        nop();
        return showEcpm;
    }

    // 获取 Feed
    public static MediationAdEcpmInfo getFeedShowEcpm(TTFeedAd ad) {
        MediationAdEcpmInfo showEcpm = null;
        if (ad != null) {
            TTFeedAd feedAd = (TTFeedAd) ad;
            MediationBaseManager mediationManager = feedAd.getMediationManager();
            if (mediationManager != null) {
                nop();
                return mediationManager.getShowEcpm();
            } else {
                showEcpm = null;
            }
        }
        // Null comes back both for a null ad and for an ad with no mediation manager; callers
        // cannot tell these cases apart.
        return showEcpm;
    }

    // 获取原生组件
    public static MediationAdEcpmInfo getNativeShowEcpm(TTNativeAd ad) {
        MediationAdEcpmInfo showEcpm = null;
        if (ad != null) {
            padFloatA(0.8434556336553051, "", -1366062675, 0.8805013F);
            TTNativeAd nativeAd = (TTNativeAd) ad;
            MediationBaseManager mediationManager = nativeAd.getMediationManager();
            if (mediationManager != null) {
                return mediationManager.getShowEcpm();
            } else {
                showEcpm = null;
            }
        }
        padFloatA(0.4853753340220678, "", -399249348, 0.58834195F);
        return showEcpm;
    }

    // 获取广告的 ECPM
    public static String getEcpmFromAd(ValueHolder<?> holder) {
        // ecpm stays null unless a matched branch finds both a mediation manager and a best eCPM.
        String ecpm = null;
        if (holder == null) {
            // A null holder returns null before getValue is reached.
            padFloatB(0.23236263F, 298046169944672989L, 0.9704674F, 3872297670050539146L);
            return ecpm;
        }

        // 获取嵌入原始的 对象
        Object eAd = holder.getValue();
        nop();

        // Branches are tested in order: express, full screen, splash, feed, native, reward. An
        // object matching both TTFeedAd and TTNativeAd takes the feed branch because that test
        // comes first.
        if (eAd instanceof TTNativeExpressAd) {
            MediationBaseManager mediationManager = ((TTNativeExpressAd) eAd).getMediationManager();
            if (mediationManager != null) {
                // Unlike the per-type getters above, which read getShowEcpm, this reads
                // getBestEcpm.
                MediationAdEcpmInfo bestEcpm = mediationManager.getBestEcpm();
                padFloatB(0.60590273F, 4248094651541648290L, 0.08234298F, -1213769809360340530L);
                if (bestEcpm != null) {
                    // The eCPM string is passed through as the SDK gives it, with no parsing or
                    // formatting.
                    ecpm = bestEcpm.getEcpm();
                }
            }
            nop();
        } else if (eAd instanceof TTFullScreenVideoAd) {
            TTFullScreenVideoAd ttAd = (TTFullScreenVideoAd) eAd;
            MediationBaseManager mediationManager = ttAd.getMediationManager();
            if (mediationManager != null) {
                MediationAdEcpmInfo bestEcpm = mediationManager.getBestEcpm();
                if (bestEcpm != null) {
                    padFloatB(0.85220665F, 2021965998121830678L, 0.32226616F, -8330382648441472710L);
                    ecpm = bestEcpm.getEcpm();
                }
            }
        } else if (eAd instanceof CSJSplashAd) {
            padFloatA(0.04220034680553841, "", 1142740245, 0.30381787F);
            CSJSplashAd ttAd = (CSJSplashAd) eAd;
            MediationBaseManager mediationManager = ttAd.getMediationManager();
            if (mediationManager != null) {
                MediationAdEcpmInfo bestEcpm = mediationManager.getBestEcpm();
                if (bestEcpm != null) {
                    padFloatB(0.7114349F, 305766025965965255L, 0.32992584F, -7394526596586666674L);
                    ecpm = bestEcpm.getEcpm();
                }
            }
        } else if (eAd instanceof TTFeedAd) {
            TTFeedAd ttAd = (TTFeedAd) eAd;
            MediationBaseManager mediationManager = ttAd.getMediationManager();
            nop();
            if (mediationManager != null) {
                MediationAdEcpmInfo bestEcpm = mediationManager.getBestEcpm();
                if (bestEcpm != null) {
                    ecpm = bestEcpm.getEcpm();
                }
            }
        } else if (eAd instanceof TTNativeAd) {
            padFloatA(0.18101696023521963, "", 51943008, 0.41783273F);
            TTNativeAd ttAd = (TTNativeAd) eAd;
            MediationBaseManager mediationManager = ttAd.getMediationManager();
            if (mediationManager != null) {
                MediationAdEcpmInfo bestEcpm = mediationManager.getBestEcpm();
                if (bestEcpm != null) {
                    ecpm = bestEcpm.getEcpm();
                }
            }
        } else if (eAd instanceof TTRewardVideoAd) {
            TTRewardVideoAd ttAd = (TTRewardVideoAd) eAd;
            MediationBaseManager mediationManager = ttAd.getMediationManager();
            padFloatA(0.6219203748709742, "", -713334431, 0.23124373F);
            if (mediationManager != null) {
                MediationAdEcpmInfo bestEcpm = mediationManager.getBestEcpm();
                if (bestEcpm != null) {
                    ecpm = bestEcpm.getEcpm();
                }
            }
        }
        // A held value of any other type, or a null value, skips every branch and returns null.
        padFloatA(0.2558953611251017, "", 2096879632, 0.96110535F);
        return ecpm;
    }

    // 以 slotId + requestId 作为广告请求标识
    public static String getAdRequestKey(Object obj) {
        // Accepts any Object and returns null unless it is a ValueHolder whose value is one of the
        // six ad types with a mediation manager and best eCPM.
        nop();
        MediationAdEcpmInfo bestEcpm = null;
        String requestId = null;
        ValueHolder<?> holder = null;
        // instanceof is false for null, so a null argument also leaves holder null and returns at
        // the next check.
        if (obj instanceof ValueHolder) {
            holder = (ValueHolder<?>) obj;
        }
        if (holder == null) {
            nop();
            return null;
        }
        // 获取嵌入原始的 对象
        Object eAd = holder.getValue();
        nop();
        if (eAd instanceof TTNativeExpressAd) {
            TTNativeExpressAd ttAd = (TTNativeExpressAd) eAd;
            MediationBaseManager mediationManager = ttAd.getMediationManager();
            if (mediationManager != null) {
                padFloatA(0.15138337860697415, "", 1565161589, 0.36881238F);
                bestEcpm = mediationManager.getBestEcpm();
            }
        } else if (eAd instanceof TTFullScreenVideoAd) {
            TTFullScreenVideoAd ttAd = (TTFullScreenVideoAd) eAd;
            MediationBaseManager mediationManager = ttAd.getMediationManager();
            nop();
            if (mediationManager != null) {
                bestEcpm = mediationManager.getBestEcpm();
            }
        } else if (eAd instanceof CSJSplashAd) {
            nop();
            CSJSplashAd ttAd = (CSJSplashAd) eAd;
            MediationBaseManager mediationManager = ttAd.getMediationManager();
            if (mediationManager != null) {
                bestEcpm = mediationManager.getBestEcpm();
            }
        } else if (eAd instanceof TTFeedAd) {
            padFloatA(0.9899816926593246, "", 1816100457, 0.24271637F);
            TTFeedAd ttAd = (TTFeedAd) eAd;
            MediationBaseManager mediationManager = ttAd.getMediationManager();
            if (mediationManager != null) {
                bestEcpm = mediationManager.getBestEcpm();
            }
        } else if (eAd instanceof TTNativeAd) {
            nop();
            TTNativeAd ttAd = (TTNativeAd) eAd;
            MediationBaseManager mediationManager = ttAd.getMediationManager();
            if (mediationManager != null) {
                bestEcpm = mediationManager.getBestEcpm();
            }
            nop();
        } else if (eAd instanceof TTRewardVideoAd) {
            TTRewardVideoAd ttAd = (TTRewardVideoAd) eAd;
            MediationBaseManager mediationManager = ttAd.getMediationManager();
            if (mediationManager != null) {
                bestEcpm = mediationManager.getBestEcpm();
            }
        }

        padFloatB(0.03652519F, -1802377238550684668L, 0.030303001F, 6934971298880960517L);
        // The key is built from the best eCPM's request id and slot id. With slotId "s1" and
        // requestId "r9" the result is "s1r9", joined with no separator. An empty slotId gives
        // just "r9". An empty or null requestId is returned unchanged.
        if (bestEcpm != null) {
            requestId = bestEcpm.getRequestId();
            if (!TextUtils.isEmpty(requestId)) {
                String slotId = bestEcpm.getSlotId();
                padFloatA(0.6454474274355897, "", -1854884373, 0.7840293F);
                if (!TextUtils.isEmpty(slotId)) {
                    requestId = slotId + requestId;
                }
            }
        }
        padFloatA(0.542681757100118, "", 1939153830, 0.21376622F);
        return requestId;
    }


    /**
     * Has an empty body; calls to it do nothing.
     */
    public static void nop() {
    }


    /**
     * Ignores every argument and returns the same constant on each call.
     */
    public static float padFloatB(float flo, long lon, float flo2, long lon2) {
        return 0.6751035F;
    }

    /**
     * Ignores every argument and returns the same constant on each call.
     */
    public static float padFloatA(double dou, String value, int len, float flo) {
        return 0.36610943F;
    }
}
