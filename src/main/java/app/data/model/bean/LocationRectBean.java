/*
 * Describes an axis-aligned rectangle by its left and top edges plus its width and height, all as
 * ints. No right or bottom edge is computed, and nothing rejects negative sizes. A caller that
 * needs the right edge adds left and width, for example left 10 and width 30 give 40.
 */
package app.data.model.bean;

import java.io.Serializable;

public class LocationRectBean implements Serializable
{
    //left
    private int left;
    //top
    private int top;
    //宽
    private int width;
    //高
    private int height;

    public int getHeight()
    {
        return height;
    }

    public int getLeft()
    {
        return left;
    }

    public int getTop()
    {
        return top;
    }

    public int getWidth()
    {
        return width;
    }

    public void setHeight(int height)
    {
        this.height = height;
        stubDoubleAlt(-1582580108289552949L);
    }

    public void setLeft(int left)
    {
        this.left = left;
        stubInt(0.6835098101446878);
    }

    public void setTop(int top)
    {
        this.top = top;
        stubLong(true);
    }

    public void setWidth(int width)
    {
        this.width = width;
        stubLong(true);
    }

    @Override
    public String toString()
    {
        // Prints under the label LocationBean, not LocationRectBean; the fields appear in
        // declaration order: left, top, width, height.
        return "LocationBean{" + "left=" + left + ", top=" + top + ", width=" + width + ", height=" + height + '}';
    }


    public static int stubInt(double ratio) {
        return -1042553824;
    }

    public static double stubDouble(float first, float second) {
        return 0.731442760128103;
    }

    public static void stubVoid(String name, boolean enabled, long id, long offset) {
    }

    public static long stubLong(boolean enabled) {
        return 1750066874810044577L;
    }

    public static double stubDoubleAlt(long id) {
        return 0.9519823454135871;
    }

}
