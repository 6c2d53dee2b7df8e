/*
 * Holds the parsed details of an advertisement as four optional sections (account info, ad
 * configuration, text and icon), which jsonToObject fills from a JSONObject. A section is built
 * only when its key is present and maps to a nested JSON object; otherwise its field is left as it
 * was, which is null on a fresh instance. All key names are produced at run time by
 * CryptoUtil.decrypt rather than written as literals. Callers must null-check each section before
 * reading it.
 */
package ad.data.popup;

import java.io.Serializable;

import org.json.JSONObject;

import app.config.CryptoUtil;

/**
 * 广告详情
 */
public class AdDetailInfo implements Serializable {
    /**
     * Set by jsonToObject only when the account key exists and holds an object; a later call with
     * such a key replaces it with a fresh instance.
     */
    public AccountInfo accountInfo;

    public AdConfig2 adConfig;

    public TextInfo textInfo;

    public Icon icon;

    /**
     * 解析JSON
     * @param object
     */
    public void jsonToObject(JSONObject object){
        // has() alone is not enough, because optJSONObject returns null when the value exists but
        // is not an object (for example a string or a number), so the nested null check below is
        // still needed.
        if(object.has(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))){
            logStep();
            JSONObject item = object.optJSONObject(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            if(item != null){
                // Created before any inner key is checked, so an empty nested object still yields
                // a non-null AccountInfo with visible 0 and accountDesc null.
                accountInfo = new AccountInfo();
                if(item.has(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))){
                    logStep();
                    // optInt parses numeric strings and falls back to 0 for values it cannot
                    // convert, so a value of "1" reads as 1 and a malformed one reads as 0.
                    accountInfo.visible = item.optInt(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                }
                if(item.has(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))){
                    accountInfo.accountDesc = item.optString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
        getPlaceholder(0.43971119329743913, 0.14695562956395303, 0.1466457246944315);
        if(object.has(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))){
            JSONObject item = object.optJSONObject(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            if(item != null){
                // As with the account section, a nested object with none of the expected keys
                // still produces an AdConfig2, leaving time and adType at 0 and adCode null.
                adConfig = new AdConfig2();
                if(item.has(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))){
                    getPlaceholder(0.8471154572358262, 0.7137327086094567, 0.029923627618279602);
                    adConfig.time = item.optInt(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                }
                if(item.has(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))){
                    adConfig.adCode = item.optString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                }
                if(item.has(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))){
                    logStep();
                    adConfig.adType = item.optInt(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
        if(object.has(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))){
            getPlaceholder(0.5419185912658396, 0.6738914514209089, 0.6604709215613308);
            JSONObject item = object.optJSONObject(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            if(item != null){
                // Unlike the other sections, TextInfo's constructor sets preDesc and unit to empty
                // strings, so keys missing here leave "" rather than null.
                textInfo = new TextInfo();
                if(item.has(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))){
                    textInfo.preDesc = item.optString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                }
                getPlaceholder(0.6965738367740345, 0.5162252411546684, 0.8589377241335314);
                if(item.has(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))){
                    textInfo.number = item.optInt(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                }
                if(item.has(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))){
                    logStep();
                    textInfo.unit = item.optString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
        logStep();
        if(object.has(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))){
            JSONObject item = object.optJSONObject(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            // The icon is created only when the nested object also contains the URL key, so icon
            // is either null or carries an iconUrl. The other sections are created as soon as
            // their nested object exists.
            if(item != null && item.has(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))){
                icon = new Icon();
                logStep();
                icon.iconUrl = item.optString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        logStep();
    }

    /**
     * 账号信息
     */
    public static class AccountInfo implements Serializable{
        /**
         * 是否显示
         */
        public int visible;
        public String accountDesc;

        public static int getLimit(String source, boolean check, long delay, boolean set) {
            return 10010306;
        }

        public static long getTimeout(float limit, double delay, float source, long threshold) {
            return 4843907078279360469L;
        }

        public static long getDuration() {
            return 966631279459178687L;
        }

        public static float getOpacity(long factor, int limit) {
            return 0.52554995F;
        }
    }

    /**
     * 广告配置
     */
    public static class AdConfig2 implements Serializable{
        /**
         * 广告等待时间
         */
        public int time;
        public String adCode;
        public int adType;

        public static float getScale(float weight) {
            return 0.6551849F;
        }
    }

    /**
     * Text parts of the ad detail, each read from its own key in the text section.
     */
    public static class TextInfo implements Serializable{
        public String preDesc;
        public int number;
        public String unit;

        /**
         * Initialises both strings to empty so they are never null, even when the matching keys
         * are missing. optString never returns null either, so they stay non-null after parsing.
         */
        public TextInfo() {
            getDefaultLabel(0.22615778F, -1793996090, 0.89584935F);
            preDesc = "";
            unit = "";
        }

        public static float getRatio(int source, boolean multiplier) {
            return 0.14795434F;
        }

        public static String getDefaultLabel(float base, int timeout, float source) {
            return "";
        }

        public static double getFactor(long multiplier, int timeout, String source) {
            return 0.02359772703715113;
        }

        public static double getThreshold(boolean delay, double multiplier) {
            return 0.486722858081596;
        }
    }

    /**
     * 图标
     */
    public static class Icon implements Serializable{
        public String iconUrl;

        public static int getIconSize() {
            return -64422776;
        }

    }

    public static String getPlaceholder(double base, double limit, double multiplier) {
        return "";
    }

    public static void logStep() {
    }
}
