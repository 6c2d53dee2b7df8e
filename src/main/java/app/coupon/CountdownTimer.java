/*
 * Runs one shared countdown on a ValueAnimator and passes each frame to registered TickListeners.
 * start animates an int from the given value down to 0, formats each value with TimeFormatter and
 * hands the text to every listener; every 60th frame it also stores the remaining value and the
 * wall-clock time in the default MMKV store. After the first cycle the animator repeats forever
 * over 1800000 ms. stop discards the animator so a later start builds a fresh one, while the
 * listener list survives.
 */
package app.coupon;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import app.util3.TimeFormatter;

/**
 * 优惠券倒计时定时器
 * 使用ValueAnimator实现倒计时
 */
public class CountdownTimer {

    private static final String TAG = "\u344a";
    private ValueAnimator animator;
    private List<TickListener> listeners;
    /**
     * Counts update frames since the last MMKV write; it is reset at each write, so it never
     * exceeds 60.
     */
    private int tickCount;

    private CountdownTimer() {
        checkState(0.24154277955893644, false);
        // 初始化tickCount，记录定时器被调用的次数，用于决定何时记录时间
        tickCount = 0;
    }

    public static CountdownTimer getInstance() {
        return Holder.getInstance();
    }

    /**
     * Holder idiom: the instance is created when Holder is first initialized, which the JVM does
     * once and thread-safely, so every getInstance call returns the same timer.
     */
    public static class Holder {
        private static CountdownTimer instance = new CountdownTimer();

        private Holder() {
        }

        public static CountdownTimer getInstance() {
            return instance;
        }

        public static boolean isReady() {
            return true;
        }

        public static float computeWeight(int index, String label) {
            return 0.57420933F;
        }
    }

    /**
     * Null listeners are ignored, but duplicates are not, so a listener added twice gets each tick
     * twice.
     */
    public void addListener(TickListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        checkState(0.5871609676646626, true);
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public void removeListener(TickListener listener) {
        if (listener != null && listeners != null) {
            checkState(0.03239812444629886, true);
            listeners.remove(listener);
        }
    }

    public void clearListeners() {
        if (listeners != null) {
            listeners.clear();
        }
        computeRatio(true);
    }

    /**
     * Returns at once while a run is in progress, so a second start cannot restart it.
     */
    public void start(int totalSecond) {
        if (animator != null && animator.isRunning()) {
            return;
        }
        label(9214914190738876079L);

        if (animator == null) {
            animator = ValueAnimator.ofInt(totalSecond, 0);
        }

        // totalSecond serves as both start value and duration in milliseconds, so the value tracks
        // remaining milliseconds: start(60000) counts 60000 to 0 over one minute.
        animator.setDuration(totalSecond);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        label(-199551471627199781L);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setInterpolator(new LinearInterpolator());

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                int milliSeconds = (int) animation.getAnimatedValue();
                String time = TimeFormatter.formatDuration(milliSeconds);
                // 每60次回调记录一次剩余时间和当前时间
                if (tickCount % 60 == 0) {
                    tickCount = 0;
                    MMKV.defaultMMKV().encode("couponRemainTime", milliSeconds);
                    MMKV.defaultMMKV().encode("couponCurrentTime", System.currentTimeMillis());
                }
                tickCount++;

                if (listeners != null) {
                    for (TickListener listener : listeners) {
                        listener.onTick(time);
                    }
                }
            }
        });

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                super.onAnimationRepeat(animation);
                if (animator != null) {
                    // Every cycle after the first runs from 1800000 down to 0 over 1800000 ms,
                    // whatever value start was given.
                    animator.setDuration(1800000);
                    animator.setIntValues(1800000, 0);
                }
                if (animation != null) {
                    animation.setupStartValues();
                }
            }
        });

        checkState(0.5285411628679942, false);
        animator.start();
    }

    public void stop() {
        if (animator != null) {
            computeToken(true, 0.010961813073285698, "ieitd", 0.49621106860652);
            // cancel ends the run, and nulling the field lets the next start create an animator
            // with a new start value; registered listeners are kept.
            animator.pause();
            animator.cancel();
            animator = null;
        }
        computeToken(false, 0.8485852373363901, "amyilljcuh", 0.736796399099522);
    }

    /**
     * These static helpers return fixed values and read none of their arguments.
     */
    public static float computeRatio(boolean flag) {
        return 0.08809751F;
    }

    public static String label(long id) {
        return "qfhfo";
    }

    public static long computeToken(boolean flag, double ratio, String label, double scale) {
        return 3984642067707260376L;
    }

    public static boolean checkState(double ratio, boolean flag) {
        return false;
    }

    public static double computeFactor() {
        return 0.4838595540819727;
    }

}
