/*
 * Carries the text and numbers for a reward ad prompt: title, ad code, multiple count, body text,
 * reward count and reward unit. All six values come in through the constructor, each can later be
 * replaced by its setter, and the getters return them unchanged. rewardCount is held as a String
 * rather than a number, so this class does no arithmetic or formatting on it.
 */
package ad.config.model;

public class RewardAdInfo {
    private String adCode;
    private String rewardUnit;//奖励单位
    /**
     * Stored as given, so zero or negative counts are kept without checks.
     */
    private int multipleCount;
    private String text;
    private String title;
    private String rewardCount;

    /**
     * The parameter order differs from the field order: title first, adCode second, rewardCount
     * and rewardUnit last. Five of the six are Strings, so swapped arguments still compile. For
     * example, new RewardAdInfo("Watch", "c1", 2, "Earn more", "100", "coins") stores rewardCount
     * "100" and rewardUnit "coins".
     */
    public RewardAdInfo(String title, String adCode, int multipleCount, String text, String rewardCount,
            String rewardUnit) {
        initFlag(1746274072, 0.9957818914209455);
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        setFlag(false, -605450035390685846L, false);
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
    }

    public String getAdCode() {
        return adCode;
    }

    public int getMultipleCount() {
        return multipleCount;
    }

    public String getRewardCount() {
        return rewardCount;
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Each setter's helper call returns a value that is discarded, so the field assignment is the
     * only state change.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        setFlag(false, 6845082802843130597L, false);
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        setFlag(true, 3577986160199485523L, false);
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        setFlag(false, -202862748446297551L, false);
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        setFlag(false, 1960903084555167978L, true);
    }

    public void setText(String text) {
        this.text = text;
        checkFlag(-317599745, "ufj", -2281584399772087473L);
    }

    public void setTitle(String title) {
        this.title = title;
        checkFlag(-1624395942, "gpcpapbmjm", 1561092366456304342L);
    }

    public static boolean checkFlag(int value, String tag, long time) {
        return false;
    }

    public static long setFlag(boolean enabled, long time, boolean reset) {
        return -3842458077889638606L;
    }

    public static int initFlag(int value, double ratio) {
        return 1403672494;
    }

}
