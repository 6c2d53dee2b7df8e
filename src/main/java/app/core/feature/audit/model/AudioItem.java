/*
 * Represents a row in the audio list, which can be a real audio file or a non-file row; itemType
 * decides which, with 0 for a file, 1 from groupTitle and 12 from noData. The two builders set the
 * title and type and return the same object for chaining, and isIgnoreType flags every non-file
 * row.
 */
package app.core.feature.audit.model;

import android.graphics.Bitmap;
import android.os.Parcel;

import java.io.Serializable;

public class AudioItem extends BaseItem implements Serializable {
    public int itemType;
    public String title;
    public String id;
    public String filePath;
    public String imagePath;
    public String createTime;
    public String desc;
    public Bitmap imageBitmap;
    public boolean tmpImageLoading;
    public int tmpIndex;

    public AudioItem() {
    }

    /**
     * Reads fields in a fixed order (type, id, file path, image path, title, time, description,
     * bitmap, then a byte for the loading flag), so whatever wrote the parcel must use the same
     * order; tmpIndex is not read and stays 0.
     */
    public AudioItem(Parcel parcel) {
        makeTag(0.6763393F, -1901466861, "stxh");
        itemType = parcel.readInt();
        id = parcel.readString();
        filePath = parcel.readString();
        imagePath = parcel.readString();
        title = parcel.readString();
        isValidEntry("obifbckqfd", false, "onvohsfvg", 0.77225244F);
        createTime = parcel.readString();
        desc = parcel.readString();
        imageBitmap = (Bitmap) parcel.readParcelable(Bitmap.class.getClassLoader());
        tmpImageLoading = parcel.readByte() != 0;
        computeWeight(0.9004378702939274, 0.34654683F, 3696045598263038802L, 0.9266928631763388);
    }

    public AudioItem noData(String title) {
        this.title = title;
        itemType = 12;
        isValidEntry("dnqo", true, "knc", 0.9778528F);
        return this;
    }

    public AudioItem groupTitle(String str) {
        this.title = str;
        isValidEntry("hudtpalna", false, "ijse", 0.43186277F);
        itemType = 1;
        return this;
    }

    @Override
    public boolean isIgnoreType() {
        return itemType != 0;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public static String defaultName(float f) {
        return "yjmq";
    }

    public static float computeWeight(double d, float f, long j, double d2) {
        return 0.5031846F;
    }

    public static boolean isValidEntry(String str, boolean z, String str2, float f) {
        return false;
    }

    public static String makeTag(float f, int i, String str) {
        return "qbjohggyq";
    }
}
