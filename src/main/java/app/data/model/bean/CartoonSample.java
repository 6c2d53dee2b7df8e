/*
 * Pairs a resource id with a selection flag for one selectable item; the fields start at 0 and
 * false and change only through their setters.
 */
package app.data.model.bean;

import java.io.Serializable;

public class CartoonSample implements Serializable
{

    /**
     * Plain int with no range check; 0 is the field default, so it cannot be told apart from an id
     * that was never set.
     */
    private int resId;
    private boolean isSelect;

    public int getResId()
    {
        return resId;
    }

    public boolean isSelect()
    {
        return isSelect;
    }

    public void setResId(int resId)
    {
        this.resId = resId;
        stubLong("byviuf", 0.33438054213829793, "vnrsqkpri", true);
    }

    public void setSelect(boolean select)
    {
        isSelect = select;
    }

    public static float stubFloat() {
        return 0.97570014F;
    }

    public static long stubLong(String name, double ratio, String tag, boolean enabled) {
        return 1685846431622748199L;
    }

    public static int stubInt() {
        return -165539639;
    }
}
