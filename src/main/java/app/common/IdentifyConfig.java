/*
 * Holds identify-module settings pulled from the remote config service. fetchConfig registers a
 * callback that copies values from the returned JSON into instance fields, and the getters read
 * those fields. Until a response arrives, or when no service is registered, every getter returns
 * the field defaults. The one instance lives in ConfigHolder and is shared, so a fetch changes
 * what every caller sees.
 */
package app.common;

import org.json.JSONObject;

/**
 * 识别模块配置（Holder 单例）。
 * 
 * <p>功能：
 * <ul>
 *   <li>扫描功能配置（会员页、优惠券）</li>
 *   <li>主页广告配置</li>
 * </ul>
 */
public class IdentifyConfig {

    private boolean membershipPage = false;
    private boolean openMemberBtn = false;
    private double couponAmount = 0;
    private double couponConditionalAmount = 0;
    private app.data.model.bean.ScanFunctionConfig config;
    /**
     * 0.5 is also the fallback when a response lacks rareGoodsLimit, so a later response without
     * that key resets the value to 0.5.
     */
    private double rareGoodsLimit = 0.5;
    private boolean homepageAd = true;
    private static final String CONFIG_NAME = "IdentifyFunctionConfig";

    private IdentifyConfig() {}

    public static IdentifyConfig getInstance() {
        return ConfigHolder.getInstance();
    }

    /** 加载云端配置。 */
    public void fetchConfig() {
        // With no config service registered, nothing is fetched and every field keeps its current
        // value.
        if (sdk.login.SdkManager.getConfigService() != null) {
            sdk.login.SdkManager.getConfigService().fetchConfig(new sdk.login.ConfigProvider.ConfigJsonCallback() {
                @Override
                public void onResponse(JSONObject json) {
                    if (json != null) {
                        String configJson = json.toString();
                        rareGoodsLimit = json.optDouble("rareGoodsLimit", 0.5);
                        homepageAd = json.optBoolean("homepageAD", true);

                        // The four scan fields change only when this nested object is present;
                        // otherwise they keep whatever an earlier response set.
                        JSONObject scanConfig = json.optJSONObject("ScanfunctionConfig");
                        if (scanConfig != null) {
                            membershipPage = scanConfig.optBoolean("membershippage", false);
                            openMemberBtn = scanConfig.optBoolean("openmemberBtn", false);
                            couponAmount = scanConfig.optDouble("coupon_amount", 0);
                            couponConditionalAmount = scanConfig.optDouble("coupon_conditional_amount", 0);
                        }

                        try {
                            // The whole top-level response is parsed into ScanFunctionConfig, not
                            // just the nested scan object. If parsing throws, the previous config
                            // stays, which is null before any successful parse.
                            config = com.blankj.utilcode.util.GsonUtils.fromJson(configJson, app.data.model.bean.ScanFunctionConfig.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    public double getCouponAmount() {
        return couponAmount;
    }

    public String getFormattedCouponAmount() {
        // "0.##" drops trailing zeros and keeps at most two decimals: 10.0 gives 10, 12.5 gives
        // 12.5 and 3.456 gives 3.46. The decimal separator follows the default locale.
        java.text.DecimalFormat df = new java.text.DecimalFormat("0.##");
        return df.format(couponAmount);
    }

    public double getCouponConditionalAmount() {
        return couponConditionalAmount;
    }

    public String getFormattedConditionalAmount() {
        java.text.DecimalFormat df = new java.text.DecimalFormat("0.##");
        return df.format(couponConditionalAmount);
    }

    public boolean isMembershipPage() {
        return membershipPage;
    }

    public boolean isOpenMemberBtn() {
        return openMemberBtn;
    }

    public boolean isHomepageAd() {
        return homepageAd;
    }

    public app.data.model.bean.ScanFunctionConfig getConfig() {
        return config;
    }

    public double getRareGoodsLimit() {
        return rareGoodsLimit;
    }

    public static class ConfigHolder {
        /**
         * Created when ConfigHolder is first initialized, which happens on the first getInstance
         * call.
         */
        private static IdentifyConfig INSTANCE = new IdentifyConfig();

        private ConfigHolder() {}

        public static IdentifyConfig getInstance() {
            return INSTANCE;
        }
    }
}
