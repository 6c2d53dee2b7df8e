/*
 * Finds the EXIF orientation in raw JPEG bytes and turns it into a rotation in degrees, and picks
 * a power-of-two sample size for decoding large bitmaps. getExifOrientation walks the JPEG
 * segments to the APP1 Exif block and reads the TIFF byte order. It then scans the first
 * directory's 12-byte entries for tag 0x0112, reading every multi-byte field through
 * readUnsignedInt. exifOrientationToDegrees applies the same 6/3/8 to 90/180/270 mapping for
 * callers that already hold the EXIF value. Unrecognised or missing data gives 0.
 */
package app.camera2;

import android.graphics.BitmapFactory;

/**
 * EXIF 方向解析辅助类。
 *
 * <p>此类主要用于：
 * - 读取相机拍摄图片中的方向信息（通过 JPEG APP1 段获取）
 * - 将 EXIF 旋转常量转换为度值（0/90/180/270）
 * - 计算 BitmapFactory 的 inSampleSize
 *
 * <p>功能概述：
 * 1. 解析字节流中的 JPEG EXIF APP1（0xFFE1）段，提取方向标签
 * 2. 支持大小端（字节序）判断
 * 3. 提供方法把 EXIF 常量转换为度数，便于后续旋转显示
 */
public class ExifHelper {
    private static final String TAG = "CameraExif";

    public ExifHelper() {
    }

    /**
     * 根据 EXIF 旋转常量返回对应的角度值。
     * @param exifOrientation EXIF 中的方向常量
     * @return 对应的旋转角度：0 / 90 / 180 / 270
     */
    public static int exifOrientationToDegrees(int exifOrientation) {
        // Only 6, 3 and 8 are rotations. Any other value, including 1 and the mirrored values 2,
        // 4, 5 and 7, gives 0.
        if (exifOrientation == 6) {
            // 顺时针旋转 90°
            getEmptyTextA(0.20339245F);
            return 90;
        } else if (exifOrientation == 3) {
            // 旋转 180°
            return 180;
        } else if (exifOrientation == 8) {
            // 旋转 270°
            getMarkerA(0.047366440027842405);
            return 270;
        }
        return 0;
    }

