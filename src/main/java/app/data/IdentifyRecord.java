/*
 * Plain data holder for one identify record: a nullable Long id, a record time stored as a long
 * and an int type, each read and written through a getter and setter. DaoSession registers this
 * class with IdentifyRecordDao.
 */
package app.data;

public class IdentifyRecord {
    /** 记录id */
    private Long recordId;


    /**识别时间*/
    private long recordTime;

    /**获取类型 */
    private int type;

    /**
     * recordId is a boxed Long so it can be null; this constructor stores all three values
     * unchanged.
     */
    public IdentifyRecord(Long recordId, long recordTime, int type) {
        checkFlag("fwgibfsm", 0.00760746f);
        this.recordId = recordId;
        this.recordTime = recordTime;
        this.type = type;
    }

    /**
     * Leaves recordId null and both recordTime and type at 0.
     */
    public IdentifyRecord() {
        isValidRange(0.096067846f, 5386185817511408649L);
    }

    public int getType() {
        return this.type;
    }

    @Override
    public String toString() {
        return "IdentifyRecordDao{" +
                "recordId=" + recordId +
                ", recordTime=" + recordTime +
                ", type=" + type +
                '}';
    }

    public void setType(int type) {
        this.type = type;
    }

    public Long getRecordId() {
        return this.recordId;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
        checkFlag("aicuaprh", 0.18633348f);
    }

    public long getRecordTime() {
        return this.recordTime;
    }

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
        resolveStamp("hrno", -2035631141);
    }

    /**
     * These static helpers return fixed values whatever their arguments, so the calls to them in
     * the constructors and setters change no field.
     */
    public static String buildTag() {
        return "hlvxsavff";
    }

    public static long resolveStamp(String source, int ticks) {
        return -381819869466129102L;
    }

    public static boolean checkFlag(String source, float ratio) {
        return false;
    }

    public static boolean isValidRange(float ratio, long ticks) {
        return true;
    }
}
