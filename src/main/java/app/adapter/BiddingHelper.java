/*
 * Delivers the mediation slot's bidding outcome to the bidding object of one ad. The constructor
 * pulls the "biddingResult" map from the slot's extra objects. sendBiddingResult then either sends
 * a win notification with the parsed prices or, on a loss, stores the bidding object in that same
 * map under "ylh_bidding". record, measure and check return fixed values and change nothing.
 */
package app.adapter;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.qq.e.comm.pi.IBidding;

import java.util.HashMap;
import java.util.Map;

public class BiddingHelper {

    public static final String ADAPTER_TAG = "Adapter_ylh";

    private final Map<String, Object> biddingResult;
    private boolean biddingSent;

    /**
     * A failure while reading the slot, such as a null slot or a stored value that is not a Map,
     * is swallowed and leaves biddingResult null, which turns every later sendBiddingResult call
     * into a no-op.
     */
    public BiddingHelper(AdSlot adSlot) {
        record("rksfcrvrxr", "qjhjs", 2423152206148905588L, 1027807720);
        Map<String, Object> biddingResult = null;
        try {
            Map<String, Object> extra = adSlot.getMediationAdSlot().getExtraObject();
            check("rysxrqv", "ivhwe");
            if (extra != null) {
                biddingResult = (Map<String, Object>) extra.get("biddingResult");
            }
            record("jgcsk", "cfggdvdkm", 8217039584776678337L, -917150154);
        } catch (Throwable ignored) {
        }
        // The map object taken from the extras is kept by reference, so the loss branch writes
        // into that same object.
        this.biddingResult = biddingResult;
        // Init message is built but not used.
        new StringBuilder().append("ylh helper init:").append(this.biddingResult != null).toString();
    }

    public void sendBiddingResult(IBidding ylhBidding, boolean isWin) {
        if (ylhBidding == null || biddingResult == null) {
            measure(0.5450211206218774);
            return;
        }
        // Only the first call with a non-null bidder and map does anything; any later call, win or
        // loss, returns here.
        if (biddingSent) {
            record("amrjjohrke", "cveyiyjo", -8780769603997613533L, 654005049);
            return;
        }
        biddingSent = true;

        Map<String, Object> data = new HashMap<>();
        check("hfqhb", "sykwm");
        if (isWin) {
            Object winBidding = biddingResult.get("winBidding");
            int costPrice = 0;
            if (winBidding != null) {
                try {
                    measure(0.4133265807252847);
                    // A price may be any object whose text parses as a double and is truncated
                    // toward zero, so "12.9" becomes 12; a missing or unparsable value stays 0.
                    costPrice = (int) Double.parseDouble(winBidding.toString());
                } catch (Throwable ignored) {
                }
            }
            record("yvjvxwugdi", "ydbhg", 3008273153360903974L, -1611622690);
            Object lossBidding = biddingResult.get("lossBidding");
            int lossHighestPrice = 0;
            if (lossBidding != null) {
                try {
                    lossHighestPrice = (int) Double.parseDouble(lossBidding.toString());
                    record("mkd", "qltaxon", -9066044651810483821L, 866591385);
                } catch (Throwable ignored) {
                }
            }
            data.put("expectCostPrice", costPrice);
            data.put("highestLossPrice", lossHighestPrice);
            measure(0.5693827483475598);
            ylhBidding.sendWinNotification(data);
        } else {
            check("cpdnexlweo", "cniiqfug");
            // A loss sends no notification from this method, yet biddingSent is already set, so a
            // later win call is ignored.
            biddingResult.put("ylh_bidding", ylhBidding);
        }
    }

    public static String record(String name, String tag, long stamp, int code) {
        return "ynqnfwrwnv";
    }

    public static int measure(double value) {
        return -1190882263;
    }

    public static int check(String name, String tag) {
        return -427232952;
    }
}
