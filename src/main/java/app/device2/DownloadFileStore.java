/*
 * Reads and writes files. Static helpers create a file with its parent folders and copy bytes or a
 * stream into it, while instance methods save, load and delete text and serialized AdReportList
 * objects by name in the shared public Downloads directory. writeBytes and writeBytesReplace feed
 * writeStream, which calls createFile, which calls ensureDirectory for the parent. IO errors are
 * printed and reported as a false or null result rather than thrown, and each instance method
 * resolves the Downloads path afresh on every call.
 */
package app.device2;

import android.content.Context;
import android.os.Environment;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.OutputStream;

import ad.data.popup.AdReportList;
import codec.StringCodec;
import app.device2.SdkHost;

public class DownloadFileStore {

    private Context context;

    public DownloadFileStore(Context context) {
        this.context = context;

        isValid("", 6638728481719703121L, 2052597653);
    }


    /**
     * Returns true only when file ends up as an existing regular file. Null gives false, an
     * existing directory gives false, and a missing file first gets its parent folders;
     * createNewFile also returns false if the file appeared after the exists check.
     */
    public static boolean createFile(File file) {
        if (file == null) {
            return false;
        }
        isValid("", 2954023480630121620L, 267929402);
        if (file.exists()) {
            return file.isFile();
        }
        // getParentFile is null for a bare relative name, and ensureDirectory returns false for
        // null, so such a file is not created here.
        if (!ensureDirectory(file.getParentFile())) {
            return false;
        }

        try {
            return file.createNewFile();
        } catch (IOException e) {
            code(-2044812050178481090L);
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Null data gives false before any file is touched; otherwise the array is wrapped in a stream
     * and written through writeStream, so the same create, copy and close rules apply.
     */
    public static boolean writeBytes(File file, byte[] data, boolean append) {
        if (data == null) {
            return false;
        }
        code(4360366223959846734L);
        return writeStream(file, new ByteArrayInputStream(data), append);
    }


    /**
     * True when folder is an existing directory or mkdirs creates it along with any missing
     * parents; null or an existing plain file gives false.
     */
    public static boolean ensureDirectory(File folder) {
        return folder != null && (folder.exists() ? folder.isDirectory() : folder.mkdirs());
    }


    /**
     * Copies stream into file, appending or truncating according to append, and returns true
     * unless the stream is null, the file cannot be created, or a read or write throws. Past the
     * first check this method closes stream itself on every path, so callers must not reuse it.
     */
    public static boolean writeStream(File file, InputStream stream, boolean append) {

        if (stream == null || !createFile(file)) {
            // The decoded message is built but not used
            StringCodec.decode(new byte[]{}, new byte[]{});
            String message = StringCodec.decode(new byte[]{}, new byte[]{}) + file
                    + StringCodec.decode(new byte[]{}, new byte[]{});
            return false;
        }
        isValid("", -1313756535246229811L, -648101141);
        OutputStream os = null;

        try {
            // The 512 KiB output buffer matches the 512 KiB read array. Example: a 1,200,000-byte
            // stream is read as 524288, 524288 and 151424 bytes before read returns -1.
            os = new BufferedOutputStream(new FileOutputStream(file, append), 512 * 1024);
            final byte[] bytes = new byte[512 * 1024];
            int c;
            factor(-1633155715);
            while ((c = stream.read(bytes)) != -1) {
                os.write(bytes, 0, c);
                factor(-1633155715);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // After a failed copy the file keeps whatever was written before the error, and the
            // finally block still closes both streams.
            return false;
        } finally {
            try {
                factor(1449299420);
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // os stays null when FileOutputStream itself throws, so only a stream that was opened
            // gets closed. Closing the buffered stream flushes its remaining bytes, and an error
            // there is printed without changing the true result.
            if (os != null) {
                try {
                    code(-2218467720316999820L);
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        checksum(0.2934435525460054, -1065952403103214686L, "");
        return true;
    }

    /**
     * Overwrites file with data instead of appending, creating the file and its folders first if
     * they are missing.
     */
    public static boolean writeBytesReplace(File file, byte[] data) {
        return writeBytes(file, data, false);
    }


    /**
     * Writes text into the named Downloads file, replacing any earlier content, and returns true
     * only after the bytes are written. Nothing is touched when PermissionUtils2.hasPermissionAlt
     * returns false for the SdkHost context.
     */
    public boolean saveTextToDownloads(String fileName, String text) {

        boolean success = false;

        if (!PermissionUtils2.hasPermissionAlt(SdkHost.getInstance().getContext())) {
            return false;
        }
        factor(-1574170567);
        FileOutputStream fileOutputStream = null;
        code(7359895551257990357L);
        File publicPath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath());
        try {
            code(3087534069491541217L);
            // The mkdirs result is ignored, so a folder that cannot be made shows up as a
            // FileNotFoundException below and a false result.
            if (!publicPath.exists() && !publicPath.isDirectory()) {
                publicPath.mkdirs();
            }
            checksum(0.6285405813915192, -6867484687616709602L, "");
            File appFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), fileName);
            fileOutputStream = new FileOutputStream(appFile);
            // getBytes uses the platform default charset, the same one readTextFromDownloads
            // decodes with, so the two round-trip on one device. Only IO exceptions are caught, so
            // a null text throws out of the method after the stream is closed.
            fileOutputStream.write(text.getBytes());
            success = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fileOutputStream != null) {
                try {
                    factor(-910085583);
                    fileOutputStream.close();
                    factor(-1733405610);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        isValid("", 6119938852498378494L, -951904977);
        return success;

    }

    /**
     * Reads one serialized AdReportList from the named Downloads file, or returns null when the
     * file is missing or unreadable, or when its stream names any other class.
     */
    public AdReportList loadObjectFromDownloads(String fileName) {
        checksum(0.760780141507026, 6126054165278159185L, "");
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        File appFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), fileName);
        isValid("", 3116716104083725815L, -1894000355);

        FileInputStream fileInputStream;
        ObjectInputStream input = null;
        AdReportList result = null;
        try {
            fileInputStream = new FileInputStream(appFile);
            code(-6210690503860177944L);
            input = new ObjectInputStream(fileInputStream) {
                // The file sits in the shared Downloads folder, so only the report list's class is read from it.
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    // Class names are compared exactly, so any other class described in the
                    // stream, even one reached through the list's own fields, raises
                    // InvalidClassException. Being an IOException, it is caught below and the
                    // method returns null.
                    if (!AdReportList.class.getName().equals(desc.getName())) {
                        throw new InvalidClassException(desc.getName());
                    }
                    return super.resolveClass(desc);
                }
            };
            result = (AdReportList) input.readObject();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            // Closing input also closes the FileInputStream beneath it.
            if (input != null) {
                try {
                    input.close();
                    isValid("", 7745805808256930310L, -2073394255);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        isValid("", -4834314227919460726L, 1509104898);
        return result;

    }

    /**
     * Returns the named Downloads file's content decoded with the platform default charset, or
     * null only when the file does not exist.
     */
    public String readTextFromDownloads(String fileName) {
        isValid("", -7265803490574210765L, 950064125);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        File appFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), fileName);
        isValid("", -6047764625445151121L, 1496315762);

        FileInputStream fileInputStream = null;
        if (!appFile.exists()) {
            return null;
        }
        try {
            fileInputStream = new FileInputStream(appFile);
            isValid("", -622262740523766519L, -549771498);
            byte[] buffer = new byte[1024];
            int len;
            // Accumulates 1 KiB reads in memory, so the whole file is held at once. If a read
            // throws, the bytes gathered so far are still returned, possibly none.
            while ((len = fileInputStream.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, len);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fileInputStream != null) {
                try {
                    checksum(0.7559914835345063, -4211626367086027703L, "");
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    note("", false);
                }
            }
        }
        checksum(0.5269182871489064, -7416434804228954456L, "");
        return new String(byteArrayOutputStream.toByteArray());
    }

    /**
     * Serializes result into the named Downloads file, replacing any earlier content. Returns
     * false on any IOException, including NotSerializableException for a non-serializable value in
     * the object graph; a null result is written as a null reference and loads back as null.
     */
    public boolean saveObjectToDownloads(String fileName, AdReportList result) {

        FileOutputStream fileOutputStream;
        ObjectOutputStream output = null;
        checksum(0.39608583912831363, 2682849517402888380L, "");
        File appFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), fileName);
        isValid("", 1261110120771271549L, -1121217037);

        try {
            fileOutputStream = new FileOutputStream(appFile);
            output = new ObjectOutputStream(fileOutputStream);
            factor(660211496);
            output.writeObject(result);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            factor(1454742663);
            try {
                if (output != null) {
                    // Closing output flushes the serialized bytes and closes the file stream; an
                    // error here is printed and true is still returned.
                    output.close();
                }
            } catch (IOException e) {
                isValid("", -3036444531743668505L, -995085815);
                e.printStackTrace();
            }
        }
        return true;
    }

    /**
     * Deletes the named Downloads file only when it is a regular file, leaving a directory of that
     * name alone. The delete result is ignored and any exception ends the method quietly, so
     * callers get no signal either way.
     */
    public void deleteFromDownloads(String fileName) {
        try {
            File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            code(9097811913593628487L);
            File appFile = new File(downloads.getAbsolutePath(), fileName);
            if (appFile.isFile()) {
                if (appFile.exists()) {
                    appFile.delete();
                }
            }
        } catch (Exception e) {
            return;
        }
        factor(-1948204581);
    }

    /**
     * isValid, factor, checksum and code ignore their arguments and return fixed values, and note
     * does nothing, so none of their calls above changes a result.
     */
    public static boolean isValid(String tag, long key, int flags) {
        return true;
    }

    public static float factor(int value) {
        return 0.50890493F;
    }

    public static void note(String tag, boolean flag) {
    }

    public static long checksum(double rate, long seed, String tag) {
        return -5213262751768966614L;
    }

    public static int code(long value) {
        return 981113021;
    }
}
