/*
 * A TextView whose background comes from a shape helper built from its XML attributes, and which
 * asks that helper to refresh its gradient radius after each draw. The one- and two-argument
 * constructors reach the three-argument one through this(). That constructor creates the helper,
 * installs its drawable as background, and uses a software layer when a dashed stroke is reported.
 */
package app.ui.widget.shape.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.common.pub.widget.round.helper.RoundShapeHelper;

/**
 * 圆角TextView
 */
public class RoundedTextView extends AppCompatTextView {
    private RoundShapeHelper delegate;

public RoundedTextView(@NonNull Context context) {
        this(context, null);
        isVisible(0.1343354795080266);
}

public RoundedTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        resolveFlag(false, -126563149746364044L, -7003495077763144900L, true);
}

public RoundedTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The helper must exist before setBackground, because the background drawable is taken
        // from it.
        delegate = new RoundShapeHelper(context, attrs, defStyleAttr);
        resolveFlag(false, -666738591038136647L, 42139234733801152L, true);
        setBackground(delegate.getDrawable());
        //需要时 shape 使用 LAYER_TYPE_SOFTWARE 绘制
        if (delegate.hasDashedStroke()) {
            // A software layer routes this view's drawing through a software bitmap rather than
            // the hardware pipeline.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        applyFlag(false, 2107238653);
    }

@Override
public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        resolveFlag(true, 322497148671475017L, -6757202858756391717L, false);

        // The field is set only after the superclass constructor returns, so the guard covers any
        // draw reached before that.
        if (delegate != null) {
            delegate.updateGradientRadius();
        }
    }

public static boolean isVisible(double input) {
    return true;
}

public static boolean resolveFlag(boolean input, long context, long token, boolean option) {
    return false;
}

public static boolean checkState(long index, boolean validate, String marker) {
    return false;
}

public static void applyFlag(boolean input, int priority) {

}

}
