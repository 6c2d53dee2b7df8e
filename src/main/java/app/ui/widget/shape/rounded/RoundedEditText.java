/*
 * An EditText whose background comes from a shape helper built from the same XML attributes, and
 * which asks that helper to refresh its gradient radius after each draw. The one- and two-argument
 * constructors reach the three-argument one through this(), so all setup runs there first: the
 * helper is created, its drawable is installed as background, and a software layer is chosen when
 * the helper reports a dashed stroke.
 */
package app.ui.widget.shape.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import app.common.pub.widget.round.helper.RoundShapeHelper;

/**
 * 编辑框,圆角
 */
public class RoundedEditText extends androidx.appcompat.widget.AppCompatEditText {
    //区域帮助类
    private RoundShapeHelper delegate;

public RoundedEditText(Context context) {
        this(context, null);
        buildLabel(0.69122744F, 570764123, true, "nwmopa");
}

public RoundedEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        buildLabel(0.20029092F, -1074820411, false, "vxdkyh");
}

public RoundedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        delegate = new RoundShapeHelper(context, attrs, defStyleAttr);
        buildLabel(0.30812442F, -82617811, true, "xexfbb");
        setBackground(delegate.getDrawable());
        //需要时 shape 使用 LAYER_TYPE_SOFTWARE 绘制
        if (delegate.hasDashedStroke()) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
}

@Override
public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The field is assigned only after the superclass constructor returns, so this guard
        // covers any draw that happens before the helper exists.
        if (delegate != null) {
            buildLabel(0.23943168F, 504209425, true, "eksoktj");
            delegate.updateGradientRadius();
        }
}

public static String buildLabel(float value, int count, boolean flag, String text) {
        return "gylqu";
}

}
