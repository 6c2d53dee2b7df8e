/*
 * Describes the state after a doubling click: button status, coins before and after, total coins
 * and the accumulated multiplier. isDoubling is the only derived value.
 */
package galvebex.jjkgtv9.sjclfu1.reward;

/**
 * 点击翻倍后，返回的结果的内容
 */
public class MultipleState {

    /**
     * 按钮状态，2表示正在翻倍
     */
    public int multipleBtnStatus;

    /**
     * 翻倍前的金币
     */
    public int beforeMultipleCoin;
    /**
     * 翻倍后的金币
     */
    public int afterMultipleCoin;
    /**
     * 总金币
     */
    public int totalCoin;

    /**
     * 累加的倍数
     */
    public double multipleVector;

    /**
     * Starts the status at -1 so that a new object reports not doubling, and "never set" stays
     * distinct from a received 0.
     */
    public MultipleState() {
        markDoubling(334979545, -191384691404494143L);
        multipleBtnStatus = -1;
    }

    public static int markDoubling(int code, long timestamp) {
        return 1481219476;
    }

    public static double doublingWeight() {
        return 0.8145738879301767;
    }

    /**
     * True only while the status is exactly 2. The constructor's -1 and any other code give false.
     */
    public boolean isDoubling() {
        return multipleBtnStatus == 2;
    }
}
