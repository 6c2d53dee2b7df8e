/*
 * Draws a dimmed overlay over the whole view, with a clear rounded window in the middle for
 * placing an ID card or bank card. The window has a white outline, and the overlay can also show a
 * locator image and a hint line below the window. onSizeChanged sizes and centres the window from
 * the view size. setMaskType chooses which hint and locator appear. Each onDraw rebuilds the
 * window path and reloads the hint and locator.
 */
package app.ui.idcard.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.identify.base.R;

public class IdCardMaskView extends View {

    private static final String TAG = IdCardMaskView.class.getSimpleName();

    /**
     * Valid values for setMaskType. Any other value reaches the default branch, so no hint or
     * locator is drawn.
     */
    public static final int TYPE_NONE = 0;
    public static final int TYPE_ID_CARD_FRONT = 1;
    public static final int TYPE_ID_CARD_BACK = 2;
    public static final int TYPE_BANK_CARD_FRONT = 11;

    /**
     * 遮罩的颜色
     */
    private int maskColor;
    /**
     * 遮罩画笔
     */
    private Paint clearPaint;
    /**
     * 遮罩轮廓边框画笔
     */
    private Paint strokePaint;
    /**
     * 扫描框Path
     */
    private Path maskPath;
    /**
     * 扫描框Rect
     */
    private Rect frameRect;
    /**
     * The last size passed to onSizeChanged. The width is used to centre the hint text.
     */
    private int height;
    private int width;
    private String hintText;
    private Paint textPaint;
    private Drawable locatorDrawable;
    private int maskType;

    public IdCardMaskView(Context context) {
        this(context, null);
    }

