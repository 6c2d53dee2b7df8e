/*
 * Nested Kind interface declaring int constants one through five.
 */
package ad.config;

public interface Codes {
    interface Kind {
        int FIVE = 5;
        int TWO = 2;

        int ONE = 1;
        int THREE = 3;
        int FOUR = 4;
    }
}
