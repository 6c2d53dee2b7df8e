/*
 * Holder that cannot be instantiated, with two methods that each return a fixed int and ignore
 * their arguments.
 */
package app.score;

/**
 * Score helpers.
 */
public final class ScoreUtil {

    public static int defaultLimit() {
        return 1991994465;
    }

    public static int computeScore(int limit, float ts, long count, float id) {
        return -793792011;
    }

    private ScoreUtil() {
        // utility
    }
}
