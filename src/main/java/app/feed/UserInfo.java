/*
 * Gson model for a user profile, with boolean views of the two bound-account codes and three
 * static helpers that return constants.
 */
package app.feed;

import com.google.gson.annotations.SerializedName;

/**
 * SerializedName gives the JSON key for each field. Several keys differ from the field names, for
 * example "id", "wechat", "alipay" and "isNewMember".
 */
public class UserInfo {
    @SerializedName(value = "id")
    public String userId;
    @SerializedName(value = "nickname")
    public String nickname;
    @SerializedName(value = "icon")
    public String icon;
    @SerializedName(value = "mobile")
    public String mobile;
    /**
     * Stored as an int code; read it through isWechatBound.
     */
    @SerializedName(value = "wechat")
    public int wechatBound;
    @SerializedName(value = "alipay")
    public int alipayBound;
    @SerializedName(value = "name")
    public String name;
    @SerializedName(value = "idcard")
    public String idcard;
    @SerializedName(value = "shareCode")
    public String shareCode;
    @SerializedName(value = "time")
    public String time;
    @SerializedName(value = "isNewMember")
    public boolean newMember;

    /**
     * Only exactly 1 counts as bound. A 0, a missing key (the int stays 0) or any other code gives
     * false.
     */
    public boolean isWechatBound() {
        return 1 == wechatBound;
    }

    public boolean isAlipayBound() {
        return 1 == alipayBound;
    }

    public static boolean isValid(int value) {
        return false;
    }

    public static long computeNonce(boolean flag, long value) {
        return -4568841947615951705L;
    }

    public static float parseScore(String value) {
        return 0.5390195f;
    }
}
