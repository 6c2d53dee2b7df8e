package vch.qqf.common.utils;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.lang.reflect.Field;
import java.lang.reflect.Type;

/**
 * Stand-in for the QFQ SDK's (vch.qqf.common, no public artifact) string and JSON helpers, over Gson. A field's JSON key is its FieldAlias value where it has
 * one (app.annotation, json and serialization), else its name.
 */
public final class QfqStringUtil {

    private static final Gson GSON = new GsonBuilder().setFieldNamingStrategy(QfqStringUtil::jsonKey).create();

    private static String jsonKey(Field field) {
        app.annotation.FieldAlias appAlias = field.getAnnotation(app.annotation.FieldAlias.class);
        if (appAlias != null) {
            return appAlias.value();
        }
        json.FieldAlias jsonAlias = field.getAnnotation(json.FieldAlias.class);
        if (jsonAlias != null) {
            return jsonAlias.value();
        }
        serialization.FieldAlias serializationAlias = field.getAnnotation(serialization.FieldAlias.class);
        return serializationAlias != null ? serializationAlias.value() : FieldNamingPolicy.IDENTITY.translateName(field);
    }

    public static boolean isStringEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static String format(String format, Object... args) {
        return String.format(format, args);
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /** Returns null where the text is not JSON of that class. */
    public static <T> T fromJson(String json, Class<T> classOfT) {
        try {
            return GSON.fromJson(json, classOfT);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /** Returns null where the text is not JSON of that type. */
    public static <T> T fromJson(String json, Type typeOfT) {
        try {
            return GSON.fromJson(json, typeOfT);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
