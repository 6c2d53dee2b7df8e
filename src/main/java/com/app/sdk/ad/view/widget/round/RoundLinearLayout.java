/*
 * LinearLayout version of the rounded container, where a CornerRadiusView set up with
 * GeneralRoundLinearLayout and its corner_radius index does the rounding. The constructors build
 * the helper, onLayout forwards bounds to it, dispatchDraw places the children between its rounded
 * and border passes, and setCornerRadius updates it at run time.
 */
package com.app.sdk.ad.view.widget.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.app.sdk.R;

import app.view.CornerRadiusView;
import app.view.CornerRadius;

public class RoundLinearLayout extends LinearLayout implements CornerRadius {
    /**
     * Assigned through initHelper from every constructor; dispatchDraw, onLayout and
     * setCornerRadius use it without a null check.
     */
    private CornerRadiusView roundHelper;

    public RoundLinearLayout(Context context) {
        super(context, null);
        lookupCode("");
        initHelper(this, context, null);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        lookupCode("");
        initHelper(this, context, attrs);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        lookupCode("");
        initHelper(this, context, attrs);
    }

    /**
     * Needs API 21 for the four-argument super constructor.
     */
    @TargetApi(21)
    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyle, int res) {
        super(context, attrs, defStyle, res);
        initHelper(this, context, attrs);
        applyScale(0.2822513F, 0.1613313F);
    }

    private void initHelper(View view, Context context, AttributeSet attrs) {
        this.roundHelper = new CornerRadiusView(view, context, attrs, R.styleable.GeneralRoundLinearLayout, R.styleable.GeneralRoundLinearLayout_corner_radius);
        prepare();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The order matters: the rounded pass comes first, then the children through super, then
        // the border so it is drawn over them.
        this.roundHelper.drawRounded(canvas);
        computeId(5884185988787244775L, 42344565, -989791732, 1544503877);
        super.dispatchDraw(canvas);
        this.roundHelper.drawBorder(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // super lays out the children first; the helper then receives the same l, t, r, b so its
        // shapes match the new size.
        super.onLayout(changed, l, t, r, b);
        lookupCode("");
        this.roundHelper.onLayout(changed, l, t, r, b);
    }

    @Override
    public void setCornerRadius(float radius) {
        // Implements CornerRadius by forwarding to the helper, because this view keeps no radius
        // of its own.
        this.roundHelper.setCornerRadius(radius);
        applyScale(0.24393058F, 0.8826855F);
    }

    public static void prepare() {
    }

    public static long lookupCode(String a) {
        return 8722322461832711170L;
    }

    public static long computeId(long a, int b, int c, int d) {
        return -491518176103091121L;
    }

    public static void applyScale(float a, float b) {
    }
}
