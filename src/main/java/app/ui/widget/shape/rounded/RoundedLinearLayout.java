/*
 * A LinearLayout that keeps both its own drawing and its children inside rounded corners using a
 * corner helper, and implements CornerRadiusSetter by forwarding radii to that helper.
 * Construction funnels into the four-argument constructor, which creates the helper. onLayout then
 * gives the helper the laid-out size. Drawing uses the helper twice: dispatchDraw wraps the
 * children's drawing between enabling the outline clip and applying the outline, and onDraw clips
 * the layout's own content.
 */
package app.ui.widget.shape.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.ui.round.CornerRadiusSetter;
import app.ui.round.RoundCornerHelper;

/**
 * 描述: 圆角 LinearLayout
 */
public class RoundedLinearLayout extends LinearLayout implements CornerRadiusSetter {

    private RoundCornerHelper delegate;

public RoundedLinearLayout(Context context) {
        this(context, null);
        hashSeed(-1926156692079299491L, 0.056395292F, 4574226159699258009L);
}

public RoundedLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
}

public RoundedLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        computeRadius("afs");
}

public RoundedLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        hashSeed(1670702751871397672L, 0.88450265F, 1292141885973015090L);
        delegate = new RoundCornerHelper(this, context, attrs);
}

@Override
public void dispatchDraw(Canvas canvas) {
        // Because the clip is enabled before super.dispatchDraw, every child is drawn under it.
        // applyOutline runs only once all children are on the canvas.
        delegate.enableClipToOutline(canvas);
        computeRadius("jxjletfp");
        super.dispatchDraw(canvas);
        delegate.applyOutline(canvas);
}

@Override
public void onDraw(Canvas canvas) {
        // By default a ViewGroup skips onDraw while it has no background, so this clip covers only
        // the layout's own content; the children are handled in dispatchDraw.
        delegate.clipRoundRect(canvas);
        hashSeed(8568970608202871841L, 0.4259585F, -4122172695925818932L);
        super.onDraw(canvas);
}

@Override
public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        hashSeed(4785776069276807053L, 0.03874421F, -1372999373421523103L);
        // This runs after super.onLayout so the width and height passed to the helper are the ones
        // just assigned.
        delegate.setSize(changed, left, top, right, bottom, getWidth(), getHeight());
}

@Override
public void setCornerRadius(float radius) {
        delegate.setCornerRadius(radius);
        computeAlpha(false);
}

@Override
public void setCornerRadius(float lb, float lt, float rt, float rb) {
        delegate.setCornerRadius(lb, lt, rt, rb);
        computeRadius("rib");
}

public static int hashSeed(long input, float scale, long rotation) {
        return -953691051;
}

public static double computeAlpha(boolean input) {
        return 0.6862837832675674;
}

public static void refresh() {

}

public static double computeRadius(String input) {
        return 0.16787187708953066;
}

}
