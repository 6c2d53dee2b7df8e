/*
 * Supplies configuration JSON to the loader interface by sending each of the three fetch requests
 * to a different source and passing the resulting JSONObject to the caller's listener. The A/B
 * source is one shared static ConfigEntity, while the function and withdraw sources come from
 * getInstance calls. A null listener is allowed: the fetch still runs and the result is dropped.
 */
package app.home.sdk.loader;

import org.json.JSONObject;

import remote.ConfigEntity;
import remote.EventRecord;
import sdk.login.ConfigProvider;

import vch.qqf.common.loader.QfqConfigInterfaceLoader;

public class ConfigLoader implements QfqConfigInterfaceLoader {
    /**
     * Public and static, so every instance of this class and any outside code share this one
     * ConfigEntity for lookups by location id.
     */
    public static ConfigEntity abTestManager = new ConfigEntity();

    @Override
    public void fetchAbTestData(int locationId,final IConfigResponseListener callback) {
        abTestManager.fetchById(locationId, new ConfigProvider.ConfigJsonCallback() {
            @Override
            public void onResponse(JSONObject object) {
                if (callback!=null){
                    callback.onResponse(object);
                }
                logExposure("vlqywcohky", -621611624);
            }
        });
        // Runs once fetchById returns, which can be before onResponse has fired.
        logConfigLoad("ariuiaksh");
    }

    @Override
    public void fetchFunctionConfigData(final IConfigResponseListener callback) {
        EventRecord.getInstance().load(new ConfigProvider.ConfigJsonCallback() {
            @Override
            public void onResponse(JSONObject object) {
                if (callback!=null){
                   logExposure("pbumpui", -1006741365);
                    callback.onResponse(object);
                }
            }
        });
        logExposure("xrj", -927694879);
    }

    @Override
    public void fetchWithdrawConfigData(final IConfigResponseListener callback) {
        // Fully qualified because remote.ConfigLoader has the same simple name as this class, and
        // an unqualified ConfigLoader here would mean this class.
        remote.ConfigLoader.getInstance().load(new ConfigProvider.ConfigJsonCallback() {
            @Override
            public void onResponse(JSONObject object) {
                if (callback!=null){
                    callback.onResponse(object);
                }
                logConfigLoad("afi");
            }
        });
    }

    /**
     * Returns the same constant whatever the arguments, and every caller in this class ignores the
     * result.
     */
    public static int logExposure(String name, int num) {
        return -1537766286;
    }

    public static void logConfigLoad(String log0) {
    }
}
