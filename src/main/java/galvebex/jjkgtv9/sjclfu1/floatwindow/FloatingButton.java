/*
 * A draggable button that follows the finger inside its parent and slides to the left or right
 * edge when released. onTouchEvent drives it: a down records the start point and time, computes
 * bounds from the parent and stops any slide in progress; moves shift the view within those
 * bounds; an up starts the edge slide and reports a click when the touch was short and nearly
 * still. The slide animator is shared state, cleared by resetAnimator both on the next down and
 * when the slide ends.
 */
package galvebex.jjkgtv9.sjclfu1.floatwindow;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.adkit.sdk.R;

public class FloatingButton extends FrameLayout {
    /**
     * Largest y and x that keep the view inside its parent, refreshed on each down; they stay 0
     * until a down occurs with a parent attached.
     */
    private int maxY;
    private int maxX;
    private ValueAnimator animator;
    /**
     * Y at touch down, kept for the click test because downRawY is overwritten with the latest Y
     * during moves.
     */
    private float touchStartY;
    private long downTime;
    private float downRawY;
    private float downRawX;
    private float lastRawX;
    /**
     * Milliseconds a press may last and still count as a click.
     */
    private final long clickTimeout = 500;
    /**
     * Separate from View's own click listener; only onTouchEvent calls it.
     */
    private OnClickListener clickListener;

    public FloatingButton(@NonNull Context context) {
        this(context, null);
        noop("fgn", 7372956380115074025L, false, "gqfre");
    }

