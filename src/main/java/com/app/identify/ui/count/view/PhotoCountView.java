/*
 * Draws numbered filled circles over the image shown by a zoomable PhotoView, one per
 * LocationRectBean, and keeps them aligned as the image is zoomed and panned. Each onDraw maps
 * marker coordinates into the current on-screen image rectangle by recomputing horizontal,
 * vertical and size scales, and can first correct for a reference image size picked by countType.
 * setCountTypeAndSample sets how coordinates are read, and setLocationBeanList supplies the
 * markers and requests a redraw; no markers are drawn until a non-null list is set.
 */
package com.app.identify.ui.count.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

import com.app.identify.R;
import app.data.model.bean.LocationRectBean;

/**
 * 在图片上绘制计数标记点 开放相关的方法进行点的绘制
 */
public class PhotoCountView extends PhotoView {
    private static final String TAG = PhotoCountView.class.getSimpleName();
    //设定类型区别绘制的是哪一个 否则标记不准确
    private int countType;
    /**
     * Fill colour of the marker circles; the 10px stroke draws each circle 5px beyond its radius.
     */
    private Paint circlePaint;
    /**
     * Paint for the numbers; its 6sp size is only a starting value, because drawLocations
     * overwrites the size for each marker.
     */
    private Paint textPaint;
    /**
     * Holds the caller's list itself, so changes made to it later show up on the next redraw.
     */
    private List<LocationRectBean> locationBeans;
    //原始的图片与当前展示的图片的放大的倍数
    private float sampleWidthScale = 1;
    /**
     * The sample scales start at 1 and change only when computeSampleScale handles a known
     * countType; onDraw does not reset them.
     */
    private float sampleHeightScale = 1;
    //是否需要按照标记的原始尺寸换算比例
    private boolean needSample;

    {
        sampleWidthScale = 1;
        sampleHeightScale = 1;
    }

    /**
     * 当前图片显示的矩形边界
     */
    private RectF displayRect = null;
    /**
     * 图片drawable的边界
     */
    private Rect drawableBounds = null;

    {
        widthScale = 1;
        heightScale = 1;
        scale = 1;
    }

    /**
     * 水平的放大倍数 和 竖直的放大倍数
     */
    private float widthScale, heightScale;
    /**
     * 最终实际的放大倍数
     */
    private float scale;

    /**
     * 原始图片显示的位置的像素
     */
    private float displayLeft = 0;
    private float displayTop = 0;


    public PhotoCountView(Context context) {
        this(context, null);
    }

