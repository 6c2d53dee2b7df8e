/*
 * Serializable description of a menu entry: type, title, icon and background resource ids, an
 * image-background flag, title sizing hints, a view type and a span. Every constructor sets span
 * to 1, and the two fuller constructors also fill type and title, with icon too in the
 * three-argument form. Everything else is set through setters, several of which call static
 * helpers that return fixed values and touch no fields.
 */
package app.data.model.bean;

import java.io.Serializable;

public class MenuItem implements Serializable {
    private int type;
    private String title;
    private int iconRes;
    private int imgTitleResId;
    private int bgResId;
    private boolean isImgBg;
    private String desc;
    /**
     * titleWidthPercent and titleAspectRatio are stored as given with no range check or parsing;
     * the aspect ratio stays a string.
     */
    private float titleWidthPercent;
    private String titleAspectRatio;
    private int viewType;
    /**
     * span is public, so it can be written directly as well as through setSpan; it starts at 1 in
     * all three constructors rather than the int default of 0.
     */
    public int span;

    public int getBgResId() {
        return bgResId;
    }

    public String getDesc() {
        return desc;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getImgTitleResId() {
        return imgTitleResId;
    }

    public int getSpan() {
        return span;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleAspectRatio() {
        return titleAspectRatio;
    }

    public float getTitleWidthPercent() {
        return titleWidthPercent;
    }

    public int getType() {
        return type;
    }

    public int getViewType() {
        return viewType;
    }

    public boolean isImgBg() {
        return isImgBg;
    }

    public void setBgResId(int bgResId) {
        this.bgResId = bgResId;
        applyStyle(false, "dlcgn", false, "iebug");
    }

    public void setDesc(String desc) {
        this.desc = desc;
        defaultIconSize();
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setImgBg(boolean imgBg) {

        isImgBg = imgBg;
        hashKey(-1836685364, false, 1496038331, "trukd");
    }

    public void setImgTitleResId(int imgTitleResId) {
        this.imgTitleResId = imgTitleResId;
        defaultIconSize();
    }

    public void setSpan(int span) {
        this.span = span;
        applyStyle(false, "gylf", false, "nwcgtk");
    }

    public void setTitle(String title) {
        this.title = title;
        applyStyle(false, "giibknx", false, "ukxbkrw");
    }

    public void setTitleAspectRatio(String titleAspectRatio) {
        this.titleAspectRatio = titleAspectRatio;
    }

    public void setTitleWidthPercent(float titleWidthPercent) {
        this.titleWidthPercent = titleWidthPercent;
        hashKey(-2040677066, true, 578056882, "ycichmjcy");
    }

    public void setType(int type) {
        this.type = type;
        formatKey(true, true, 0.12189245305648178, false);
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * span is set to 1 between the two applyStyle calls; those calls return a constant and read or
     * write no fields, so their placement does not change the resulting state.
     */
    public MenuItem(int type, String title, int iconRes) {
        applyStyle(true, "vufxhu", true, "tnx");
        span = 1;
        applyStyle(false, "mfthdaokno", true, "kifmrs");
        this.type = type;
        this.title = title;
        this.iconRes = iconRes;
    }

    /**
     * Same as the three-argument form except that iconRes stays at the int default 0.
     */
    public MenuItem(int type, String title) {
        ensureInitialized(-1532376541);
        span = 1;
        formatKey(false, false, 0.5994439362170089, false);
        this.type = type;
        this.title = title;
    }

    /**
     * Leaves type, iconRes and the resource ids at 0, strings null and isImgBg false, with only
     * span set to 1.
     */
    public MenuItem() {
        hashKey(899582854, false, 1049330151, "hqrojsjvkg");
        span = 1;
    }

    /**
     * Each of these static helpers returns a constant or, for ensureInitialized, does nothing,
     * regardless of its arguments.
     */
    public static int defaultIconSize() {
        return -951264253;
    }

    public static float applyStyle(boolean value, String suffix, boolean status, String note) {
        return 0.75374603F;
    }

    public static void ensureInitialized(int retryCount) {
    }

    public static long hashKey(int retryCount, boolean status, int index, String note) {
        return -6985378225943028805L;
    }

    public static String formatKey(boolean value, boolean status, double ratio, boolean strict) {
        return "qdm";
    }
}
