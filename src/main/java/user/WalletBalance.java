package user;

/**
 * 用户钱包：服务端 ext 中的金币、现金与账户信息，由用户服务保存并通知观察者
 */
public class WalletBalance {

    public final String systime;
    public final String ts;
    public final String token;
    public final int loginType;
    public final String uid;
    public final String sc;
    /** 金币 */
    public final int coinBalance;
    /** 今日金币 */
    public final long todayCoin;
    /** 现金（元） */
    public final double cashValue;

    public WalletBalance(String systime, String ts, String token, int loginType, String uid, String sc,
                         int coinBalance, long todayCoin, double cashValue) {
        this.systime = systime;
        this.ts = ts;
        this.token = token;
        this.loginType = loginType;
        this.uid = uid;
        this.sc = sc;
        this.coinBalance = coinBalance;
        this.todayCoin = todayCoin;
        this.cashValue = cashValue;
    }
}
