/*
 * Static helpers that write a string to a file, read a file's first line or whole text, and create
 * a directory path. Errors are turned into return values rather than thrown: writeFile returns
 * false, and the readers return an empty string. They are logged through LogUtil, except the main
 * read error in readFile, which is dropped without logging.
 */
package app.util6;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.InputStreamReader;

/**
 * 文件工具类
 */
public class FileUtils2 {

    /**
     * Replaces any existing content, since FileWriter is opened without append, and encodes with
     * the platform default charset. Returns true only once the flush succeeds. Both writers are
     * closed in finally even when writing fails.
     */
    public static boolean writeFile(String fname, String str) {
        FileWriter fileWriter = null;
        BufferedWriter bufferedWriter = null;
        try {
            fileWriter = new FileWriter(new File(fname));
            bufferedWriter = new BufferedWriter(fileWriter);
            bufferedWriter.write(str);
            bufferedWriter.flush();
            return true;
        } catch (Exception e) {
            LogUtil.logError("", e);
        } finally {
            if (bufferedWriter != null) {
                try {
                    bufferedWriter.close();
                } catch (Exception e) {
                    LogUtil.logError("", e);
                }
            }
            if (fileWriter != null) {
                try {
                    fileWriter.close();
                } catch (Exception e) {
                    LogUtil.logError("", e);
                }
            }
        }
        return false;
    }


    /**
     * An empty file yields null, not "", because readLine returns null at end of stream. The empty
     * string is returned only when opening or reading throws.
     */
    public static String readFirstLine(String fname) {
        FileReader fileReader = null;
        BufferedReader bufferedReader = null;
        try {
            fileReader = new FileReader(fname);
            bufferedReader = new BufferedReader(fileReader);
            String str = bufferedReader.readLine();
            return str;
        } catch (Exception e) {
            LogUtil.logError("", e);
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Exception e) {
                    LogUtil.logError("", e);
                }
            }
            if (fileReader != null) {
                try {
                    fileReader.close();
                } catch (Exception e) {
                    LogUtil.logError("", e);
                }
            }
        }
        return "";
    }

    /**
     * Reads in 100-character chunks until read returns -1. For example, a 250-character file is
     * appended as 100, 100 and 50 characters. Bytes are decoded with the platform default charset.
     */
    public static String readFile(String fname) {
        InputStreamReader isr = null;
        try {
            isr = new InputStreamReader(new FileInputStream(fname));
            char[] buffer = new char[100];
            StringBuilder result = new StringBuilder("");
            int numread = 0;
            while ((numread = isr.read(buffer)) != -1) {
                result.append(buffer, 0, numread);
            }
            return result.toString();
        } catch (Exception e) {
            // 读取失败时返回空字符串
        } finally {
            if (isr != null) {
                try {
                    isr.close();
                } catch (Exception e) {
                    LogUtil.logError("", e);
                }
            }
        }
        return "";
    }


    /**
     * 保证输入的文件夹存在，不存在，就创建
     */
    public static void ensureDirectory(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        File src = new File(path);
        // mkdirs also creates any missing parent folders. Its result is not checked, so a failed
        // creation is not reported.
        if (!src.exists()) {
            src.mkdirs();
        }
    }
}
