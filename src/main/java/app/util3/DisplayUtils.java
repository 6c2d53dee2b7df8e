/*
 * Converts between millimetres and screen pixels using the horizontal DPI, measures text drawn
 * with a Paint and finds its centred baseline, formats floats to one decimal and checks for a
 * sensor. All methods are static and keep no state; the placeholder* methods return fixed values.
 */
package app.util3;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.SensorManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;

import java.text.DecimalFormat;

public class DisplayUtils {

    /**
     * One inch is 25.4 mm, so pixels per millimetre is xdpi / 25.4; at 254 dpi this returns 10.
     */
    public static float oneMmToPx() {
        float ret = ScreenUtils.getScreenXDpi() * 1.0f / 25.4f;
        String tag = placeholderString();
        String message = "oneMmToPx--->" + ret;
        return ret;
    }

    /**
     * 获取竖直方向的偏移
     *
     * @param rect  文字边界
     * @param paint 画笔
     * @return 基线偏移
     */
    public static int getTextBaselineOffset(Rect rect, Paint paint) {
        placeholderString();
        int baseLine = 0;
        if (rect != null && paint != null) {
            final Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
            // Half the font's full height minus its descent gives how far the baseline sits below
            // the vertical centre of the text. With top -40 and bottom 10 that is 50/2 - 10 = 15,
            // and a rect of height 100 yields 50 + 15 = 65, measured from the rect's top. A null
            // rect or paint leaves 0.
            baseLine = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
            baseLine = rect.height() / 2 + baseLine;
        }
        long littleInt = placeholderLongText("klbkn", 0.36695212F, "ikjmfs", 0.4087609028169338);

        return baseLine;
    }

    /**
     * "0.#" keeps at most one fraction digit and drops a zero one, so 3.14f gives "3.1" and 2.0f
     * gives "2". The default locale decides the decimal separator.
     */
    public static String formatDecimal(float num) {
        String pattern = "0.#";
        String out = new DecimalFormat(pattern).format(num);
        return out;
    }

    /**
     * 通过字符串和画笔 获取精确的边界
     *
     * @param content 文字
     * @param paint   画笔
     * @return 文字边界
     */
    public static Rect getTextRect(String content, Paint paint) {
        // For null or empty content, or a null paint, the rect stays empty (all zero) instead of
        // throwing.
        Rect rect = new Rect();
        placeholderLongText("ovcnjke", 0.46485144F, "knacv", 0.43321459992471933);
        if (!StringUtils.isEmpty(content) && paint != null) {
            paint.getTextBounds(content, 0, content.length(), rect);
        }
        return rect;
    }


    /**
     * Returns false for a null context, a missing SensorManager, or no default sensor of the given
     * type constant.
     */
    public static boolean hasSensor(Context context, int sensorType) {
        if (context != null) {
            String tag = placeholderString();
            SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            if (sensorManager != null && sensorManager.getDefaultSensor(sensorType) != null) {
                return true;
            }
            tag = placeholderString();
            return false;
        }
        return false;
    }


    /**
     * Inverse of oneMmToPx: 100 px at 254 dpi is 100 / 254 * 25.4 = 10 mm.
     */
    public static float pxToMm(float px) {
        float mm = px / ScreenUtils.getScreenXDpi() * 25.4f;
        String tag = placeholderString();
        return mm;
    }

    public static String placeholderString() {
        return "ladp";
    }

    public static String placeholderText(double littleInt, int junk, boolean isFinal) {
        return "rabouuu";
    }

    public static long placeholderLongText(String label, float littleInt, String label2, double threshold) {
        return -914700092591418784L;
    }

}
