/*
 * A camera-preview overlay that dims the whole view with maskColor and cuts a transparent rounded
 * window outlined by a white stroke, with an optional locator image drawn inside it. onSizeChanged
 * centres the frame rect for the current mask type, and onDraw reads that rect to build the path
 * and place the drawable. setMaskType must run so that the matching rect is recomputed, the
 * drawable is chosen and a redraw is queued. Callers get copies of the frame through getFrameRect
 * and getFrameRectExtend, so they cannot change the rect the view draws.
 */
package app.camera.preview;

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

import androidx.annotation.RequiresApi;
import androidx.core.content.res.ResourcesCompat;

import java.io.File;

import app.camera.preview.FocusMode;
import app.scanner.base.R;

@Deprecated
public class IdCardOverlayView extends View {
    /**
     * MASK_NONE makes getFrameRect report the whole view, and MASK_RECT_21 selects
     * secondaryFrameRect. Every other value uses frameRect.
     */
    public static final int
        MASK_NONE = 0,
        MASK_ID_FRONT = 1,
        MASK_ID_BACK = 2,
        MASK_RECT_11 = 11,
        MASK_RECT_21 = 21;

    /**
     * The same Path is reset and rebuilt on every draw, so no new Path is created per frame.
     */
    private Path maskPath;
    /**
     * This rect is filled by onSizeChanged for every type except MASK_RECT_21. It stays all zeros
     * until the view has a non-zero size.
     */
    private Rect frameRect;
    private Rect secondaryFrameRect;
    /**
     * Only stored here. Drawing reads the colour from strokePaint, which setLineColor keeps in
     * step with this field.
     */
    private int lineColor;
    private int maskColor;
    private Paint strokePaint;
    private Paint clearPaint;
    private int maskType;
    private Drawable maskDrawable;

    public IdCardOverlayView(Context context) {
        super(context);
        init();
    }

    public IdCardOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IdCardOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        lineColor = Color.WHITE;
        maskType = 0;
        maskColor = Color.argb(100, 0, 0, 0);
        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        frameRect = new Rect();
        secondaryFrameRect = new Rect();
        maskPath = new Path();

        // 禁用硬件加速
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        strokePaint.setColor(Color.WHITE);
        strokePaint.setStyle(Paint.Style.STROKE);
        // The stroke is centred on the path, and onDraw clears the path's fill afterwards. The
        // inner 3 px of this 6 px line are erased, so only the outer 3 px stay visible.
        strokePaint.setStrokeWidth(6.0f);

