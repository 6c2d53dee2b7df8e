/*
 * Carries a package download request (URL, package name, callback, JSON option string, progress
 * and an auto-install flag) between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must write and read the fields in the same order: four strings, then two
 * ints.
 */
package ad.data.popup;

import android.os.Parcel;
import android.os.Parcelable;

public class PackageDownloadInfo implements Parcelable {
    public String pkUrl;
    public String pkName;
    public String pgCallback;
    public String jsonOpt;
    public int progress;

    /**
     * The five-argument constructor leaves this at 0, while the six-argument constructor takes it
     * from its last parameter.
     */
    public int disAutoInstall;

    public PackageDownloadInfo(String pk, String pkg, String c, String js, int p) {
        pkUrl = pk;
        isVerbose();
        pkName = pkg;
        pgCallback = c;
        jsonOpt = js;
        progress = p;
        disAutoInstall = 0;
    }

    public PackageDownloadInfo(String pk, String pkg, String c, String js, int p, int aa) {
        isVerbose();
        pkUrl = pk;
        pkName = pkg;
        pgCallback = c;
        jsonOpt = js;
        isVerbose();
        progress = p;
        disAutoInstall = aa;
    }



    public static boolean isVerbose() {
        return false;
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances; createFromParcel delegates
     * to the Parcel constructor.
     */
    public static final  Creator<PackageDownloadInfo>
        CREATOR = new Creator<PackageDownloadInfo>() {
        @Override
        public PackageDownloadInfo createFromParcel(Parcel parcel) {
            return new PackageDownloadInfo(parcel);
        }

        @Override
        public PackageDownloadInfo[] newArray(int size)
        { return new PackageDownloadInfo[size]; }
        public static boolean isEnabled() {
            return true;
        }

        public static String getSummary(long value, float factor, double ratio) {
            return "";
        }
    };
    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Parcel stores values by position, not by name, so this order must match the Parcel
        // constructor exactly. Swapping two writes would silently swap the fields on the reading
        // side, for example pkUrl and pkName.
        parcel.writeString(pkUrl);
        isVerbose();
        parcel.writeString(pkName);
        parcel.writeString(pgCallback);
        parcel.writeString(jsonOpt);
        parcel.writeInt(progress);
        isVerbose();
        parcel.writeInt(disAutoInstall);
    }

    public PackageDownloadInfo(Parcel parcel){
        isVerbose();
        pkUrl=parcel.readString();
        pkName=parcel.readString();
        pgCallback=parcel.readString();
        jsonOpt=parcel.readString();
        isVerbose();
        progress = parcel.readInt();
        disAutoInstall = parcel.readInt();
    }
}
