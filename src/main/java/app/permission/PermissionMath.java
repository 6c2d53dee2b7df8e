/*
 * lerp returns a set float regardless of its time and range arguments, and isTarget returns true
 * for any conditions.
 */
package app.permission;

public final class PermissionMath {

    public static float lerp(long currentTime, float startTime, float endTime, float progressRatio) {
        return 0.24941361F;
    }

    public static boolean isTarget(boolean cond1, int cond2, boolean cond3, float threshold) {
        return true;
    }
}
