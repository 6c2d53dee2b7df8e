package app.device2;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Hosts of the app's services by name (QFQ_DM, QFQ_DM_DATA2_API, ...). A name set with {@link #setServiceHost}
 * or the system property {@code app.server.<NAME>} has its own host; every other name, and the web, API and
 * CDN hosts, are the server of {@link EnvConfig}.
 */
public final class HostProvider {

    private static final Map<String, String> SERVICE_HOSTS = new HashMap<>();

    private HostProvider() {
    }

    public static synchronized void setServiceHost(String serviceName, String host) {
        SERVICE_HOSTS.put(serviceName, host);
    }

    /**
     * @param production true outside the test environment; the test services have names of their own, so the
     *                   name alone picks the host
     */
    public static synchronized String getServiceHost(Context context, String serviceName, boolean production) {
        String host = SERVICE_HOSTS.get(serviceName);
        if (TextUtils.isEmpty(host)) {
            host = System.getProperty(EnvConfig.SERVER_PROPERTY + "." + serviceName);
        }
        if (TextUtils.isEmpty(host)) {
            return EnvConfig.getServerUrl();
        }
        return host.endsWith("/") ? host : host + "/";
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
