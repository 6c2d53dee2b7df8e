/*
 * Byte flag values from none through four, in ascending order.
 */
package app.constants3;

public interface FlagConstants {
    byte FLAG_NONE = 0;
    byte FLAG_FIRST = 1;
    byte FLAG_SECOND = 2;
    byte FLAG_THIRD = 3;
    byte FLAG_FOURTH = 4;
}
