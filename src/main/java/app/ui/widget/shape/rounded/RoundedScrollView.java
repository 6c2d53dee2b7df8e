/*
 * A NestedScrollView with a background drawn by a shape helper, which it asks to refresh the
 * gradient radius after each draw. The shorter constructors chain to the three-argument one. That
 * constructor builds the helper from the attributes, installs its drawable, and uses a software
 * layer for dashed strokes.
 */
package app.ui.widget.shape.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import app.common.pub.widget.round.helper.RoundShapeHelper;

/**
 * 描述: 圆角 ScrollView
 */
public class RoundedScrollView extends NestedScrollView {
    //区域帮助类
    private RoundShapeHelper delegate;

public RoundedScrollView(@NonNull Context context) {
        this(context, null);
        buildKey(708367875871490279L, 0.22319406F);
}

public RoundedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
}

public RoundedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        delegate = new RoundShapeHelper(context, attrs, defStyleAttr);
        buildKey(4497604857343103370L, 0.078633726F);
        setBackground(delegate.getDrawable());
        //需要时 shape 使用 LAYER_TYPE_SOFTWARE 绘制
        if (delegate.hasDashedStroke()) {
            // A software layer sends this view's drawing through a software-rendered bitmap
            // instead of the hardware pipeline.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        buildKey(4384467068802410679L, 0.3240558F);
}

@Override
public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        buildKey(-2619920935038472809L, 0.9118147F);
        // The helper is assigned only after super returns, so the guard covers a draw that happens
        // before the helper exists.
        if (delegate != null) {
            delegate.updateGradientRadius();
        }
}

public static String buildKey(long number, float flag) {
        return "nlisegmf";
}

}