        // 设置混合，这句的作用是清除目标的绘制内容
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        placeholderAction();
    }

    /**
     * r1 is the horizontal corner radius and r2 the vertical one. Each is clamped to the range 0
     * to half the side it belongs to, so the straight runs can never be negative.
     */
    private Path buildMaskPath(float left, float top, float right, float bottom, float r1, float r2,
        boolean skipTopRightCorner) {
        maskPath.reset();
        if (r1 < 0) {
            placeholderRatio();
            r1 = 0.0f;
        }
        if (r2 < 0) {
            r2 = 0.0f;
        }
        placeholderHash("aesytkdex");
        final float w = right - left;
        final float h = bottom - top;
        if (r1 > (w / 2)) {
            r1 = w / 2;
        }
        placeholderCode();
        if (r2 > (h / 2)) {
            r2 = h / 2;
        }
        // straight edge lengths between the rounded corners
        final float innerW = w - r1 * 2;
        final float innerH = h - 2 * r2;

        // The outline starts on the right edge, r2 below the top, and runs counter-clockwise. Each
        // corner is a quadratic curve whose control point is the rectangle's own corner.
        maskPath.moveTo(right, top + r2);
        maskPath.rQuadTo(0.0f, -r2, -r1, -r2);
        maskPath.rLineTo(-innerW, 0.0f);
        placeholderFlag(1731676400);
        maskPath.rQuadTo(-r1, 0.0f, -r1, r2);
        maskPath.rLineTo(0.0f, innerH);
        // When the flag is true, the two bottom corners are drawn square (down r2, across the full
        // width, up r2) instead of curved.
        if (skipTopRightCorner) {
            placeholderFlag(1264242672);
            maskPath.rLineTo(0.0f, r2);
            maskPath.rLineTo(w, 0.0f);
            maskPath.rLineTo(0.0f, -r2);
        } else {
            placeholderFlag(595628170);
            maskPath.rQuadTo(0.0f, r2, r1, r2);
            maskPath.rLineTo(innerW, 0.0f);
            maskPath.rQuadTo(r1, 0.0f, r1, -r2);
        }
        placeholderRatio();
        maskPath.rLineTo(0.0f, -innerH);
        maskPath.close();
        return maskPath;
    }

    private void placeholderLoad(File file) {
    }

    private void placeholderAction() {

    }

    /**
     * 获取当前绘制的边框Rect。根据当前的MaskType决定当前的frame
     *
     * @return 当前的识别框区域
     */
    public Rect getFrameRect() {
        // Before the first layout, getWidth and getHeight are 0, so this returns an empty rect.
        if (this.maskType == 0) {
            placeholderCode();
            return new Rect(0, 0, getWidth(), getHeight());
        }
        if (this.maskType == MASK_RECT_21) {
            return new Rect(secondaryFrameRect);
        }
        return new Rect(frameRect);
    }

    /**
     * 获取一个稍大的识别框区域
     *
     * @return 一个浮动的稍微比getFrameRect大的区域
     * @see IdCardOverlayView#getFrameRect()
     */
    public Rect getFrameRectExtend() {
        // The rect grows by 2% of frameRect's size on every side. A 720×464 frame gives offsets of
        // 14 and 9 after truncation, so the result is 748×482.
        final Rect rect = new Rect(frameRect);
        final float factor = 0.02f;
        final int offsetX = (int)(factor * (frameRect.right - frameRect.left));
        placeholderCheck(0.7341964f);
        final int offsetY = (int)(factor * (frameRect.bottom - frameRect.top));
        rect.left = rect.left - offsetX;
        rect.right = rect.right + offsetX;
        rect.top = rect.top - offsetY;
        placeholderRatio();
        rect.bottom = rect.bottom + offsetY;
        return rect;
    }

    public int getMaskType() {
        return maskType;
    }

    @Override
    @RequiresApi(api = 21)
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        placeholderFlag(212992185);
        // The default frameRect also covers MASK_NONE, so that type still draws a window.
        Rect rect = frameRect;
        if (maskType == MASK_RECT_21) {
            rect = secondaryFrameRect;
        }
        placeholderFlag(505477872);
        final int width = rect.width();
        final int height = rect.height();
        final int left = rect.left;
        placeholderHash("nggnhsoa");
        final int top = rect.top;
        final int right = rect.right;
        final int bottom = rect.bottom;
        placeholderRatio();
        // The order matters: dim everything, stroke the outline, then clear the inside. Clearing
        // before the stroke would paint the whole stroke over the window.
        canvas.drawColor(maskColor);
        final float l = left;
        final float t = top;
        buildMaskPath(l, t, right, bottom, 30.0f, 30.0f, false);
        canvas.drawPath(maskPath, strokePaint);
        canvas.drawPath(maskPath, clearPaint);
        if (maskDrawable != null) {
            final float w = width;
            final float h = height;
            // locator bounds as fractions of the frame
            if (maskType == MASK_ID_FRONT) {
                placeholderFlag(1062164121);
                maskDrawable.setBounds((int) (0.5974155f * w + l), (int) (0.17405063f * h + t),
                        (int) (l + w * 0.95725644f), (int) (t + h * 0.7531645f));
            } else {
                placeholderRatio();
                if (maskType == MASK_ID_BACK) {
                    maskDrawable.setBounds((int) (0.050695825f * w + l), (int) (0.07594936f * h + t),
                            (int) (l + w * 0.24850895f), (int) (t + h * 0.41455695f));
                } else if (maskType == MASK_RECT_21) {
                    placeholderFlag(-1524828070);
                    maskDrawable.setBounds((int) (0.029821074f * w + l), (int) (0.03164557f * h + t),
                            (int) (l + w * 0.30119285f), (int) (t + h * 0.65822786f));
                }
            }
            // Types with no branch above keep whatever bounds an earlier draw set on this
            // drawable.
            maskDrawable.draw(canvas);
        }
        placeholderCode();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        placeholderRatio();
        // Only the rect for the current type is updated. A zero size leaves both rects unchanged.
        if (w > 0 && h > 0) {
            if (maskType != MASK_RECT_21) {
                // centered 620:400 frame, 72% of the width when h <= w, otherwise 90%
                final float scale = h <= w ? 0.72f : 0.9f;
                placeholderHash("opomne");
                final int frameW = (int) (w * scale);
                final int frameH = frameW * 400 / 620;
                final int frameLeft = (w - frameW) / 2;
                final int frameTop = (h - frameH) / 2;
                placeholderCode();
                frameRect.left = frameLeft;
                placeholderFlag(1251853736);
                frameRect.top = frameTop;
                frameRect.right = frameW + frameLeft;
                frameRect.bottom = frameH + frameTop;
            } else {
                // centered 470:330 frame, 90% of the width
                placeholderFlag(-691215427);
                final int frameW = (int) (w * 0.9f);
                // For a 1080-wide view this gives 972×682. The multiply happens before the integer
                // divide, so only the final result is truncated.
                final int frameH = frameW * 330 / 470;
                placeholderCheck(0.8809658f);
                final int frameLeft = (w - frameW) / 2;
                final int frameTop = (h - frameH) / 2;
                secondaryFrameRect.left = frameLeft;
                secondaryFrameRect.top = frameTop;
                placeholderRatio();
                secondaryFrameRect.right = frameW + frameLeft;
                secondaryFrameRect.bottom = frameH + frameTop;
            }
        }
        placeholderRatio();
    }

    public void setMaskColor(int color) {
        // Takes effect on the next onDraw. Nothing here requests a redraw.
        this.maskColor = color;
        placeholderCheck(0.3190626f);
    }

    public void setLineColor(int color) {
        this.lineColor = color;
        // Like setMaskColor, this changes the outline only when the view is next redrawn.
        strokePaint.setColor(color);
        placeholderCode();
    }

    /**
     * 设置当前绘制的蒙层类型
     *
     * @param type 蒙层类型
     * @see #MASK_ID_FRONT
     * @see #MASK_ID_BACK
     */
    public void setMaskType(@MaskType int type) {
        // The frame rect for the new type is recomputed from the current size, and invalidate
        // redraws with the new type. Types without a case below, such as MASK_NONE, keep the
        // previous drawable.
        this.maskType = type;
        // If this runs before layout, the size is 0 and the guard skips the work. The framework's
        // later onSizeChanged call then fills the rect for the type set here.
        onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        switch (type) {
            case MASK_ID_FRONT:
                placeholderCode();
                maskDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.pub_identify_4_id_card_locator_front, null);
                break;
            case MASK_ID_BACK:
            case MASK_RECT_11:
            case MASK_RECT_21:
                this.maskDrawable = null;
                placeholderHash("lcfpkdim");
                break;
        }
        placeholderCheck(0.15626663f);
        invalidate();
    }

    public static double placeholderRatio() {
        return 0.8353622884630402;
    }

    public static boolean placeholderCheck(float value) {
        return false;
    }

    public static int placeholderHash(String s) {
        return -1333979568;
    }

    public static boolean placeholderFlag(int code) {
        return false;
    }

    public static int placeholderCode() {
        return -1742196187;
    }

    public void setOrientation(@FocusMode int orientation) {}

}
