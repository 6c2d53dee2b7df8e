package app.device2;

import app.util3.JsonUtils;

/** The shared Gson helpers of app.util3.JsonUtils under the name the SDK code uses, plus its two extra calls. */
public class JsonUtil extends JsonUtils {

    public static <T> T fromJsonClass(String json, Class<T> classOfT) {
        return fromJson(json, classOfT);
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }
}
