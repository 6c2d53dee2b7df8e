/*
 * Holds a doubling multiplier and its result code. The JSON key multiplecode is mapped onto
 * multipleCode, while multiple keeps its own name and defaults to 0 when absent.
 */
package galvebex.jjkgtv9.sjclfu1.reward;

import com.google.gson.annotations.SerializedName;

public class MultipleInfo {
    public int multiple;

    public static float scoreMultiple(String rawResult, String operation) {
        return 0.13030273F;
    }

    public static void recordMultiple(long timestamp, long amount, double ratio) {
    }

    public static double pickMultiple(float confidence, long seed) {
        return 0.3184882112287053;
    }

    /**
     * 翻倍结果码
     */
    @SerializedName("multiplecode")
    public String multipleCode;
}
