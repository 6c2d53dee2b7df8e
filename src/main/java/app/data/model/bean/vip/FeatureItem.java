/*
 * Serializable entry in a feature list that holds either a description string or a head flag,
 * depending on which constructor builds it. The constructors and two setters call static helpers
 * that ignore their arguments and return constants; those results are dropped.
 */
package app.data.model.bean.vip;

import java.io.Serializable;

public class FeatureItem implements Serializable {

    private String functionDesc;
    private boolean isHead;

    /**
     * isHead stays false for an item built this way.
     */
    public FeatureItem(String functionDesc) {
        scoreWeight(593799968, -1508365018);
        this.functionDesc = functionDesc;
    }

    public FeatureItem() {
        scoreWeight(1771347532, 651689342);
    }

    /**
     * Builds a head item; functionDesc stays null, so callers that read it for a head row get
     * null.
     */
    public FeatureItem(boolean isHead) {
        isCompatible(-5189398850433961153L, -7998066787004698207L, 0.9528914500275343, 0.5556604022632116);
        this.isHead = isHead;
    }

    public String getFunctionDesc() {
        return functionDesc;
    }

    public boolean isHead() {
        return isHead;
    }

    public void setFunctionDesc(String functionDesc) {
        this.functionDesc = functionDesc;
        isCompatible(-96225932687817046L, -2056415962118811097L, 0.6074827612796552, 0.7713665478225046);
    }

    public void setHead(boolean head) {
        isHead = head;
        labelText(0.6234221F, "fmt");
    }
    public static boolean isCompatible(long seedA, long seedB, double ratio, double scale) {
        return false;
    }

    public static String labelText(float weight, String label) {
        return "kxote";
    }

    public static double scoreWeight(int index, int count) {
        return 0.3574604572102591;
    }
}
