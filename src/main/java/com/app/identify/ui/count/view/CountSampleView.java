/*
 * Shows a sample image card with a close button, hint texts and an arrow, and can collapse it with
 * a one-shot animation that narrows the image, swaps the hint text for the description, pulls the
 * close button into its corner and slides the whole view right. Callers set a CountSampleListener,
 * call playEntryAnimation while the view is visible, and call reset to put every animated property
 * back to its start value so the animation can play again. The animationFinished flag and
 * animatorSet are shared by playEntryAnimation, its end listener and reset, and the anonymous
 * animation callbacks reach the view's fields through the static accessors at the end.
 */
package com.app.identify.ui.count.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import com.app.identify.R;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 计数示例视图，带有收起动画
 * <p>
 * 类中接口：主要外部逻辑实现
 * 1、回调动画执行完毕
 * 2、回调弹窗关闭
 * 3、回调示例图被点击
 * 执行平移
 * 1、偏移量{@link #diff}
 * 成员属性：
 * 弹窗关闭
 * 1、关闭弹窗按钮{@link #closeButton}
 * 动画执行
 * 1、执行动画集{@link #animatorSet}
 * 2、动画执行完毕标记{@link #animationFinished}
 * 示例
 * 加载显示{@link #resId}
 * 初始化 两个部件绑定点击
 * 1、{@link #bindClickListeners}
 */
public class CountSampleView extends FrameLayout {

    private ImageView sampleImage;//示例图

    private ImageView closeButton; // 关闭按钮
    /**
     * Arrow that stays visible until the collapse animation ends and is shown again by reset.
     */
    private ImageView triangleView;
    //文字描述
    private TextView tryText;
    private TextView descText;
    //示例包裹容器
    private LinearLayout imageLayout;
    //是否执行完动画标记
    private boolean animationFinished;

    /**
     * Horizontal shift in pixels computed by the last playEntryAnimation call; it is 0 until the
     * first call and reset does not clear it.
     */
    private int diff;

    //控件执行动画信息
    private AnimatorSet animatorSet;

    /**
     * Returns the default sample drawable unless setSampleImg has received a non-zero id.
     */
    public int getResId() {
        return resId;
    }

    //记录资源id
    private int resId;

    /**
     * Returns the shift from the last animation, not the current translationX, which reset sets
     * back to 0.
     */
    public int getDiff() {
        return diff;
    }

    public CountSampleView(@NonNull Context context) {
        this(context, null);
    }

    public CountSampleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The layout is inflated as children of this view before initView, because findViews looks
     * those children up; the default resId is recorded, but this code does not load it into the
     * ImageView.
     */
    public CountSampleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        animationFinished = false;
        resId = R.drawable.pub_identify_4_sample_rebar;
        // 填充布局
        LayoutInflater.from(context)
                .inflate(R.layout.pub_identify_4_view_count_sample, this, true);
        // 初始化
        initView();
    }

    private void initView() {
        // 查找组件
        findViews();
        // 绑定点击事件
        bindClickListeners();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }


    /**
     * 关闭view
     */
    private void closeView() {
        // Does nothing when no listener is set; this code does not hide the view, closing is left
        // to the listener's close().
        if (listener != null) {
            listener.close();
        }
    }

    /**
     * 示例图被点击，上报统计并回调
     */
    private void onImageClick() {
        // The statistics event is sent before the optional callback, so the click is recorded even
        // when no listener is set.
        QfqStatistics.create("scanCount_function").params(
                "scanCount_function_desc", "clickPic"
        ).send();
        if (listener != null) {
            listener.onSampleClick();
        }
    }

    /**
     * 示例视图的回调
     */
    public interface CountSampleListener {
        //关闭回调
        void close();

        //示例图片点击回调
        void onSampleClick();

        //回调执行完毕
        void onPlayFinished();
    }

    /**
     * Only one listener is kept; setListener replaces any earlier one, and null turns off all
     * callbacks.
     */
    private CountSampleListener listener;

    //重新设定监听
    public void setListener(CountSampleListener listener) {
        this.listener = listener;
    }

    //设置示例图
    public void setSampleImg(int drawableId) {
        // An id of 0 is ignored, so the previous image and resId stay; resId is updated before
        // loading, so if loading throws, the exception is printed and resId still holds the new
        // id.
        try {
            if (drawableId != 0) {
                resId = drawableId;
                sampleImage.setImageResource(resId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 绑定关闭与示例图的点击事件
     */
    private void bindClickListeners() {
        // The close button and the whole view each get a handler, so a tap anywhere on the view
        // reports a sample click.
        QfqFunctionUtil.setClickEvent(closeButton, () -> closeView());
        QfqFunctionUtil.setClickEvent(CountSampleView.this, () -> onImageClick());
    }

    /**
     * 查找view
     */
    private void findViews() {
        //图片
        sampleImage = findViewById(R.id.iv_sample);
        //关闭按钮
        closeButton = findViewById(R.id.iv_close);
        //尝试提示文字
        tryText = findViewById(R.id.tv_try);
        //描述文字
        descText = findViewById(R.id.tv_desc);
        //箭头
        triangleView = findViewById(R.id.iv_triangle);
        //示例图片包裹容器 包含左右边距
        imageLayout = findViewById(R.id.ll_img);
    }


    public void reset() {
        // Listeners are removed before cancel, because cancelling an AnimatorSet also fires
        // onAnimationEnd, which would otherwise mark the animation finished, hide the arrow and
        // call onPlayFinished.
        clearAnimation();
        if (animatorSet != null) {
            animatorSet.removeAllListeners();
            animatorSet.cancel();
        }
        // Restores the values the animation starts from: the hint text fully shown, the
        // description hidden, a 123dp image width, 20dp close margins, no shift and a visible
        // arrow.
        tryText.setAlpha(1);
        descText.setAlpha(0);
        // These casts assume the children sit in a ConstraintLayout; any other parent type throws
        // ClassCastException.
        ConstraintLayout.LayoutParams imageLayoutParams = (ConstraintLayout.LayoutParams) sampleImage.getLayoutParams();
        imageLayoutParams.width = SizeUtils.dp2px(123);
        sampleImage.setLayoutParams(imageLayoutParams);
        ConstraintLayout.LayoutParams paramsClose = (ConstraintLayout.LayoutParams) closeButton.getLayoutParams();
        paramsClose.topMargin = SizeUtils.dp2px(20);
        paramsClose.rightMargin = SizeUtils.dp2px(20);
        closeButton.setLayoutParams(paramsClose);
        setTranslationX(0);
        triangleView.setVisibility(VISIBLE);
        // Clearing the flag lets playEntryAnimation run again.
        animationFinished = false;
    }

    /**
     * 播放动画
     */
    public void playEntryAnimation() {
        // Skips when the view is hidden, while an earlier run is still going, or after a completed
        // run; only reset allows it to run again.
        if (getVisibility() != VISIBLE) return;
        //动画正在执行或已执行完毕时不再播放
        if (animatorSet != null && animatorSet.isRunning()) return;
        if (animationFinished) return;
        // totalWidth is the space the image container adds around the image: its left and right
        // margins plus its paddings.
        ViewGroup.MarginLayoutParams linearLayoutParams = (ConstraintLayout.LayoutParams) imageLayout.getLayoutParams();
        int totalWidth = linearLayoutParams.leftMargin + linearLayoutParams.rightMargin + imageLayout.getPaddingLeft() + imageLayout.getPaddingRight();
        // Centres the collapsed width (the 67dp image plus totalWidth) on the screen, and 9dp is
        // then taken off; for example, on a 1080px screen at density 3 with totalWidth 60, 540 -
        // (201 + 60) / 2 = 409.5, truncated to 409, minus 27 gives a diff of 382.
        float childOffset = ScreenUtils.getScreenWidth() / 2.0f - (SizeUtils.dp2px(67) + totalWidth) / 2.0f;
        // 将 CountSampleView 在屏幕上居中的偏移量
        diff = (int) childOffset - SizeUtils.dp2px(9);
        // 动画：整个View向右平移
        ObjectAnimator moveRightAnim = ObjectAnimator.ofFloat(this, "translationX", 0, diff);

        // 动画：try文字淡出
        ObjectAnimator tryFade = ObjectAnimator.ofFloat(tryText, "alpha", 1f, 0f);

        // 动画：desc文字淡入
        ObjectAnimator descFadeIn = ObjectAnimator.ofFloat(descText, "alpha", 0f, 1f);

        // 动画：图片宽度缩小
        ValueAnimator widthShrink = ValueAnimator.ofInt(SizeUtils.dp2px(123), SizeUtils.dp2px(67));
        // Each frame writes the interpolated width (from 123dp down to 67dp, the same 67dp used
        // for diff) into the image's layout params, which triggers a new layout.
        widthShrink.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                int w = (int) animation.getAnimatedValue();
                if (getSampleImage(CountSampleView.this) != null) {
                    ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) getSampleImage(CountSampleView.this).getLayoutParams();
                    lp.width = w;
                    getSampleImage(CountSampleView.this).setLayoutParams(lp);
                }
            }
        });

        //常量属性记录位置
        ConstraintLayout.LayoutParams paramsClose = (ConstraintLayout.LayoutParams) closeButton.getLayoutParams();
        // The margins are read once when the animation is built, so each frame scales the starting
        // values instead of shrinking values that are already shrunk.
        int closeTopMargin;
        int closeRightMargin;
        //记录关闭与上方和右侧的距离
        closeTopMargin = paramsClose.topMargin;
        closeRightMargin = paramsClose.rightMargin;
        //关闭按钮位移动画
        ValueAnimator closeRightShrink = ValueAnimator.ofFloat(1f, 0f);
        // Multiplies both captured margins by a factor that falls from 1 to 0, so the close button
        // ends flush with the corner; for example, a 60px margin is 30px at the halfway point.
        closeRightShrink.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                float value1 = (float) animation.getAnimatedValue();
                // 水平距离右边缩小
                ConstraintLayout.LayoutParams paramsClose = (ConstraintLayout.LayoutParams) getCloseButton(CountSampleView.this).getLayoutParams();
                paramsClose.topMargin = (int) (closeTopMargin * value1);
                paramsClose.rightMargin = (int) (closeRightMargin * value1);
                getCloseButton(CountSampleView.this).setLayoutParams(paramsClose);
            }
        });

        // 动画集：让各段动画同时播放
        animatorSet = new AnimatorSet();
        // All five animators use the set's 750ms duration and linear timing in place of their own.
        animatorSet.setDuration(750);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.playTogether(tryFade, descFadeIn, widthShrink, moveRightAnim, closeRightShrink);
        //通知动画播放完毕
        animatorSet.addListener(new AnimatorListenerAdapter() {

            // Runs when the animation completes; once reset has removed the listeners, a cancel no
            // longer reaches this callback.
            @Override
            public void onAnimationEnd(Animator animation) {
                animationFinished = true;
                //隐藏箭头
                if (getTriangleView(CountSampleView.this) != null) {
                    getTriangleView(CountSampleView.this).setVisibility(INVISIBLE);
                }
                //动画结束回调
                if (getListener(CountSampleView.this) != null) {
                    getListener(CountSampleView.this).onPlayFinished();
                }
            }
        });

        //开始播放
        animatorSet.start();
    }

    /**
     * Static accessors that the anonymous listeners above use to read this view's fields.
     */
    public static CountSampleListener getListener(CountSampleView countSampleView) {
        return countSampleView.listener;
    }

    /**
     * Sets the finished flag on the given view and returns the same value.
     */
    public static boolean setAnimationFinished(CountSampleView countSampleView, boolean b) {
        countSampleView.animationFinished = b;
        return b;
    }

    public static ImageView getTriangleView(CountSampleView countSampleView) {
        return countSampleView.triangleView;
    }

    public static ImageView getCloseButton(CountSampleView countSampleView) {
        return countSampleView.closeButton;
    }

    public static ImageView getSampleImage(CountSampleView countSampleView) {
        return countSampleView.sampleImage;
    }
}
