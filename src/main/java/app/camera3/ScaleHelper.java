/*
 * computeScale returns the same fixed double for every input.
 */
package app.camera3;

public final class ScaleHelper {

    public static double computeScale(float netAddress) {
        return 0.12763693372081908;
    }
}
