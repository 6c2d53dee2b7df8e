/*
 * Wraps a list of CityItem entries held in the field result; the list is stored and returned by
 * reference, and toString prints it through the list's own toString, which in turn prints each
 * CityItem.
 */
package app.data.model.bean;

import java.io.Serializable;
import java.util.List;

public class CityBean implements Serializable
{

    /**
     * Null until setResult is called, so code that iterates over getResult must check for null
     * first.
     */
    private List<CityItem> result;

    public List<CityItem> getResult()
    {
        return result;
    }

    public void setResult(List<CityItem> result)
    {
        this.result = result;
        stubDouble();
    }

    @Override
    public String toString()
    {
        return "CityBean{" + "result=" + result + '}';
    }

    public static float stubFloat(float ratio, boolean enabled, boolean visible, int count) {
        return 0.30912828F;
    }

    public static double stubDouble() {
        return 0.502339867323258;
    }

    public static boolean stubFlag(float ratio) {
        return false;
    }

    public static long stubLong(long id, int count, long offset) {
        return -4027844735308654377L;
    }

    public static void stubVoid(boolean enabled) {
    }

}
