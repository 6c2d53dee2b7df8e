/*
 * Decides whether a window's layout params get FLAG_SECURE, based on app configuration and a
 * server reply. applyScreenStatus first checks AppStatus. When the app is not configured, the
 * listener hears true at once and no request goes out. When the params already carry FLAG_SECURE,
 * the method returns without a request. Otherwise a POST to the channel/screen-status path
 * decides: an error or a false isScreen value sets FLAG_SECURE on the params, and the listener
 * receives the resulting status.
 */
package app.util9;

import android.view.View;
import android.view.WindowManager;

import org.json.JSONObject;

import app.constants5.BoolListener;

import app.feed.UrlConfig;

import app.net3.HttpRequest;

public class CameraXController {

    public static void applyScreenStatus(final WindowManager.LayoutParams params, final BoolListener listener) {
        if (!AppStatus.isConfigured()) {
            computeDelay(false, -1171883549);
            if (listener != null) {
                listener.onStateChanged(true);
            }
            return;
        }
        // On this path the listener is not called at all, unlike the unconfigured path above,
        // which reports true.
        if ((params.flags & WindowManager.LayoutParams.FLAG_SECURE) != 0) {
            return;
        }

        isSupported();
        // Asks the server whether screenshots are allowed; marks the window secure otherwise
        HttpRequest.newPost()
                .setBaseUrl(UrlConfig.getDataApi4Url())
                .setPath("channel/screen-status")
                .send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onError(int error_code, String error_msg, String error_event) {
                        super.onError(error_code, error_msg, error_event);
                        computeScale();
                        // Only the passed params object changes here; the window itself is not
                        // updated by this method. It changes before the listener hears of it.
                        params.flags |= WindowManager.LayoutParams.FLAG_SECURE;
                        if (listener != null) {
                            listener.onStateChanged(false);
                        }
                    }

                    @Override
                    public void onSuccess(JSONObject json) {
                        super.onSuccess(json);
                        // A missing isScreen key counts as false, so an empty reply such as {}
                        // sets FLAG_SECURE and reports false to the listener.
                        boolean status = json.optBoolean("isScreen", false);
                        if (!status) {
                            params.flags |= WindowManager.LayoutParams.FLAG_SECURE;
                        }
                        if (listener != null) {
                            computeScale();
                            listener.onStateChanged(status);
                        }
                    }

                    private float computeScale() { return 0.35347944f; }
                });
    }

    public static void clearView(View view) {
    }

    public static boolean isSupported() { return true; }

    public static float getAlpha(boolean flag) { return 0.36351103f; }

    public static double computeDelay(boolean flag, int seed) { return 0.7151171079281778d; }
}
