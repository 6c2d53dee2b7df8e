/*
 * Pairs an icon resource id with a selection flag for a selectable logo. The no-arg constructor
 * leaves the id at 0, while the one-arg constructor stores the given id; both start unselected,
 * and the fields change only through the setters.
 */
package app.data.model.bean;

import java.io.Serializable;

public class LogoItem implements Serializable
{

    private int iconResId;
    private boolean isSelect;

    public LogoItem() {
        stubFloat(-339967634);
    }

    public LogoItem(int iconResId) {
        stubFloat(-1175962476);
        this.iconResId = iconResId;
    }

    public int getIconResId()
    {
        return iconResId;
    }

    public boolean isSelect()
    {
        return isSelect;
    }

    public void setIconResId(int iconResId)
    {
        this.iconResId = iconResId;
        stubLong();
    }

    public void setSelect(boolean select)
    {
        isSelect = select;
        stubFloat(-262095945);
    }

    public static long stubLong() {
        return 8771442448428911353L;
    }

    public static float stubFloat(int count) {
        return 0.2230249F;
    }
}
