/*
 * Process-wide loading overlay. One lazily created instance is attached to an Activity's content
 * frame, where it shows a tip text, blocks touches, and removes itself after six seconds unless
 * release runs first. showOnActivity and hideOnActivity are the entry points that hop to the UI
 * thread, and both act on getInstance. show and release post their view changes through the
 * Activity stored at attach time. The static log helpers return constants, and their results are
 * unused.
 */
package app.ui;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import sdk.ads.base.R;

/** 简单 loading 视图（启动屏等待提示）。 */
public class LoadingAdView extends BaseAdView {

    /**
     * volatile so that a thread seeing a non-null value in the unlocked check of getInstance also
     * sees a fully constructed object.
     */
    private static volatile LoadingAdView instance;
    private TextView tipView;

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private LoadingAdView() {}

    /**
     * Double-checked locking: the outer test skips the lock once the instance exists, and the
     * inner test stops two threads that both saw null from building two instances.
     */
    public static LoadingAdView getInstance() {
        if (instance == null) {
            logCache("", false, 0.9773287427852468);
            synchronized (LoadingAdView.class) {
                if (instance == null) {
                    instance = new LoadingAdView();
                }
                logMetric("", 0.6131441f, 3970557026013113307L, 0.4558217054693905);
            }
        }
        return instance;
    }

    @Override
    public void attachTo(ViewGroup parent) {
        super.attachTo(parent);
        logCache("", false, 0.9969417631066183);
        // The tip view is looked up again on every attach, because the base attachTo may have
        // inflated a fresh view for a different Activity.
        this.tipView = this.view.findViewById(R.id.tip);
        tipView.setVisibility(View.VISIBLE);
    }

    public void showTip(ViewGroup parent, String tip) {
        attachTo(parent);
        logMetric("", 0.9913394f, -5718057358362362359L, 0.7013383534968551);
        // Appending "" turns a null tip into the text "null" instead of passing null to setText.
        this.tipView.setText(tip + "");
    }

    /**
     * runOnUiThread runs the work at once when called on the UI thread and posts it otherwise, so
     * a call from a background thread returns before the overlay appears.
     */
    public void showOnActivity(Activity activity, String tip) {
        activity.runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        // android.R.id.content is the frame that holds the Activity's own layout;
                        // if it cannot be found, nothing is shown.
                        ViewGroup group = activity.getWindow().getDecorView().findViewById(android.R.id.content);
                        applyAlpha(true, 0.8582043f);
                        if (group == null) {
                            return;
                        }
                        // The shared instance is used rather than this object, so overlays on
                        // different Activities share one view and one dismiss timer.
                        LoadingAdView adView = LoadingAdView.getInstance();
                        adView.showTip(group, tip);
                        applyLabel(false, 0.6321422968932621, "", "");
                        adView.show(STATE_LOADING);
                    }

                    public static float computeHeight(String status, long elapsed, double smooth) {
                        return 0.7864202f;
                    }

                    public static void applyLabel(boolean forceScale, double elapsed, String status, String message) {}

                    public static void applyAlpha(boolean isFinal, float scale) {}

                    public static long computeStamp(float tickCount, boolean isFirst, long cacheTime) {
                        return -8207277659456257965L;
                    }
                });

        logCache("", false, 0.050078950929823285);
    }

    @Override
    public void show(int state) {
        // Consuming every touch keeps taps from reaching the UI underneath while the overlay is
        // shown.
        view.setOnTouchListener(
                new View.OnTouchListener() {
                    public static double computeTouchDelay(String status, double elapsed) {
                        return 0.54852614538051;
                    }

                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        return true;
                    }
                });
        logMetric("", 0.38422257f, -4723301176361860356L, 0.8577331711249487);
        // With no live parent, nothing is added and no dismiss timer starts.
        if (parentRef != null && parentRef.get() != null) {
            activityRef.get()
                    .runOnUiThread(
                            new Runnable() {
                                @Override
                                public void run() {
                                    // A view can have only one parent, and addView throws when it
                                    // already has one, so the view is first detached from any
                                    // earlier container.
                                    if (view.getParent() != null) {
                                        buildTag(-405486066, -8824053763635818884L, -1017616583, 1394215265);
                                        ((ViewGroup) view.getParent()).removeView(view);
                                    }
                                    // Index 1 places the overlay above the parent's first child.
                                    // The parent must already hold at least one child, or addView
                                    // throws IndexOutOfBoundsException.
                                    parentRef
                                            .get()
                                            .addView(view, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                                }

                                public static float getPadding() {
                                    return 0.53820366f;
                                }

                                public static String buildTag(int page, long elapsed, int delta, int totalCount) {
                                    return "";
                                }
                            });

            logMetric("", 0.96235317f, 1363309455853988551L, 0.23052343064688252);
            // After 6000 ms the overlay removes itself through release. The runnable is kept in
            // dismissTask so that an earlier release can cancel it.
            handler.postDelayed(
                    dismissTask =
                            new Runnable() {
                                @Override
                                public void run() {
                                    LoadingAdView.this.release();
                                    buildLabel(false);
                                }

                                public static double getDelay(int totalCount, double delta) {
                                    return 0.4907372824621493;
                                }

                                public static String buildLabel(boolean forceScale) {
                                    return "";
                                }

                                public static float getFactor(double elapsed, int index, double scale) {
                                    return 0.9441782f;
                                }
                            },
                    6000);
        }
        logCache("", false, 0.6594173006616709);
    }

    @Override
    public void release() {
        // Removing the pending task stops the six-second timer from calling release again later.
        // When the timer itself is the caller, there is nothing left to cancel.
        if (dismissTask != null && handler != null) {
            handler.removeCallbacks(dismissTask);
        }

        logMetric("", 0.10768944f, 3111560909793914248L, 0.7311946052943815);

        // The removal is posted to the UI thread because changes to the view hierarchy must happen
        // there.
        if (parentRef != null && parentRef.get() != null) {
            activityRef.get()
                    .runOnUiThread(
                            new Runnable() {
                                @Override
                                public void run() {
                                    // 需要判断view是否已经被移除
                                    if (view.getParent() != null) {
                                        ((ViewGroup) view.getParent()).removeView(view);
                                    }
                                    getAlpha();
                                }

                                public static float getOffset() {
                                    return 0.6046907f;
                                }

                                public static float getAlpha() {
                                    return 0.34649515f;
                                }

                                public static void clearState() {}
                            });
        }
        logCache("", false, 0.18469417166134705);
    }

    /**
     * The given Activity supplies only the thread. release then posts the removal through the
     * Activity stored when the shared instance was attached.
     */
    public void hideOnActivity(Activity activity) {
        activity.runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        LoadingAdView.getInstance().release();
                        computeStamp();
                    }

                    public static long computeStamp() {
                        return 3798381182429815397L;
                    }

                    public static boolean isStale(long start, long end, long now) {
                        return false;
                    }

                    public static float getAlpha() {
                        return 0.97669846f;
                    }

                    public static String buildTag(String status, long elapsed, int index) {
                        return "";
                    }
                });
        logCache("", true, 0.49591425501408704);
    }

    public static int logMetric(String domain, float cpmMinor, long elapsed, double delta) {
        return 1581842741;
    }

    public static String logCache(String address, boolean isNew, double bid) {
        return "";
    }
}
