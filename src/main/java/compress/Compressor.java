package compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Picture compression: the picture is decoded at a reduced size (its long side brought near 1280 px by a power
 * of two) and written as JPEG at the given quality into the target folder, on a background thread.
 */
public final class Compressor {

    private static final int TARGET_LONG_SIDE = 1280;

    private Compressor() {
    }

    public static CompressBuilder with(Context context) {
        return new CompressBuilder(context);
    }

    public static final class CompressBuilder {
        private final Context context;
        private File source;
        private int quality = 60;
        private String targetDir;
        private CompressFilter filter;
        private CompressListener listener;
        private CompressOptions options;

        CompressBuilder(Context context) {
            this.context = context.getApplicationContext();
        }

        public CompressBuilder load(File file) {
            this.source = file;
            return this;
        }

        public CompressBuilder setQuality(int quality) {
            this.quality = quality;
            return this;
        }

        public CompressBuilder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        public CompressBuilder setFilter(CompressFilter filter) {
            this.filter = filter;
            return this;
        }

        public CompressBuilder setListener(CompressListener listener) {
            this.listener = listener;
            return this;
        }

        public CompressBuilder setOptions(CompressOptions options) {
            this.options = options;
            return this;
        }

        public void launch() {
            final Handler main = new Handler(Looper.getMainLooper());
            if (listener != null) {
                main.post(listener::onStart);
            }
            new Thread(() -> {
                try {
                    File result = compress();
                    if (listener != null) {
                        main.post(() -> listener.onSuccess(result));
                    }
                } catch (Exception e) {
                    if (listener != null) {
                        main.post(() -> listener.onError(e));
                    }
                }
            }, "compress").start();
        }

        private File compress() throws IOException {
            if (source == null || !source.isFile()) {
                throw new IOException("no picture to compress: " + source);
            }
            if (filter != null && !filter.accept(source.getAbsolutePath())) {
                return source;
            }
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(source.getAbsolutePath(), bounds);
            int longSide = Math.max(bounds.outWidth, bounds.outHeight);
            BitmapFactory.Options decode = new BitmapFactory.Options();
            decode.inSampleSize = 1;
            while (longSide / (decode.inSampleSize * 2) >= TARGET_LONG_SIDE) {
                decode.inSampleSize *= 2;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), decode);
            if (bitmap == null) {
                throw new IOException("not a picture: " + source);
            }
            File dir = TextUtils.isEmpty(targetDir) ? context.getCacheDir() : new File(targetDir);
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            String name = options == null ? null : options.getOutputName(source.getName());
            if (TextUtils.isEmpty(name)) {
                String sourceName = source.getName();
                int dot = sourceName.lastIndexOf('.');
                name = (dot > 0 ? sourceName.substring(0, dot) : sourceName) + ".jpg";
            }
            File out = new File(dir, name);
            try (OutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
            } finally {
                bitmap.recycle();
            }
            return out;
        }
    }
}
