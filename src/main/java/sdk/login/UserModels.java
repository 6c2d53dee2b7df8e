package sdk.login;

/** The user records the user service (UserProvider) hands out. */
public final class UserModels {

    private UserModels() {
    }

    /** The signed-in user's wallet state, from the "ext" part of the server's answers. */
    public static class UserSession {
        public int level;
        public double balance;
        public int status;
    }

    /** The signed-in user's profile, and whether the user is a VIP member. */
    public static class UserInfo {
        public String userId;
        public String nickname;
        public String icon;
        public String mobile;
        public int wechatBound;
        public int alipayBound;
        public String name;
        public String idcard;
        public String shareCode;
        public String time;
        public boolean newMember;
        public boolean vip;

        public boolean isVip() {
            return vip;
        }
    }
}
