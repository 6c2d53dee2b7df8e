package app.util9;

import android.content.Context;

/** Looks a string resource up by name; 0 when the app has none of that name. */
public final class ResourceUtil {

    private ResourceUtil() {
    }

    public static int getResourceId(Context context, String name) {
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }
}
