/*
 * Draws a vertical humidity scale: 50 horizontal tick marks stacked from the bottom edge to the
 * top along the left side, with every fifth one long, plus three right-aligned labels for wet at
 * the top, comfortable in the middle and dry at the bottom. The constructor fixes sizes and paints
 * once, and onDraw works out every position again from the current width and height on each pass.
 */
package app.main.core.ui.widget.humidity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.main.core.R;

public class HumidityScaleView extends View {


    private Paint linePaint;

    private Paint textPaint;
    private float textSize;
    private float strokeWidth;
    private float lineStartX, lineEndX;
    private float lineY,lineEndY;
    private int longTickLength, shortTickLength;


    public HumidityScaleView(Context context) {
        this(context, null);
    }

    public HumidityScaleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HumidityScaleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The stroke width is in raw pixels, not dp. Half of it is also used to raise the first
        // tick, so the bottom tick lies fully inside the view.
        strokeWidth = 5;
        // The text size is kept in sp and converted by sp2px when the text paint is built.
        textSize = 14.5f;
        longTickLength = SizeUtils.dp2px(20);
        shortTickLength = SizeUtils.dp2px(8);
        init(context);
    }

    private void init(Context context) {
        initPaints();
    }

    /**
     * This runs at the start of each onDraw so the walk up the scale restarts from the bottom
     * using the current height. The lineEndX set here is replaced for each tick inside the loop.
     */
    private void resetTickPositions() {
        lineStartX = 0;//刻度的起始X坐标
        lineEndX = SizeUtils.dp2px(8);   //刻度的结束X坐标
        lineY = getHeight() - strokeWidth/2;//修正刻度到圆角在底部矩形内部
    }

    private void initPaints() {
        linePaint = new Paint();
        linePaint.setColor(getResources().getColor(R.color.pub_identify_ffd8d8d8));
        linePaint.setStrokeWidth(strokeWidth);
        linePaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ff333333));
        textPaint.setTextSize(SizeUtils.sp2px(textSize));
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
    }

    /**
     * Returns the pixel bounds of the text in the label paint, or null for a null or empty string,
     * so the caller skips that label.
     */
    private Rect measureText(String text) {
        if (StringUtils.isEmpty(text)) {
            return null;
        }
        Rect bounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        return bounds;
    }

    @Override
    public void onDraw(Canvas canvas) {
        resetTickPositions();
        float totalTicks = 50f;//总刻度数
        // Example: a height of 500 px gives 10 px between ticks. The first tick sits at 497.5 and
        // the fiftieth at 497.5 - 49 × 10 = 7.5, so the ticks span the full height.
        float spacing = getHeight() / totalTicks;//计算控件的间隔
        // The start and end Y stay equal, so every tick is a horizontal line drawn from the left
        // edge.
        lineEndY = lineY;
        for (int tickNum = 1; tickNum < totalTicks + 1; tickNum++) {
            // 每5个刻度绘制长刻度
            if (tickNum % 5 == 0) {
                lineEndX = longTickLength;
            } else {
                lineEndX = shortTickLength;
            }
            canvas.drawLine(lineStartX, lineY, lineEndX, lineEndY, linePaint);
            // Each pass moves one spacing upward. The value left after the loop is never read,
            // because resetTickPositions reloads it on the next frame.
            lineY -= spacing;
            lineEndY = lineY;
        }
        String text = getResources().getString(R.string.pub_identify_wet);
        Rect textRect = measureText(text);
        if (textRect != null) {
            // Each label is right-aligned by subtracting its measured width from the view width.
            // The Y value is the text baseline, so using the text height puts the wet label's
            // glyphs just below the top edge.
            float textX = getWidth() - textRect.width();
            float textY = textRect.height();
            String s = getResources().getString(R.string.pub_identify_wet);
            canvas.drawText(s, textX, textY, textPaint);
        }
        text = getResources().getString(R.string.pub_identify_dry);
        textRect = measureText(text);
        if (textRect != null) {
            int textWidth = textRect.width();
            float textX = getWidth() - textWidth;
            // Both terms are integers, so the half height is truncated. The baseline ends up half
            // a text height above the bottom edge.
            float textY = getHeight() - textRect.height() / 2;
            String s = getResources().getString(R.string.pub_identify_dry);
            canvas.drawText(s, textX, textY, textPaint);
        }
        text = getResources().getString(R.string.pub_identify_comfortable);
        textRect = measureText(text);
        if (textRect != null) {
            int textWidth = textRect.width();
            float textX = getWidth() - textWidth;
            // Integer halves again: with a height of 500 and a text height of 40, the baseline is
            // 250 + 20 = 270, which roughly centres the label on the vertical middle.
            float textY = getHeight() / 2 + textRect.height() / 2;
            String s = getResources().getString(R.string.pub_identify_comfortable);
            canvas.drawText(s, textX, textY, textPaint);
        }
    }
}
