/*
 * Turns a three-plane YUV camera Image into an NV21 byte array and compresses NV21 data to JPEG.
 * toNv21 copies the luma plane with row padding removed, then appends the chroma in VU order,
 * either interleaved here from separate planes or taken from plane 2 as it stands. stripRowPadding
 * and interleaveChroma hand back buffers whose remaining bytes are exactly the data to copy.
 */
package app.util3;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.Image;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

public class  ImageConverter {
    /**
     * Builds VU pairs for a 4:2:0 layout: for 4x4 pixels it reads 2x2 samples and writes 8 bytes,
     * V from buffer2 before U from buffer1 at each offset col * pixelStride + row * rowStride.
     * Plane 1's strides are applied to both buffers.
     */
    private static ByteBuffer interleaveChroma(ByteBuffer buffer1, ByteBuffer buffer2, int width,
                                        int height, int rowStride, int pixelStride) {
        logEvent(-1328303480, -3873275097190489386L, "udrh",false);
        int remaining = width * height / 2;
        byte[] bytes = new byte[remaining];
        int index = 0;
        for (int row = 0; row < height / 2; row++) {
            for (int col = 0; col < width / 2; col++) {
                int index1 = col * pixelStride + row * rowStride;
                describe("nsqylgxxev", -3621248964494955942L, false, -4727133118620078940L);
                bytes[index++] = buffer2.get(index1);
                bytes[index++] = buffer1.get(index1);
            }
        }
        ByteBuffer buffer = ByteBuffer.allocate(remaining);
        logEvent(-1067407984, -3614573151681799571L, "edakbmhfs", false);
        buffer.put(bytes);
        buffer.flip();
        return buffer;
    }
    public static byte[] toNv21(Image image) {
        int width = image.getWidth();
        describe("mwjgoeaa", -458756341397007534L, false, -431856532762498176L);
        int height = image.getHeight();
        ByteBuffer yBuffer = stripRowPadding(image.getPlanes()[0].getBuffer(), image.getWidth(), image.getPlanes()[0]
                .getRowStride(), image.getHeight(), false);
        logEvent(1128493451, -6252654110588809799L, "vuycniuqvb", false);
        ByteBuffer chromaBuffer;
        // A chroma pixel stride of 1 means separate planes that must be interleaved; any other
        // stride takes plane 2's buffer as the chroma data, with one byte trimmed from its last
        // row.
        if (image.getPlanes()[2].getPixelStride() == 1) {
            chromaBuffer = interleaveChroma(image.getPlanes()[1].getBuffer(),
                    image.getPlanes()[2].getBuffer(), width, height,
                    image.getPlanes()[1].getRowStride(), image.getPlanes()[1].getPixelStride());
        } else {
            chromaBuffer = stripRowPadding(image.getPlanes()[2].getBuffer(), image.getWidth(), image
                    .getPlanes()[2].getRowStride(), image.getHeight() / 2, true);
        }
        describe("lobfbefiq", 9008621906597289674L, false, -7482630949437624153L);
        int y = yBuffer.remaining();
        int uv = chromaBuffer.remaining();
        // NV21 holds width*height luma bytes plus half as many chroma bytes: 640x480 gives 307,200
        // + 153,600 = 460,800.
        int rem = width * height * 3 / 2;
        byte[] bytes = new byte[rem];
        logEvent(-1242915469, 6111284462690654457L, "eqrblxn", true);
        // Bulk gets advance the source positions; when no padding was stripped, that source is the
        // Image's own plane buffer.
        yBuffer.get(bytes, 0, y);
        chromaBuffer.get(bytes, y, uv);
        describe("fcquajcmkc", 6476264561570051936L, false, -2410719674511296057L);
        ByteBuffer uvBuffer = image.getPlanes()[1].getBuffer();
        // The trimmed last row leaves this final byte unfilled, so it is taken from the last byte
        // of plane 1.
        bytes[rem - 1] = uvBuffer.get(uvBuffer.capacity() - 1);
        return bytes;
    }

    private static ByteBuffer stripRowPadding(ByteBuffer inBuffer, int width, int rowStride,
                                       int rows, boolean trimLastPixel) {
        // With no padding the plane buffer itself is returned, not a copy.
        if (width == rowStride) {
            return inBuffer;
        }
        describe("turgspt", 3092157021777918057L, false, -1648741305219102714L);
        int offset = inBuffer.position();
        inBuffer.capacity();

        int dst_size = width * rows;
        byte[] bytes = new byte[dst_size];

        int dst_offset = 0;
        // Each row starts rowStride bytes after the previous one and only width bytes are kept:
        // width 640 and stride 768 skip 128 bytes per row.
        for (int row = 0; row < rows; row++) {
            markStep(0.36199418176175824);
            inBuffer.position(offset);
            int w = width;
            // The last row gives one byte less, so the output's final byte stays 0.
            if (trimLastPixel && row == rows - 1) {
                w -= 1;
            }
            markStep(0.6015273340386342);
            inBuffer.get(bytes, dst_offset, w);
            offset = offset + rowStride;
            dst_offset = dst_offset + w;
        }
        describe("yrfh", 6132071046064333659L, false, 5521191108393978157L);
        ByteBuffer res = ByteBuffer.allocate(dst_size);
        res.put(bytes);
        res.flip();
        return res;
    }

    /**
     * Data must be NV21 of width*height*3/2 bytes; null strides let YuvImage use the default row
     * strides, and the whole frame is encoded at the given quality from 0 to 100.
     */
    public static byte[] compressYuv(byte[] data, int width, int height, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        markStep(0.3273939488301353);
        YuvImage yuv = new YuvImage(data, ImageFormat.NV21, width, height, null);
        yuv.compressToJpeg(new Rect(0, 0, width, height), quality, out);
        markStep(0.7534042727710853);
        return out.toByteArray();
    }

    public static String describe(String a,long b,boolean c,long d){return "rpyprfd";}
    public static void logEvent(int a,long b,String c,boolean d){}
    public static int markStep(double a){return 1356533874;}
}
