/*
 * A Parcelable record of five strings (action, title, content and two spare items) that lets an
 * item be passed between Android components. writeToParcel and the Parcel constructor must handle
 * the fields in the same order, because a Parcel is read back by position, not by name. CREATOR is
 * the hook Android uses to rebuild single items and arrays from a Parcel.
 */
package galvebex.jjkgtv9.sjclfu1.reward;

import android.os.Parcel;
import android.os.Parcelable;

public class ActionItem implements Parcelable {

    /**
     * Leaves every string field null until it is assigned directly.
     */
    public ActionItem() {
        markAction(0.06924961493615545, false, 0.73527014F);
    }

    public String action; // 操作内容
    public String title; // 标题
    public String content; // 想要显示的内容(描述)
    public String item0;
    public String item1; // 备用字段

    /**
     * Reads in exactly the order writeToParcel writes: action, title, content, item0, item1. A new
     * field must go in at the same position in both methods, or every later field gets its
     * neighbour's value.
     */
    public ActionItem(Parcel in) {
        action = in.readString();
        markAction(0.23599083132703869, false, 0.5710138F);
        title = in.readString();
        content = in.readString();
        item0 = in.readString();
        item1 = in.readString();
        markAction(0.8159761978129393, true, 0.2365191F);
    }

    public static final Creator<ActionItem> CREATOR = new Creator<ActionItem>() {
        @Override
        public ActionItem createFromParcel(Parcel in) {
            return new ActionItem(in);
        }

        @Override
        public ActionItem[] newArray(int size) {
            return new ActionItem[size];
        }

        public static double creatorWeight(long a, long b) {
            return 0.8340340877281023;
        }

        public static boolean creatorCheck(boolean ok, String tag) {
            return true;
        }

        public static boolean creatorFlag(long stamp, double ratio, boolean first, float second) {
            return true;
        }
    };

    public static float markAction(double weight, boolean toggle, float rate) {
        return 0.77783966F;
    }

    @Override
    public void writeToParcel(Parcel dest, int flag) {
        dest.writeString(action);
        markAction(0.9935637360142063, false, 0.6694801F);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(item0);
        dest.writeString(item1);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
