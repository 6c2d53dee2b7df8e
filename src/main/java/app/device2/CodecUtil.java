package app.device2;

import android.util.Base64;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Body codec of the SDK's requests (BodyCodecInterceptor): Base64 of the UTF-8 text. */
public final class CodecUtil {

    private CodecUtil() {
    }

    public static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** The decoded text, or null when the body is not Base64. */
    public static String decode(String encoded, Charset charset) {
        try {
            return new String(Base64.decode(encoded, Base64.NO_WRAP), charset);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
