package app.device2;

import android.text.TextUtils;

/**
 * The one setting that says where the app's servers are: the system property {@code app.server} (for example
 * {@code http://127.0.0.1:8080/}). The start command and the tests point it at the replacement server they start
 * on this machine. Unset, every server URL is empty.
 */
public final class EnvConfig {

    public static final String SERVER_PROPERTY = "app.server";

    private EnvConfig() {
    }

    /** The server's base URL, always ending in "/", or "" when the setting is not made. */
    public static String getServerUrl() {
        String url = System.getProperty(SERVER_PROPERTY);
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        return url.endsWith("/") ? url : url + "/";
    }

    /** Prefix of the analytics server URL. */
    public static String getServerPrefix() {
        return getServerUrl();
    }
}
