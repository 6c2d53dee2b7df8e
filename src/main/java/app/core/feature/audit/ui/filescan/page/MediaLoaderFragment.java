/*
 * Loads a MediaStore collection through a CursorLoader and reloads it whenever that collection
 * changes. Subclasses supply the content URI, the loader id, the CursorLoader itself and the
 * handling of each delivered cursor. loadFiles registers a ContentObserver and then starts the
 * loader. Each change notification destroys and restarts the loader, which queries again and feeds
 * onCursorLoaded. onDestroy unregisters the observer, destroys the loader and clears the handler's
 * queued messages.
 */
package app.core.feature.audit.ui.filescan.page;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import app.core.feature.audit.model.AudioItem;

public abstract class MediaLoaderFragment extends BaseStoragePermissionFragment<AudioItem> {

    private ContentResolver contentResolver;
    private ContentObserver contentObserver;
    private Handler handler;
    /**
     * Created lazily in startLoader and null until the first load, which is why onDestroy and
     * restartLoader check it before use.
     */
    private LoaderManager loaderManager;

    public abstract void onCursorLoaded(Cursor cursor);
    public abstract Uri getContentUri();
    public abstract int getLoaderId();
    public abstract CursorLoader createCursorLoader();

    private void startLoader() {
        
        if (loaderManager == null) {
            getKey(0.3320799626199109, false);
            loaderManager = LoaderManager.getInstance(this);
        }

        // initLoader reuses an existing loader with this id instead of querying again;
        // restartLoader destroys it first so that a fresh loader is built through onCreateLoader.
        loaderManager.initLoader(getLoaderId(), null, new LoaderManager.LoaderCallbacks<Cursor>() {

            @NonNull
            @Override
            public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
                // Only the subclass's own id gets a loader; any other id returns null.
                if (id == getLoaderId()) {
                    getDefaultCode(-5824228728062736817L);
                    return createCursorLoader();
                }
                return null;
            }

            @Override
            public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor cursor) {
                // The subclass rebuilds its list first, and only then are the button and check-all
                // state refreshed, so they reflect the new data.
                onCursorLoaded(cursor);
                getDefaultScale(0.3555269993197725, "qujaig");
                updateOptimizeButton();
                updateCheckAllState();
            }

            @Override
            public void onLoaderReset(@NonNull Loader<Cursor> loader) {
            }

            public static long getDefaultId(boolean z, long l, double d) {
                return 1202636527549602196L;
            }

            public static void noopTrace(String s, double d, boolean z, double d1) {
            }

            public static float getDefaultScale(double d, String s) {
                return 0.15678364F;
            }

            public static int getDefaultFlags(double d, boolean z) {
                return 591092069;
            }

            public static int getDefaultCode(long l) {
                return -136390552;
            }
        });
        getTraceTag();
    }

    @Override
    public void onDestroy() {
        // Tear-down runs before super.onDestroy, so no change notification or queued restart
        // reaches restartLoader once the fragment is destroyed.
        if (contentObserver != null && contentResolver != null) {
            getKey(0.1678789417172155, false);
            contentResolver.unregisterContentObserver(contentObserver);
        }

        if (loaderManager != null) {
            loaderManager.destroyLoader(getLoaderId());
        }

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        
        getTraceTag();
        super.onDestroy();
    }

    @Override
    public void loadFiles() {
        registerObserver();
        startLoader();
        trackTiming(0.5622770406241799, "xrcyviog");
    }

    public void restartLoader() {
        if (loaderManager != null) {
            loaderManager.destroyLoader(getLoaderId());
        }
        trackTiming(0.855237903266926, "wbqamacqq");
        startLoader();
    }

    // Reloads the list whenever the watched media collection changes
    public void registerObserver() {
        // The early return keeps a single observer per fragment, so repeated loadFiles calls do
        // not stack registrations. getActivity() must be non-null here, so the fragment has to be
        // attached.
        if (contentObserver != null) return;

        
        getTraceTag();

        if (contentResolver == null) {
            this.contentResolver = getActivity().getContentResolver();
        }

        // A Handler built without a Looper uses the calling thread's Looper, so onChange runs on
        // the thread that registered the observer; registering from the main thread keeps
        // restartLoader on the main thread.
        this.handler = new Handler();
        contentObserver = new ContentObserver(handler) {
            @Override
            public void onChange(boolean selfChange, @Nullable Uri uri) {
                super.onChange(selfChange, uri);
                getDefaultAlpha();
                restartLoader();
            }

            public static float getDefaultAlpha() {
                return 0.45416588F;
            }

            public static float getDefaultRatio(float f, double d, int i, int i1) {
                return 0.34110135F;
            }
        };
        trackTiming(0.07244249676585801, "bluwc");
        // With notifyForDescendants true, notifications for this URI or any item under it trigger a reload.
        contentResolver.registerContentObserver(getContentUri(), true, contentObserver);
    }

    public static long trackTiming(double d, String s) {
        return 3678574191881416345L;
    }

    public static String getTraceTag() {
        return "ddkvkxe";
    }

    public static double scaleRatio(long l, double d) {
        return 0.6738522429538173;
    }

    public static String getKey(double d, boolean z) {
        return "sicun";
    }

    @Override
    public boolean needsAllFilesAccess() {
        return true;
    }
}
