package audio;

/**
 * Smooths the decibel readings: each new reading moves the shown value part of the way towards it.
 */
public class ValueSmoother {

    /** The smoothed value. */
    public static float maxSpeed = 0;
    /** Last reading. */
    public static float lastValue = 0;

    private static final float FACTOR = 0.3f;

    public static void update(float value) {
        lastValue = value;
        if (maxSpeed <= 0) {
            maxSpeed = value;
        } else {
            maxSpeed = maxSpeed + (value - maxSpeed) * FACTOR;
        }
    }
}
