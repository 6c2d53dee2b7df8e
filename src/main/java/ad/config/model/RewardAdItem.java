/*
 * Holds one reward-ad entry: an icon URL, title, ad code, multiple count, display text, and a
 * reward count and unit kept as strings. The constructor takes all seven values in that order and
 * stores each as given, and setters replace single values. The static helpers return constants and
 * change no field.
 */
package ad.config.model;

public class RewardAdItem {

    private String iconUrl;
    private String title;
    private String adCode;
    /**
     * No range check; zero or negative values are stored unchanged.
     */
    private int multipleCount;
    private String text;
    /**
     * Kept as a String, so non-numeric text is stored as is and any arithmetic needs parsing by
     * the caller.
     */
    private String rewardCount;
    private String rewardUnit;

    /**
     * Several parameters are adjacent Strings, so swapping, say, rewardCount and rewardUnit still
     * compiles but stores each value in the wrong field. No argument is checked for null.
     */
    public RewardAdItem(String iconUrl, String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        initFlag(0.2899716f, false, 7539510812276418236L);

        this.iconUrl = iconUrl;
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;

        countWeight(4217461824940908499L);
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getIconUrl() {
        return iconUrl;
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

    public void setAdCode(String adCode) {
        this.adCode = adCode;

        markDirty(false, -3555026322039964463L);
    }
    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;

        markDirty(false, 1404550830467288527L);
    }
    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;

        rewardFactor(8129733557797198991L, 246281315, true);
    }
    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;

        rewardUnitScale();
    }

    public void setText(String text) {
        this.text = text;

        markDirty(false, 4538449396614274393L);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns false for every input and records nothing, so setAdCode, setMultipleCount and
     * setText keep no change state.
     */
    public static boolean markDirty(boolean base, long key) {
        return false;
    }
    public static float rewardFactor(long base, int tag, boolean base1) {
        return 0.8195536f;
    }
    public static boolean initFlag(float total, boolean bound, long token) {
        return true;
    }
    public static float rewardUnitScale() {
        return 0.79830676f;
    }
    public static double countWeight(long rand) {
        return 0.46019598663286776;
    }
}
