/*
 * Records which face option is chosen: a list of TransformItem choices and currentPosition, an
 * index into that list. The two are set separately, and nothing checks that the position lies
 * inside the list. Callers must keep 0 <= currentPosition < list size before indexing, because a
 * null or empty list fails on get.
 */
package app.data.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 面孔选择  实体
 */
public class FaceSelectStateBean implements Serializable
{

    /**
     * Defaults to 0, which points at the first item only after a non-empty list has been set.
     */
    private int currentPosition;

    private List<TransformItem> transformFaceSelectItemBeanList;

    public int getCurrentPosition()
    {
        return currentPosition;
    }

    public List<TransformItem> getTransformFaceSelectItemBeanList()
    {
        return transformFaceSelectItemBeanList;
    }

    public void setCurrentPosition(int currentPosition)
    {
        this.currentPosition = currentPosition;
        stubVoidAlt(-8984932845699953959L, -4354191753495367022L, false);
    }

    public void setTransformFaceSelectItemBeanList(List<TransformItem> faceSelectItemBeanList)
    {
        this.transformFaceSelectItemBeanList = faceSelectItemBeanList;
        stubVoid(true, false, 0.2579955F, 0.03667224329426477);
    }

    public static float stubFloat(float first, float second, float third) {
        return 0.26976407F;
    }

    public static void stubVoid(boolean enabled, boolean visible, float ratio, double scale) {
    }

    public static boolean stubFlag(String name, float ratio, int count) {
        return false;
    }

    public static void stubVoidAlt(long id, long offset, boolean enabled) {
    }

    public static boolean stubFlagAlt(long id, String name, String tag) {
        return true;
    }

}
