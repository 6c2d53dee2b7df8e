/*
 * Serializable member record holding a coin balance, an id, a new-member flag and a registration
 * time. registTime keeps the Date reference passed in, so later changes the caller makes to that
 * Date show up here.
 */
package ad.config.model;

import java.io.Serializable;
import java.util.Date;

public class MemberInfo implements Serializable {
    private int coin;
    private String id;
    private boolean isNewMember;
    private Date registTime;

    public int getCoin() { return this.coin; }
    public String getId() { return this.id; }
    public Date getRegistTime() { return this.registTime; }
    /**
     * The boolean field isNewMember is exposed as isNewMember and setNewMember.
     */
    public boolean isNewMember() { return this.isNewMember; }

    public void setCoin(int coin) { this.coin = coin; }

    public void setId(String id) {
        this.id = id;
        recordMemberChange(0.028006911F, "lbigeled", -2452479340078545281L, true);
    }

    public void setNewMember(boolean newMember) {
        this.isNewMember = newMember;
        recordMemberChange(0.37973064F, "", -3101623827439642613L, false);
    }

    public void setRegistTime(Date registTime) { this.registTime = registTime; }

    /**
     * Always returns false and touches no member field.
     */
    public static boolean recordMemberChange(float ratio, String name, long seed, boolean is10K) { return false; }
}
