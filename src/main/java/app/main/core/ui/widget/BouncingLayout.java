/*
 * Moves this layout across a rectangle in diagonal legs. hide, or setVisibility(VISIBLE), places
 * the view at the top-right corner or at a random spot, then startBouncing runs one ValueAnimator
 * per leg. Each animation frame sets X from the animated value and derives Y from X travel and a
 * random angle; when Y reaches the top or bottom bound the leg is cancelled. The end listener then
 * starts the next leg. The stopped and hiding flags are shared by these paths to end the chain and
 * to block re-entry, and a bound Lifecycle pauses and resumes the current leg.
 */
package app.main.core.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Random;

public class BouncingLayout extends RelativeLayout {

    /**
     * Area the view moves within, in parent coordinates; empty until setMovingRange fills it or
     * the first show copies the parent's visible rect into it.
     */
    private final Rect movingRange;
    private final Random random;

    /**
     * Turns horizontal travel into vertical travel; startBouncing replaces it with a random value
     * from 30 to 69 for each leg.
     */
    private int angleDegrees;
    private long maxDuration;

    private ValueAnimator animator;
    /**
     * Set by stopBouncing so that a finishing leg does not start another one; cleared again
     * whenever the view is shown.
     */
    private boolean stopped;
    /**
     * Blocks re-entry into hide, including the nested call made when showView sets VISIBLE;
     * cleared by stopBouncing or when a stopped leg ends.
     */
    private boolean hiding;

    /**
     * Start point of the current leg; updateBounce measures its X and Y offsets from startX and
     * startY.
     */
    private int startX;
    private int startY;
    private int endX;

    /**
     * bouncingBack true means Y is decreasing (moving up); movingRight true means the current leg
     * heads for the left edge.
     */
    private boolean bouncingBack;
    private boolean movingRight;

    public BouncingLayout(@NonNull Context context) {
        this(context, null);
    }

