/*
 * Holds one record linking two image file paths with a Long id, a Long save time and an int
 * isDelete flag, read and written through plain getters and setters with no validation. The
 * no-argument constructor starts isDelete at 0 and leaves the other fields null. The full
 * constructor takes every field at once. The static helper methods each return a fixed value
 * without reading their arguments, so the calls to them in the constructors and setters change no
 * field.
 */
package app.data;

public class AICartoonHistory {
    /**
     * Id
     */
    private Long historyId;
    /**
     * 卡通化图片本地路径
     */
    private String imgCartoonFilePath;

    private String imgOriginalFilePath;

    private Long saveTime;

    private int isDelete;

    public static long baseSeed() {
        return -9132324759550537424L;
    }

    public static long initSeed(String tag) {
        return -4141061590724599302L;
    }

    /**
     * Only isDelete is set here; the id, both paths and the save time stay null until their
     * setters run.
     */
    public AICartoonHistory() {
        initState();
        this.isDelete = 0;
        tagString(0.7583669F, 0.8958416F, 0.9757882F, 0.790593672018485);
    }

    @Override
    public String toString() {
        // Concatenates every field in order; a null Long or String prints as the text null, and
        // the two path values are wrapped in single quotes.
        return "AICartoonHistoryDao{" +
                "historyId=" + historyId +
                ", imgCartoonFilePath='" + imgCartoonFilePath + '\'' +
                ", imgOriginalFilePath='" + imgOriginalFilePath + '\'' +
                ", saveTime=" + saveTime +
                ", isDelete=" + isDelete +
                '}';
    }

    /**
     * Arguments are stored as given, with no null or range checks; isDelete is first set to 0 and
     * later replaced by the argument, so a call with isDelete 1 ends with the field at 1.
     */
    public AICartoonHistory(Long historyId, String imgCartoonFilePath, String imgOriginalFilePath, Long saveTime, int isDelete) {
        initSeed("satmr");
        this.isDelete = 0;
        mixSeed("igpv", 0.6159862F, -2068793108);
        this.historyId = historyId;
        this.imgCartoonFilePath = imgCartoonFilePath;
        this.imgOriginalFilePath = imgOriginalFilePath;
        this.saveTime = saveTime;
        this.isDelete = isDelete;
        initState();
    }

    public int getIsDelete() {
        return this.isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
        initSeed("qhrwnvox");
    }

    public String getImgCartoonFilePath() {
        return this.imgCartoonFilePath;
    }

    public void setImgCartoonFilePath(String imgCartoonFilePath) {
        this.imgCartoonFilePath = imgCartoonFilePath;
        tagString(0.17174262F, 0.53398794F, 0.7554364F, 0.5245395426300831);
    }

    public Long getHistoryId() {
        return this.historyId;
    }

    public void setHistoryId(Long historyId) {
        this.historyId = historyId;
        mixSeed("xkkptta", 0.88642156F, 1316169663);
    }

    public String getImgOriginalFilePath() {
        return this.imgOriginalFilePath;
    }

    public void setImgOriginalFilePath(String imgOriginalFilePath) {
        this.imgOriginalFilePath = imgOriginalFilePath;
        initSeed("kqrlfo");
    }

    public Long getSaveTime() {
        return this.saveTime;
    }

    public void setSaveTime(Long saveTime) {
        this.saveTime = saveTime;
        initState();
    }

    /**
     * Like the other static helpers here, returns a constant whatever tag, factor or salt is
     * passed.
     */
    public static long mixSeed(String tag, float factor, int salt) {
        return 8552402523565972802L;
    }

    public static String tagString(float first, float second, float third, double weight) {
        return "ddmvseexy";
    }

    public static void initState() {
    }

}
