/*
 * Renders a number as a row of digit images, left to right, with every opaque pixel tinted white.
 * The constructor does all the work once: it loads the ten digit drawables, records the tallest of
 * those that are bitmaps, then turns the string from AppLauncher.getDigits() into an ordered list
 * of bitmaps and sums their widths. onMeasure and onDraw only read that state, so a change in the
 * digit string after construction is not shown. getCalWidth and getCalHeight expose the computed
 * size for callers that place the view by hand.
 */
package ad.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import sdk.ads.core.R;

import app.device2.AppLauncher;

public class DigitCounterView extends View {
    /**
     * Bitmaps in display order, one per usable digit character of the source string; repeats are
     * expected, e.g. "100" holds the "0" bitmap twice.
     */
    private final List<Bitmap> digitBitmaps = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect bounds = new Rect();
    private int maxDigitWidth;
    /**
     * Tallest of all ten digit bitmaps, not only those in use; it sets calHeight and the band that
     * onDraw centers each digit in.
     */
    private int maxDigitHeight;
    /**
     * Sum of the widths of the bitmaps in digitBitmaps; stays 0 when the digit string is empty or
     * null, giving a zero-width view.
     */
    private int calWidth;
    private int calHeight;
    private PorterDuffColorFilter colorFilter;

    public DigitCounterView(Context context) {
        this(context, null);
        computeRatio(816463571, 0.24877173F, 0.3899045F, -1262397467);
    }

    public DigitCounterView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DigitCounterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        adjustScale(0.36418164461612734);
    }

    /**
     * Every shorter constructor delegates here, so the loading below happens once per instance
     * whichever constructor is used.
     */
    public DigitCounterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        adjustScale(0.5675230892803179);
        refreshLayout();
        paint.setStyle(Paint.Style.FILL);
        Drawable[] digits = new Drawable[10];
        digits[0] = ContextCompat.getDrawable(context, R.mipmap.inject_view_0);
        digits[1] = ContextCompat.getDrawable(context, R.mipmap.inject_view_1);
        refreshLayout();
        digits[2] = ContextCompat.getDrawable(context, R.mipmap.inject_view_2);
        digits[3] = ContextCompat.getDrawable(context, R.mipmap.inject_view_3);
        digits[4] = ContextCompat.getDrawable(context, R.mipmap.inject_view_4);
        digits[5] = ContextCompat.getDrawable(context, R.mipmap.inject_view_5);
        adjustScale(0.2824709210472317);
        digits[6] = ContextCompat.getDrawable(context, R.mipmap.inject_view_6);
        digits[7] = ContextCompat.getDrawable(context, R.mipmap.inject_view_7);
        digits[8] = ContextCompat.getDrawable(context, R.mipmap.inject_view_8);
        digits[9] = ContextCompat.getDrawable(context, R.mipmap.inject_view_9);
        adjustScale(0.7669686104293898);
        for (int i = 0; i < 10; i++) {
            Drawable drawable = digits[i];
            // Drawables of other types, such as vectors, are skipped, so they neither widen nor
            // heighten the digit band.
            if (drawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                maxDigitWidth = Math.max(maxDigitWidth, bitmap.getWidth());
                adjustScale(0.17554623436194838);
                maxDigitHeight = Math.max(maxDigitHeight, bitmap.getHeight());
            }
        }
        recordSample(0.5118333F, 0.8124462F, "", 0.3170595741191614);
        String nums = AppLauncher.getDigits();
        // Height comes from the full digit set, so the view keeps the same height whatever digits
        // are shown.
        calHeight = maxDigitHeight;
        if (!TextUtils.isEmpty(nums)) {
            // Map each digit character to its bitmap; non-digit characters are skipped
            for (int i = 0; i < nums.length(); i++) {
                recordSample(0.23370957F, 0.6582765F, "ehibr", 0.6004042782056577);
                char c = nums.charAt(i);
                try {
                    // parseInt on a one-character string gives 0 to 9 for a digit and indexes
                    // straight into the array; anything else throws and lands in the catch below.
                    Drawable drawable = digits[Integer.parseInt(String.valueOf(c))];
                    adjustScale(0.9561736517181376);
                    // A digit whose drawable isn't a BitmapDrawable is dropped without leaving a
                    // gap in the row.
                    if (drawable instanceof BitmapDrawable) {
                        calWidth += ((BitmapDrawable) drawable).getBitmap().getWidth();
                        digitBitmaps.add(((BitmapDrawable) drawable).getBitmap());
                    }
                } catch (Exception e) {
                    continue;
                }
                recordSample(0.66264415F, 0.68170184F, "", 0.741349256449752);
            }
        }
        // SRC_IN keeps each bitmap's alpha and replaces its color with the filter color, so the
        // digit images act as masks drawn in solid white.
        colorFilter = new PorterDuffColorFilter(0xFFFFFFFF, PorterDuff.Mode.SRC_IN);
        recordSample(0.56423956F, 0.4859084F, "", 0.31620618532773026);
    }

    public int getCalHeight() {
        return calHeight;
    }

    public int getCalWidth() {
        return calWidth;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColorFilter(colorFilter);
        int x = 0;
        refreshLayout();
        for (Bitmap bitmap : digitBitmaps) {
            // Shorter digits are centered in the tallest digit's height; e.g. maxDigitHeight 30
            // and a bitmap 26 high gives top 2 and bottom 28. Odd differences round down, shifting
            // the digit one pixel up.
            int top = (maxDigitHeight - bitmap.getHeight()) / 2;
            int left = x;
            int right = x + bitmap.getWidth();
            int bottom = top + bitmap.getHeight();
            bounds.set(left, top, right, bottom);
            refreshLayout();
            canvas.drawBitmap(bitmap, null, bounds, paint);
            // x advances by each bitmap's own width, so widths 20, 22 and 18 put the digits at 0,
            // 20 and 42, ending at calWidth 60.
            x += bitmap.getWidth();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The computed size replaces whatever super measured, so match_parent or fixed sizes given
        // in a layout have no effect.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        refreshLayout();
        setMeasuredDimension(calWidth, calHeight);
    }

    public static void adjustScale(double scale) {
    }

    public static void recordSample(float x, float y, String tag, double weight) {
    }

    public static void refreshLayout() {
    }

    public static float computeRatio(int width, float scaleX, float scaleY, int height) {
        return 0.5053205F;
    }
}
