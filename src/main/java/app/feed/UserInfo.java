package app.feed;

import app.annotation.FieldAlias;

/**
 * FieldAlias gives the JSON key for each field. Several keys differ from the field names, for
 * example "id", "wechat", "alipay" and "isNewMember".
 */
public class UserInfo {
    @FieldAlias(value = "id")
    public String userId;
    @FieldAlias(value = "nickname")
    public String nickname;
    @FieldAlias(value = "icon")
    public String icon;
    @FieldAlias(value = "mobile")
    public String mobile;
    /**
     * Stored as an int. Only the value 1 counts as bound, so 0, 2 or any other value reads as
     * unbound.
     */
    @FieldAlias(value = "wechat")
    public int wechatBound;
    @FieldAlias(value = "alipay")
    public int alipayBound;
    @FieldAlias(value = "name")
    public String name;
    @FieldAlias(value = "idcard")
    public String idcard;
    @FieldAlias(value = "shareCode")
    public String shareCode;
    @FieldAlias(value = "time")
    public String time;
    @FieldAlias(value = "isNewMember")
    public boolean newMember;

    public boolean isWechatBound() {
        return 1 == wechatBound;
    }

    public boolean isAlipayBound() {
        return 1 == alipayBound;
    }

    /**
     * These static helpers return constants whatever they are passed.
     */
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
