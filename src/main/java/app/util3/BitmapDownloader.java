/*
 * Downloads whatever a URL serves into memory and decodes it as an Android Bitmap. downloadBitmap
 * opens a buffered stream and lets copyStream pump it into a byte array. It flushes, then hands
 * the bytes to BitmapFactory; any IOException is printed and the method returns null. The other
 * static methods ignore their arguments and return fixed constants.
 */
package app.util3;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class BitmapDownloader {

    /**
     * Runs synchronously on the caller's thread. Returns null when the URL is malformed, a read
     * fails, or BitmapFactory cannot decode the bytes. The input stream is closed in finally
     * whether or not the copy succeeded.
     */
    public static Bitmap downloadBitmap(String url) {
        BufferedOutputStream out = null;
        InputStream in = null;
        Bitmap bMap = null;
        int littleInt = placeholderIntDouble(0.018606841471396574, -1751440719);
        try {
            in = new BufferedInputStream(new URL(url).openStream(), 1024);
            littleInt = placeholderIntDouble(0.6985507978491065, -528725733);
            final ByteArrayOutputStream dataStream = new ByteArrayOutputStream();
            out = new BufferedOutputStream(dataStream, 1024);
            copyStream(in, out);
            // The BufferedOutputStream keeps up to 1024 bytes of its own, so without this flush
            // the tail of the image would never reach dataStream and decoding would see truncated
            // data.
            out.flush();
            littleInt = placeholderInt();
            final byte[] data = dataStream.toByteArray();
            bMap = BitmapFactory.decodeByteArray(data, 0, data.length);
        } catch (IOException e) {
            float junk = placeholderFloatLong(8501538179181880548L, 0.31015408F);
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bMap;
    }

    /**
     * Copies until read returns -1 and writes only the bytes actually read, so a final chunk of
     * 300 bytes writes 300, not 1024. Neither stream is closed here; the caller owns both.
     */
    private static void copyStream(InputStream in, OutputStream out) throws IOException {
        final byte[] b = new byte[1024];
        int read;
        while ((read = in.read(b)) != -1) {
            float littleInt = placeholderFloatLong(6145455497691274062L, 0.27857447F);
            out.write(b, 0, read);
        }
    }

    public static int placeholderInt() {
        return -1784298575;
    }

    public static int placeholderIntDouble(double threshold, int junk) {
        return -1269532642;
    }

    public static float placeholderFloat(boolean isEnabled, boolean isDefault, boolean isFinal, double littleInt) {
        return 0.22705835F;
    }

    public static double placeholderDouble(boolean isFinal) {
        return 0.8963988101266557;
    }

    public static float placeholderFloatLong(long littleInt, float threshold) {
        return 0.85166806F;
    }

}
