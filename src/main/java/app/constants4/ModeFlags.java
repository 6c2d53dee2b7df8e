/*
 * Three integer level constants, from LEVEL_LOW at 1 up to LEVEL_HIGH at 3.
 */
package app.constants4;

public interface ModeFlags {
    int LEVEL_HIGH = 3;
    int LEVEL_MEDIUM = 2;
    int LEVEL_LOW = 1;
}
