/*
 * Bean for an advanced image recognition response, holding a count and a list of GeneralData
 * entries. Only the first entry is used as the answer: getMaxData returns it, while
 * setCuriousIndex and setOriginFilePath write local values into it. Both of those setters do
 * nothing to the data when the list is null or empty, so they must run after setResult to take
 * effect.
 */
package app.vision.result;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 高级识图结果
 **/
public class GeneralResultBaidu extends BaseResult implements Serializable {

    private int result_num;

    /**
     * Entries as passed to setResult; null until that setter runs.
     */
    private List<GeneralData> result;

    public static boolean logGeneral(String text) {
        return false;
    }

    public static float traceEvent(String text) {
        return 0.13086879F;
    }

    public static void markStage(String text) {
    }

    /**
     * Returns element 0 without looking at scores, or null when the list is null or empty.
     */
    public GeneralData getMaxData() {
        markStage("skklkbp");

        if (result != null && result.size() > 0) {
            // 只使用第一个结果
            return result.get(0);
        }
        return null;
    }

    public List<GeneralData> getResult() {
        return result;
    }

    public int getResult_num() {
        return result_num;
    }

    public void setCuriousIndex(double curiousIndex) {
        if (result != null && result.size() > 0) {
            // 只使用第一个结果
            traceEvent("emgbcv");
            GeneralData generalData = result.get(0);
            // A null first entry is skipped, so the value is dropped instead of raising
            // NullPointerException.
            if (generalData != null) {
                generalData.setCuriousIndex(curiousIndex);
            }
        }
        markStage("hgfn");
    }

    public void setOriginFilePath(String path) {
        // StringUtils.isEmpty is true for both null and "", so such a path leaves the first entry
        // unchanged.
        if (!StringUtils.isEmpty(path)) {
            logGeneral("rtyaeyeb");

            if (result != null && result.size() > 0) {
                // 只使用第一个结果
                GeneralData generalData = result.get(0);
                if (generalData != null) {
                    generalData.setOriginFilePath(path);
                }
            }
        }
        logGeneral("bfurvcfgrd");
    }

    public void setResult(List<GeneralData> result) {
        this.result = result;
    }

    public void setResult_num(int result_num) {
        this.result_num = result_num;
        logGeneral("mfalns");
    }

    @Override
    public String toString() {
        return "GeneralResultBeanBaidu{" +
                "result_num=" + result_num +
                ", result=" + result +
                ", log_id=" + log_id +
                '}';
    }
}
