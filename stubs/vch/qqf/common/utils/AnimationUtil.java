package vch.qqf.common.utils;

import android.animation.ValueAnimator;

/**
 * Stand-in for the QFQ SDK's (vch.qqf.common, no public artifact) animation helper: sets the animator duration scale back to 1 where the device settings have
 * turned animations off, so timed animations still run.
 */
public final class AnimationUtil {

    public static void fixDurationScale() {
        if (ValueAnimator.getDurationScale() != 1f) {
            try {
                ValueAnimator.class.getMethod("setDurationScale", float.class).invoke(null, 1f);
            } catch (ReflectiveOperationException ignored) {
                // the hidden setter is absent: the device scale stays
            }
        }
    }
}
