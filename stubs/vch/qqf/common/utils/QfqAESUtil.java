package vch.qqf.common.utils;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the QFQ SDK's (vch.qqf.common, no public artifact) AES helper: AES/ECB/PKCS5Padding, Base64 out. The SDK's own key can't be had; the key is the
 * MD5 of the setting qfq.aes.key (a system property, empty by default).
 */
public final class QfqAESUtil {

    /** The encrypted text, or null where it can't be made. */
    public static String encrypt(String text) {
        if (text == null) {
            return null;
        }
        try {
            byte[] key = MessageDigest.getInstance("MD5").digest(System.getProperty("qfq.aes.key", "").getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            return Base64Utils.encode(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            return null;
        }
    }
}
