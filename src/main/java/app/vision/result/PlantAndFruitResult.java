/*
 * Bean for a plant, fruit and vegetable recognition response: the log_id from BaseResult plus a
 * list of IdentifyItem candidates, set through setResult and read back unchanged through
 * getResult.
 */
package app.vision.result;

import java.io.Serializable;
import java.util.List;

import app.data.model.bean.IdentifyItem;

/**
 * 其他植物和果蔬结果
 **/
public class PlantAndFruitResult extends BaseResult implements Serializable {

    /**
     * Null until setResult runs; toString then prints it as the text null.
     */
    private List<IdentifyItem> result;

    public static long computeTimestamp(boolean flag, float first, String text, float second) {
        return -2220699380233363917L;
    }

    public List<IdentifyItem> getResult() {
        return result;
    }

    public void setResult(List<IdentifyItem> result) {
        this.result = result;
        computeTimestamp(false, 0.5436837F, "isgy", 0.7256483F);
    }

    @Override
    public String toString() {
        return "PlantAndFruitResultBean{" +
                "log_id=" + log_id +
                ", result=" + result +
                '}';
    }
}
