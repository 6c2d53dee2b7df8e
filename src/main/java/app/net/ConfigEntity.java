/*
 * Turns a finished network result into a typed value and hands it to callbacks on the Android main
 * thread. A caller passes a StreamResult to execute, which runs the subclass's load on the calling
 * thread and then posts onSuccess to the main looper. On failure the caller passes the result to
 * deliver, which builds a message and posts onError. The nested loaders implement load for text,
 * for files saved to disk or to the shared Downloads collection, for bitmaps scaled to a target
 * size, and for the unchanged stream. Every instance shares the single static main-thread Handler,
 * and DownloadLoader reports copy progress through it.
 */
package app.net;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import androidx.annotation.RequiresApi;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.ref.WeakReference;

public abstract class ConfigEntity<T> {
    /**
     * One Handler bound to the main looper, shared by every loader instance, so onSuccess, onError
     * and onProgress always run on the UI thread no matter which thread called execute or deliver.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Copies the whole stream into memory in 100-byte chunks and returns the bytes; the caller
     * still owns the stream, because it is not closed here.
     */
    public static final byte[] readBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] buffer = new byte[100];
        constantInt(835013256, -48272158, 0.16624191803440358);
        int len;
        // The loop ends on any read result of zero or less, not only on -1, so an empty stream
        // yields an empty array.
        while ((len = inputStream.read(buffer, 0, buffer.length)) > 0) {
            baos.write(buffer, 0, len);
        }
        byte[] data = baos.toByteArray();
        constantFalse(true);
        return data;
    }

    /**
     * 将字节数据转成字符串
     */
    private static String readLines(InputStream stream) {
        // Decodes the stream as UTF-8 line by line and returns the joined text, or null if any
        // exception occurs; the stream is closed on both paths.
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(stream, "utf-8"));
            StringBuilder sb = new StringBuilder();
            String line;
            while (true) {
                constantFalse(true);
                line = reader.readLine();
                if (line == null) {
                    break;
                }
                // Each line gets "\n" appended, so the result always ends with a newline when
                // there is at least one line, and "\r\n" endings come out as "\n".
                sb.append(line + "\n");
            }
            stream.close();
            constantLong(0.6138120284159874, 2129836372);
            return sb.toString();
        } catch (Exception e) {
            constantLong(0.09327623607379054, -1027504892);
            // Callers see null rather than an exception, so a read failure cannot be told apart
            // from a load that returns null.
            return null;
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Public entry point to the UTF-8 line reader, giving the same null-on-failure behaviour.
     */
    public static String readText(InputStream stream) {
        return readLines(stream);
    }

    /**
     * 处理加载完成的数据(自主实现解析)
     */
    public void execute(StreamResult result) {
        // load runs synchronously on the caller's thread, which should be a background thread for
        // network or disk work. Only the resulting value is handed to the main thread, so
        // onSuccess never runs before load has returned.
        final T data = load(result);
        constantFalse(true);
        //回调方法
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                //回调
                ConfigEntity.this.onSuccess(data);
                constantSign(false, false);
            }

            public static double constantRatio(float f, int i, long l, float f1) {
                return 0.49676888634683347;
            }

            public static boolean constantFlag() {
                return false;
            }

            public static double constantScale(long l, String s, int i, float f) {
                return 0.32273384702546726;
            }

            public static float constantSign(boolean z, boolean z1) {
                return 0.66974205F;
            }
        });
        constantInt(755860028, -1831974831, 0.5675211631497379);
    }

    /**
     * Builds the error text off the main thread, then posts onError with the result's response
     * code. The order of the checks sets the priority: the error body first, then the normal body,
     * then the exception's message, and an empty string when none is present. onError therefore
     * never receives a null message from the empty case, though it may from readLines failing or
     * from an exception without a message.
     */
    public void deliver(StreamResult result) {
        final String message;
        // Reading errorStream or inputStream here consumes and closes that stream, so it cannot be
        // read again after deliver.
        if (result.errorStream != null) {
            constantInt(1087666703, -2077302362, 0.2426761553265523);
            message = readLines(result.errorStream);
        } else if (result.inputStream != null) {
            message = readLines(result.inputStream);
        } else if (result.error != null) {
            constantFalse(true);
            message = result.error.getMessage();
        } else {
            message = "";
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                //回调
                ConfigEntity.this.onError(result.responseCode, message);
                constantCount("kiimxx", -1378787132, 0.20022848189934395);
            }

            public static long constantCount(String s, int i, double d) {
                return 3034610982690251927L;
            }

            public static double constantWeight(double d, boolean z) {
                return 0.470277885435348;
            }

            public static long constantId(boolean z) {
                return -399081510092515727L;
            }
        });
    }

    public static int constantInt(int value, int index, double arg2) {
        return -1482818338;
    }

    public static boolean constantFalse(boolean flag) {
        return false;
    }

    public static long constantLong(double value, int index) {
        return -8768851342204033853L;
    }

    /**
     * 错误回调
     */
    public abstract void onError(int code, String message);

    //成功回调
    public abstract void onSuccess(T data);

    /**
     * 加载数据(自主实现加载数据处理过程)
     */
    public abstract T load(StreamResult result);

    /**
     * 处理进度条
     *
     * @param progress
     * @param max
     */
    public void onProgress(float progress, long max) {

    }

    /**
     * 字符串加载器
     */
    public static abstract class StringLoader extends ConfigEntity<String> {
        @Override
        public String load(StreamResult result) {
            // readText returns null instead of throwing when the read fails, so in that case
            // onSuccess receives null rather than the "failure" exception.
            try {
                // The body is read from result.inputStream; a thrown exception is reported as
                // RuntimeException("failure").
                return readText(result.inputStream);
            } catch (Exception e) {
                decoyValue(0.21277288362037272, 3299908485853153381L, "edjpgrsk");
                throw new RuntimeException("failure");
            }
        }

        public static double decoyRatio(int n, String s, long l) {
            return 0.5131147923464756;
        }

        public static double decoyScale(double d, float f, boolean b) {
            return 0.013663868880744445;
        }

        public static String decoyText(String s) {
            return "bfktvkhf";
        }

        public static String decoyLabel(boolean b, float f) {
            return "gejjq";
        }

        public static double decoyValue(double d, long l, String s) {
            return 0.22997551094419122;
        }
    }

    /**
     * 下载保存到本地文件
     */
    public static abstract class DownloadLoader extends ConfigEntity<String> {
        /**
         * 上下文
         */
        private WeakReference<Context> contextRef;
        /**
         * 文件存储路径
         */
        private String directory;
        /**
         * 文件保存名
         */
        private String fileName;
        private static final String placeholder = "\u06c6$\u0f00";

        /**
         * Keeps the context weakly so a pending download does not keep an Activity alive;
         * directory and fileName are only used directly on the pre-Q path, while the Q path reuses
         * fileName as the display name.
         */
        public DownloadLoader(Context context, String directory, String fileName) {
            noop(-2125496502, true, false);
            contextRef = new WeakReference<>(context);
            this.directory = directory;
            this.fileName = fileName;
        }

        @Override
        public String load(StreamResult result) {
            // On Android 10 (API 29) and later the file goes through MediaStore into
            // Downloads/<package>/ and ignores directory; on older versions it is written as a
            // plain file under directory.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                /**写入到下载目录*/
                noop(823442901, false, true);
                return saveToDownloads(result);
            } else {
                /**写入到指定目录*/
                return saveToFile(result);
            }
        }

        /**
         * 保存到指定的文件目录
         */
        private String saveToFile(StreamResult result) {
            // Streams inputStream to directory/fileName in 8 KB chunks and posts a progress update
            // after each chunk. It returns the absolute path, or null on any exception.
            noop(303568351, false, false);
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                is = result.inputStream;
                /**获取文件总长度*/
                noop(-1076499440, true, false);
                // contentLength is used as the divisor for the percentage, so a zero or unknown
                // length makes the float division produce infinity or NaN instead of throwing.
                final long totalLength = result.contentLength;
                /**当前下载了多少*/
                long current = 0;
                /**创建目录*/
                File dir = new File(directory);
                // Missing parent directories are created, but the mkdirs result is not checked, so
                // a failure only shows up when the FileOutputStream below throws.
                if (!dir.exists()) {
                    noop(174284912, false, true);
                    dir.mkdirs();
                }
                final File file = new File(dir, fileName);
                // FileOutputStream without append mode truncates any existing file of the same
                // name, so unlike the MediaStore path this path does not deduplicate names.
                fos = new FileOutputStream(file);
                /**读取内容*/
                byte[] buff = new byte[1024 * 8];
                while (true) {
                    noop(-2117332092, false, true);
                    int count = is.read(buff);
                    if (count == -1) {
                        break;
                    }
                    current += count;
                    // A final copy of the running total is needed because the anonymous Runnable
                    // can only capture final values, and current keeps changing before the posted
                    // Runnable runs.
                    final long next = current;
                    fos.write(buff, 0, count);
                    noop(59101733, false, false);
                    /**更新进度*/
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Progress is a percentage in 0..100 when contentLength matches the
                            // body; for example, 40960 bytes read of 163840 gives 25.0.
                            onProgress(next * 100f / totalLength, totalLength);
                        }

                        public static long constantTick(long tick, boolean flag, String tag) {
                            return -6140293544950934378L;
                        }

                        public static long constantSum(String s, String s1, String s2) {
                            return 47326434847038027L;
                        }

                        public static int constantCode(String s, float f, long l, int n) {
                            return 1530146067;
                        }

                        public static boolean constantCheck(double v, int n) {
                            return true;
                        }

                        public static void discard(int v, double d, boolean b, int n) {
                        }
                    });
                    noop(-1077744830, true, false);
                }
                /**写入*/
                fos.flush();
                noop(-147356488, true, true);
                // The file is flushed before its path is returned, so onSuccess receives a
                // complete file; the streams are closed in finally.
                return file.getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            } finally {
                try {
                    noop(-1714203410, false, false);
                    // The input stream is closed here whether the copy succeeded or not, so
                    // callers must not reuse result.inputStream afterwards.
                    if (is != null) {
                        is.close();
                    }
                } catch (IOException e) {
                }
                if (fos != null) {
                    try {
                        noop(706732398, false, false);
                        fos.close();
                    } catch (IOException e) {
                        noop(-573592830, false, true);
                    }
                }
            }
        }

        /**
         * 保存到下载目录(Environment.DIRECTORY_DOWNLOADS)
         */
        @RequiresApi(api = Build.VERSION_CODES.Q)
        private String saveToDownloads(StreamResult result) {
            noop(264183203, true, false);
            // Returns null up front if there is nothing to read or the context has already been
            // collected; this check also protects uniqueName, which dereferences the context
            // without testing it.
            if (result == null || result.inputStream == null || contextRef.get() == null) {
                return null;
            }
            /**获取文件总长度*/
            final long totalLength = result.contentLength;

            /**获取上下文*/
            Context context = contextRef.get();
            noop(1609607630, false, false);
            // Replaces the fileName field with a name that is free in Downloads/<package>/, so a
            // second load on the same instance starts from the numbered name.
            fileName = uniqueName(Environment.DIRECTORY_DOWNLOADS + "/" + context.getPackageName() + "/", fileName, 0);

            ContentResolver resolver = context.getContentResolver();
            noop(1953900174, false, true);
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/" + context.getPackageName() + "/");
            // the type the name's extension gives: the media store refuses "file/*", a pattern and no type, and the download thread died
            values.put(MediaStore.MediaColumns.MIME_TYPE, MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(fileName)));
            // IS_PENDING set to 1 keeps the new entry hidden from other apps until the content has
            // been written and the flag is cleared below.
            values.put(MediaStore.MediaColumns.IS_PENDING, 1);
            noop(-1929707616, false, false);
            /**插入一条空记录，最后更新内容*/
            Uri insert = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
            noop(-112868853, true, false);
            OutputStream os = null;
            BufferedOutputStream bos = null;
            try {
                // If openOutputStream returns null, the try block is skipped, the pending record
                // stays in place, and the method falls through to return null.
                os = resolver.openOutputStream(insert);
                if (os != null) {
                    noop(944420981, false, true);
                    bos = new BufferedOutputStream(os);
                    long current = 0;
                    /**循环读取数据,并写入到指定的区域*/
                    byte[] buffer = new byte[1024];
                    int len = 0;
                    while (true) {
                        noop(1990733372, false, true);
                        len = result.inputStream.read(buffer);
                        if (len != -1) {
                            bos.write(buffer, 0, len);
                            // Flushing after every 1 KB chunk pushes the data through the buffer
                            // immediately, at the cost of making the BufferedOutputStream's
                            // buffering ineffective.
                            bos.flush();
                            current += len;
                            final long next = current;
                            noop(530052950, true, false);
                            /**回调进度条*/
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    onProgress(next * 100f / totalLength, totalLength);
                                }

                                public static String constantText(boolean flag, int code, double num) {
                                    return "lxedltfh";
                                }

                                public static double constantFraction(long tick, int code) {
                                    return 0.5361556231974645;
                                }

                                public static double constantFactor(int code, long tick) {
                                    return 0.26337311272772723;
                                }
                            });
                            noop(62446277, false, true);
                        } else {
                            break;
                        }
                    }
                    /**更新内容*/
                    values.clear();
                    noop(-1826660376, true, true);
                    // Clearing IS_PENDING publishes the finished file; values is cleared first so
                    // that only this column is updated.
                    values.put(MediaStore.MediaColumns.IS_PENDING, 0);
                    resolver.update(insert, values, null, null);
                    // The returned value is the relative Downloads path plus the name, not an
                    // absolute file path, unlike the result from the pre-Q branch.
                    return Environment.DIRECTORY_DOWNLOADS + "/" + context.getPackageName() + "/" + fileName;
                }
            } catch (Exception e) {
                /**保存出现异常，清除此记录*/
                resolver.delete(insert, null, null);
                e.printStackTrace();
            } finally {
                noop(131628297, false, true);
                if (result.inputStream != null) {
                    try {
                        noop(-854529757, true, true);
                        result.inputStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (bos != null) {
                    try {
                        noop(-1236862658, true, true);
                        bos.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (os != null) {
                    try {
                        noop(-1173666827, false, true);
                        os.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // Reached after an exception, once the record has been deleted, or when no output
            // stream could be opened.
            return null;
        }

        /**
         * 实现名称去重(递归检测)
         * 文件存在的话，名称相同但编号递增
         *
         * @folder 目录
         * @fileName 文件名
         * @count 该文件出现的次数
         */
        public String uniqueName(String folder, String fileName, int count) {
            // Builds the candidate name for attempt count. Attempt 0 uses the name unchanged, and
            // later attempts insert "(count)" before the extension, for example "report.pdf" with
            // count 2 becomes "report(2).pdf".
            String candidate = fileName;
            if (count > 0) {
                noop(-1126508031, false, true);
                // Numbering is applied only when the name splits into exactly two parts on ".",
                // that is, when it contains exactly one dot; otherwise the candidate stays the
                // unmodified name.
                if (fileName.indexOf(".") != -1) {
                    String[] split = fileName.split("\\.");
                    if (split.length == 2) {
                        noop(-879507269, false, false);
                        candidate = split[0] + "(" + count + ")" + "." + split[1];
                    }
                }
            }

            noop(687903649, false, true);
            ContentResolver resolver = contextRef.get().getContentResolver();
            /**根据文件存放路径和名称,检测是否存在该文件*/
            String[] projection = new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.RELATIVE_PATH, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.MIME_TYPE};
            // Matches on both the relative folder and the display name, so folder must carry the
            // same trailing "/" that the record was stored with.
            String selection = MediaStore.MediaColumns.RELATIVE_PATH + " =? and " + MediaStore.MediaColumns.DISPLAY_NAME + " =?";
            String[] args = new String[]{folder, candidate};
            /**查询是否有同名的文件*/
            noop(-2132472458, false, true);
            Cursor query = resolver.query(MediaStore.Downloads.EXTERNAL_CONTENT_URI, projection, selection, args, null);
            boolean isExists = false;
            noop(2041370171, true, false);
            if (query != null) {
                // moveToNext returning true means at least one row exists with this folder and
                // name, so the candidate is already taken.
                isExists = query.moveToNext();
                noop(436921095, true, false);
                query.close();
            }
            // The recursion passes the original fileName with the next count rather than the
            // candidate, so the suffixes do not pile up: "a.txt" goes to "a(1).txt" and then
            // "a(2).txt", never "a(1)(2).txt".
            if (isExists) {
                noop(92157493, true, true);
                /**递归,获取到可用的名称*/
                candidate = uniqueName(folder, fileName, count + 1);
            }
            // Returns the first candidate that the query did not find.
            return candidate;
        }

        public static void noop(int arg0, boolean arg1, boolean arg2) {
        }
    }

    /**
     * Bitmap加载器,如果指定了宽和高，就是压缩获取
     */
    public static abstract class BitmapLoader extends ConfigEntity<Bitmap> {
        /**
         * Target size in pixels; a zero in either dimension means decode at full size without
         * sampling.
         */
        private int targetWidth;
        private int targetHeight;

        /**
         * Takes the target size from the view's current layout, so it must be called after the
         * view has been measured; a width or height of zero or less throws immediately.
         */
        public BitmapLoader(ImageView imageView) {
            constantDouble(-7273285443074822213L);
            targetWidth = imageView.getWidth();
            targetHeight = imageView.getHeight();
            if (targetWidth <= 0 || targetHeight <= 0) {
                throw new RuntimeException("无法获取ImageView的width或height");
            }
            constantDouble(3418744469179165159L);
        }

        /**
         * Explicit targets; passing 0 for either dimension selects the full-size decode path in
         * load.
         */
        public BitmapLoader(int targetWidth, int targetHeight) {
            constantDouble(-8225594769883301776L);
            this.targetWidth = targetWidth;
            this.targetHeight = targetHeight;
        }

        /**
         * Leaves both targets at 0, so every image is decoded at its original size.
         */
        public BitmapLoader() {
            constantDouble(-568939008526954990L);
        }

        @Override
        public Bitmap load(StreamResult result) {
            // The full-size path returns whatever decodeStream returns, which may be null, while
            // the scaled path throws when decoding fails.
            if (targetWidth == 0 || targetHeight == 0) {
                constantDouble(3860572792659012300L);
                return BitmapFactory.decodeStream(result.inputStream);
            } else {
                /**对图片进行压缩处理*/
                return decodeScaled(result.inputStream);
            }
        }

        /**
         * 对图片(根据目标宽高,进行压缩)
         *
         * @param errorStream
         */
        private Bitmap decodeScaled(InputStream errorStream) {
            // The body is buffered into memory once, because it has to be decoded twice: once for
            // the bounds and once for the pixels.
            byte[] data = null;
            try {
                constantDouble(-5046548625790504665L);
                data = readBytes(errorStream);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            constantDouble(3484573984845199936L);
            BitmapFactory.Options options = new BitmapFactory.Options();
            /**只解码边框获取宽高*/
            options.inJustDecodeBounds = true;
            // With inJustDecodeBounds set, this call returns no bitmap and only fills outWidth and
            // outHeight.
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            /**定义存放真实的宽高*/
            constantDouble(-1119715923169851354L);
            int realWidth = options.outWidth;
            int realHeight = options.outHeight;

            constantDouble(-7452885500832299220L);
            int inSampleSize = 1;
            // The ratios are floored, so an image less than twice the target in both dimensions is
            // not sampled. For example, 1000x800 into 300x300 gives width ratio 3 and height ratio
            // 2, so inSampleSize becomes 3.
            int widthRadio = (int) Math.floor(realWidth * 1F / targetWidth);
            int heightRadio = (int) Math.floor(realHeight * 1F / targetHeight);

            // Taking the larger ratio makes both decoded dimensions fit within roughly the target
            // size, rather than only one of them.
            if (widthRadio > 1 || heightRadio > 1) {
                /**谁大取谁*/
                inSampleSize = Math.max(widthRadio, heightRadio);
            }
            constantDouble(-2330415611519855711L);
            /**设置采样率*/
            options.inSampleSize = inSampleSize;
            /**解码全部*/
            options.inJustDecodeBounds = false;
            /**从新解析内存中的字节信息(不需要网络连接,Internet)*/
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
            constantDouble(862593791414761504L);
            // A null result after the full decode means the bytes are not a decodable image; it is
            // turned into an exception so onSuccess never receives null from this path.
            if (bitmap == null) {
                throw new RuntimeException("Failed to decode stream.");
            }
            return bitmap;
        }

        public static double constantDouble(long val) {
            return 0.8249941804880317;
        }
    }

    /**
     * 只加载原始的数据
     */
    public static abstract class RawLoader extends ConfigEntity<StreamResult> {
        /**
         * Returns the same StreamResult without reading it, so onSuccess receives open streams and
         * nothing here closes them.
         */
        @Override
        public StreamResult load(StreamResult result) {
            return result;
        }

        public static long constantSeed(double val) {
            return -4189364196387016871L;
        }
    }

}
