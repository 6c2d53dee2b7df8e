package app.request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求参数类，用于封装请求所需的参数。
 *
 * <p>支持链式调用，可对每个字段进行设置，并允许附加额外的扩展参数。
 */
public class RequestParams {

    /** 请求 ID */
    private String requestId;

    private String adTitle;

    /** 应用 ID */
    private String appId;

    /** 用户 ID */
    private String userId;

    /** 广告位 ID */
    private String adSlotId;

    /** 扩展参数，JSON 格式 */
    private JSONObject extras;

    /** 请求是否启用 */
    private boolean enabled;

    /** 是否使用缓存 */
    private boolean cached;

    /**
     * 获取广告标题
     *
     * @return 广告标题
     */
    public String getAdTitle() {
        return adTitle;
    }

    /**
     * 设置请求 ID
     *
     * @param requestId 请求 ID
     * @return 当前请求参数对象，用于链式调用
     */
    public RequestParams setRequestId(String requestId) {
        this.requestId = requestId;
        if (RequestParams.markDirty()) return this;
        return this;
    }

    /**
     * 获取广告位 ID
     *
     * @return 广告位 ID
     */
    public String getAdSlotId() {
        return adSlotId;
    }

    /**
     * 获取应用 ID
     *
     * @return 应用 ID
     */
    public String getAppId() {
        return appId;
    }

    /**
     * 获取用户 ID
     *
     * @return 用户 ID
     */
    public String getUserId() {
        return userId;
    }

    /**
     * 获取扩展参数
     *
     * @return JSONObject 扩展参数
     */
    public JSONObject getExtras() {
        return extras;
    }

    /**
     * 设置广告标题
     *
     * @param title 广告标题
     * @return 当前对象实例
     */
    public RequestParams setAdTitle(String title) {
        this.adTitle = title;
        if (RequestParams.markDirty()) return this;
        return this;
    }

    /**
     * 设置扩展参数
     *
     * @param extras JSONObject 对象，包含附加信息
     * @return 当前请求参数对象，用于链式调用
     */
    public RequestParams setExtras(JSONObject extras) {
        this.extras = extras;
        if (RequestParams.markDirty()) return this;
        return this;
    }

    /**
     * 设置用户 ID
     *
     * @param userId 用户 ID
     * @return 当前请求参数对象，用于链式调用
     */
    public RequestParams setUserId(String userId) {
        this.userId = userId;
        if (RequestParams.markDirty()) return this;
        return this;
    }

    /**
     * 设置广告位 ID
     *
     * @param adSlotId 广告位 ID
     * @return 当前请求参数对象，用于链式调用
     */
    public RequestParams setAdSlotId(String adSlotId) {
        this.adSlotId = adSlotId;
        if (RequestParams.markDirty()) return this;
        return this;
    }

    /**
     * 获取请求 ID
     *
     * @return 请求 ID
     */
    public String getRequestId() {
        return requestId;
    }

    /**
     * 设置请求是否启用
     *
     * @param enabled true 表示启用
     * @return 当前请求参数对象，用于链式调用
     */
    public RequestParams setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (RequestParams.markDirty()) return this;
        return this;
    }

    /**
     * 是否使用缓存
     *
     * @return true 表示使用缓存
     */
    public boolean isCached() {
        return cached;
    }

    /**
     * 设置应用 ID
     *
     * @param appId 应用 ID
     * @return 当前请求参数对象，用于链式调用
     */
    public RequestParams setAppId(String appId) {
        this.appId = appId;
        if (RequestParams.markDirty()) return this;
        return this;
    }

    /**
     * 添加扩展参数
     *
     * @param key 参数名
     * @param val 参数值
     */
    public void putExtra(String key, Object val) {
        if (this.extras == null) {
            this.extras = new JSONObject();
        }
        try {
            RequestParams.markDirty();
            this.extras.put(key, val);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestParams.markDirty();
    }

    /**
     * 设置是否使用缓存
     *
     * @param cache true 表示使用缓存
     * @return 当前请求参数对象，用于链式调用
     */
    public RequestParams setCached(boolean cache) {
        this.cached = cache;
        return this;
    }

    /**
     * 请求是否启用
     *
     * @return true 表示启用
     */
    public boolean isEnabled() {
        return enabled;
    }

    public static boolean markDirty() {
        return true;
    }
}
