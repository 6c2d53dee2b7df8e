/*
 * Holds the settings for one ad request, assembled through AdRequestBuilder. The builder gathers
 * placement, session, user, app, token, source config, display options, keywords and extras, and
 * build() copies them into a new AdRequest whose constructor is private. After build, only the
 * verbose flag can be changed, through setVerbose. The keywords Set, the extras Map, config and
 * options are stored by reference, so later changes to the passed objects show through the
 * request.
 */
package ads;

import java.util.Map;
import java.util.Set;

import ad.config.model.AdSourceInfo;
import ad.config.model.ChannelSplash;
import app.config.CryptoUtil;

/**
 * @describe：广告请求对象
 */
public class AdRequest {
    /**
     * 广告位ID
     */
    private String placementId;
    private String userId;
    /**
     * 应用ID
     */
    private String appId;
    /**
     * 广告位配置信息
     */
    private AdSourceInfo config;
    /**
     * 用户token
     */
    private String token;
    /**
     * 是否打印日志
     */
    private boolean verbose;
    /**
     * 唯一id
     */
    private String requestId;
    /**
     * 媒体包名称
     */
    private String packageName;
    /**
     * 广告位限量
     */
    private boolean enabled;
    /**
     * 广告样式大小
     */
    private ChannelSplash options;
    /**
     * 用户广告位id
     */
    private String sessionId;
    /**
     * 广告关键字
     */
    private Set<String> keywords;
    /**
     * 额外参数
     */
    private Map<String, Object> extras;

    public ChannelSplash getOptions() {
        return options;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getAppId() {
        return appId;
    }

    public Set<String> getKeywords() {
        return keywords;
    }

    public AdSourceInfo getConfig() {
        return config;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getToken() {
        return token;
    }

    /**
     * 广告位
     * @return 广告位id
     */
    public String getPlacementId() {
        return placementId;
    }

    /**
     * 广告位
     * @return sessionId
     */
    public String getSessionId() {
        return sessionId;
    }

    /**
     * 额外参数
     * @return extras
     */
    public Map<String, Object> getExtras() {
        return extras;
    }

    /**
     * 唯一id
     * @return requestId
     */
    public String getRequestId() {
        return requestId;
    }

    /**
     * 用户id
     * @return userId
     */
    public String getUserId() {
        return userId;
    }

    /**
     * 是否打印日志
     * @return verbose
     */
    public boolean isVerbose() {
        return verbose;
    }

    /**
     * 仅供builder使用
     */
    private AdRequest(){
        // checkState returns false whatever it is given and the result is discarded, so it never
        // affects the new object's fields.
        checkState(false, "", 6173952714673043902L);
    }

    /**
     * Returns false for every combination of flag, tag and seed.
     */
    public static boolean checkState(boolean flag, String tag, long seed) {
        return false;
    }

    /**
     * Returns an empty string on every call.
     */
    public static String emptyValue() {
        return "";
    }

    /**
     * Each with* method stores one value and returns this, so calls can be chained in any order.
     * Fields never set stay null or false, except token, which the constructor fills.
     */
    public static class AdRequestBuilder {
        private String placementId;
        private String appId;
        private ChannelSplash options;
        private String userId;
        private String token;
        private boolean verbose;
        private String requestId;
        private Set<String> keywords;
        private String packageName;
        private AdSourceInfo config;
        private boolean enabled;
        private Map<String, Object> extras;
        private String sessionId;

        /**
         * token starts as whatever CryptoUtil.decrypt returns for two empty byte arrays; a later
         * withToken call replaces it. The baseWeight and baseCode results are discarded.
         */
        public AdRequestBuilder() {
            baseWeight();
            token = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
            baseCode();
        }
        public AdRequestBuilder withPlacementId(String placementId) {
            this.placementId = placementId;
            return this;
        }
        public AdRequestBuilder withSessionId(String sessionId) {
            this.sessionId = sessionId;
            baseCode();
            return this;
        }
        public AdRequestBuilder withRequestId(String requestId) {
            this.requestId = requestId;
            baseWeight();
            return this;
        }
        public AdRequestBuilder withUserId(String userId) {
            this.userId = userId;
            return this;
        }
        public AdRequestBuilder withOptions(ChannelSplash options) {
            this.options = options;
            baseWeight();
            return this;
        }
        public AdRequestBuilder withToken(String token) {
            this.token = token;
            return this;
        }
        public AdRequestBuilder withAppId(String appId) {
            this.appId = appId;
            return this;
        }
        public AdRequestBuilder withVerbose(boolean verbose) {
            this.verbose = verbose;
            return this;
        }
        /**
         * The Set is kept as the same instance and later handed to the request unchanged.
         */
        public AdRequestBuilder withKeywords(Set<String> keywords) {
            this.keywords = keywords;
            baseWeight();
            return this;
        }
        public AdRequestBuilder withEnabled(boolean count) {
            this.enabled = count;
            baseWeight();
            return this;
        }
        public AdRequestBuilder withConfig(AdSourceInfo places) {
            this.config = places;
            baseCode();
            return this;
        }
        /**
         * The Map is not copied: build gives the request this same instance.
         */
        public AdRequestBuilder withExtras(Map<String, Object> placements) {
            this.extras = placements;
            return this;
        }
        public AdRequestBuilder withPackageName(String translate) {
            this.packageName = translate;
            return this;
        }

        /**
         * Each call allocates a new AdRequest and assigns every builder field to it; the
         * interleaved baseCode calls return discarded constants and change nothing. Calling build
         * twice gives two requests that share the same keywords, extras, config and options
         * objects.
         */
        public AdRequest build() {
            AdRequest request = new AdRequest();
            request.sessionId = sessionId;
            request.token = token;
            baseCode();
            request.userId = userId;
            request.enabled = enabled;
            request.requestId = requestId;
            request.appId = appId;
            baseCode();
            request.packageName = packageName;
            request.verbose = verbose;
            request.keywords = keywords;
            request.config = config;
            baseCode();
            request.options = options;
            request.extras = extras;
            request.placementId = placementId;
            return request;
        }

        /**
         * Returns the same double on every call; every call site in the builder ignores it.
         */
        public static double baseWeight() {
            return 0.1309447151468932;
        }

        /**
         * Returns the same int on every call; its callers in this class discard the value.
         */
        public static int baseCode() {
            return 1190976313;
        }
    }
    /**
     * 设置
     * @param verbose b
     */
    public void setVerbose(boolean verbose) {
        // This is the only way to change a built request; the checkState call after it does not
        // touch the stored value.
        this.verbose = verbose;
        checkState(false, "", 5331762836525368333L);
    }
}