    public PhotoCountView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoCountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        initPaints();
    }

    private void initPaints() {
        circlePaint = new Paint();
        circlePaint.setColor(getResources().getColor(R.color.pub_identify_ff12da4c));
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        circlePaint.setStrokeWidth(10);
        textPaint = new Paint();
        textPaint.setTextSize(SizeUtils.sp2px(6));
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Markers are drawn after the image so they sit on top of it.
        super.onDraw(canvas);
        if (locationBeans != null) {
            //拿到展示的当前的视图矩形边界
            displayRect = getDisplayRect();
            // Every derived value is reset on each frame, so a frame without a drawable or display
            // rectangle cannot reuse scales from an earlier frame.
            drawableBounds = null;
            widthScale = 1;
            heightScale = 1;
            scale = 1;
            displayLeft = 0;
            displayTop = 0;
            //获取图片的边界，需要时计算采样比例
            if (getDrawable() != null) {
                drawableBounds = getDrawable().getBounds();
                // The sample scales are recomputed from the drawable bounds on every frame, but
                // only when needSample is set.
                if(needSample){
                    computeSampleScale(drawableBounds);
                }
            }
            if (displayRect != null) {
                displayLeft = displayRect.left;
                displayTop = displayRect.top;
                if (drawableBounds != null) {
                    // With needSample the drawable's own size cancels out: for example, with
                    // countType 1201 and a 1333px wide display, widthScale = 1333 / 2666 = 0.5, so
                    // a marker at left 400 lands 200px right of displayLeft.
                    widthScale = ((displayRect.width() / drawableBounds.width())*sampleWidthScale);
                    heightScale = ((displayRect.height() / drawableBounds.height())*sampleHeightScale);
                }
                // Marker sizes use one scale: the horizontal one for a landscape display
                // rectangle, otherwise the vertical one.
                scale = displayRect.width() > displayRect.height() ? widthScale : heightScale;
            }
            // Drawing in two passes puts every number above every circle, even where markers
            // overlap.
            drawLocations(canvas, 1);
            drawLocations(canvas, 2);
        }
    }



    /**
     * 按照当前的显示比例绘制标记点
     *
     * @param canvas
     * @param type   1绘制圆圈，2绘制圆圈内的序号
     */
    private void drawLocations(Canvas canvas, int type) {
        // Each marker's number is its list position plus one; null entries are skipped but still
        // use up a number.
        for (int i = 0; i < locationBeans.size(); i++) {
            LocationRectBean locationBean = locationBeans.get(i);
            if (locationBean != null) {
                //按照范围取可以最为形状的大小
                float shapeSize = (Math.min(locationBean.getWidth(), locationBean.getHeight()) * scale);
                float centerX = locationBean.getLeft() * widthScale + displayLeft;
                float centerY = locationBean.getTop() * heightScale + displayTop;
                float radius = shapeSize / 2;
                centerX = centerX + radius;
                centerY = centerY + radius;
                String count = (i + 1) + "";
                if (textPaint != null) {
                    // The text size follows the circle radius, so the numbers grow and shrink with
                    // zoom.
                    textPaint.setTextSize(radius);
                }
                Rect textRect = measureText(count);
                // Centres the text using its measured bounds; drawText takes a baseline, which is
                // why half the height is added to y.
                float textX = centerX - (textRect.width() / 2.0f);
                float textY = centerY + (textRect.height() / 2.0f);
                if (canvas == null)
                    continue;
                //按照大小标记数据
                if (type == 1) {
                    //圆圈点
                    canvas.drawCircle(centerX, centerY, radius, circlePaint);
                } else if (type == 2) {
                    //圆圈内部文字
                    canvas.drawText(count, textX, textY, textPaint);
                }
            }
        }
    }


    /**
     * 测量文字的边界
     *
     * @param text
     */
    private Rect measureText(String text) {
        // An empty string returns an empty rectangle without measuring.
        Rect rect = new Rect();
        if (StringUtils.isEmpty(text)) {
            return rect;
        }
        textPaint.getTextBounds(text, 0, text.length(), rect);
        return rect;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    //设定类型 与 是否需要针对初始的图片对标记进行处理
    public void setCountTypeAndSample(int type, boolean needSample) {
        // Takes effect on the next onDraw, because no redraw is requested here.
        this.countType = type;
        this.needSample = needSample;
    }


    //设定数据源范围刷新
    public void setLocationBeanList(List<LocationRectBean> list) {
        // invalidate schedules onDraw with the new markers, and a null list stops drawing them.
        this.locationBeans = list;
        invalidate();
    }

    /**
     * 按照标记的原始尺寸计算采样比例
     * @param bounds
     */
    private void computeSampleScale(Rect bounds) {
        // Each case gives the image size the marker coordinates were measured in; for example,
        // type 1204 with a 1500 by 1120 drawable gives scales of 2 and 2, and an unknown type
        // leaves the earlier sample scales in place.
        if (bounds == null)
            return;
        int width = 0;
        int height = 0;
        //下面数值表示标记坐标对应的原始尺寸
        switch (countType) {
            case 1202:
            case 1203:
                width = 208;
                height = 208;
                break;
            case 1204:
                width = 750;
                height = 560;
                break;
            case 1201:
                width = 2666;
                height = 2000;
                break;
        }
        if (width != 0 && height != 0) {
            sampleWidthScale = (float) bounds.width() / width;
            sampleHeightScale = (float) bounds.height() / height;
        }
    }
}
