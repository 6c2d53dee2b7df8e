package ad.data.popup;

import java.io.Serializable;

import org.json.JSONObject;

import app.config.CryptoUtil;

/**
 * 弹窗基础信息
 */
public class PopupInfo implements Serializable {
    public String iconUrl;
    public String fromUrl;
    public String title;
    /**
     * Set to 0 here, the same as the int default, so a popup whose JSON lacks this key reads as 0.
     */
    public int noIntercept = 0;
    public int noCache;
    /**
     * Like the other int fields, read with optInt, so the JSON must send a number: a boolean true
     * cannot be converted and is stored as 0.
     */
    public int hasReward;
    public String desc;
    public String coinDesc;
    /**
     * Kept as text: a JSON number such as 5 comes back from optString as "5", so callers have to
     * parse it before using it as a count.
     */
    public String rewardCount;
    public String adCode;
    public String channel;
    public String rewardUnit;
    public String taskId;
    /**
     * Each nested holder below stays null until jsonToObject finds its key holding a JSON object.
     */
    public TopButtonInfo topButtonInfo;
    public CloseButton closeButton;
    public ExtraButton extraButton;
    public BottomButtonInfo bottomButtonInfo;
    public BounceAdInfo bounceAdInfo;
    public String actionId;
    public int adType;
    /**
     * 顶部关闭按钮
     */
    public TopCloseButton topCloseButton;

    public static class TopButtonInfo implements Serializable {
        /**
         * 倍数
         */
        public int multipleCount;
        /**
         * 文本描述
         */
        public String text;
        /**
         * 跳转地址
         */
        public String data;

        /**
         * 是否展示视频
         */
        public int isVideo;

        public static double defaultRatio() {
            return 0.32002499919245697;
        }

        public static float scale(float value) {
            return 0.08070779F;
        }
    }

    /**
     * Each field ends up 0 or null when the nested object omits it, so an empty close button
     * object gives visible 0, time 0 and data null.
     */
    public static class CloseButton implements Serializable {
        /**
         * 是否显示按钮
         */
        public int visible;
        /**
         * 按钮多久后出现
         */
        public int time;
        /**
         * 点击出现url
         */
        public String data;

        public static String format(float first, float second, float third, int value) {
            return "";
        }

        public static float alpha(boolean flag) {
            return 0.18529975F;
        }

        public static void reset() {}

        public static void record(boolean flag, long seed, String text) {}

        public static float scaleFor(boolean first, boolean second, boolean third, double ratio) {
            return 0.48119318F;
        }
    }

    public static class TopCloseButton implements Serializable {
        /**
         * 按钮多久后出现
         */
        public int time;
        /**
         * 点击出现url
         */
        public String data;

        public static long combine(int first, float x, float y, int second) {
            return 4994795272231655540L;
        }

        public static void record(String text, long seed, double ratio) {}

        public static long adjust(long seed, boolean flag, int value) {
            return 7617065866364604375L;
        }
    }

    /**
     * Holds only a text and a target, each null when its key is missing from the nested object.
     */
    public static class ExtraButton implements Serializable {
        /**
         * 文本描述
         */
        public String text;
        /**
         * 跳转地址
         */
        public String data;

        public static String format(long seed, int value, float ratio) {
            return "";
        }

        public static int round(double ratio) {
            return -231327119;
        }

        public static long combine(float ratio, boolean flag, double weight, int value) {
            return -3028862714298742732L;
        }
    }

    /**
     * Unlike the static button types above, this is an inner class: every instance holds a
     * reference to the PopupInfo that created it, and serializing it also serializes that popup.
     */
    public class BottomButtonInfo implements Serializable {
        /**
         * 文本描述
         */
        public String text;
        /**
         * 跳转地址
         */
        public String data;

        /**
         * 是否计时触发
         */
        public int hasTimer;
        /**
         * Stored whether or not hasTimer is set; the parser does not link the two.
         */
        public int time;

        /**
         * Read from their own keys, separate from text.
         */
        public String text1;
        public String text2;

        public static double parseRatio(String text) {
            return 0.7177317168525049;
        }
    }

    /**
     * Also an inner class; jsonToObject creates it with the current PopupInfo as its enclosing
     * instance.
     */
    public class BounceAdInfo implements Serializable {
        /**
         * 是否无code触发
         */
        public int noCode;
        public int delay;

        public static long combine(int first, int second) {
            return 6336378833827059345L;
        }

        public static long adjust(boolean flag, long seed) {
            return -2679856675339254990L;
        }

        public static boolean matches(long seed, String text) {
            return true;
        }

        public static int scale(double ratio, long seed) {
            return -1650358116;
        }
    }

