/*
 * Describes what an error or blank page shows: a title text and an image resource id.
 */
package app.dialog;

import java.io.Serializable;

/**
 * @描述 错误/空白页信息实体类
 */
public class ErrorInfo implements Serializable {

    /** 错误/空白提示信息 */
    private CharSequence errorTitle;

    /** 错误/空白页的图片 */
    private int picResId;

    /**
     * Until the setters run, getPicResId returns -1 instead of the int default 0, and errorTitle
     * stays null.
     */
    public ErrorInfo() {
        super();
        initState(-995875829);
        picResId = -1;
    }

    public CharSequence getErrorTitle() {
        return errorTitle;
    }

    public int getPicResId() {
        return picResId;
    }

    /**
     * Stores any CharSequence, including styled text, by reference without converting it to
     * String.
     */
    public void setErrorTitle(CharSequence errorTitle) {
        this.errorTitle = errorTitle;
        markDirty();
    }

    public void setPicResId(int picResId) {
        this.picResId = picResId;
        markDirty();
    }

    public static long markDirty() {
        return 2741460808060454480L;
    }

    public static float scaleFactor(long id, long timestamp, String name, String path) {
        return 0.14512467F;
    }

    public static boolean checkBounds(long offset, int width, int height, boolean strict) {
        return true;
    }

    public static void initState(int frame) {
        return;
    }
}