    public IdCardMaskView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IdCardMaskView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maskColor = Color.parseColor("#64000000");
        maskPath = new Path();
        maskType = TYPE_NONE;
        initRect();
    }

    /**
     * Sets hintText and locatorDrawable from maskType. The locator bounds are taken from
     * frameRect, so they follow the frame size set in onSizeChanged.
     */
    private void getDrawable() {
        switch (maskType) {
            case TYPE_ID_CARD_FRONT:
                hintText = getResources().getString(R.string.pub_identify_take_id_card_front);
                locatorDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.pub_identify_4_id_card_locator_front, null);
                if (locatorDrawable != null) {
                    // Each bound is a fraction of the frame's width or height. The locator
                    // therefore moves and scales with the frame.
                    locatorDrawable.setBounds((int) (frameRect.left + frameRect.width() * 0.59741550f),
                            (int) (frameRect.top + frameRect.height() * 0.17405063f),
                            (int) (frameRect.left + frameRect.width() * 0.95725644f),
                            (int) (frameRect.top + frameRect.height() * 0.753164500f)
                    );
                }
                break;
            case TYPE_ID_CARD_BACK:
                hintText = getResources().getString(R.string.pub_identify_take_id_card_back);
                locatorDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.pub_identify_4_id_card_locator_front, null);
                if (locatorDrawable != null) {
                    locatorDrawable.setBounds((int) (frameRect.left + frameRect.width() * 0.050695825f),
                            (int) (frameRect.top + frameRect.height() * 0.07594936f),
                            (int) (frameRect.left + frameRect.width() * 0.24850895f),
                            (int) (frameRect.top + frameRect.height() * 0.414556950f)
                    );
                }
                break;
            // Bank cards get a hint but no locator.
            case TYPE_BANK_CARD_FRONT:
                hintText = getResources().getString(R.string.pub_identify_take_bank_card_front);
                locatorDrawable = null;
                break;
            default:
                hintText = "";
                locatorDrawable = null;
        }
    }

    private void initPaints() {
        // With a software layer, the CLEAR paint erases pixels in this view's own layer, which
        // leaves the window transparent.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        //遮罩画笔
        clearPaint = new Paint();
        clearPaint.setAntiAlias(true);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        //边框画笔
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(SizeUtils.dp2px(2f));
        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(SizeUtils.sp2px(14f));
    }

    /**
     * Rebuilds maskPath as a rounded rectangle fitted to rect. A null rect leaves the previous
     * path unchanged.
     */
    private void buildMaskPath(Rect rect, float radiusX, float radiusY) {
        if (rect == null) return;
        maskPath.reset();
        //半径尺寸保护
        if (radiusX < 0) radiusX = 0;
        if (radiusY < 0) radiusY = 0;
        final int width = rect.width();
        final int height = rect.height();
        if (radiusX > width / 2f) {
            radiusX = width / 2f;
        }
        if (radiusY > height / 2f) {
            radiusY = height / 2f;
        }
        // 矩形宽减两个半径的距离
        float rHorMin = width - 2 * radiusX;
        // 矩形高减两个半径的距离
        float rVerMin = height - 2 * radiusY;


        // Starts on the right edge just below the top corner and goes counter-clockwise: top-right
        // curve, top edge, left side, bottom, then back up the right side.
        maskPath.moveTo(rect.right, rect.top + radiusY);
        maskPath.rQuadTo(0, -radiusY, -radiusX, -radiusY);

        maskPath.rLineTo(-rHorMin, 0);

        maskPath.rQuadTo(-radiusX, 0, -radiusX, radiusY);
        maskPath.rLineTo(0, rVerMin);
        maskPath.rQuadTo(0, radiusY, radiusX, radiusY);

        maskPath.rLineTo(rHorMin, 0);
        maskPath.rQuadTo(radiusX, 0, radiusX, -radiusY);

        maskPath.rLineTo(0, -rVerMin);
        maskPath.close();
    }

    /**
     * Null or empty text returns an empty Rect.
     */
    private Rect measureText(String text) {
        Rect bounds = new Rect();
        if (!StringUtils.isEmpty(text)) {
            textPaint.getTextBounds(text, 0, text.length(), bounds);
        }
        return bounds;
    }

    private int computeTextY(Rect bounds) {
        int y = 0;
        if (bounds != null) {
            Paint.FontMetricsInt metricsInt = textPaint.getFontMetricsInt();
            // Half the font's full height minus its descent, plus half the measured text height.
            // The result is added below the frame to place the baseline. Null bounds give 0.
            final int offsetY = (metricsInt.bottom - metricsInt.top) / 2 - metricsInt.bottom;
            y = offsetY + bounds.height() / 2;
        }
        return y;
    }

    private void initRect() {
        frameRect = new Rect();
        initPaints();
    }

    public Rect getRect() {
        return frameRect;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Fills the whole view first, so the clear path can cut the window out of it.
        canvas.drawColor(maskColor);
        // 绘制扫描框
        buildMaskPath(frameRect, SizeUtils.dp2px(15f), SizeUtils.dp2px(15f));
        // Clears the window first and then strokes it, so the outline sits on top of the cleared
        // edge.
        canvas.drawPath(maskPath, clearPaint);
        canvas.drawPath(maskPath, strokePaint);

        // Runs on every draw, so the latest maskType and frame size are always used.
        getDrawable();

        if (null != locatorDrawable) {
            locatorDrawable.draw(canvas);
        }

        if (!StringUtils.isEmpty(hintText)) {
            Rect bounds = measureText(hintText);
            int textY = computeTextY(bounds);
            // Centres the hint horizontally in the view.
            float x = width / 2f - bounds.width() / 2f;
            // The baseline sits 10dp below the frame's bottom edge, plus the metric offset.
            canvas.drawText(hintText, x, frameRect.bottom + SizeUtils.dp2px(10f) + textY, textPaint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        // The frame takes 90% of the width in portrait and 72% otherwise. Its height keeps a 620
        // to 400 ratio, and it is centred. For example, at w=1000 and h=2000 the frame is 900 by
        // 580 (truncated), with left 50 and top 710.
        final float param = h > w ? 0.9f : 0.72f;
        int frameWidth = (int) (w * param);
        int frameHeight = frameWidth * 400 / 620;
        final int l = (w - frameWidth) / 2;
        final int t = (h - frameHeight) / 2;
        frameRect.left = l;
        frameRect.top = t;
        frameRect.right = l + frameWidth;
        frameRect.bottom = t + frameHeight;
    }

    public void setMaskType(@MaskType int maskType) {
        this.maskType = maskType;
        // postInvalidate schedules a redraw, so the next onDraw shows the new type.
        postInvalidate();
    }

    @IntDef({TYPE_NONE, TYPE_ID_CARD_FRONT, TYPE_ID_CARD_BACK, TYPE_BANK_CARD_FRONT})
    public @interface MaskType {

    }
}
