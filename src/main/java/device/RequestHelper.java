package device;

import android.content.Context;

import app.device2.HostProvider;

/**
 * Builds request base URLs from the named service hosts.
 */
public final class RequestHelper {
    private RequestHelper() {
    }

    /**
     * The host of the named service (for example QFQ_DM_DATA4_API or its _TEST twin), production or
     * test, as HostProvider holds it.
     */
    public static String buildUrl(Context context, String serviceName, boolean production) {
        return HostProvider.getServiceHost(context, serviceName, production);
    }
}
