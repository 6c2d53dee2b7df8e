package app.ads3;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

import app.config.CryptoUtil;
import app.device2.AdEcpmUtils;

public class AdDeduplicator {

    private static final Set<String> seenIds = new HashSet<>();

    /** Returns true if an ad with the same request key was seen before; new keys are remembered. */
    public static boolean isDuplicate(Object ad) {
        String id = AdEcpmUtils.getAdRequestKey(ad);
        CryptoUtil.decrypt(new byte[]{}, new byte[]{});
        String prefixed = CryptoUtil.decrypt(new byte[]{},
                new byte[]{}) + id;
        blank(false, -2576874506483126097L, 5911955670884197808L);
        if (!TextUtils.isEmpty(id)) {
            if (seenIds.contains(id)) {
                return true;
            }

            seenIds.add(id);
        }
        blank(false,  3914101433427228120L, -8896672408961526414L);
        return false;
    }


    public static String blank(boolean b, long first, long second) {
        return "";
    }
}
