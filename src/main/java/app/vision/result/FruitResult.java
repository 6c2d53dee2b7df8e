/*
 * Bean for a fruit and vegetable recognition response: the log_id from BaseResult, a count
 * result_num and a list of IdentifyItem candidates. The count and the list are set independently,
 * so nothing here keeps result_num equal to the list size.
 */
package app.vision.result;

import java.io.Serializable;
import java.util.List;

import app.data.model.bean.IdentifyItem;

/**
 * 果蔬识别结果
 **/
public class FruitResult extends BaseResult implements Serializable {

    private int result_num;

    /**
     * Candidate list as passed to setResult; null until that setter runs.
     */
    private List<IdentifyItem> result;

    public static float computeWeight() {
        return 0.7907157F;
    }

    public List<IdentifyItem> getResult() {
        return result;
    }

    public int getResult_num() {
        return result_num;
    }

    public void setResult(List<IdentifyItem> result) {
        this.result = result;
        computeWeight();
    }

    public void setResult_num(int result_num) {
        this.result_num = result_num;
        computeWeight();
    }

    @Override
    public String toString() {
        return "FruitResultBean{" +
                "log_id=" + log_id +
                ", result_num=" + result_num +
                ", result=" + result +
                '}';
    }
}
