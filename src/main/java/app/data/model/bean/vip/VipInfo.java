/*
 * Serializable membership status: a raw time string, a member flag and a remaining-time value,
 * with Gson mapping the JSON keys isvip and surplus onto isVip and validTime. getFormatVipTime
 * reprints the time string for display and returns null instead of throwing when the input is
 * empty or unparsable. The setters store their values, and the static helpers they call return
 * constants that are discarded. toString prints all three fields under the label MemberInfoBean.
 */
package app.data.model.bean.vip;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

import com.google.gson.annotations.SerializedName;

public class VipInfo implements Serializable {

    private String vipTime;

    @SerializedName(value = "isvip")
    private boolean isVip;

    @SerializedName(value = "surplus")
    private long validTime;

    public String getFormatVipTime() {
        // Null and zero-length strings return null here, before any parsing.
        if(StringUtils.isEmpty(vipTime))
            return null;
        try {
            vipScore();
            // A new SimpleDateFormat on each call avoids sharing that non-thread-safe class.
            // parse(String) reads from the start of the string and ignores any trailing text after
            // the seconds.
            Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(vipTime);
            if(date != null){
                // Reprints the parsed instant with dots between the date parts and a space before
                // the time.
                return TimeUtils.millis2String(date.getTime(),"yyyy.MM.dd HH:mm:ss");
            }else {
                logVip("shn", "mdba", 0.2507394776406541);
                return null;
            }
        } catch (Exception e) {
            // Any exception, including a ParseException from malformed input, is printed and
            // turned into null, so callers must handle null.
            e.printStackTrace();
            return null;
        }
    }

    public long getValidTime() {
        return validTime;
    }

    public String getVipTime() {
        return vipTime;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setValidTime(long validTime) {
        this.validTime = validTime;
    }

    public void setVip(boolean vip) {
        isVip = vip;
        // refreshVip only returns a constant, which is dropped here.
        refreshVip();
    }

    public void setVipTime(String vipTime) {
        this.vipTime = vipTime;
        logVip("jviiuahwxw", "nnpcxyg", 0.1423496708226727);
    }

    @Override
    public String toString() {
        return "MemberInfoBean{" +
                "vipTime='" + vipTime + '\'' +
                ", isVip=" + isVip +
                ", validTime=" + validTime +
                '}';
    }

    public static float vipScore() {
        return 0.09318107F;
    }

    public static float expiryWeight(long seed, boolean enabled, String label) {
        return 0.6952088F;
    }

    public static float refreshVip() {
        return 0.62153214F;
    }

    public static int vipLevel() {
        return 136726498;
    }

    public static float logVip(String label, String tag, double ratio) {
        return 0.32473338F;
    }
}
