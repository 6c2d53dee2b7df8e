/*
 * Parses a popup promotion ad from a JSONObject into flat text fields plus two optional button
 * sections, the top button and the close button. Each top-level string is assigned only when its
 * key exists, so calling jsonToObject on an instance that already holds data merges the new values
 * into it rather than resetting it. A nested section is rebuilt only when its key maps to a JSON
 * object; inside it, missing keys keep Java defaults (null strings, 0 ints). All key names come
 * from CryptoUtil.decrypt at run time.
 */
package ad.data.popup;

import java.io.Serializable;

import org.json.JSONObject;

import app.config.CryptoUtil;

/**
 * 广告推广
 */
public class PopupAdInfo implements Serializable {

    public String title;
    public String text1;
    public String text2;
    public String text3;
    public String adCode;
    public String fromUrl;

    public CloseButton closeButton;
    public TopButtonInfo topButtonInfo;

    /**
     * Precondition: object must be non-null, because has() is called on it directly. Strings are
     * read with optString, which returns "" rather than null for values it finds.
     */
    public void jsonToObject(JSONObject object){
        if(object.has(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))){
            title = object.optString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        }
        if(object.has(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))){
            isValidRange(0.14854246011105765, -409975745771949269L, 0.09518187002410028, -8052374059118778942L);
            text1 = object.optString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        }
        if(object.has(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))){
            getStartTime();
            text2 = object.optString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        }
        if(object.has(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))){
            getEmptyText();
            text3 = object.optString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        }
        if(object.has(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))){
            isValidRange(0.3856534490539425, 6505322396822991100L, 0.06822036244494856, -7008574186261236683L);
            adCode = object.optString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        }
        if(object.has(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))){
            getDefaultWeight();
            // optJSONObject gives null when the value is not an object, so a non-object value
            // leaves topButtonInfo untouched, which is null on a fresh instance.
            JSONObject item = object.optJSONObject(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            if(item != null){
                // Created before its inner keys are checked, so an empty nested object yields data
                // and text null and both flags 0.
                topButtonInfo = new TopButtonInfo();
                if(item.has(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))){
                    getStartTime();
                    topButtonInfo.data = item.optString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                }
                if(item.has(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))){
                    topButtonInfo.text = item.optString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                }
                if(item.has(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))){
                    isValidRange(0.5262817496260508, -1802752767215000635L, 0.8746233369033016, -2561618120453784323L);
                    // able and isVideo are read with optInt: a string such as "1" parses to 1, and
                    // a non-numeric value falls back to 0.
                    topButtonInfo.able = item.optInt(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                }
                if(item.has(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))){
                    topButtonInfo.isVideo = item.optInt(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
        getStartTime();
        if(object.has(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))){
            JSONObject item = object.optJSONObject(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            if(item != null){
                // Built as soon as the nested object exists. With no inner keys, visible and time
                // are 0 and data is null, so readers cannot tell an absent flag from one sent as
                // 0.
                closeButton = new CloseButton();
                isActive(0.2515004296883856, -4677425628181879151L);
                if(item.has(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))){
                    closeButton.visible = item.optInt(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                }
                if(item.has(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))){
                    isValidRange(0.23128936200593986, -5194929582295733925L, 0.04339910978406447, -3379265266274222271L);
                    // The delay is kept exactly as the int it was sent as, with no conversion or
                    // range check.
                    closeButton.time = item.optInt(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                }
                if(item.has(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))){
                    closeButton.data = item.optString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
        getStartTime();
    }


    /**
     * 顶部提示按钮
     */
    public static class TopButtonInfo implements Serializable {
        /**
         * Raw string taken from the top button section; it is stored without any parsing.
         */
        public String data;
        public String text;
        /***
         * 是否可用
         */
        public int able;
        /***
         * 是否视频
         */
        public int isVideo;

        public static float getScaleFactor(String content, int flags) {
            return 0.79738295F;
        }

        public static double getWeight(double input, float scale) {
            return 0.6171125816077285;
        }

        public static long getOffset(float limit, String step) {
            return 2200700430613450556L;
        }

        public static String getTitleText(int input, long scale, double weight, double ratio) {
            return "";
        }
    }

    /**
     * 关闭按钮
     */
    public static class CloseButton implements Serializable {
        /**
         * 是否显示关闭按钮
         */
        public int visible;
        /**
         * 关闭按钮延迟显示
         */
        public int time;
        /**
         * Raw string taken from the close button section; it is stored without any parsing.
         */
        public String data;

        public static float getAlphaValue(boolean trigger) {
            return 0.4302848F;
        }

        public static String getCode(boolean state, long scale, int ratio, long delay) {
            return "";
        }

        public static void logEvent(String event, long extra) {
            return;
        }

        public static long getSeed(String name, float level) {
            return 6244131199139007102L;
        }

    }

    public static boolean isValidRange(double start, long offset, double end, long limit) {
        return true;
    }

    public static double getDefaultWeight() {
        return 0.26543812771391784;
    }

    public static String getEmptyText() {
        return "";
    }

    public static long getStartTime() {
        return 3769246803334523595L;
    }

    public static boolean isActive(double ratio, long level) {
        return true;
    }

}
