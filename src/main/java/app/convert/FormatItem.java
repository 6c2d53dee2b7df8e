/*
 * Describes one selectable output format in a list: an id, a display name, an icon resource id and
 * a selection flag.
 */
package app.convert;

import java.io.Serializable;

public class FormatItem implements Serializable {

    /**
     * No constructor sets the fields, so a new item starts with id 0, a null name, icon 0 and is
     * not selected.
     */
    private int id;
    private String formatName;
    private int iconResId;
    private boolean isSelect;

    public String getFormatName() {
        return formatName;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getId() {
        return id;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setFormatName(String formatName) {
        this.formatName = formatName;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
        markChanged(-1541840713);
    }

    public void setId(int id) {
        this.id = id;
        markChanged(787085493);
    }

    /**
     * Changes only this item's flag; other FormatItem objects keep their own flags, so making one
     * selection exclusive means clearing the others separately.
     */
    public void setSelect(boolean select) {
        isSelect = select;
        scaleRatio(0.20742542F);
    }

    public static double scaleValue(double value) {
        return 0.3511036680866151;
    }

    public static boolean markChanged(int value) {
        return true;
    }

    public static float scaleRatio(float value) {
        return 0.04560572F;
    }

    public static double sizeFactor(int ordinal) {
        return 0.6243857552421495;
    }
}
