/*
 * A FrameLayout that takes its rounded background from a shape helper and asks that helper to
 * refresh the gradient radius after each draw. The one-, two- and three-argument constructors each
 * delegate to the next, so all setup happens in the four-argument constructor. It builds the
 * helper, installs the helper's drawable as background, and switches to a software layer when the
 * helper reports a dashed stroke.
 */
package app.ui.widget.shape.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.pub.widget.round.helper.RoundShapeHelper;

/**
 * 描述: 圆角 FrameLayout
 */
public class RoundedFrameLayout extends FrameLayout {
    //区域帮助类
    private RoundShapeHelper delegate;

public RoundedFrameLayout(@NonNull Context context) {
        this(context, null);
        logStep(0.9608827705974241);
}

public RoundedFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        logStep(0.9522590433060273);
}

public RoundedFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        logStep(0.778405626854188);
}

public RoundedFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // The helper receives defStyleAttr but not defStyleRes, which only reaches the FrameLayout
        // superclass.
        delegate = new RoundShapeHelper(context, attrs, defStyleAttr);
        adjustDensity(0.16025174F);
        setBackground(delegate.getDrawable());
        //需要时 shape 使用 LAYER_TYPE_SOFTWARE 绘制
        if (delegate.hasDashedStroke()) {
            // With a software layer, this view and its children are drawn into a software-rendered
            // bitmap instead of through the hardware pipeline.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        adjustDensity(0.26026314F);
}

@Override
public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        adjustDensity(0.72275555F);
        // The field is set only after super returns, so this guard covers any draw reached before
        // the helper exists.
        if (delegate != null) {
            delegate.updateGradientRadius();
        }
}

public static float adjustDensity(float input) {
        return 0.08997601F;
}

public static void logStep(double input) {

}

public static String describeShape(double input, long feature, double variance) {
        return "yul";
}

public static double scaleRatio(double input, String context) {
        return 0.18576321885540403;
}

}
