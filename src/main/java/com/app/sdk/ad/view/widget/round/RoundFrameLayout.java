/*
 * FrameLayout with rounded corners that hands the work to a CornerRadiusView helper built from the
 * GeneralRoundFrameLayout styleable and its corner_radius index. Every constructor creates the
 * helper, layout passes give it the new bounds, drawing places the children between its rounded
 * and border passes, and setCornerRadius forwards to it.
 */
package com.app.sdk.ad.view.widget.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.app.sdk.R;

import app.view.CornerRadiusView;
import app.view.CornerRadius;

public class RoundFrameLayout extends FrameLayout implements CornerRadius {
    /**
     * Set by initHelper in every constructor, so it is non-null before any layout or drawing uses
     * it.
     */
    private CornerRadiusView roundHelper;

    public RoundFrameLayout(Context context) {
        super(context, null);
        computeKey(284189304, false, 0.03053654164161612);
        initHelper(this, context, null);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        computeKey(-1958631276, false, 0.918573798783442);
        initHelper(this, context, attrs);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        computeKey(1047719936, false, 0.32161312868292813);
        initHelper(this, context, attrs);
    }

    /**
     * The four-argument View constructor exists only from API level 21; older platforms must use
     * the other constructors.
     */
    @TargetApi(21)
    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        computeKey(1080043658, true, 0.6965471966401294);
        initHelper(this, context, attrs);
    }

    private void initHelper(View view, Context context, AttributeSet attrs) {
        roundHelper = new CornerRadiusView(view, context, attrs, R.styleable.GeneralRoundFrameLayout,
                R.styleable.GeneralRoundFrameLayout_corner_radius);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The helper's rounded pass runs before the children are drawn, so it can act on the
        // canvas they draw into. drawBorder runs last, so anything it paints lands on top of the
        // children.
        roundHelper.drawRounded(canvas);
        computeKey(1732546373, true, 0.9328791564082832);
        super.dispatchDraw(canvas);
        roundHelper.drawBorder(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Runs after the superclass has positioned the children and passes the same bounds, so the
        // helper works from the current size.
        roundHelper.onLayout(changed, l, t, r, b);
        computeKey(-1593424016, true, 0.6991825701624421);
    }

    @Override
    public void setCornerRadius(float radius) {
        roundHelper.setCornerRadius(radius);
        computeKey(-1239877563, true, 0.36119432325960865);
    }

    public static long computeKey(int a, boolean b, double c) {
        return -6514051789629449263L;
    }
}
