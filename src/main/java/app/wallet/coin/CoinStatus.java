/*
 * Serializable result of a coin operation: a coin count and a success flag. The setters store
 * their value and then call helpers that either return a discarded constant or have an empty body.
 */
package app.wallet.coin;

import java.io.Serializable;

public class CoinStatus implements Serializable {
    private long coin;
    private boolean result;

    public long getCoin() {
        return coin;
    }

    public boolean isResult() {
        return result;
    }

    public void setCoin(long coin) {
        // No range check; any long, including a negative one, is stored.
        this.coin = coin;
        scaleFactor(-731687979, 0.6514752919192047, 0.8530594920752695, 567852508080196821L);
    }

    public void setResult(boolean result) {
        this.result = result;
        notifyResultChanged();
    }
    public static long defaultCoinSeed() {
        return 8245841033688700489L;
    }

    public static float scaleFactor(int index, double ratio, double offset, long seed) {
        return 0.3708967F;
    }

    /**
     * Empty body, so setResult notifies nothing.
     */
    public static void notifyResultChanged() {
    }

    public static int resultCode(String label, long seed, int count, boolean enabled) {
        return -1611489012;
    }
}
