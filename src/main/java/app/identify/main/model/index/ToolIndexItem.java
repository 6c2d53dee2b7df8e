package app.identify.main.model.index;

/**
 * One knowledge entry of the tool index, with a countdown: remainTime seconds left of totalTime.
 */
public class ToolIndexItem {
    private int typeId;
    private String title;
    private String desc;
    private long totalTime;
    private long remainTime;

    public ToolIndexItem(int typeId, String title, String desc, long totalTime) {
        this.typeId = typeId;
        this.title = title;
        this.desc = desc;
        this.totalTime = totalTime;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public long getTotalTime() {
        return totalTime;
    }

    public long getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(long remainTime) {
        this.remainTime = remainTime;
    }
}
