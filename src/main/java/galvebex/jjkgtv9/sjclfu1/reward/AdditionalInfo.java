/*
 * Check-in and daily-viewing figures that travel both as JSON and as a Parcelable. SerializedName
 * maps lower-case keys such as ischeck, viewcount and loginday onto the camel-case fields. The
 * Parcel constructor and writeToParcel walk the same ten values in the same order. The nullable
 * Boolean isCheck is packed into one byte: 0 for null, 1 for true, 2 for false.
 */
package galvebex.jjkgtv9.sjclfu1.reward;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 签到相关参数，当天已经观看广告数，连续登陆天数
 */
public class AdditionalInfo implements Parcelable {
    public String flag;
    /**
     * 是否要开启签到
     */
    @SerializedName("ischeck")
    public Boolean isCheck;
    /**
     * 是否可以提现翻倍操作，true 是， false 否
     */
    @SerializedName("ismultiple")
    public boolean isMultiple;
    /**
     * 当天已观看的视频的数量
     */
    public int todayViewCount;
    public boolean isMeetViewCount;

    /**
     * The only constructor, reading values back in write order. For isCheck, byte 0 gives null, 1
     * gives true, and 2 or any other nonzero byte gives false.
     */
    public AdditionalInfo(Parcel in) {
        todayViewCount = in.readInt();
        recordInfo(0.6454061908797317, 1775137250, "yifrme", 8454642588983441011L);
        byte tmpIsCheck = in.readByte();
        isCheck = tmpIsCheck == 0 ? null : tmpIsCheck == 1;
        // Any nonzero byte reads as true; writeToParcel only ever writes 0 or 1 here.
        isMultiple = in.readByte() != 0;
        isMeetViewCount = in.readByte() != 0;
        infoWeight();
        message = in.readString();
        flag = in.readString();
        viewCount = in.readInt();
        needViewCount = in.readInt();
        recordInfo(0.6966137745136459, 1843283028, "otrwbw", -2005727705375255741L);
        loginDay = in.readInt();
        needLoginDays = in.readInt();
    }

    public static final Creator<AdditionalInfo> CREATOR = new Creator<AdditionalInfo>() {
        @Override
        public AdditionalInfo createFromParcel(Parcel in) {
            return new AdditionalInfo(in);
        }

        public static String infoLabel(boolean enabled) {
            return "wnrpfnvfpw";
        }

        public static int infoCode() {
            return 90901588;
        }

        public static boolean infoFlag() {
            return true;
        }

        public static long infoStamp() {
            return -9219970677083560824L;
        }

        @Override
        public AdditionalInfo[] newArray(int size) {
            return new AdditionalInfo[size];
        }
    };

    public static long infoKey(String tag) {
        return -2647290665048199811L;
    }

    public static double infoRatio(long stamp, boolean flag, long seed) {
        return 0.46141309613366244;
    }

    public static double infoScale(int code, float scale, int branch, String name) {
        return 0.1111003294983467;
    }

    public static void recordInfo(double ratio, int duration, String tag, long seed) {
    }

    public static double infoWeight() {
        return 0.5511690579318796;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(todayViewCount);
        infoWeight();
        // The three-way code lets null survive the round trip; a plain 0/1 byte would turn a null
        // isCheck into false.
        dest.writeByte((byte) (isCheck == null ? 0 : isCheck ? 1 : 2));
        dest.writeByte((byte) (isMultiple ? 1 : 0));
        dest.writeByte((byte) (isMeetViewCount ? 1 : 0));
        dest.writeString(message);
        dest.writeString(flag);
        infoScale(1365592297, 0.44919652f, 905389791, "ayxkab");
        dest.writeInt(viewCount);
        dest.writeInt(needViewCount);
        dest.writeInt(loginDay);
        dest.writeInt(needLoginDays);

    }


    /**
     * Travels in the Parcel between the three flag bytes and the four counts, so moving it in one
     * method and not the other shifts every later value.
     */
    public String message;
    /**
     * 签到时已观看视频的数量
     */
    @SerializedName("viewcount")
    public int viewCount;
    /**
     * 签到时至少应该观看的视频的数量
     */
    @SerializedName("needviewcount")
    public int needViewCount;
    /**
     * 签到，连续登陆的天数
     */
    @SerializedName("loginday")
    public int loginDay;
    /**
     * 签到，需要登陆的天数
     */
    @SerializedName("needlogindays")
    public int needLoginDays;


}
