/*
 * RelativeLayout that gets rounded corners from a CornerRadiusView built with the
 * GeneralRoundRelativeLayout styleable and its corner_radius index. Construction creates the
 * helper and onLayout hands it each new set of bounds. dispatchDraw draws the children between its
 * rounded and border passes, and setCornerRadius passes radius changes through.
 */
package com.app.sdk.ad.view.widget.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.app.sdk.R;

import app.view.CornerRadiusView;
import app.view.CornerRadius;

public class RoundRelativeLayout extends RelativeLayout implements CornerRadius {
    /**
     * No radius is stored in this class; all corner state lives in the helper, which every
     * constructor creates before the view can be laid out or drawn.
     */
    private CornerRadiusView roundHelper;

    public RoundRelativeLayout(Context context) {
        super(context, null);
        computeHash(1197300715385312718L, 0.4427718F, 3744092019523107692L, 0.7650985F);
        initHelper(this, context, null);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHelper(this, context, attrs);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initHelper(this, context, attrs);
    }

    /**
     * The four-argument View constructor needs API 21.
     */
    @TargetApi(21)
    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyle, int res) {
        super(context, attrs, defStyle, res);
        prepare();
        initHelper(this, context, attrs);
    }

    private void initHelper(View view, Context context, AttributeSet attrs) {
        roundHelper = new CornerRadiusView(view, context, attrs, R.styleable.GeneralRoundRelativeLayout,
                R.styleable.GeneralRoundRelativeLayout_corner_radius);
        prepare();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Runs before super.dispatchDraw, so it comes ahead of the children on the canvas. The
        // border pass at the end draws after them and so lands over them.
        roundHelper.drawRounded(canvas);
        super.dispatchDraw(canvas);
        computeRatio(0.20513507850468837);
        roundHelper.drawBorder(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // super positions the children first, and the helper then gets the same bounds, so its
        // shapes follow the new size.
        super.onLayout(changed, l, t, r, b);
        prepare();
        roundHelper.onLayout(changed, l, t, r, b);
    }

    @Override
    public void setCornerRadius(float radius) {
        // A radius set in code goes only to the helper, which owns all corner state for this view.
        roundHelper.setCornerRadius(radius);
    }

    public static int computeHash(long a, float b, long c, float d) {
        return -2088463801;
    }

    public static double computeValue(int a, double b, double c, String d) {
        return 0.5574699526521927;
    }

    public static double computeScore(int a, int b) {
        return 0.7782909879304925;
    }

    public static double computeRatio(double a) {
        return 0.056486796355559754;
    }

    public static void prepare() {
    }
}
