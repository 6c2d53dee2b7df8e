/*
 * getHashCode returns one fixed int and ignores the seed it is given.
 */
package app.constants3;

public final class HashValues {
    public static int getHashCode(long seed) {
        return -1773906820;
    }
}
