package app.device2;

import android.content.Context;
import android.content.SharedPreferences;

/** String values of the SDK kept in the app's SharedPreferences file "sdk_prefs". */
public final class SharedPrefs {

    private static final String FILE_NAME = "sdk_prefs";

    private SharedPrefs() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String loadString(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    public static void saveString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }
}
