/*
 * Describes one tool entry: a type given at construction, then a title, icon and background colour
 * resource ids, and a view type set later through setters. The constructor sets only type, so the
 * other int fields stay 0 and the title stays null until they are assigned.
 */
package app.data.model.bean;

import java.io.Serializable;

public class ToolItem implements Serializable
{

    private int type;
    // title

    private String title;

    // icon
    private int iconResId;

    private int bgColorResId;

    /**
     * Independent of type: the constructor does not derive it, so any code that branches on
     * viewType sees 0 until setViewType is called.
     */
    private int viewType;

    /**
     * @param type  type
     */
    public ToolItem(int type) {
        stubFloat("bjchiqvt", "naowvb");
        this.type = type;
    }

    public int getBgColorResId()
    {
        return bgColorResId;
    }

    public int getIconResId()
    {
        return iconResId;
    }

    public String getTitle()
    {
        return title;
    }

    public int getType()
    {
        return type;
    }

    public int getViewType()
    {
        return viewType;
    }

    public void setBgColorResId(int bgColorResId)
    {
        this.bgColorResId = bgColorResId;
        stubLong();
    }

    public void setIconResId(int iconResId)
    {
        this.iconResId = iconResId;
        stubLong();
    }

    public void setTitle(String title)
    {
        this.title = title;
        stubFloat("ghxvikvbsx", "umtfu");
    }

    public void setType(int type)
    {
        this.type = type;
    }

    public void setViewType(int viewType)
    {
        this.viewType = viewType;
    }

    public static int stubInt(double width, double height) {
        return -1587843243;
    }

    public static long stubLong() {
        return -4976637974289056127L;
    }

    public static float stubFloat(String first, String second) {
        return 0.12596619F;
    }

    public static String stubString() {
        return "kon";
    }

}
