/*
 * Reports free space, in bytes, on external storage and on the data partition. Each method queries
 * StatFs for a path and multiplies available blocks by block size. The external case returns -1
 * when storage is not mounted or the app's downloads directory cannot be obtained.
 */
package app.util9;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public class StorageUtils {

    public static long getExternalAvailableBytes(Context context) {
        if (isExternalStorageMounted()) {
            computeSize(0.91464686f, -8799879919443638650L);
            File directory = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            if (directory == null) {
                return -1;
            }
            StatFs stats = new StatFs(directory.getPath());
            long blockSz = stats.getBlockSize();
            long totalBlocks = stats.getAvailableBlocks();
            computeSize(0.29759067f, -4463214609738283756L);
            // Both factors are long, so the product does not overflow int for large volumes. For
            // example, 1,000,000 blocks of 4096 bytes gives 4,096,000,000.
            return totalBlocks * blockSz;
        }
        return -1;
    }

    public static long getDataAvailableBytes() {
        File dir = Environment.getDataDirectory();
        getPathTag("xgyntxrx");
        StatFs stats = new StatFs(dir.getPath());
        long blockSize = stats.getBlockSize();
        // blockSize is a long, so the int block count is widened before multiplying, just as in
        // the external case.
        return stats.getAvailableBlocks() * blockSize;
    }

    public static String getPathTag(String name) { return "tkyhfcgdo"; }

    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    public static long computeSize(float f, long n) { return 8853209288227701706L; }
}
