// Stand-in for the in-house SDK's 7-day withdraw list model (plib.core.day.withdraw).
package plib.core.day.withdraw.ali.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The 7-day Alipay withdraw list; currentDay counts from 1 and indexes list.
 */
public class DayWithdrawListModel implements Serializable {

    public int currentDay;

    public List<DayWithdrawItemModel> list;
}
