/*
 * Holds one account's state as plain fields: balance, coin count, token, user id, login type and
 * three time values, each with a getter and a setter. No setter checks, converts or links its
 * value to another field, so fields may be filled in any order and read back exactly as given.
 * ApiResponse carries one of these in its ext field, next to the reply's own status and payload.
 */
package galvebex.jjkgtv9.sjclfu1.reward;

public class AccountInfo {
    /**
     * Balance is kept as a double, separate from the integer coin count below; this class does
     * nothing to keep the two in step.
     */
    private double cash; // 余额
    private String token;
    private int coin; // 金币
    /**
     * Time values come in two forms: systime and ts as text, today as a long. Nothing here parses
     * or converts between them, so a caller comparing them must convert them itself.
     */
    private String systime;
    private String uid; // 用户id
    private String sc;
    private long today;
    /**
     * Plain int code with no named values here; it defaults to 0 when never set.
     */
    private int ltype; // 登录类型
    private String ts;


    public double getCash() {
        return cash;
    }

    public int getCoin() {
        return coin;
    }

    public int getLtype() {
        return ltype;
    }

    public String getSc() {
        return sc;
    }

    public String getSystime() {
        return systime;
    }

    public long getToday() {
        return today;
    }

    public String getToken() {
        return token;
    }

    public String getTs() {
        return ts;
    }

    public String getUid() {
        return uid;
    }


    public void setCash(double cash) {
        this.cash = cash;
        markState(-651271153372421309L, true, -424573907);
    }

    public void setCoin(int coin) {
        this.coin = coin;
        markAmount(4556426502121754660L, 0.2791466F, true, 0.48414147F);
    }

    public void setLtype(int ltype) {
        this.ltype = ltype;
        markAmount(-8424906366800016498L, 0.63479817F, false, 0.9419195F);
    }

    public void setSc(String sc) {
        this.sc = sc;
        markRatio(0.488392911615137, true);
    }

    public void setSystime(String systime) {
        this.systime = systime;
        markState(-7432608190310852650L, false, 1336003257);
    }

    public void setToday(long today) {
        this.today = today;
        markState(-1026557972542783345L, true, 1744167715);
    }

    public void setToken(String token) {
        this.token = token;
        markRatio(0.33605949146490244, true);
    }

    public void setTs(String ts) {
        this.ts = ts;
        markState(8670147488350082548L, false, -653215965);
    }

    public void setUid(String uid) {
        this.uid = uid;
        markRatio(0.8147275438474825, false);
    }

    public static int markState(long stamp, boolean flag, int code) {
        return -133686966;
    }

    public static float markRatio(double value, boolean hit) {
        return 0.3511333F;
    }

    public static void markAmount(long amount, float ratio, boolean hit, float cutoff) {
    }

}
