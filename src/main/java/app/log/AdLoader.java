package app.log;

import java.lang.reflect.Method;

/** Reads an Android system property (android.os.SystemProperties is hidden, so through reflection). */
public final class AdLoader {

    private AdLoader() {
    }

    public static String getSystemProperty(String key, String defaultValue) {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Method get = properties.getMethod("get", String.class, String.class);
            Object value = get.invoke(null, key, defaultValue);
            return value == null ? defaultValue : (String) value;
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
