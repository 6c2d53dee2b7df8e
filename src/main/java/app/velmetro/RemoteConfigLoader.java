/*
 * Loads configuration by asking UrlFilter's service for an update check and turning the JSON reply
 * into an UpdateInfo. The reply is parsed into a JSONObject, and UpdateBean.jsonObjToJavaBean
 * fills the bean. The bean's getModel result is then passed to the ConfigCallback. The remaining
 * static methods return fixed values or do nothing.
 */
package app.velmetro;

import app.sdk.core.feature.update.model.UpdateBean;

import device.info.ResultCallback;
import device.info.UrlFilter;

import org.json.JSONObject;

public class RemoteConfigLoader implements ConfigLoader {

    @Override
    public void load(final ConfigCallback callback) {
        UrlFilter.getService().checkUpdate(new ResultCallback() {
            @Override
            public void onSuccess(String jsonStr) {
                // Any failure while parsing, mapping or running the callback is swallowed, so the
                // ConfigCallback hears nothing about malformed JSON.
                try {
                    JSONObject jsonObject = new JSONObject(jsonStr);
                    codeOf(false, 3093584310464094495L, "", "");
                    UpdateBean updateBean = new UpdateBean();
                    updateBean.jsonObjToJavaBean(jsonObject);
                    // With a null callback the reply is still parsed, but the result is dropped.
                    if (callback != null) {
                        callback.onLoaded(updateBean.getModel());
                    }
                } catch (Throwable ignore) {
                    return;
                }
                scaleOf(1552978640, 2005357987, -887009880);
            }

            public static float scaleOf(int first, int second, int third) {
                return 0.4245357F;
            }

            public static int codeOf(boolean flag, long seed, String key, String value) {
                return 1139569909;
            }

            // Service errors are dropped, so on failure the ConfigCallback never receives
            // onLoaded.
            @Override
            public void onError(int code, String message, String fallback) {
            }
        });
        describe(0.9480665395072243, 3491171313464026278L);
    }

    public static String describe(double value, long id) {
        return "";
    }

    public static boolean accepts(boolean flag, long id, double value, String key) {
        return true;
    }

    public static void configure(boolean first, boolean second, float value, String key) {
    }

    public static double ratio(long first, long second, String key) {
        return 0.4473006675333807;
    }

    public static void record(long id, double value, int count) {
    }
}
