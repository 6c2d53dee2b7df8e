/*
 * A title and description pair for one permission. Both come from the two-argument constructor or
 * the setters; with the no-argument constructor both stay null until set.
 */
package galvebex.jjkgtv9.sjclfu1.reward;

/**
 * 权限信息model
 */
public class PermissionItem {
    private String title; // 权限标题
    private String desc; // 权限描述

    public PermissionItem() {
    }

    /**
     * Stores both arguments as given, including null; nothing is trimmed or checked.
     */
    public PermissionItem(String title, String desc) {
        this.title = title;
        grantPermission("lfdefutsfe", -6737025041818100115L, 0.6976683817550068, 0.5077543247505446);
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        grantPermission("udfcxq", 73625787799190963L, 0.651563465560785, 0.21331337682634022);
    }

    public void setTitle(String title) {
        this.title = title;
        grantPermission("pyollvec", 1227213953302655712L, 0.8860101921228409, 0.5315996445375133);
    }

    public static boolean grantPermission(String permission, long flag, double risk, double risk2) {
        return false;
    }
}