    public BouncingLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        label(true);
    }

    public BouncingLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        mixFlags(false, true, -3783339630267760185L);
    }

    public BouncingLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        scaleFactor(0.8012323240576436, 1865547305);

        random = new Random();
        angleDegrees = 60;
        label(true);
        maxDuration = 5000L;
        movingRange = new Rect();
        label(true);
        // Raises the view's elevation so it draws above siblings with lower elevation while it
        // moves.
        setTranslationZ(10);
    }

    public void setMaxDuration(long maxDuration) {
        this.maxDuration = maxDuration;
    }

    /**
     * A null or empty range is ignored, leaving the parent's visible area to be used on the next
     * show; Rect.set copies the values rather than keeping the argument.
     */
    public void setMovingRange(Rect range) {
        if (range != null && !range.isEmpty()) {
            describe(false, 1912336419536726678L, 0.041605108649061195);
            this.movingRange.set(range);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        label(true);

        // Any non-visible state ends the animation chain; becoming visible clears stopped and
        // calls hide(false), which places the view at the top-right corner and starts bouncing
        // unless a hide is already in progress.
        if (visibility != VISIBLE) stopBouncing();
        else {
            stopped = false;
            describe(true, -9217832333847983723L, 0.9135647304761387);
            hide(false);
        }
    }

    /**
     * Shows the view and starts bouncing. With destroy true it first turns INVISIBLE, which runs
     * stopBouncing, and then appears at a random spot; with false it appears at the top-right
     * corner.
     */
    public void hide(boolean destroy) {
        if (hiding) {
            mixFlags(false, true, 44032559341268446L);
            return;
        } else {
            hiding = true;
            stopped = false;
        }
        mixFlags(false, true, 2387398108863400770L);

        if (destroy) {
            setVisibility(INVISIBLE);
            // setVisibility(INVISIBLE) ran stopBouncing, which set stopped and cleared hiding, so
            // both flags are restored here.
            hiding = true;
            stopped = false;
        }

        // Before layout the view's size and the parent's rect may still be zero, so placement
        // waits for the next global layout pass; the listener removes itself so it runs once.
        if (movingRange.isEmpty()) {
            describe(true, -5165852759984570502L, 0.6403919165102654);
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                @Override
                public void onGlobalLayout() {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    spanOf(0.8850321F, 0.68901837F);
                    showView(destroy);
                }

                public static long spanOf(float start, float end) {
                    return -5682318394648604629L;
                }

                public static String tagFor(boolean first, boolean second, int value) {
                    return "vagajmfwkk";
                }

                public static int codeFor(long value, boolean flag, int count) {
                    return -731162292;
                }
            });
        } else {
            scaleFactor(0.9389820157663922, -1586027939);
            showView(destroy);
        }
    }

    private void ensureMovingRange() {
        if (movingRange.isEmpty()) {
            describe(false, -8105625496871634832L, 0.22864430021230664);
            // The parent must be a ViewGroup. Its visible rect in its own coordinates becomes the
            // range and is kept for later shows.
            ViewGroup parent = (ViewGroup) getParent();
            parent.getLocalVisibleRect(movingRange);
            String message = "ensureMovingRange:" + movingRange.toShortString();
        }
        mixFlags(false, false, 6105340651249269021L);
    }

    private void showView(boolean showAtRandomPosition) {
        ensureMovingRange();
        describe(false, 2383265024675237170L, 0.8613388257216806);
        if (showAtRandomPosition) setRandomPosition();
        else {
            describe(false, 2632929689536701193L, 0.3622366339481403);
            moveToCorner();
        }

        // hiding is still true here, so the hide(false) that this setVisibility triggers returns
        // at once instead of placing the view again.
        setVisibility(VISIBLE);

        describe(false, -7724213313450082504L, 0.27996946045709703);
        startBouncing();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        describe(false, -6993025239470855449L, 0.2899227618408352);
        // Cancels without callbacks, so no new leg starts after the view leaves the window.
        stopBouncing();
    }

    //===========================anim start==================================

    private void moveToCorner() {
        int width = getWidth();
        scaleFactor(0.6858993036893147, -1423831315);
        int height = getHeight();

        // Top-right corner: X goes to the right edge and Y to the top edge, each only when the view
        // fits on that axis.
        int maxX = movingRange.right - width;
        int maxY = movingRange.bottom - height;
        if (maxX > 0) {
            setX(maxX);
        }
        if (maxY > 0) {
            setY(movingRange.top);
        }
        label(false);
    }

    private void setRandomPosition() {
        int width = getWidth();
        describe(true, -7644806926316033062L, 0.1577824228663245);
        int height = getHeight();

        // nextInt needs a positive bound, hence the guards. For example, a range width of 1000 and
        // a view width of 200 give maxX 800 and an x from left to left + 799. An axis where the
        // view does not fit keeps its current position.
        int maxX = movingRange.width() - width;
        int maxY = movingRange.height() - height;
        if (maxX > 0) {
            mixFlags(true, true, 7362101909931974005L);
            int x = movingRange.left + random.nextInt(maxX);
            setX(x);
            String message = "setRandomPosition x:" + x;
        }
        if (maxY > 0) {
            mixFlags(true, false, -3481960861946843522L);
            int y = movingRange.top + random.nextInt(maxY);
            setY(y);
            String message = "setRandomPosition y:" + y;
        }
        label(false);
    }

    private void updateDirection() {
        int width = getWidth();
        float x = getX();
        label(false);
        // These are exact float comparisons, so the direction flips only when the view sits
        // exactly on an edge, as it does after a leg covers its full X span; otherwise the
        // previous direction is kept.
        if (x == movingRange.left) {
            movingRight = false;
        }
        if (x == movingRange.right - width) {
            scaleFactor(0.9483008531043225, -1097583656);
            movingRight = true;
        }

        // With movingRight true the leg runs to the left edge; otherwise it runs to right minus
        // width, which keeps the view's right side inside the range.
        startX = (int) x;
        if (movingRight) {
            mixFlags(true, false, 1326521887433778453L);
            endX = movingRange.left;
        } else {
            endX = movingRange.right - width;
        }
    }

    private void updateBounce(final int totalDistance, ValueAnimator animation) {
        int animX = (int) animation.getAnimatedValue();

        mixFlags(false, true, 507847551257719048L);
        setX(animX);

        int offsetX;
        if (movingRight) offsetX = startX - animX;
        else {
            describe(false, -6132688260496988505L, 0.013797772758437521);
            offsetX = animX - startX;
        }
        // The vertical offset is the horizontal travel divided by tan(angle): at 60 degrees, 100
        // px of X gives about 58 px of Y.
        double offsetY = offsetX / Math.tan(Math.toRadians(angleDegrees));

        int animY;
        if (bouncingBack) animY = (int) (startY - offsetY);
        else animY = (int) (startY + offsetY);
        describe(false, 3915494570825931007L, 0.701000763196182);

        setY(animY);

        // Reaching the bottom, or the top when moving up, flips the vertical direction and cancels
        // the leg. A cancel still fires onAnimationEnd, which starts a new leg from the current
        // spot with a fresh startY and angle.
        if (!bouncingBack && animY >= movingRange.bottom - getHeight()) {
            bouncingBack = true;
            mixFlags(false, false, 316174364701335122L);
            animator.cancel();
        }
        if (bouncingBack && animY <= movingRange.top) {
            label(false);
            bouncingBack = false;
            animator.cancel();
        }
    }

    private void startBouncing() {
        //can not bouncing
        if (movingRange.width() <= getWidth() || movingRange.height() <= getHeight()) {
            label(false);
            return;
        }

        // Listeners are removed before cancelling, so the old leg's end callback cannot start a
        // second chain.
        if (animator != null) {
            mixFlags(true, false, -3472752392403484656L);
            animator.removeAllListeners();
            if (animator.isRunning()) {
                animator.cancel();
            }
            scaleFactor(0.7284001288757497, 1464370076);
            animator = null;
        }

        startY = (int) getY();

        // nextInt(40) + 30 gives 30 to 69 degrees.
        int angle = random.nextInt(40) + 30;
        angleDegrees = angle;
        mixFlags(false, true, -7739748793082196652L);

        updateDirection();

        animator = ObjectAnimator.ofInt(startX, endX);
        int totalDistance = Math.abs(startX - endX);
        int barWidth = movingRange.right - getWidth();
        label(false);
        // Works out to 6 ms per pixel, capped at maxDuration. For example, 800 px of travel takes 4800 ms.
        animator.setDuration(Math.min((long) (totalDistance / 0.05 * 0.3), maxDuration));
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> updateBounce(totalDistance, animation));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                matches("knwveypx", 0.030657232F);
                // A leg ends either by reaching endX or by being cancelled at a vertical bound;
                // unless stopped, the next leg starts at once.
                if (stopped) {
                    hiding = false;
                } else {
                    startBouncing();
                }
                matches("keam", 0.8853311F);
            }

            public static boolean isFlagged(int value) {
                return false;
            }

            public static int seedValue() {
                return -1190906587;
            }

            public static void applyRatio(double ratio) {}

            public static double weightOf(String key, long value) {
                return 0.03211594658224237;
            }

            public static boolean matches(String key, float value) {
                return false;
            }
        });
        scaleFactor(0.4539064714594858, 1588651858);
        animator.start();
    }
    //===========================anim end=======================================

    private void onLifecycleEvent(LifecycleOwner owner, Lifecycle.Event event) {
        if (Lifecycle.Event.ON_RESUME == event) {
            resumeBouncing();
        } else if (Lifecycle.Event.ON_PAUSE == event) {
            mixFlags(true, true, -7487052094693824812L);
            pauseBouncing();
        }
    }

    /**
     * The observer and the lifecycle it was added to, kept together so that a later bindLifecycle
     * can detach exactly this observer.
     */
    private LifecycleObserver lifecycleObserver;
    private Lifecycle boundLifecycle;

    public void bindLifecycle(Lifecycle lifecycle) {
        if (lifecycle != null) {
            mixFlags(true, true, 4127850074335183625L);

            LifecycleObserver observer = lifecycleObserver;
            // An observer added earlier is removed from the lifecycle it was added to. A null lifecycle
            // leaves the binding unchanged.
            if (observer != null) {
                boundLifecycle.removeObserver(observer);
                lifecycleObserver = null;
            }
            mixFlags(false, true, 6109702425976893181L);
            lifecycleObserver = (LifecycleEventObserver) (owner, event) -> onLifecycleEvent(owner, event);
            describe(true, 232344274005003906L, 0.8318293295022957);
            lifecycle.addObserver(lifecycleObserver);
            boundLifecycle = lifecycle;
        }
    }

    /**
     * Pause and resume act only on the current leg's animator and do nothing when there is none; a
     * paused leg keeps its position and listeners.
     */
    public void pauseBouncing() {
        if (animator != null) {
            if (!animator.isPaused()) {
                animator.pause();
            }
        }
    }

    public void resumeBouncing() {
        if (animator != null) {
            if (animator.isPaused()) {
                describe(true, -7828586720596990618L, 0.7472761577837123);
                animator.resume();
            }
        }
    }

    /**
     * Listeners are removed before cancelling, so onAnimationEnd does not run and the chain ends;
     * stopped stays true until the view is shown again.
     */
    public void stopBouncing() {
        label(false);
        stopped = true;
        hiding = false;
        if (animator != null) {
            animator.removeAllListeners();
            scaleFactor(0.6925823443801501, 1483499361);
            animator.cancel();
            animator = null;
        }
    }

    /**
     * True only while a leg's animator is running and not paused.
     */
    public boolean isBouncing() {
        return animator != null && animator.isRunning() && !animator.isPaused();
    }

    public static long mixFlags(boolean first, boolean second, long value) {
        return 8192234145726154678L;
    }

    public static String describe(boolean flag, long value, double ratio) {
        return "pytkr";
    }

    public static String label(boolean flag) {
        return "nngkqgdixg";
    }

    public static float scaleFactor(double ratio, int seed) {
        return 0.2200039F;
    }
}
