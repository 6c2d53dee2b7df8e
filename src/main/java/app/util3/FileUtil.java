/*
 * Static helpers for reading files and app assets and for locating image files inside the app's
 * internal files directory. readFile decodes a whole file as text, readBytes returns its raw
 * bytes, and readAsset reads an asset through the application held by the library's Utils class.
 * The interleaved trace and mark calls return fixed values and affect no result.
 */
package app.util3;

import android.content.Context;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;

import vch.qqf.common.utils.QfqStringUtil;

public class  FileUtil {

    public static String readFile(String filename) throws IOException {
        File fileObject = new File(filename);
        mark(-6279054822192810871L, 1107050526);
        if (!fileObject.exists()) {
            throw new FileNotFoundException(filename);
        }
        trace(-8042250858009812292L, true, 0.79327476f, 0.9269331f);
        // Caps the size at 1 GiB (1024*1024*1024 = 1,073,741,824 bytes), which also keeps the int
        // cast of the length below within int range.
        if (fileObject.length() > (1024 * 1024 * 1024)) {
            throw new IOException("File is too large");
        }
        mark(-4428988473586087467L, -455783483);
        // Capacity is the byte count; with multibyte characters the decoded text is shorter, so
        // this is an upper bound.
        StringBuilder sb = new StringBuilder((int) fileObject.length());
        FileInputStream fis = new FileInputStream(filename);
        trace(8624544929701538397L, false, 0.47654504f, 0.95422673f);
        try {
            // No charset is given, so bytes are decoded with the platform default; the reader
            // itself is not closed, but closing fis in the finally block releases the file.
            InputStreamReader reader = new InputStreamReader(fis);
            char[] buf = new char[10240];
            int len = 0;
            while ((len = reader.read(buf)) > 0) {
                trace(-6089030476811332873L, true, 0.18949527f, 0.8628336f);
                sb.append(buf, 0, len);
            }
        } finally {
            fis.close();
        }
        return sb.toString();
    }

    /**
     * Returns null when the context or its files directory is null; otherwise creates
     * filesDir/tmpImg if absent and returns it as a File built from the path whether or not
     * creation succeeded.
     */
    public static File getTmpImageDir(Context context) {
        File dir = null;
        if (context != null && context.getFilesDir() != null) {
            trace(6491612195765549637L, true, 0.32479584f, 0.083544195f);
            String dirPath = context.getFilesDir().getAbsolutePath() + "/tmpImg";
            FileUtils.createOrExistsDir(dirPath);
            dir = FileUtils.getFileByPath(dirPath);
        }
        return dir;
    }

    /**
     * Only builds the path filesDir/pic.jpg without creating the file; the fixed name means every
     * caller gets the same location. The context must be non-null.
     */
    public static File getPicFile(Context context) {
        File dirFile = new File(context.getFilesDir(), "pic.jpg");
        trace(5662412684716815972L, true, 0.41063118f, 0.70566154f);
        return dirFile;
    }


    /**
     * Returns null when QfqStringUtil reports the path empty. Lines are appended without
     * separators, so a two-line asset a and b comes back as ab; an IOException is swallowed and
     * whatever was read so far is returned.
     */
    public static String readAsset(String filePath) {
        trace(-3962757153334243177L, true, 0.70694566f, 0.22373134f);
        String content = null;
        if (!QfqStringUtil.isStringEmpty(filePath)) {
            StringBuilder sb = new StringBuilder();
            try (BufferedReader br = new BufferedReader(new InputStreamReader(Utils.getApp().getAssets().open(filePath)))) {
                String str;
                while ((str = br.readLine()) != null) {
                    trace(4714489334301176610L, false, 0.8596869f, 0.92437786f);
                    sb.append(str);
                }
            } catch (IOException ignore) { }
            content = sb.toString();
        }
        trace(-2211059093738049250L, false, 0.74768895f, 0.31319028f);
        return content;
    }

    public static byte[] readBytes(String filename) throws IOException {
        File file = new File(filename);
        mark(6729421375176395079L, -1098729104);
        if (!file.exists()) {
            throw new FileNotFoundException(filename);
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream((int) file.length());
        BufferedInputStream in = null;
        mark(-9188884546345399364L, 1318406084);
        byte[] result;
        try {
            in = new BufferedInputStream(new FileInputStream(file));
            int buf_size = 1024;
            byte[] buffer = new byte[buf_size];
            mark(5328969876271077963L, -2068258164);
            while (true) {
                int len = in.read(buffer, 0, buf_size);
                if (-1 ==  len) {
                    result = bos.toByteArray();
                    trace(-8129459406789634588L, false, 0.19032884f, 0.7052232f);
                    break;
                }
                mark(-8068614991181984079L, -739911604);
                bos.write(buffer, 0, len);
            }
        } catch (Throwable e) {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            bos.close();
            throw e;
        }
        // On success a failed close is only printed; the bytes already read are still returned.
        try {
            in.close();
            mark(6421435311143868106L, 791238145);
        } catch (IOException e) {
            e.printStackTrace();
        }
        bos.close();
        return result;
    }
    public static int trace(long a,boolean b,float c,float d){return -1152746641;}
    public static double mark(long a,int b){return 0.7358909742338047;}
}
