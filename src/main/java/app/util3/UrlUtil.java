package app.util3;

import android.util.Patterns;

/** Tells whether a text is a web address. */
public final class UrlUtil {

    private UrlUtil() {
    }

    public static boolean isUrl(String text) {
        return text != null && Patterns.WEB_URL.matcher(text).matches();
    }
}
