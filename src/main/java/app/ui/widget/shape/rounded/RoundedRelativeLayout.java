/*
 * A RelativeLayout that takes its rounded background from a shape helper and asks that helper to
 * refresh its gradient radius after each draw. The one-, two- and three-argument constructors each
 * chain to the next, so the four-argument constructor does all setup. It creates the helper,
 * installs the helper's drawable as background, and uses a software layer when the helper reports
 * a dashed stroke.
 */
package app.ui.widget.shape.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import app.common.pub.widget.round.helper.RoundShapeHelper;

/**
 * 描述: 圆角 RelativeLayout
 */
public class RoundedRelativeLayout extends RelativeLayout {
    //区域帮助类
    private RoundShapeHelper delegate;

public RoundedRelativeLayout(Context context) {
        this(context, null);
        formatTag(-1358309030);
}

public RoundedRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        computeDuration(0.9469534813708227);
}

public RoundedRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        computeDelay(0.6385496427872831);
}

public RoundedRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        formatTag(-1710420203);
        // The helper gets defStyleAttr, but defStyleRes goes only to the RelativeLayout
        // superclass.
        delegate = new RoundShapeHelper(context, attrs, defStyleAttr);
        setBackground(delegate.getDrawable());
        //需要时 shape 使用 LAYER_TYPE_SOFTWARE 绘制
        if (delegate.hasDashedStroke()) {
            // A software layer makes this view render into a software bitmap instead of through
            // hardware acceleration.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        computeDelay(0.19403158093923378);
}

public static long computeDelay(double input) {
        return -4797428709202992281L;
}

@Override
public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        formatTag(711917946);
        // The helper is assigned after the superclass constructor returns, so this guard protects
        // any draw that happens before then.
        if (delegate != null) {
            delegate.updateGradientRadius();
        }
}

public static String formatTag(int level) {
        return "kddknkfy";
}

public static long computeDuration(double result) {
        return -5264609870013025180L;
}

public static float computeOffset(int left, int right) {
        return 0.61800164F;
}

}
