/*
 * Converts byte arrays to uppercase hexadecimal text and packs four bytes into one non-negative
 * big-endian number.
 */
package app.util6;

/**
 * 16进制码处理工具
 */
public class HexUtils {
    private static final String HEX_DIGITS = "0123456789ABCDEF";

    /**
     * A null array gives "". Each byte adds exactly two characters.
     */
    public static String bytesToHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuffer buf = new StringBuffer(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            appendHexByte(buf, bytes[i]);
        }
        return buf.toString();
    }

    /**
     * Uses only bytes 0 to 3, most significant first, each masked to 0–255. For example, {1,2,3,4}
     * gives 0x01020304 = 16909060. Fewer than four bytes throws ArrayIndexOutOfBoundsException.
     */
    public static long bytesToLong(byte[] bytes) {
        return ((bytes[0] & 0xFFL) << 24) |
                ((bytes[1] & 0xFFL) << 16) |
                ((bytes[2] & 0xFFL) << 8) |
                (bytes[3] & 0xFFL);
    }

    /**
     * Masking after the shift drops the sign bits, so byte -1 becomes "FF".
     */
    private static void appendHexByte(StringBuffer buf, byte b) {
        buf.append(HEX_DIGITS.charAt((b >> 4) & 0x0F)).append(HEX_DIGITS.charAt(b & 0x0F));
    }
}
