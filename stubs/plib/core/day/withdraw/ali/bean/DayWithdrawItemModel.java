// Stand-in for the in-house SDK's 7-day withdraw day model (plib.core.day.withdraw).
package plib.core.day.withdraw.ali.bean;

import java.io.Serializable;

/**
 * One day of the 7-day Alipay withdraw list. Status 3 is the day whose withdraw can be taken.
 */
public class DayWithdrawItemModel implements Serializable {

    public int alipayEveryQuaroVanEnum;
}