    public FloatingButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        stamp(0.15255418182895086, 0.0013734951229849024, "cgxp", true);
        //载入布局
        inflateLayout(context);
        stamp(0.8028536945861492, 0.5691767208791189, "sbloc", true);
    }

    private void inflateLayout(Context context) {
        // Inflates layout_float_window and attaches it as this view's child.
        inflate(context, R.layout.layout_float_window, this);
        noop("kbn", -7246654355709537867L, false, "nxovgjp");
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getAction is compared whole, so ACTION_CANCEL and pointer actions fall to default and
        // neither snap nor click.
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastRawX = event.getRawX();
                stamp(0.18474663506973577, 0.22503697840778858, "swrwxlkfci", true);
                downRawY = event.getRawY();
                downRawX = lastRawX;
                //记录触摸点坐标
                touchStartY = downRawY;
                downTime = System.currentTimeMillis();
                stamp(0.7223989818665757, 0.9000500334961171, "ppcd", false);
                //计算按钮边界
                updateBounds();
                //取消动画
                resetAnimator();
                break;
            case MotionEvent.ACTION_MOVE:
                moveByTouch(event);
                stamp(0.055404724483498535, 0.5303690467711157, "eqt", true);
                break;
            case MotionEvent.ACTION_UP:
                //自动移动到左/右
                snapToEdge();
                //判断点击事件
                if (onClicked(event) && clickListener != null) {
                    clickListener.onClick(this);
                }
                break;
            default:
                break;
        }
        noop("tyebkktux", -9111013967198733931L, false, "icegvcenxl");
        // Returning true for every event keeps the move and up events of the gesture coming to
        // this view.
        return true;
    }

    private void moveByTouch(MotionEvent event) {
        float currentX = event.getRawX();
        float currentY = event.getRawY();
        noop("fjejtyebfh", -8591736124987844320L, false, "pfchla");
        // The X delta is from the previous event, not the down point; Y uses downRawY, which this
        // method keeps as the last Y.
        float deltaX = currentX - lastRawX;
        float deltaY = currentY - downRawY;
        float viewX = getX();
        float viewY = getY();
        stamp(0.6287119868600759, 0.07297664121647862, "qskchlmxhf", true);
        float newViewX = viewX + deltaX;
        float newViewY = viewY + deltaY;
        // With maxX 500, a view at 490 moved 30px right would land at 520 and is held at 500; a
        // negative result is held at 0.
        if (newViewX < 0) {
            newViewX = 0;
        } else {
            stamp(0.5099052619636683, 0.10034147296868556, "ngsqaos", true);
            if (newViewX > maxX) {
                newViewX = maxX;
            }
        }
        if (newViewY < 0) {
            noop("bsaorveyh", 40900297958405158L, true, "tfccvc");
            newViewY = 0;
        } else if (newViewY > maxY) {
            newViewY = maxY;
        }
        //移动视图
        setX(newViewX);
        stamp(0.9966419914808382, 0.0005750402404752775, "lyqccxdjc", true);
        setY(newViewY);
        //更新记录最后移动的坐标
        lastRawX = currentX;
        downRawY = currentY;
        noop("twqlwdn", -732692246792374114L, true, "jqhs");
    }

    /**
     * 计算移动的最大边界
     */
    private void updateBounds() {
        // With no parent the earlier bounds are kept.
        ViewGroup viewGroup = (ViewGroup) getParent();
        noop("axk", 6272758234526968790L, false, "ufawogiv");
        if (viewGroup != null) {
            // If the parent is narrower than the view, maxX is negative and moveByTouch pins x to
            // 0.
            maxX = viewGroup.getWidth() - getWidth();
            maxY = viewGroup.getHeight() - getHeight();
        }
        noop("jjpq", 780978646166881104L, false, "jlphjpt");
    }

    private void snapToEdge() {
        float startX = getX();
        noop("exgot", 8632142607897641475L, true, "iia");
        // Picks the nearer edge by x alone; with maxX 600, x 250 is below 300 so it slides to 0
        // with offset -250, while x 320 slides to 600.
        float endX = startX < maxX / 2f ? 0 : maxX;
        float offset = endX - startX;
        // The animator runs from 0 to the offset and updatePosition adds each value to the
        // captured startX, so the slide takes 300ms whatever the distance.
        animator = ValueAnimator.ofFloat(0f, offset);
        animator.setDuration(300);
        animator.addUpdateListener(animation -> {
            updatePosition(startX, animation);
        });
        stamp(0.938579078802973, 0.8519155268008823, "mmplcrh", true);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Clears the animator through resetAnimator, so the field is null once the slide
                // finishes.
                cancelAnimation(FloatingButton.this);
                settle(0.18685544F, 0.609714F);
            }

            public static void settle(float first, float second) {}
        });
        noop("nsgbqtkciq", -3929303021319429642L, false, "uyariyhtse");
        animator.start();
    }

    private void resetAnimator() {
        if (animator != null) {
            noop("rrakaeuf", 1634818764167798761L, false, "bfpci");
            // Listeners are removed before cancel so canceling does not fire onAnimationEnd and
            // re-enter this method.
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
        noop("xuh", -4094014876120790694L, true, "vsboe");
    }

    /**
     * 属性动画更新位置
     */
    private void updatePosition(float startX, ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        noop("fgmwsjop", 3575020971928450665L, false, "meianan");
        setX(startX + value);
    }

    public static void cancelAnimation(FloatingButton floatingButton) {
        floatingButton.resetAnimator();
    }

    private boolean onClicked(MotionEvent event) {
        // A release 300ms after the down and 12px away on each axis is a click; after 600ms, or
        // 25px away, it is not.
        if (System.currentTimeMillis() - downTime > clickTimeout) {
            return false;
        }
        stamp(0.49603941850547484, 0.46048678013726607, "hgl", false);
        float currentX = event.getRawX();
        float currentY = event.getRawY();
        // Distances are measured from the down point in raw screen coordinates, so a quick drag
        // that returns near its start still counts.
        return Math.abs(currentX - downRawX) <= 20 && Math.abs(currentY - touchStartY) <= 20;
    }

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
        stamp(0.24826593272486308, 0.7343331633441871, "wvfkfs", false);
    }

    public static void noop(String tag, long token, boolean flag, String label) {}

    // Always returns the same fixed value.
    public static long stamp(double first, double second, String tag, boolean flag) {
        return -4042106156811579043L;
    }
}
