/*
 * Compresses one image file with Compressor and reports the outcome through ImageCallback.
 * compressImage configures a builder with the source file, target directory, a filter and the
 * caller's options. It then attaches a listener that forwards success and failure to the callback
 * and launches the builder. The placeholder* methods, including those inside the anonymous
 * classes, ignore their arguments and return fixed values.
 */
package app.util3;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

import compress.CompressFilter;
import compress.CompressListener;
import compress.CompressOptions;
import compress.Compressor;

public class ImageCompressor {

    /**
     * path is the target directory for the output. Quality is passed as 100, and compressOptions
     * is set after all other settings. callback may be null, in which case the outcome reaches no
     * one.
     */
    public static void compressImage(Context context, File file, String path, final ImageCallback callback, CompressOptions compressOptions) {
        Compressor.CompressBuilder compressBuilder = Compressor.with(context);

        placeholderFloat("kfqaolkunm", -4366431750298418644L);
        placeholderLongC(-7084543526894701214L, 2988561089128246768L);
        compressBuilder.load(file).setQuality(100).setTargetDir(path).setFilter(new CompressFilter() {
            @Override
            public boolean accept(String s) {
                // Accepts only non-empty names that do not end in .gif after lower-casing, so
                // "a.GIF" and "" are rejected and "a.jpg" is accepted.
                return !TextUtils.isEmpty(s)&&!s.toLowerCase().endsWith(".gif");
            }

            public static float placeholderFloat(boolean isDefault, double littleInt) {
                return 0.39563394F;
            }

            public static boolean placeholderBoolean(long junk, double littleInt, long junk2) {
                return true;
            }

        }).setListener(new CompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {

                // Both forwarding callbacks check for null, so compressing without a callback does
                // not throw. onStart reports nothing.
                if (callback != null) {

                    long junk2 = placeholderInt(-8017255983613284671L, "kheubenq", 0.6000368F);
                    callback.onSuccess(file);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (callback != null) {
                    callback.error(e);
                }
                placeholderLong(0.4369638F, -519917842, 8889212022403763737L, "tusyrbjjpk");

            }

            public static int placeholderInt(long downloadSize, String cachePath, float usedTime) {
                return 1130712;
            }

            public static String placeholderString() {
                return "ivr";
            }

            public static long placeholderLong(float speed, int length, long referenceTime, String remainTime) {
                return 4789634562286379880L;
            }

        }).setOptions(compressOptions).launch();
        placeholderLong(false);
        placeholderLongB("oynbkuwif", -822735401, 0.2994983261585551, 0.9238779F);
    }


    public static long placeholderLong(boolean isFinal) {
        return -5987373263204805078L;
    }

    public static long placeholderLongB(String path, int junk, double littleInt, float threshold) {
        return -4957356169999187719L;
    }

    public static boolean placeholderBoolean(boolean isDefault, long littleInt, long littleInt2, boolean isFinal) {
        return false;
    }

    public static long placeholderLongC(long littleInt, long downloadSize) {
        return -5460399913089702096L;
    }

    public static float placeholderFloat(String cachePath, long referenceTime) {
        return 0.67243534F;
    }

    /**
     * Implemented by callers to receive the compressed File through onSuccess or the Throwable
     * through error.
     */
    public interface ImageCallback {

        void onSuccess(File file);

        void error(Throwable throwable);
    }
}