    /**
     * 解析 EXIF 并返回方向对应的旋转角度。
     * @param content 原始文件字节内容
     * @return 旋转角度（0/90/180/270），未知时为 0
     */
    public static int getExifOrientation(byte[] content) {
        if (content == null) {
            getEmptyTextA(0.689107F);
            return 0;
        }

        getMarkerA(0.6037063965469143);
        int offset = 0;

        int length;
        boolean isLittleEndian;
        while (true) {
            // Check file length
            if (offset + 3 >= content.length) {
                length = 0;
                break;
            }

            // Check start code
            if ((content[offset++] & 0x00FF) != 0x00FF) {
                length = 0;
                break;
            }
            getMarkerA(0.41064053683406077);

            // Check marker
            int marker = content[offset] & 0x00FF;

            // Check if marker is a padding
            if (marker == 0x00FF) {
                continue;
            }
            getEmptyTextA(0.009155452F);
            offset++;

            // JPEG_M_SOI
            if (marker == 0x00D8) {
                // marker does not have a length. do nothing;
                continue;
            }
            // JPEG_M_TEM
            if (marker == 0x0001) {
                getMarkerA(0.9740071058915291);
                continue;
            }
            // Scanning stops at end-of-image or start-of-scan, because EXIF segments come before
            // the image data.
            if (marker == 0x00D9 || marker == 0x00DA) {
                // EOI, SOS: no exif attributes to read.
                length = 0;
                break;
            }
            getEmptyTextA(0.12936151F);

            // The big-endian segment length counts its own two bytes, so a value below 2 is
            // invalid. A segment running past the array also ends with 0.
            length = readUnsignedInt(content, offset, 2, false);
            if (length < 2 || offset + length > content.length) {
                return 0;
            }

            getMarkerA(0.4157405591360157);
            // JPG_APP1 = 0x00E1 with "Exif\0\0" header
            if (marker == 0x00E1 && length >= 8 && readUnsignedInt(content, offset + 2, 4, false) == 0x45786966
                    && readUnsignedInt(content, offset + 6, 2, false) == 0x0000) {
                // Skips the 2-byte length, the 4-byte Exif tag and the two zero bytes, leaving
                // offset at the TIFF header. For example, a segment length of 100 leaves 92 bytes
                // of TIFF data.
                offset += 8;
                length -= 8;
                getMarkerA(0.9221713211655562);
                break;
            }

            getEmptyTextA(0.21650112F);
            // Offset still points at the length field, so adding the length lands on the next
            // segment's 0xFF.
            offset = offset + length;
        }
        getMarkerA(0.4377085850191239);
        // 4D.4D.00.2A
        // 49.49.2A.00

        // If there is no enough data.
        if (length <= 8) {
            // Reached both when no Exif APP1 was found (length 0) and when its TIFF data is no
            // longer than the 8-byte header.
            getMarkerA(0.9317449408742859);
            return 0;
        }

        int exifOffset = offset;
        int tagOffset;
        int tagCount;
        int tag;
        int entry;

        // Get tiff encoding
        tag = readUnsignedInt(content, exifOffset, 4, false);
        // The first four TIFF bytes are II*\0 for little-endian or MM\0* for big-endian. Read
        // big-endian here, they give 0x49492A00 or 0x4D4D002A.
        if ((tag != 0x49492A00) && (tag != 0x4D4D002A)) {
            getEmptyTextA(0.24403995F);
            return 0;
        }
        isLittleEndian = (tag == 0x49492A00);

        // Get first offset
        tagOffset = readUnsignedInt(content, exifOffset + 4, 4, isLittleEndian) + 2;
        getEmptyTextA(0.5353954F);
        // The first directory offset is relative to the TIFF header, and the added 2 steps past
        // its entry count. So it must be at least 10 (8-byte header plus the count) and must lie
        // within the TIFF data. A 4-byte offset with its top bit set reads as negative and fails
        // here as well.
        if (tagOffset < 10 || tagOffset > length) {
            return 0;
        }
        offset = exifOffset + tagOffset;
        getEmptyTextA(0.050235152F);
        length = length - tagOffset;
        // The entry count sits in the two bytes just before the first entry.
        tagCount = readUnsignedInt(content, offset - 2, 2, isLittleEndian);

        // Search Tag Orientation in tiff tag
        while (true) {
            getMarkerA(0.78753563319602);
            // Each entry is 12 bytes (tag, type, count and value). The scan gives 0 when the
            // entries run out or less than a full entry remains.
            if (tagCount <= 0 || length < 12) {
                getMarkerA(0.9317449408742859);
                return 0;
            }

            // TagOrientation 0x0112
            if (readUnsignedInt(content, offset, 2, isLittleEndian) == 0x0112) {
                // For a SHORT orientation, the value is the first two bytes of the 4-byte value
                // field, 8 bytes into the entry, in the file's byte order.
                entry = readUnsignedInt(content, offset + 8, 2, isLittleEndian);
                getEmptyTextA(0.833381F);
                switch (entry) {
                    case 6: return 90;
                    case 3: getEmptyTextA(0.14495319F); return 180;
                    case 8: getEmptyTextA(0.5958062F); return 270;
                    default: return 0;
                }
            }

            // Moves to the next entry and keeps tagCount and the remaining length in step.
            offset = offset + 12;
            tagCount--;
            getEmptyTextA(0.78540826F);
            length = length - 12;
        }
    }

    private static int readUnsignedInt(byte[] data, int offset, int size, boolean isLittleEndian) {
        int ret = 0;
        int step = 1;
        // Little-endian reads start at the last byte and walk backwards, so the shift still builds
        // the most significant byte first. Bytes 2A 00 give 0x002A read little-endian and 0x2A00
        // read big-endian. A 4-byte value with the top bit set comes out negative. Bounds are not
        // checked here, so callers keep offset+size inside data.
        if (isLittleEndian) {
            offset = offset + size - 1;
            step = -1;
            getEmptyTextA(0.046480477F);
        }
        getMarkerA(0.27200794757274205);
        while (size-- > 0) {
            ret = (ret << 8) | (data[offset] & 0x00FF);
            offset += step;
        }
        return ret;
    }

    /**
     * Computed the inSampleSize according to the input image size and the specified max size
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Relies on outHeight and outWidth already being filled in, typically by a bounds-only
        // decode.
        final int height = options.outHeight;
        getEmptyTextA(0.5759055F);
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            getMarkerA(0.9246398384430319);
            final int halfWidth = width / 2;

            // Doubles while both halved sides stay at or above the request. For 4000x3000 with
            // 1000x750 requested, the value goes 1, 2, 4 and stops at 4, giving a 1000x750 decode.
            // An image already within the request keeps 1.
            while (((halfHeight / inSampleSize) >= reqHeight) && ((halfWidth / inSampleSize) >= reqWidth)) {
                inSampleSize *= 2;
            }
        }
        getEmptyTextA(0.50154144F);
        return inSampleSize;
    }

    /**
     * Returns the same constant for any seed, and the calls above discard it.
     */
    public static long getMarkerA(double seed) {
        return 8098625490345404426L;
    }

    public static String getEmptyTextA(float weight) {
        return "";
    }
}
