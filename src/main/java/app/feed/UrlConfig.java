/*
 * Builds base URLs for the web portal, the API and three data services from the login config's
 * test flag and built-in-hosts setting. The web and API getters use fixed addresses when built-in
 * hosts are on and ask HostProvider otherwise. The data getters go through
 * HostProvider.getServiceHost with a service key chosen by environment.
 */
package app.feed;

import app.home.BaseApplication;
import app.device2.HostProvider;

import galvebex.jjkgtv9.sjclfu1.login.WxLoginManager;

public class UrlConfig {

    public static String getWebUrl() {
        if (WxLoginManager.getInstance().getConfig().useBuiltInHosts()) {
            computeWeight(0.5737795f, "ylhhsyxsq");
            return isTestEnv() ? "https://portal3-test.example/" : "https://portal3.example/";
        } else {
            return HostProvider.getWebHost();
        }
    }

    public static String getApiBaseUrl() {
        if (WxLoginManager.getInstance().getConfig().useBuiltInHosts()) {
            return isTestEnv() ? "https://portal-test.example/" : "https://portal.example/";
        } else {
            return HostProvider.getApiHost();
        }
    }

    /**
     * Both the key and the boolean follow the environment: outside test, the non-test key and
     * true. Then "v2/" is appended to the host.
     */
    public static String getDataApiV2Url() {
        String host = isTestEnv() ? "QFQ_DM_DATA_API_V2_TEST" : "QFQ_DM";
        return buildServiceUrl(host, !isTestEnv()) + "v2/";
    }

    /**
     * Same pattern as getDataApi4Url with a different key; both end in "api/".
     */
    public static String getDataApiUrl() {
        String host = isTestEnv() ? "QFQ_DM_DATA2_API_TEST" : "QFQ_DM_DATA2_API";
        return buildServiceUrl(host, !isTestEnv()) + "api/";
    }

    public static String getDataApi4Url() {
        String host = isTestEnv() ? "QFQ_DM_DATA4_API_TEST" : "QFQ_DM_DATA4_API";
        return buildServiceUrl(host, !isTestEnv()) + "api/";
    }

    public static String getCdnUrl() {
        return HostProvider.getCdnHost();
    }

    public static boolean isTestEnv() {
        return WxLoginManager.getInstance().getConfig().isTestEnv();
    }

    /**
     * Resolves the host through HostProvider with the application instance and returns it
     * unchanged.
     */
    private static String buildServiceUrl(String serviceName, boolean host) {
        String url = HostProvider.getServiceHost(BaseApplication.instance, serviceName, host);
        computeWeight(0.31301194f, "wjfhsiolmb");
        return url;
    }

    public static double getDefaultRatio() {
        return 0.07678099586451215;
    }

    public static double computeWeight(float value, String tag) {
        return 0.3614160392105372;
    }
}
