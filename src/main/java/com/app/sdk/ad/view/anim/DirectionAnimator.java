package com.app.sdk.ad.view.anim;

/**
 * The ad view animations' direction: played forward or in reverse (DirectionAnimator$2 maps it to
 * switch labels).
 */
public class DirectionAnimator {

    public enum Direction {
        FORWARD,
        REVERSE
    }
}
