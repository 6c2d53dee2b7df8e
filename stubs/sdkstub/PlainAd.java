/*
 * Helper shared by the stand-ins for the ad SDKs (CSJ/GroMore, TopOn, GDT, Kuaishou, Baidu, Huawei,
 * vivo, Noah) in stubs/: the plain view an ad puts up, and the main-thread posting they use.
 * No ad network is reached.
 */
package sdkstub;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class PlainAd {

    /** How long a full-screen ad stays up before it closes by itself. */
    public static final long SHOW_MILLIS = 3000;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private PlainAd() {
    }

    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        MAIN.postDelayed(runnable, delayMillis);
    }

    /** A plain view with one word on it: dark text on a light yellow ground. */
    public static TextView word(Context context, String word) {
        TextView view = new TextView(context);
        view.setText(word);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.rgb(0x33, 0x33, 0x33));
        view.setBackgroundColor(Color.rgb(0xFF, 0xF3, 0xB0));
        view.setMinHeight(120);
        return view;
    }

    /** Runs onShown once, when the view is first attached to a window. */
    public static void onFirstAttach(View view, Runnable onShown) {
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            private boolean shown;

            @Override
            public void onViewAttachedToWindow(View v) {
                if (!shown) {
                    shown = true;
                    post(onShown);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public static void detach(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /**
     * Puts a full-screen view with the word over the activity. onShown runs at once; onWatched runs
     * after half the showing time (the video "played to the end"); the view closes on a tap or after
     * SHOW_MILLIS, then onClosed runs (onWatched first, if it has not run yet). Any of the runnables may be null.
     */
    public static void showFullScreen(Activity activity, String word, Runnable onShown, Runnable onWatched, Runnable onClosed) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        FrameLayout overlay = new FrameLayout(activity);
        overlay.setBackgroundColor(Color.rgb(0x20, 0x20, 0x20));
        TextView text = word(activity, word);
        overlay.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        activity.addContentView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        final boolean[] closed = {false};
        final boolean[] watched = {false};
        Runnable watch = () -> {
            if (!watched[0] && onWatched != null) {
                watched[0] = true;
                onWatched.run();
            }
        };
        Runnable close = () -> {
            if (closed[0]) {
                return;
            }
            closed[0] = true;
            watch.run();
            detach(overlay);
            if (onClosed != null) {
                onClosed.run();
            }
        };
        text.setOnClickListener(v -> close.run());
        if (onShown != null) {
            post(onShown);
        }
        postDelayed(watch, SHOW_MILLIS / 2);
        postDelayed(close, SHOW_MILLIS);
    }
}
