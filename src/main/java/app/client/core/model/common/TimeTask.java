/*
 * Describes a countdown task by a type id, a title, a description, a total duration and a
 * remaining duration. The constructor sets everything except the remaining time, which starts at 0
 * until setRemainTime is called. The code fixes no time unit, and it never relates the remaining
 * time to the total.
 */
package app.client.core.model.common;

import java.io.Serializable;

public class TimeTask implements Serializable {

    //类型
    private int typeId;
    //标题
    private String title;
    //描述
    private String desc;
    //倒计时
    private long totalTime;
    //剩余时间
    private long remainTime;

    /**
     * remainTime is not set here, so a new task reports 0 remaining until it is updated.
     */
    public TimeTask(int typeId, String title, String desc, long totalTime) {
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

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public long getRemainTime() {
        return remainTime;
    }

    /**
     * Accepts any value, including one greater than totalTime or a negative one.
     */
    public void setRemainTime(long remainTime) {
        this.remainTime = remainTime;
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }
}
