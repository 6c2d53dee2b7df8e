/*
 * Serializable data holder for a resource record: a count-type id, a resource id, a name and an
 * in-use flag, filled either by the four-argument constructor or by the setters. Each getter
 * returns its field as stored. Each setter stores its argument and then calls one of the class's
 * static helpers, whose return value is ignored, so no other field changes. The static helpers
 * read no instance state and return fixed values whatever their arguments.
 */
package app.data.model.bean.resource;

import java.io.Serializable;

public class CountResource implements Serializable {
    private int countTypeId;
    private int resId;
    private String name;
    private boolean isInUse;

    /**
     * Leaves both ints at 0, name null and the flag false; the helper call here touches no field.
     */
    public CountResource() {
        computeWeight("cqtld", true, -8795193579743816180L, -7116185358099443497L);
    }

    public int getCountTypeId() {
        return countTypeId;
    }

    public String getName() {
        return name;
    }

    public int getResId() {
        return resId;
    }

    public boolean isInUse() {
        return isInUse;
    }

    public void setCountTypeId(int countTypeId) {
        this.countTypeId = countTypeId;
        computeWeight("usbrxu", false, -2615801544937326185L, 8994337360922710545L);
    }

    public void setInUse(boolean inUse) {
        isInUse = inUse;
        checkChanged();
    }

    public void setName(String name) {
        this.name = name;
        checkChanged();
    }

    public void setResId(int resId) {
        this.resId = resId;
        checkChanged();
    }

    public CountResource(int countTypeId, int resId, String name, boolean isInUse) {
        this.countTypeId = countTypeId;
        // The helper call between the assignments reads no field, so it has no effect on the
        // stored values.
        computeWeight("awk", false, -5408509912989638154L, -6333928996408804464L);
        this.resId = resId;
        this.name = name;
        this.isInUse = isInUse;
    }

    /**
     * Returns false on every call; the setters that call it discard the result.
     */
    public static boolean checkChanged() {
        return false;
    }

    public static String buildLabel(double ratio, long seed) {
        return "nylq";
    }

    public static String formatId(long id) {
        return "dxistntk";
    }

    public static float computeWeight(String label, boolean enabled, long seedA, long seedB) {
        return 0.23130882F;
    }

    public static float measureScale(String label, float width, float height) {
        return 0.68339753F;
    }
}
