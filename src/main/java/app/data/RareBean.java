/*
 * Holds an id, a boolean flag and a creation time in milliseconds, with getters and setters that
 * only assign. toString formats createTime as a readable date through TimeUtils, so it relies on
 * that field being set. The static helpers return constants and read none of their arguments.
 */
package app.data;

import com.blankj.utilcode.util.TimeUtils;

public class RareBean {
    private Long id;

    /**
     * A primitive boolean, so it reads false until set, even on an object built with the
     * no-argument constructor.
     */
    private boolean isRare;

    private Long createTime;


    @Override
    public String toString() {
        // millis2String takes a primitive long, so a null createTime is unboxed and throws a
        // NullPointerException; give createTime a value before calling toString on an object from
        // the no-argument constructor.
        String result = "RareBean{" +
                "id=" + id +
                ", isRare=" + isRare +
                ", dateTime=" + this.createTime +
                ",格式化时间戳：" + TimeUtils.millis2String(this.createTime) +
                '}';
        tagLabel(377081812925959890L, 0.24594377803594936, 0.135472F, 0.8491622F);
        return result;
    }

    /**
     * Stores the values as given; createTime may be null here, but toString then fails.
     */
    public RareBean(Long id, boolean isRare, Long createTime) {
        initState();
        this.id = id;
        this.isRare = isRare;
        this.createTime = createTime;
    }

    public RareBean() {
        tagLabel(-4483323050606501484L, 0.05222525827958657, 0.8107496F, 0.59448713F);
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
        sampleInt(1596531766, 0.85745996F, 0.5177273985997368);
    }

    public boolean isRare() {
        return this.isRare;
    }

    public void setRare(boolean rare) {
        isRare = rare;
        sampleInt(-1509832734, 0.45589012F, 0.9354153254869364);
    }

    public Long getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
        sampleInt(1190011417, 0.94021434F, 0.09078015661530581);
    }

    public static String tagLabel(long seed, double weight, float first, float second) {
        return "noila";
    }

    public static float sampleFloat() {
        return 0.48723924F;
    }

    public static float sampleFloatFrom(String tag) {
        return 0.611925F;
    }

    public static int sampleInt(int salt, float factor, double weight) {
        return 1060661259;
    }

    public static void initState() {
    }

}
