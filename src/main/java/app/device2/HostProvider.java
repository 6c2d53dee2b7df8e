package app.device2;

import android.content.Context;
import android.text.TextUtils;

/**
 * Hosts of the app's services by name (QFQ_DM, QFQ_DM_DATA2_API, ...): each of them, and the web, API and CDN
 * hosts, is the server of {@link EnvConfig}.
 */
public final class HostProvider {

    private HostProvider() {
    }

    /** The host of the named service, in or outside the test environment: the one server. */
    public static String getServiceHost(Context context, String serviceName, boolean production) {
        return EnvConfig.getServerUrl();
    }

    public static String getWebHost() {
        return EnvConfig.getServerUrl();
    }

    public static String getApiHost() {
        return EnvConfig.getServerUrl();
    }

    public static String getCdnHost() {
        return EnvConfig.getServerUrl();
    }

    /**
     * An outside service's URL (vision/OCR, counting, document conversion, cloud API) as the app reaches it: with
     * the server setting made, its scheme and host become the server's and its path and query stay; with the
     * setting unset, or for a URL already on the server, it stays as it is.
     */
    public static String route(String url) {
        String server = EnvConfig.getServerUrl();
        int scheme = url == null ? -1 : url.indexOf("://");
        if (TextUtils.isEmpty(server) || scheme < 0 || url.startsWith(server)) {
            return url;
        }
        int pathStart = url.indexOf('/', scheme + 3);
        return server + (pathStart < 0 ? "" : url.substring(pathStart + 1));
    }
}
