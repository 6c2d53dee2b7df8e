package app.numeric;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import ad.view.LoadingViewFactory;

/**
 * The "loading ad" overlay put over an activity while a video ad loads: shown when loading starts,
 * hidden when it ends or times out.
 */
public final class AdViewFactory {

    /** Makes (or updates) the overlay view for a state: 1 loading, 2 done. */
    public interface ViewProvider {
        View createView(AdView adView, View convertView, int state);
    }

    private static final int STATE_LOADING = 1;
    private static final int STATE_DONE = 2;
    private static final AdViewFactory INSTANCE = new AdViewFactory();

    private final ViewProvider provider = new LoadingViewFactory();

    public static AdViewFactory getInstance() {
        return INSTANCE;
    }

    public AdView createAdView(Activity activity) {
        return new AdView(activity, provider);
    }

    /** One activity's overlay. */
    public static final class AdView {
        private final WeakReference<Activity> activityRef;
        private final ViewProvider provider;
        private View view;

        AdView(Activity activity, ViewProvider provider) {
            this.activityRef = new WeakReference<>(activity);
            this.provider = provider;
        }

        public Context getContext() {
            return activityRef.get();
        }

        /** Hides the overlay (the view's cancel action). */
        public Runnable getCallback() {
            return this::release;
        }

        private void setState(int state) {
            Activity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            View updated = provider.createView(this, view, state);
            if (updated != view) {
                release();
                view = updated;
                activity.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }

        /** Loading starts: the overlay shows. */
        public void prepareTimeout() {
            setState(STATE_LOADING);
        }

        /** Loading took too long: the overlay goes. */
        public void handleTimeout() {
            setState(STATE_DONE);
        }

        public void startTracking() {
            setState(STATE_LOADING);
        }

        public void stopTracking() {
            setState(STATE_DONE);
        }

        /** Removes the overlay from its activity. */
        public void release() {
            if (view != null && view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            view = null;
        }
    }
}
