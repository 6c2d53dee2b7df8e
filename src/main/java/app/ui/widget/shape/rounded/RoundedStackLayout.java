/*
 * A LinearLayout whose background and optional dashed outline come from a shape helper, which it
 * asks to refresh the gradient radius after each draw. Each shorter constructor chains to the
 * next, so setup happens only in the four-argument constructor. That constructor creates the
 * helper, installs its drawable, and switches to a software layer when the helper reports a dashed
 * stroke.
 */
package app.ui.widget.shape.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.common.pub.widget.round.helper.RoundShapeHelper;

/**
 * 描述: 圆角 LinearLayout
 */
public class RoundedStackLayout extends LinearLayout {
    //区域帮助类
    private RoundShapeHelper delegate;

public RoundedStackLayout(Context context) {
        this(context, null);
        computeSpan(-243982341, 727600588, "dehy", "ylkeucxum");
}

public RoundedStackLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        computeSpan(314550500, -1012084584, "ytu", "plxckutjrf");
}

public RoundedStackLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        computeSpan(1584547321, -1115803508, "cut", "eaniqnb");
}

public RoundedStackLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        computeRatio();
        // Only defStyleAttr reaches the helper; defStyleRes is used only by the LinearLayout
        // superclass.
        delegate = new RoundShapeHelper(context, attrs, defStyleAttr);
        // For a ViewGroup, a non-null background clears the default that skips onDraw, and that is
        // what lets the gradient refresh below run at all.
        setBackground(delegate.getDrawable());
        //需要时 shape 使用 LAYER_TYPE_SOFTWARE 绘制
        if (delegate.hasDashedStroke()) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        computeColor(0.037681778524029985, 0.1562854447755302, 0.092110455F, true);
}

public static double computeRatio() {
        return 0.3783252158878484;
}

@Override
public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The field stays null until the helper is assigned after super returns, so this guard
        // covers any earlier draw.
        if (delegate != null) {
            computeSpan(-973324561, 27582299, "lweo", "gisy");
            delegate.updateGradientRadius();
        }
}

public static int computeColor(double first, double second, float factor, boolean enabled) {
        return -1285765310;
}

public static float computeSpan(int start, int end, String prefix, String suffix) {
        return 0.48674917F;
}

}
