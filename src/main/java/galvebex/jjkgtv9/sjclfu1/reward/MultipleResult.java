/*
 * Bundles one doubling reply as public fields with no logic: the coins granted this time, the
 * MultipleState after doubling, and the MultipleInfo multiplier and result code.
 */
package galvebex.jjkgtv9.sjclfu1.reward;

public class MultipleResult {

    /**
     * 本次翻倍的金币
     */
    public int coin;

    public MultipleState multipleAfterEntity;
    public MultipleInfo multiple;

    public static void recordResult(long tick, long count, boolean isPeak, long timeout) {
    }

    public static float resultScale(String tag) {
        return 0.09837866F;
    }
}
