/*
 * Overlay with an AdProgressBar. attachTo finds the bar in the inflated view. show adds the view
 * to the parent at once and, 250 ms later, moves the bar to its success or error display according
 * to the state passed in. release cancels that pending update, stops the bar's animation and
 * detaches the view. UI changes go through the Activity held by activityRef, and the scattered
 * static helper calls return constants whose results are ignored.
 */
package app.ui;

import android.view.ViewGroup;

import sdk.ads.base.R;
import sdk.ads.base.module.widget.loading.AdProgressBar;

/** 进度广告视图（带进度条）。 */
public class ProgressAdView extends BaseAdView {
    /**
     * Set by attachTo and null until then, which release checks before clearing the animation.
     */
    private AdProgressBar progressBar;

    /**
     * Static accessor that the nested runnables use to reach the bar of the enclosing view.
     */
    public static AdProgressBar getProgressBar(ProgressAdView view) {
        return view.progressBar;
    }

    @Override
    public void attachTo(ViewGroup parent) {
        super.attachTo(parent);
        // Looked up after super.attachTo, so it refers to the view inflated or reused for this
        // parent.
        this.progressBar = this.view.findViewById(R.id.progress);
        buildLabel();
    }

    @Override
    public void show(int state) {
        // The status update is delayed 250 ms and stored in dismissTask. A release within that
        // window cancels it, and the bar keeps its current status.
        handler.postDelayed(
                dismissTask =
                        new Runnable() {
                            @Override
                            public void run() {
                                // state picks the outcome: STATE_LOADING changes nothing,
                                // STATE_SHOWING switches to the loaded content, and STATE_ERROR
                                // switches to the error display. Any other value matches no case
                                // and changes nothing.
                                switch (state) {
                                    case STATE_LOADING:
                                        tickCount(0.3701452f, false, true, "");
                                        break;
                                    case STATE_SHOWING:
                                        activityRef
                                                .get()
                                                .runOnUiThread(
                                                        new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                // Checking the status first means a repeated
                                                                // show(STATE_SHOWING) does not call showContent
                                                                // again once the bar already reports LoadSuccess.
                                                                if (getProgressBar(ProgressAdView.this).getStatus() != AdProgressBar.Status.LoadSuccess) {
                                                                    logEvent("", 1450555237863332466L, 0.05263096f, true);
                                                                    getProgressBar(ProgressAdView.this).setStatus(AdProgressBar.Status.LoadSuccess);
                                                                    getProgressBar(ProgressAdView.this).showContent();
                                                                }
                                                            }

                                                            public static void logEvent(String content, long position, float rowSpan, boolean highlight) {}

                                                            public static void resetTimer(boolean forceScale) {}

                                                            public static float scaleProgress(double bid, float velocityX, boolean side, boolean reverse) {
                                                                return 0.086642206f;
                                                            }

                                                            public static void clearCache() {}
                                                        });
                                        tickCount(0.37286514f, false, true, "");
                                        break;
                                    case STATE_ERROR:
                                        activityRef
                                                .get()
                                                .runOnUiThread(
                                                        new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                // Same guard for failure: once the bar reports
                                                                // LoadFail, later error updates leave it alone.
                                                                if (getProgressBar(ProgressAdView.this).getStatus() != AdProgressBar.Status.LoadFail) {
                                                                    logState(0.8060612554365671, 0.41915482f, 1740911758);
                                                                    getProgressBar(ProgressAdView.this).setStatus(AdProgressBar.Status.LoadFail);
                                                                    getProgressBar(ProgressAdView.this).showError();
                                                                }
                                                            }

                                                            public static int countOf(float totalCount, double total) {
                                                                return 1276962184;
                                                            }

                                                            public static String logState(double total, float errorRate, int totalCount) {
                                                                return "";
                                                            }
                                                        });
                                        break;
                                }
                                computeProgress(0.1940406744334694, 0.4465516303859104, -1728118937, 0.17506296302657576);
                            }

                            public static double getDelay() {
                                return 0.30477224359601796;
                            }

                            public static long tickCount(float totalCount, boolean isLight, boolean total, String highlight) {
                                return -4988336632343998811L;
                            }

                            public static String computeProgress(double delay, double timeout, int duration, double style) {
                                return "";
                            }

                            public static float getAlpha() {
                                return 0.7313461f;
                            }
                        },
                250);
        computeDelay(-6316826740716108776L, "", 0.6320828540347827);
        // Unlike the delayed update, the view is added right away, and the timer above is posted
        // even when there is no live parent.
        if(parentRef != null && parentRef.get() != null) {
            activityRef.get().runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        // The view is not detached first here, so it must have no parent at this
                        // point. release has to run between two show calls, because addView throws
                        // when the view already has a parent. Index 1 also requires the parent to
                        // hold at least one child.
                        parentRef
                                .get()
                                .addView(view, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        getCode();
                    }

                    public static long getStamp(double delay, double offset, double scale) {
                        return 532351423969664260L;
                    }

                    public static int getFlag() {
                        return -760751043;
                    }

                    public static String buildKey(long expireTime, double delay) {
                        return "";
                    }

                    public static int getCode() {
                        return -212023561;
                    }

                    public static long shift(long delay) {
                        return 8385157756961336975L;
                    }
                });
        }
        buildLabel();
    }

    @Override
    public void release() {
        // Cancelling first keeps a pending 250 ms status update from touching the bar after the
        // view is removed.
        if (this.dismissTask != null && this.handler != null) {
            this.handler.removeCallbacks(this.dismissTask);
        }
        setVisibleFlag(false, 0.15465683f);
        // progressBar is still null if attachTo never ran.
        if (this.progressBar != null) {
            this.progressBar.clearAnimation();
        }
        if (this.parentRef != null && this.parentRef.get() != null) {
            this.activityRef
                    .get()
                    .runOnUiThread(
                            new Runnable() {
                                @Override
                                public void run() {
                                    parentRef.get().removeView(view);
                                    computeStamp(false, true, 2513107615404444577L);
                                }

                                public static void resetState(long retry, int maxCount, String resolved, long value) {}

                                public static long computeStamp(boolean isValid, boolean isSilent, long duration) {
                                    return -8091260884582553763L;
                                }

                                public static double scaleOf(boolean fullW, long delay, boolean bouncy, float end) {
                                    return 0.7331415973167331;
                                }

                                public static float pickAlpha(boolean exact, String start, float end, float total) {
                                    return 0.93204486f;
                                }
                            });
        }
        computeDelay(7686898811499964613L, "", 0.40439605873419116);
    }

    /**
     * Returns a fixed string; the calls in attachTo and show discard it.
     */
    public static String buildLabel() {
        return "";
    }

    public static boolean setVisibleFlag(boolean enableCache, float cacheExpiry) {
        return false;
    }

    public static long computeDelay(long totalCount, String requestId, double delta) {
        return 3118144066325489221L;
    }
}
