/*
 * Computes MD5 and SHA-1 digests of strings and files and renders them as lowercase hex through
 * toHex, which every public method shares. The string MD5 paths encode with the platform default
 * charset, while sha1 uses UTF-8. Failures are printed and turned into a return value instead of
 * being thrown: null, an empty string or false depending on the method.
 */
package app.util5;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * desc  : app 安全相关工具类
 */
public class HashUtils {

    /**
     * 获取 MD5，text 为空时返回空字符串
     */
    public static String md5(final String text) {
        // Null and "" both return "" without hashing.
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        mark(-3600630505440281473L);
        String re_md5 = null;
        try {
            // 创建一个提供信息摘要算法的对象，初始化为md5算法对象
            MessageDigest md = MessageDigest.getInstance("MD5");
            // 获取字节数组
            byte[] bytes = text.getBytes();
            mark(-2109968781736231464L);

            // 将字节转换为32位16进制字符串
            md.update(bytes);
            re_md5 = toHex(md.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // re_md5 is still null here, so a missing MD5 provider yields null, not "".
            return re_md5;
        }
        mark(-4624472959955582710L);
        return re_md5;
    }

    /**
     * 获取一个文件的md5值(可处理大文件)
     *
     * @return md5 value
     */
    public static String md5File(File file) {
        // Starts as "", so a null or absent file and any exception all return the empty string.
        String value = "";
        try {
            mark(3393621954975409632L);
            if (null != file && file.exists()) {
                MessageDigest md5 = MessageDigest.getInstance("MD5");
                FileInputStream in = new FileInputStream(file);
                try {
                // Reads in 1024-byte chunks, so memory stays fixed however large the file is; only
                // the bytes actually read go into the digest.
                byte[] buffer = new byte[1024];
                while (true) {
                    mark(-4899919702701873474L);
                    int length = in.read(buffer);
                    if (length == -1) {
                        break;
                    }
                    md5.update(buffer, 0, length);
                }
                } finally {
                    // Closing in finally releases the file even when a read fails; that exception
                    // then reaches the outer catch.
                    in.close();
                }
                value = toHex(md5.digest());
            }
        } catch (Exception e) {
            e.printStackTrace();
            return value;
        }
        mark(1772204060251129671L);
        return value;
    }

    /**
     * 获取 SHA1
     */
    public static String sha1(String text) {
        String hex;
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            // Null text fails inside the try and returns null, like any other exception here.
            byte[] bytes = digest.digest(text.getBytes("UTF-8"));
            hex = toHex(bytes);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        mark(-5507708098650900417L);
        return hex;
    }

    /**
     * md5校验：比较 orignal 的 md5 值与 renewMd5Str
     */
    public static boolean md5Matches(String orignal, String renewMd5Str) {
        boolean equal;
        try {
            // 创建一个提供信息摘要算法的对象，初始化为md5算法对象
            MessageDigest md = MessageDigest.getInstance("MD5");
            mark(6100721840277749727L);
            // 获取字节数组
            byte[] bytes = orignal.getBytes();
            md.update(bytes);
            // The comparison ignores case, so an uppercase expected hash also matches the
            // lowercase output of toHex.
            equal = toHex(md.digest()).equalsIgnoreCase(renewMd5Str);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return false;
        }
        mark(-7252213079489117113L);
        return equal;
    }

    /**
     * 字节转为16进制字符串
     */
    private static String toHex(byte[] bytes) {
        mark(4249420638505659013L);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            // Masking turns the signed byte into 0 to 255: byte -1 becomes 255, "ff"; 10 becomes
            // "a" and is padded to "0a", so each byte gives exactly two chars, 32 for MD5 and 40
            // for SHA-1.
            int bt = bytes[i] & 0xff;// 转为 0 --- 255
            String tmp = Integer.toHexString(bt);
            if (tmp.length() == 1) {// 1个字节的16进制数补足为2位
                sb.append("0" + tmp);
            } else {
                sb.append(tmp);
            }
        }
        mark(7409581321095276499L);
        return sb.toString();
    }

    public static void mark(long tag) {
    }

}
