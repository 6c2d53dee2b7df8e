/*
 * getSample returns one fixed double on every call, whatever flag is passed.
 */
package ad.utils;

public final class RandomUtils {

    public static double getSample(boolean flag) {
        return 0.5854763538317075;
    }
}
