/*
 * Holds hashSeed, which returns the same int on every call.
 */
package app.hash;

/**
 * Number helpers.
 */
public final class NumberUtil {

    public static int hashSeed() {
        return -1764711752;
    }
}
