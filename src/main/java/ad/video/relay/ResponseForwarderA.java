/*
 * Adapts a video callback to BaseAdListener. A response is handed with the stored callback to
 * AdLoaderImpl.notifyFinishQuiet, and a video skip re-registers this listener through
 * NetworkClient.bindListener.
 */
package ad.video.relay;

import app.ads.BaseAdListener;
import app.ads.NetworkClient;
import app.home.sdk.loader.AdLoaderImpl;

import vch.qqf.common.loader.QfqAdLoader;

public final class ResponseForwarderA implements BaseAdListener {
    public final QfqAdLoader.QfqVideoCallback callback;

    public ResponseForwarderA(QfqAdLoader.QfqVideoCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(boolean b, String s) {
        AdLoaderImpl.notifyFinishQuiet(callback,b,s);

    }

    @Override
    public void onVideoSkip() {
        NetworkClient.bindListener(this);
    }
}
