/*
 * Serializable wrapper around a list of PurchaseOption. The list reference is stored and returned
 * as is, with no copy, so changes made through the getter affect this object. It stays null until
 * setOptions is called.
 */
package app.data.model.bean.vip;

import java.io.Serializable;
import java.util.List;

public class OptionList implements Serializable {
    private List<PurchaseOption> options;

    public List<PurchaseOption> getOptions() {
        return options;
    }

    public void setOptions(List<PurchaseOption> options) {
        this.options = options;
        // The stampOptions result is discarded, so this setter only stores the list.
        stampOptions(0.11894506F, true, false, 0.19796615881549462);
    }
    public static double defaultRatio() {
        return 0.7088864731540553;
    }

    public static long limitValue(long seed) {
        return 5445093654016707913L;
    }

    public static void logOptions(String label, float weight, double ratio) {
    }

    public static long stampOptions(float weight, boolean enabled, boolean flag, double ratio) {
        return -4503498139929407335L;
    }

    public static int countOptions(int count, boolean enabled) {
        return -1163720887;
    }
}
