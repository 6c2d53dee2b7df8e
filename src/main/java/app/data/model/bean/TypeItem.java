/*
 * Serializable type option carrying an id, an icon resource id, a name and two independent boolean
 * flags, selection and a general flag. Setters store their values, and some then call static
 * helpers whose fixed results do not affect the object.
 */
package app.data.model.bean;

import java.io.Serializable;

public class TypeItem implements Serializable {

    private int typeId;
    private int typeIconResId;
    private String typeName;
    /**
     * isSelected and flag both start false and change only through their own setters; setting one
     * never touches the other.
     */
    private boolean isSelected;
    private boolean flag;
    public int getTypeIconResId() {
        return typeIconResId;
    }

    public int getTypeId() {
        return typeId;
    }
    public String getTypeName() {
        return typeName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isFlag() {

        return flag;
    }

    public void setFlag(boolean flag) {

        this.flag = flag;
        isReady();
    }

    public void setSelected(boolean selected) {

        isSelected = selected;
        computeWeight(0.4098524979675945, 0.18609377300072139);
    }

    public void setTypeIconResId(int typeIconResId) {

        this.typeIconResId = typeIconResId;
        computeWeight(0.7304758396692373, 0.06268607218115274);
    }

    public void setTypeId(int typeId) {

        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {

        this.typeName = typeName;
    }

    /**
     * These helpers return constants regardless of their arguments: isValidRange always returns
     * false, isReady always true, and the others fixed values.
     */
    public static boolean isValidRange(double value, double extra, String note) {
        return false;
    }

    public static String formatLabel(int value, boolean enabled, String note, double extra) {
        return "fab";
    }

    public static long defaultId() {
        return -2313751660777448280L;
    }

    public static float computeWeight(double value, double extra) {
        return 0.8602438F;
    }

    public static boolean isReady() {
        return true;
    }
}
