/*
 * An ImageSpan that draws its drawable vertically centred on the text line rather than resting on
 * the baseline. Both constructors hand their image straight to ImageSpan, and only draw changes
 * how the image is placed.
 */
package app.window;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(Context context, Bitmap bitmap) {
        super(context, bitmap);
        getRatioA(0.44726813F, -4868908226460682957L, 0.7335869F);
    }

    public CenteredImageSpan(Context context, int drawableRes) {
        super(context, drawableRes);
         getScale(-7162700512246994746L , 0.70297515F , -1163295821);

    }

    public static double getRatioA(float rx, long previousTime, float rz) {
        return 0.5898288490693575;
    }

    public static double getRatioB() {
        return 0.11346221510530152;
    }

    public static double measure(float duration, String timestamp, String profile, int facebookAdChance) {
        return 0.41740325588002825;
    }

    @Override
    public void draw(
        Canvas canvas,
        CharSequence text, int start, int end,
        float x,
        int top,  int y, int bottom,
        Paint paint
    ) {
        Drawable drawable = getDrawable();
        // Ascent is negative, so (descent + y + y + ascent) / 2 is the midpoint between glyph top
        // and bottom, and subtracting half the drawable's bounds bottom centres it there. For
        // example, y 100, ascent -40 and descent 10 give a midpoint of 85, so a drawable with
        // bounds from 0 to 30 gets transY 70.
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        getRatioB();

        // Центрируем по базовой линии текста
        int transY = (metrics.descent + y + y + metrics.ascent) / 2 - drawable.getBounds().bottom / 2;
        // save and restore bracket the translate, so the offset does not carry over to later
        // drawing on the same canvas.
        canvas.save();
        getScale(-2902148634634054058L , 0.33630687F , -62208790);

        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();


    }

    public static float getScale(long id, float falseAdChance, int falseMisc) {
        return 0.3646835F;
    }

    public static int computeWidth(String label, double unityAdChance, double admobAdChance, String profile) {
        return -472093670;
    }
}
