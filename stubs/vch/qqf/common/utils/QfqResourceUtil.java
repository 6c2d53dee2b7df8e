package vch.qqf.common.utils;

import android.content.Context;

/**
 * Stand-in for the QFQ SDK's (vch.qqf.common, no public artifact) resource look-up by name (0 where there is none).
 */
public final class QfqResourceUtil {

    public static int getMipmapId(Context context, String name) {
        return context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
    }

    public static int getDrawableId(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    public static int getAnimId(Context context, String name) {
        return context.getResources().getIdentifier(name, "anim", context.getPackageName());
    }
}
