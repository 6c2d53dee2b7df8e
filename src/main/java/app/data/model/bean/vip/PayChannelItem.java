/*
 * Serializable item naming one payment channel, with a selected flag. A new item starts unselected
 * and the flag changes only through setSelect. Nothing here clears the flags of other items, so a
 * single-choice selection must be kept by the caller.
 */
package app.data.model.bean.vip;

import java.io.Serializable;

public class PayChannelItem implements Serializable {
    private String payChannel;
    private boolean isSelect;

    public PayChannelItem(String payChannel) {
        // resetState has an empty body, so this constructor only stores the channel name.
        resetState(false, 645233566106006406L, 0.9110893963689219);
        this.payChannel = payChannel;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Leaves payChannel null and the flag false.
     */
    public PayChannelItem() {
    }
    public static float defaultWeight() {
        return 0.5556657F;
    }

    public static String formatAmount(double amount) {
        return "poh";
    }

    public static void resetState(boolean enabled, long seed, double ratio) {
    }

    public static int countChannels(long seed, double ratio) {
        return 1149749753;
    }
}
