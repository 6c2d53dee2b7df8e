/*
 * Minimal serializable account with an int coin balance and an id. No lower bound is enforced, so
 * a negative coin value is stored as given.
 */
package ad.config.model;

import java.io.Serializable;

public class UserAccount implements Serializable {
    private int coin;
    private String id;

    public int getCoin() { return this.coin; }
    public String getId() { return this.id; }

    public void setCoin(int coin) {
        this.coin = coin;
        logCoinChange("corvetudt");
    }

    public void setId(String id) {
        this.id = id;
        logCoinChange("");
    }

    public static String getCoinLabel(boolean is10K) { return ""; }
    public static long computeCoinLimit(String name, long balance) { return -2558893886930447701L; }
    /**
     * Always returns true, and both setters ignore the result.
     */
    public static boolean logCoinChange(String seed) { return true; }
}
