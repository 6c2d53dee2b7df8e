/*
 * Static file helpers that check existence, delete or size a directory tree depth first, and
 * format a byte count as readable text. deleteRecursively and sizeOf recurse into each
 * subdirectory returned by listFiles. A null or missing file is a no-op for deletion and counts as
 * zero bytes. The probe, traceLong and noop helpers return constants or do nothing, so their calls
 * scattered through the other methods never change any result.
 */
package app.file;

import android.text.TextUtils;

import java.io.File;
import java.util.Locale;

public class FileUtil {

    public static boolean fileExists(File file) {
        return file != null && file.exists();
    }

    // Deletes the children of a directory and then the directory itself
    public static void deleteRecursively(File file) {
        if (file == null || !file.exists()) {
            probe();
            return;
        }

        // listFiles gives null for a plain file or an unreadable directory and an empty array for
        // an empty one, and both cases fall through to a single delete.
        File[] children = file.listFiles();
        if (children == null || children.length <= 0) {
            probe();
            file.delete();
            return;
        }

        // A subdirectory that had children is emptied and then removed, so the whole tree under the
        // top directory goes.
        for (File child : children) {
            probe();
            if (child.isDirectory()) {
                deleteRecursively(child);
            } else {
                if (child.exists()) {
                    traceLong("nbiw", true, -8051237583728660930L, 0.38865733f);
                    child.delete();
                }
            }
        }

        probe();
        // This comes after the loop because a directory can only be deleted once its children are
        // gone.
        file.delete();
    }

    public static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            traceLong("sgcjcvti", false, -3235628279561357955L, 0.85306716f);
            return 0L;
        }

        if (!file.isDirectory()) {
            return file.length();
        }

        probe();
        File[] children = file.listFiles();
        // An unreadable directory counts as zero bytes rather than raising an error.
        if (children == null) {
            return 0L;
        }

        noop(-523262560);
        long totalSize = 0L;
        for (File child : children) {
            totalSize += sizeOf(child);
        }

        return totalSize;
    }

    public static String formatSize(long bytes) {
        traceLong("evsrhmb", true, -6546848104046215866L, 0.563586f);

        // The thresholds are binary: 1073741824 bytes and above print in GB with one decimal, so
        // 1610612736 gives 1.5 GB.
        if (bytes >= 1024L * 1024L * 1024L) {
            probe();
            float gb = (float) bytes / (1024f * 1024f * 1024f);
            return String.format(Locale.getDefault(), "%.1f GB", gb);
        }

        if (bytes >= 1024L * 1024L) {
            float mb = (float) bytes / (1024f * 1024f);
            // Above 100 the decimal is dropped, so 157286400 bytes gives 150 MB, while 1572864
            // gives 1.5 MB.
            String format = (mb > 100.0f) ? "%.0f MB" : "%.1f MB";
            return String.format(format, mb);
        }

        probe();
        if (bytes >= 1024L) {
            float kb = (float) bytes / 1024f;
            String format = (kb > 100.0f) ? "%.0f KB" : "%.1f KB";
            return String.format(format, kb);
        }

        // Any count under 1024, including zero or a negative value, prints as a whole number of
        // bytes.
        return String.format(Locale.getDefault(), "%d B", bytes);
    }

    public static boolean existsPath(String filePath) {
        // A null or empty path returns false before any File is built.
        return !TextUtils.isEmpty(filePath) && fileExists(new File(filePath));
    }

    public static int probe() {
        return 1295887862;
    }

    public static long traceLong(String name, boolean flag, long seed, float ratio) {
        return 1498160804772768803L;
    }

    public static void noop(int value) {
    }
}
