/*
 * Draws a row of rounded bars that mark pages; the bar at selectedIndex gets the select colour and
 * every other bar the unselect colour. Sizes, spacing and colours come from XML attributes with dp
 * defaults. itemCount and selectedIndex are public fields the caller sets and then applies by
 * calling refreshState. refreshState clamps the index, hides the view when there are fewer than
 * two items, and triggers a new measure and draw.
 */
package app.identify.core.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import ixmeren.ngdnjmpmtw5.wlc3.R;

public class IndicatorView extends View {
    // 总的指示器数量，需要在业务代码中赋值，否则不显示
    public int itemCount = 0;
    // 当前选中的指示器
    public int selectedIndex = 0;
    // 当前指示器的总宽度
    private int totalWidth;
    // 指示器的高度
    private int viewHeight;

    // 单个指示器的宽高
    private int itemWidth;
    private int itemHeight;
    // 指示器之间的间距
    private int itemMargin;

    // 画笔对象
    private Paint selectPaint;
    private Paint unselectPaint;

    // 画的矩形
    private RectF itemRect;
    // 未选中和选中的颜色
    private int unselectColor;
    private int selectColor;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Created once and reset for each bar in onDraw.
        itemRect = new RectF();
        // 解析自定义属性
        initAttrs(context, attrs);
        // 初始化画笔
        initPaints();
    }

    /**
     * 初始化参数
     */
    private void initAttrs(Context context, @Nullable AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pub_identify_IndicatorView);
        if (typedArray != null) {
            // 指示器之间的间隔，默认 8dp
            itemMargin = typedArray.getDimensionPixelOffset(
                    R.styleable.pub_identify_IndicatorView_pub_identify_item_margin, SizeUtils.dp2px(8));
            // 选中和未选中的圆点的颜色
            selectColor = typedArray.getColor(
                    R.styleable.pub_identify_IndicatorView_pub_identify_select_color, getResources().getColor(R.color.pub_identify_ff258eff));
            unselectColor = typedArray.getColor(
                    R.styleable.pub_identify_IndicatorView_pub_identify_unselect_color, getResources().getColor(R.color.pub_identify_ffd8d8d8));

            // 宽高
            itemWidth = typedArray.getDimensionPixelOffset(
                    R.styleable.pub_identify_IndicatorView_pub_identify_item_width, SizeUtils.dp2px(16));
            itemHeight = typedArray.getDimensionPixelOffset(
                    R.styleable.pub_identify_IndicatorView_pub_identify_item_height, SizeUtils.dp2px(4));
            typedArray.recycle();
        }
        // Runs during construction while itemCount is still 0, so a new view starts GONE until the
        // caller sets a count and refreshes.
        refreshState();
    }

    /**
     * Paint 对象初始化
     */
    private void initPaints() {
        // Must run after initAttrs, which reads the colours; before that both would be 0, which is
        // transparent.
        unselectPaint = new Paint();
        unselectPaint.setStyle(Paint.Style.FILL);
        unselectPaint.setAntiAlias(true);
        unselectPaint.setColor(unselectColor);

        selectPaint = new Paint();
        selectPaint.setStyle(Paint.Style.FILL);
        selectPaint.setAntiAlias(true);
        selectPaint.setColor(selectColor);
    }


    /**
     * Bars are laid out left to right, one bar width plus one margin apart; e.g. with 16dp bars
     * and 8dp gaps the third bar starts at 2*16 + 2*8 = 48dp. Each bar spans the full measured
     * height, not itemHeight.
     */
    @Override
    public void onDraw(Canvas canvas) {
        // 如果指示器数量是1，则不会被调用到
        for (int i = 0; i < itemCount; i++) {
            // 重置 rect 的 rect 属性
            itemRect.left = i * itemWidth + i * itemMargin;
            itemRect.right = itemRect.left + itemWidth;
            itemRect.top = 0;
            itemRect.bottom = viewHeight;

            // 初始化paint
            Paint paint = i == selectedIndex ? selectPaint : unselectPaint;
            // The corner radius is a fixed 2dp whatever the bar size.
            canvas.drawRoundRect(itemRect, SizeUtils.dp2px(2), SizeUtils.dp2px(2), paint);
        }
    }

    /**
     * The width ignores the parent's spec and is exactly the bars plus the gaps between them; e.g.
     * 3 bars of 16dp with 8dp gaps give 48 + 16 = 64dp. The height is the spec size, raised to
     * itemHeight if smaller.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // 计算 view 的理论高度
        int height = View.MeasureSpec.getSize(heightMeasureSpec);

        // 计算 view 的总的宽度
        totalWidth = itemWidth * itemCount + (itemCount - 1) * itemMargin;
        // 计算 view 的总的高度
        viewHeight = Math.max(height, itemHeight);

        // 重新设置 View 的测量宽高
        setMeasuredDimension(totalWidth, viewHeight);
    }

    public void refreshState() {
        // With itemCount 0 this sets selectedIndex to -1, so no bar is highlighted; a negative
        // index is never raised.
        if (selectedIndex >= itemCount) {
            selectedIndex = itemCount - 1;
        }

        if (itemCount <= 1) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }
        // A new layout is needed because the measured width depends on itemCount.
        requestLayout();
        invalidate();
    }
}
