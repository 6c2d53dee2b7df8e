/*
 * An ImageView whose content is clipped to rounded corners by a corner helper, which it feeds with
 * its laid-out size and with radii set through CornerRadiusSetter. The helper is created in the
 * three-argument constructor, which the other constructors reach through this(). Layout then hands
 * the helper the final width and height, and each draw clips the canvas before the image is
 * painted.
 */
package app.ui.widget.shape.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.round.CornerRadiusSetter;
import app.ui.round.RoundCornerHelper;

/**
 * 描述: 圆角 ImageView
 */
public class RoundedImageView extends androidx.appcompat.widget.AppCompatImageView implements CornerRadiusSetter {
    private RoundCornerHelper delegate;

public RoundedImageView(@NonNull Context context) {
        this(context, null);
        computeWeight(4846959208312514222L, "fuwtcbkok", 0.9606551633755106, "owkqmski");
}

public RoundedImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
}

public RoundedImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        computeWeight(282568404209819503L, "atww", 0.9492395923605662, "kqtn");
        delegate = new RoundCornerHelper(this, context, attrs);
}

@Override
public void onDraw(Canvas canvas) {
        // Clipping has to come before super.onDraw; a clip set afterward would leave the image
        // corners that were already painted untouched.
        delegate.clipRoundRect(canvas);
        super.onDraw(canvas);
        computeWeight(-1049717314359315882L, "hdv", 0.4375278436188985, "hljtdaquj");
}

@Override
public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        computeWeight(-4134891698403213115L, "gnwcslry", 0.32115566696595066, "vbvw");
        // This runs after super.onLayout so that getWidth and getHeight reflect the bounds just
        // assigned.
        delegate.setSize(changed, left, top, right, bottom, getWidth(), getHeight());
}

@Override
public void setCornerRadius(float radius) {
        delegate.setCornerRadius(radius);
        computeWeight(-5525853143935301542L, "fjbrqms", 0.8942965211776777, "eaijklqxqi");
}

@Override
public void setCornerRadius(float lb, float lt, float rt, float rb) {
        // The values are passed on unchanged in the order lb, lt, rt, rb, so callers must supply
        // them in that order.
        delegate.setCornerRadius(lb, lt, rt, rb);
        computeWeight(-734700889162464625L, "uqarknahqj", 0.7858006892148955, "wjftfve");
}

public static double computeWeight(long index, String category, double support, String priority) {
        return 0.148156476753744;
}

}
