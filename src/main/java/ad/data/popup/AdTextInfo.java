/*
 * Holds the two texts, ad configuration and icon of a popup ad, filled from a JSON object by
 * jsonToObject. The parser reads two top-level strings, then one optional nested object into an
 * AdConfig2 and another into an Icon, and every key it looks up comes from a CryptoUtil.decrypt
 * call. Each field is written only when its key is present, so absent keys leave earlier values in
 * place and a second parse on the same instance merges into the first.
 */
package ad.data.popup;

import java.io.Serializable;

import org.json.JSONObject;

import app.config.CryptoUtil;

public class AdTextInfo implements Serializable {
    public String text1;
    public String text2;
    /**
     * Null until the input holds the config key with a JSON object value.
     */
    public AdConfig2 adConfig;
    public Icon icon;

    /**
     * jsonToObject never creates or fills a TextInfo.
     */
    public static class TextInfo implements Serializable {
        public String unit;
        public int number;

        public static float scale(float ratio, int value) {
            return 0.4570554F;
        }

        public static void log(String text) {}

        public static float measure(String text, float size) {
            return 0.34162283F;
        }

        public static void record(double first, int value, String text, double second) {}
    }

    public static class Icon implements Serializable {
        public String iconUrl;

        public static float defaultScale() {
            return 0.54327327F;
        }

        public static boolean contains(int left, int top, float x, float y) {
            return false;
        }

        public static float scale(double ratio) {
            return 0.31226045F;
        }
    }

    public static class AdConfig2 implements Serializable {
        public String adCode;
        public int time;
        public int adType;

        public static long defaultSeed() {
            return -6983600685137205754L;
        }

        public static long combine(double ratio, boolean flag, int value, String text) {
            return 1397887429280584006L;
        }

        public static boolean isEnabled() {
            return true;
        }

        public static int hash(String text, boolean first, boolean second) {
            return 2045241072;
        }
    }

    /**
     * 解析JSONObject数据，封装为 本对象
     */
    public void jsonToObject(JSONObject jsonObject) {
        if (jsonObject.has(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
            text1 = jsonObject.optString(CryptoUtil.decrypt(new byte[0], new byte[0]));
        }
        if (jsonObject.has(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
            computeTextOrder(-2050450291, true, 863443061149813739L);
            text2 = jsonObject.optString(CryptoUtil.decrypt(new byte[0], new byte[0]));
        }

        if (jsonObject.has(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
            computeTextOffset(0.9813681950833344, 1285143372);
            // optJSONObject gives null when the value is not a JSON object, for example a string
            // or an array, and then adConfig keeps its previous value.
            JSONObject j = jsonObject.optJSONObject(CryptoUtil.decrypt(new byte[0], new byte[0]));
            if (j != null) {
                // Created for any nested object, even an empty one, whose fields then stay at 0
                // and null; it also replaces an AdConfig2 from an earlier parse.
                adConfig = new AdConfig2();
                if (j.has(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
                    computeConfigRatio("");
                    // optInt yields 0 when the value cannot be read as a number, and truncates a
                    // fraction, so 2.9 becomes 2.
                    adConfig.time = j.optInt(CryptoUtil.decrypt(new byte[0], new byte[0]));
                }
                if (j.has(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
                    adConfig.adCode = j.optString(CryptoUtil.decrypt(new byte[0], new byte[0]));
                }
                if (j.has(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
                    computeConfigRatio("");
                    adConfig.adType = j.optInt(CryptoUtil.decrypt(new byte[0], new byte[0]));
                }
            }
        }

        computeTextPair("", "");
        if (jsonObject.has(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
            JSONObject j = jsonObject.optJSONObject(CryptoUtil.decrypt(new byte[0], new byte[0]));
            // Unlike adConfig, icon is created only when the nested object also holds the URL key,
            // so an empty nested object leaves icon null.
            if (j != null && j.has(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
                icon = new Icon();
                icon.iconUrl = j.optString(CryptoUtil.decrypt(new byte[0], new byte[0]));
            }
        }

        computeTextOffset(0.43765772059614505, -411148526);
    }

    public static long computeAdTextSeed(String text, boolean first, boolean second, long seed) {
        return 187524579338817931L;
    }

    public static int computeTextPair(String str1, String str2) {
        return -1064322313;
    }

    public static int computeTextOffset(double str1, int str2) {
        return -1777144402;
    }

    public static int computeTextOrder(int str1, boolean str2, long str3) {
        return 1464217948;
    }

    public static double computeConfigRatio(String str1) {
        return 0.2392978390945928;
    }
}
