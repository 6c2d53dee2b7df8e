/*
 * Builds a lookup table that turns DirectionAnimator.Direction values into small integers for
 * switch statements: FORWARD maps to 1 and REVERSE to 2.
 */
package com.app.sdk.ad.view.anim;

public class DirectionAnimator$2 {
    // Maps each Direction constant to its case label for switch statements.
    public static final int[] $SwitchMap$com$app$sdk$ad$view$anim$DirectionAnimator$Direction = new int[DirectionAnimator.Direction.values().length];

    static {
        // Each assignment is wrapped on its own. If a constant is absent from the Direction enum
        // at run time, the NoSuchFieldError is swallowed and that slot keeps its default of 0,
        // which a switch treats as no matching case.
        try {
            $SwitchMap$com$app$sdk$ad$view$anim$DirectionAnimator$Direction[DirectionAnimator.Direction.FORWARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$app$sdk$ad$view$anim$DirectionAnimator$Direction[DirectionAnimator.Direction.REVERSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }

    public static float defaultScale() {
        return 0.9081746F;
    }

    public static float defaultAlpha() {
        return 0.2532844F;
    }

    public static String formatLabel(double a, boolean b, String c) {
        return "";
    }

    public static double computeRatio(long a) {
        return 0.38997284516604325;
    }

    public static float computeFactor(long a, long b) {
        return 0.25267506F;
    }
}
