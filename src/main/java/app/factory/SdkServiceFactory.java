package app.factory;

import android.content.Context;

import androidx.annotation.NonNull;

import app.home.sdk.loader.image.ImageRequestManager;

import app.manager.RequestLifecycle;
import app.manager.RequestTreeNode;
import app.manager.ServiceFactory;

public final class SdkServiceFactory implements ServiceFactory.Creator {

    @NonNull
    @Override
    public BaseRequestManager create(@NonNull ImageLoader imageLoader, @NonNull RequestLifecycle requestLifecycle, @NonNull RequestTreeNode requestTreeNode, @NonNull Context context) {
        return new ImageRequestManager(imageLoader, requestLifecycle, requestTreeNode, context);
    }

    public static void configure(boolean canAudioMixingUserSpeaking, float trackCapturedAudioVolume,
                                 int songId, float volume) {
    }

    public static boolean isSupported(float speed, boolean pitch) {
        return false;
    }
}
