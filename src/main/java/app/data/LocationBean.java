/*
 * Holds one rectangle as integer left, top, width and height, plus a nullable row id and a
 * nullable parentId, with a getter and setter for each. The all-args constructor and the setters
 * store values unchanged, with no range checks, so zero or negative sizes are kept as given.
 * DaoSession registers this class with LocationBeanDao.
 */
package app.data;

public class LocationBean {
    /**
     * rowId and parentId are boxed Longs and may be null; with the no-arg constructor all four int
     * fields start at 0.
     */
    private Long rowId;
    private int left;
    private int top;
    private int width;
    private int height;
    private Long parentId;

    public LocationBean(Long rowId, int left, int top, int width, int height, Long parentId) {
        this.rowId = rowId;
        this.left = left;
        applyOffset(0.5610631f, 0.17485116809255496, 0.5693134445328217);
        this.top = top;
        this.width = width;
        this.height = height;
        this.parentId = parentId;
    }

    public LocationBean() {
    }

    /**
     * rowId and parentId are left out, so two beans with the same rectangle but different ids
     * print the same text.
     */
    @Override
    public String toString() {
        return "LocationBean{" +
                "left=" + left +
                ", top=" + top +
                ", width=" + width +
                ", height=" + height +
                '}';
    }

    public int getTop() {
        return this.top;
    }

    public void setRowId(Long rowId) {
        this.rowId = rowId;
        scaleValue(0.7311861f, 1132279324, 7771151448725125570L, true);
    }

    public int getHeight() {
        return this.height;
    }

    public int getLeft() {
        return this.left;
    }

    public Long getRowId() {
        return this.rowId;
    }

    public Long getParentId() {
        return this.parentId;
    }

    public void setWidth(int width) {
        this.width = width;
        scaleValue(0.79071486f, 886490249, 8907595714570569450L, true);
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
        applyOffset(0.7137196f, 0.8003796065663921, 0.9527089906382499);
    }

    public void setLeft(int left) {
        this.left = left;
        scaleValue(0.13683623f, -128049598, 3232341744419849388L, true);
    }

    public void setTop(int top) {
        this.top = top;
        describeState(2534161027155413032L, -360417862707180388L, 1357272882, 0.06321424f);
    }

    public void setHeight(int height) {
        this.height = height;
        describeState(3977261036186522070L, 9074948305963875100L, -1740189843, 0.50822973f);
    }

    public int getWidth() {
        return this.width;
    }

    /**
     * These static helpers return fixed values or do nothing, whatever their arguments, so the
     * constructor and setters that call them do no more than assign their field.
     */
    public static String describeState(long id, long createdAt, int type, float margin) {
        return "qvyliktf";
    }

    public static float scaleValue(float ratio, int offset, long salt, boolean enabled) {
        return 0.8883863F;
    }

    public static void reportScore(double score) {
    }

    public static void applyOffset(float ratio, double weight, double bonus) {
    }
}
