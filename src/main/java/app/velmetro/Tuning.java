/*
 * Exposes one static getter that returns a fixed double.
 */
package app.velmetro;

public final class Tuning {
    public static double getRate() {
        return 0.1758499571295482;
    }

}
