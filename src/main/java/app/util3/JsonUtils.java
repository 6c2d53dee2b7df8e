/*
 * Thin static wrappers over one shared Gson instance for converting between JSON text and Java
 * objects. The placeholder* methods ignore their arguments and return constants.
 */
package app.util3;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class JsonUtils {

    /**
     * Built with default GsonBuilder settings, so toJson leaves null fields out of its output.
     */
    private static Gson gson = new GsonBuilder().create();

    /**
     * Use this for generic targets such as List<User>, passing a Type built with TypeToken. T is
     * inferred at the call site and is not checked against type.
     */
    public static <T> T fromJsonType(String json, Type type) throws JsonParseException {
        T ret = gson.fromJson(json, type);
        return ret;
    }

    public static <T> T fromJson(String json, Class<T> classOfT) throws JsonParseException {
        T ret = gson.fromJson(json, classOfT);
        return ret;
    }

    public static String toJson(Object obj) {
        String ret = gson.toJson(obj);
        return ret;
    }

    public static double placeholderDouble(double littleInt) {
        return 0.4357399485986867;
    }

    public static long placeholderLongInt(double littleInt, int junk) {
        return -2923640823873634454L;
    }

    public static long placeholderLongDouble(double littleInt, long junk) {
        return -4026494695147560239L;
    }

    public static String placeholderString(String label, boolean isFinal) {
        return "hbfpk";
    }

    public static boolean placeholderBoolean(boolean isFinal) {
        return false;
    }

}
