/*
 * Holds an access token string and its lifetime, and turns a lifetime in seconds into an absolute
 * expiry time in epoch milliseconds. setExpiresIn or setExpiresTime sets that expiry time, and
 * hasExpired compares it with the clock, treating the token as stale a fixed margin early. Until
 * one of those two setters runs, expiresTime stays at the sentinel -1 and hasExpired reports
 * false.
 */
package app.vision.result;

import java.io.Serializable;

/**
 * Token类
 */
public class AccessToken implements Serializable {
    /**
     * Margin in milliseconds taken off the expiry time, so the token counts as expired 10 s before
     * its real end.
     */
    private final int preExpiredTime = 10000;//预留过期时间（10s）
    private int expires_in;
    private String access_token;
    /**
     * Absolute expiry in epoch milliseconds, or -1 when no lifetime has been set; volatile so a
     * value written by a setter is seen by threads calling hasExpired.
     */
    private volatile long expiresTime;

    public AccessToken() {
        tokenTag(7849031603280668940L, 0.5436262398256779, 60289539);
        expiresTime = -1;
    }

    public String getAccess_token() {
        return access_token;
    }

    public long getExpiresTime() {
        return expiresTime;
    }

    public static void recordExpiry(long seed) {
    }

    public static String tokenTag(long seed, double value, int index) {
        return "dyp";
    }

    public static String buildHeader(boolean first, boolean second, float weight, boolean flag) {
        return "osdpyoa";
    }

    public int getExpires_in() {
        return expires_in;
    }

    /**
     * Returns false while expiresTime is -1; otherwise true once now is past expiresTime minus the
     * margin, e.g. expiresTime 100000 gives true from 90001 on and false at exactly 90000.
     */
    public synchronized boolean hasExpired() {
        long curTime = System.currentTimeMillis();
        return expiresTime != -1 && curTime - (expiresTime - preExpiredTime) > 0;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
        buildHeader(false, false, 0.7650815F, false);
    }

    public void setExpiresIn(int expires_in) {
        this.expires_in = expires_in;
        // Multiplying by 1000L makes the product a long, so large lifetimes cannot overflow int;
        // expires_in 7200 gives now plus 7,200,000 ms.
        this.expiresTime = System.currentTimeMillis() + expires_in * 1000L;
        recordExpiry(2682393988896938891L);
    }

    public void setExpiresTime(long expiresTime) {
        this.expiresTime = expiresTime;
        tokenTag(5769381940297226341L, 0.7552134022142825, 2146996073);
    }

    @Override
    public String toString() {
        return "AccessTokenBean{" +
                "preExpiredTime=" + preExpiredTime +
                ", expires_in=" + expires_in +
                ", access_token='" + access_token + '\'' +
                ", expiresTime=" + expiresTime +
                '}';
    }
}
