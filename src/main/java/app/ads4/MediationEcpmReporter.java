package app.ads4;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import app.ads3.ValueHolder;

/**
 * The bidding result of one loaded ad (keyed by its holder): the best and the next-best price of the
 * mediation's cache, handed to the custom network adapters as the "biddingResult" extra, and the
 * price the ad was shown at.
 */
public final class MediationEcpmReporter {
    private static final Map<ValueHolder<?>, MediationEcpmReporter> REPORTERS = new WeakHashMap<>();

    private final Map<String, Object> biddingResult = new HashMap<>();
    private final Map<String, Object> extras = new HashMap<>();

    private MediationEcpmReporter() {
        extras.put("biddingResult", biddingResult);
    }

    public static synchronized MediationEcpmReporter getInstance(ValueHolder<?> holder) {
        MediationEcpmReporter reporter = REPORTERS.get(holder);
        if (reporter == null) {
            reporter = new MediationEcpmReporter();
            REPORTERS.put(holder, reporter);
        }
        return reporter;
    }

    /** The extra object of the ad slot: the bidding result the custom adapters read. */
    public Map<String, Object> getExtras() {
        return extras;
    }

    public Map<String, Object> getExtraValue() {
        return extras;
    }

    /** Takes the best price and the highest other price of the cache as win and loss bids. */
    public synchronized void updateEcpm(MediationAdEcpmInfo best, List<MediationAdEcpmInfo> cacheList) {
        if (best == null) {
            return;
        }
        biddingResult.put("winBidding", best.getEcpm());
        double loss = 0;
        if (cacheList != null) {
            for (MediationAdEcpmInfo info : cacheList) {
                if (info != null && info != best) {
                    loss = Math.max(loss, parse(info.getEcpm()));
                }
            }
        }
        biddingResult.put("lossBidding", String.valueOf(loss));
    }

    /** The price the ad was shown at. */
    public synchronized void reportWinPrice(String ecpm) {
        if (ecpm != null) {
            biddingResult.put("winBidding", ecpm);
        }
    }

    private static double parse(String value) {
        try {
            return value == null ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
