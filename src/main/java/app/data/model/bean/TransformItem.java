/*
 * Represents one selectable face option with an id, a description, a cover resource id and a
 * selected flag; FaceSelectStateBean keeps a list of these. Every field is plain state changed
 * only through its setter. Nothing here keeps just one item selected, so clearing the previous
 * choice is left to the caller.
 */
package app.data.model.bean;

import java.io.Serializable;

/**
 * 面孔选择项
 */
public class TransformItem implements Serializable
{

    private int id;

    private String desc;

    private int coverResId;

    private boolean isSelect;

    public int getCoverResId()
    {
        return coverResId;
    }

    public String getDesc()
    {
        return desc;
    }

    public int getId()
    {
        return id;
    }

    public boolean isSelect()
    {
        return isSelect;
    }

    public void setCoverResId(int coverResId)
    {
        this.coverResId = coverResId;
        stubDouble(831546109);
    }

    public void setDesc(String desc)
    {
        this.desc = desc;
        stubDouble(1358635061);
    }

    public void setId(int id)
    {
        this.id = id;
        stubVoid(0.68403536F, 0.63418376F);
    }

    public void setSelect(boolean select)
    {
        isSelect = select;
        stubVoid(0.08750653F, 0.8232847F);
    }

    public static double stubDouble(int count) {
        return 0.4759360274465093;
    }

    public static void stubVoid(float first, float second) {
    }
}