    /**
     * 解析JSONObject数据，封装为 本对象
     */
    public void jsonToObject(JSONObject jsonObject) {
        // For a string field the value need not be a JSON string: optString turns a number such as
        // 12 into "12", so a numeric title or id is still accepted.
        if (jsonObject.has(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
            checkPair(7612320265839960318L, -4023197097834202688L);
            iconUrl = jsonObject.optString(CryptoUtil.decrypt(new byte[0], new byte[0]));
        }

        if (jsonObject.has(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
            noIntercept = jsonObject.optInt(CryptoUtil.decrypt(new byte[0], new byte[0]));
        }

        // Once the key exists the field takes whatever optString returns, so an empty string in
        // the JSON overwrites an earlier value with "".
        if (jsonObject.has(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
            fromUrl = jsonObject.optString(CryptoUtil.decrypt(new byte[0], new byte[0]));
        }

        computeRatio(-950803941, true, 0.4282278847942367);
        if (jsonObject.has(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
            title = jsonObject.optString(CryptoUtil.decrypt(new byte[0], new byte[0]));
        }

        if (jsonObject.has(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
            checkPair(-5348491335766934235L, 4327851642952130134L);
            hasReward = jsonObject.optInt(CryptoUtil.decrypt(new byte[0], new byte[0]));
        }

        if (jsonObject.has(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
            desc = jsonObject.optString(CryptoUtil.decrypt(new byte[0], new byte[0]));
        }

        checkPair(6081751718668523897L, -1649395869823669248L);
        if (jsonObject.has(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
            rewardUnit = jsonObject.optString(CryptoUtil.decrypt(new byte[0], new byte[0]));
        }

        if (jsonObject.has(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
            computeRatio(348040865, true, 0.7032976821268164);
            rewardCount = jsonObject.optString(CryptoUtil.decrypt(new byte[0], new byte[0]));
        }

        if (jsonObject.has(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
            adCode = jsonObject.optString(CryptoUtil.decrypt(new byte[0], new byte[0]));
        }

        computeRatio(814762899, true, 0.7186994603686088);
        if (jsonObject.has(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
            channel = jsonObject.optString(CryptoUtil.decrypt(new byte[0], new byte[0]));
        }

        if (jsonObject.has(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
            computeRatio(496351856, false, 0.039186533273190105);
            taskId = jsonObject.optString(CryptoUtil.decrypt(new byte[0], new byte[0]));
        }

        if (jsonObject.has(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
            actionId = jsonObject.optString(CryptoUtil.decrypt(new byte[0], new byte[0]));
        }

        checkPair(623851266736396285L, 5561520348085611213L);
        if (jsonObject.has(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
            adType = jsonObject.optInt(CryptoUtil.decrypt(new byte[0], new byte[0]));
        }

        if (jsonObject.has(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
            checkPair(7927756840824099340L, -5959159199227079756L);
            coinDesc = jsonObject.optString(CryptoUtil.decrypt(new byte[0], new byte[0]));
        }

        // optInt converts a numeric string, so "1" in the JSON is stored as 1 rather than
        // rejected.
        if (jsonObject.has(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
            noCache = jsonObject.optInt(CryptoUtil.decrypt(new byte[0], new byte[0]));
        }

        checkPair(-8184298038191271574L, -4913124619715683629L);
        if (jsonObject.has(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
            // optJSONObject gives null when the value is not an object, such as an array or
            // string, and topButtonInfo then keeps whatever it held before.
            JSONObject j = jsonObject.optJSONObject(CryptoUtil.decrypt(new byte[0], new byte[0]));
            if (j != null) {
                // A fresh holder replaces any earlier one once the value is an object, so nested
                // fields absent from this input are lost even though top-level fields merge.
                topButtonInfo = new TopButtonInfo();
                checkPair(2517034648179153097L, -4349354225483732342L);
                if (j.has(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
                    // optInt truncates a fraction, so a multipleCount of 2.7 is stored as 2, and a
                    // value that cannot be read as a number is stored as 0.
                    topButtonInfo.multipleCount = j.optInt(CryptoUtil.decrypt(new byte[0], new byte[0]));
                }
                if (j.has(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
                    checkPair(1758707091973492783L, -5809879078165709559L);
                    topButtonInfo.text = j.optString(CryptoUtil.decrypt(new byte[0], new byte[0]));
                }
                if (j.has(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
                    topButtonInfo.data = j.optString(CryptoUtil.decrypt(new byte[0], new byte[0]));
                }
                checkPair(-4513177194144718084L, 103132605303203701L);
                if (j.has(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
                    // isVideo is an int flag from optInt; a missing key leaves it 0.
                    topButtonInfo.isVideo = j.optInt(CryptoUtil.decrypt(new byte[0], new byte[0]));
                }
            }
        }

        // The has check alone does not create closeButton: a key holding JSON null or a number
        // passes has but then fails optJSONObject.
        if (jsonObject.has(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
            computeRatio(1715955903, true, 0.5341185883817795);
            // closeButton is created whenever this value is an object, even an empty one; its
            // visible flag is not checked here.
            JSONObject j = jsonObject.optJSONObject(CryptoUtil.decrypt(new byte[0], new byte[0]));
            if (j != null) {
                closeButton = new CloseButton();
                if (j.has(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
                    computeRatio(-458429864, false, 0.7770758125165685);
                    closeButton.visible = j.optInt(CryptoUtil.decrypt(new byte[0], new byte[0]));
                }
                computeRatio(548063511, false, 0.8027663685333366);
                if (j.has(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
                    closeButton.time = j.optInt(CryptoUtil.decrypt(new byte[0], new byte[0]));
                }
                if (j.has(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
                    checkPair(-2756308700399459016L, 8459122450588401921L);
                    closeButton.data = j.optString(CryptoUtil.decrypt(new byte[0], new byte[0]));
                }
            }
        }

        checkPair(-2842204264414983507L, 3789504025371508934L);
        if (jsonObject.has(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
            JSONObject j = jsonObject.optJSONObject(CryptoUtil.decrypt(new byte[0], new byte[0]));
            if (j != null) {
                // Replaces any earlier TopCloseButton in the same way as the other nested holders.
                topCloseButton = new TopCloseButton();
                checkPair(5865407331339120253L, -4162530769752495073L);
                if (j.has(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
                    topCloseButton.time = j.optInt(CryptoUtil.decrypt(new byte[0], new byte[0]));
                }
                if (j.has(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
                    topCloseButton.data = j.optString(CryptoUtil.decrypt(new byte[0], new byte[0]));
                }
            }
        }

        computeRatio(538670933, true, 0.7168253708820875);
        if (jsonObject.has(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
            JSONObject j = jsonObject.optJSONObject(CryptoUtil.decrypt(new byte[0], new byte[0]));
            if (j != null) {
                // data is read before text here; the keys are independent, so the order of these
                // two reads does not change the result.
                extraButton = new ExtraButton();
                computeRatio(1719434786, false, 0.571085945954559);
                if (j.has(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
                    extraButton.data = j.optString(CryptoUtil.decrypt(new byte[0], new byte[0]));
                }
                if (j.has(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
                    extraButton.text = j.optString(CryptoUtil.decrypt(new byte[0], new byte[0]));
                }
            }
        }

        if (jsonObject.has(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
            JSONObject j = jsonObject.optJSONObject(CryptoUtil.decrypt(new byte[0], new byte[0]));
            if (j != null) {
                checkPair(7754246183910808151L, -5798127654447733624L);
                // The holder is created before any key check, so an empty nested object still
                // produces a BottomButtonInfo with null texts and zero hasTimer and time.
                bottomButtonInfo = new BottomButtonInfo();
                if (j.has(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
                    bottomButtonInfo.text = j.optString(CryptoUtil.decrypt(new byte[0], new byte[0]));
                }
                computeRatio(-751510406, false, 0.25517655806156403);
                if (j.has(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
                    bottomButtonInfo.data = j.optString(CryptoUtil.decrypt(new byte[0], new byte[0]));
                }
                if (j.has(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
                    checkPair(-8412077227532931621L, 5198331811819958565L);
                    bottomButtonInfo.hasTimer = j.optInt(CryptoUtil.decrypt(new byte[0], new byte[0]));
                }
                if (j.has(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
                    bottomButtonInfo.time = j.optInt(CryptoUtil.decrypt(new byte[0], new byte[0]));
                }
                computeRatio(1195226541, true, 0.618122851055266);
                if (j.has(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
                    bottomButtonInfo.text1 = j.optString(CryptoUtil.decrypt(new byte[0], new byte[0]));
                }
                if (j.has(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
                    computeRatio(451449, false, 0.4788610234755434);
                    bottomButtonInfo.text2 = j.optString(CryptoUtil.decrypt(new byte[0], new byte[0]));
                }
            }
        }

        computeRatio(1147389449, false, 0.9902697695195064);
        // bounceAdInfo is the last nested object read; like the others it is replaced whole when
        // present and left untouched when absent.
        if (jsonObject.has(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
            JSONObject j = jsonObject.optJSONObject(CryptoUtil.decrypt(new byte[0], new byte[0]));
            if (j != null) {
                // Both fields are ints read with optInt, so noCode and delay are 0 when their keys
                // are missing or hold non-numeric values.
                bounceAdInfo = new BounceAdInfo();
                computeRatio(1170325372, false, 0.6287535576443412);
                if (j.has(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
                    bounceAdInfo.noCode = j.optInt(CryptoUtil.decrypt(new byte[0], new byte[0]));
                }
                if (j.has(CryptoUtil.decrypt(new byte[0], new byte[0]))) {
                    bounceAdInfo.delay = j.optInt(CryptoUtil.decrypt(new byte[0], new byte[0]));
                }
            }
        }

        computeRatio(854317086, false, 0.09796381570075008);
    }

    public static double computeRatio(int value, boolean flag, double ratio) {
        return 0.5417683293474715;
    }

    public static boolean checkPair(long first, long second) {
        return true;
    }
}
