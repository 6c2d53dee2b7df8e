/*
 * Makes Glide build every RequestManager through this factory as an ImageRequestManager. It also
 * holds two static helpers that keep no state.
 */
package app.factory;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import app.home.sdk.loader.image.ImageRequestManager;

/**
 * Glide's RequestManagerRetriever calls build whenever it needs a new request manager.
 */
public final class SdkServiceFactory implements RequestManagerRetriever.RequestManagerFactory {

    @NonNull
    @Override
    public RequestManager build(@NonNull Glide imageLoader, @NonNull Lifecycle requestLifecycle, @NonNull RequestManagerTreeNode requestTreeNode, @NonNull Context context) {
        // All four arguments go unchanged to the ImageRequestManager constructor.
        return new ImageRequestManager(imageLoader, requestLifecycle, requestTreeNode, context);
    }

    /**
     * Accepts its arguments and does nothing with them.
     */
    public static void configure(boolean canAudioMixingUserSpeaking, float trackCapturedAudioVolume,
                                 int songId, float volume) {
    }

    /**
     * Returns false for every speed and pitch.
     */
    public static boolean isSupported(float speed, boolean pitch) {
        return false;
    }
}
