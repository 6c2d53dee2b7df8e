package remote;

import app.cache2.CachedRequest;
import sdk.login.ConfigProvider;

/**
 * The app's JSON config as the user-label check reads it (userLabelAnchor): Home/GetAppJsonConfig, kept in
 * memory and MMKV for 12 hours (see CachedRequest).
 */
public final class EventRecord extends CachedRequest {

    private static final EventRecord INSTANCE = new EventRecord();

    private EventRecord() {
    }

    public static EventRecord getInstance() {
        return INSTANCE;
    }

    @Override
    public String getCacheKey() {
        return "remote_event_record";
    }

    @Override
    public String getRequestUrl() {
        return "Home/GetAppJsonConfig";
    }

    public void load(ConfigProvider.ConfigJsonCallback callback) {
        request(callback);
    }
}
