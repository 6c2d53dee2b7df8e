/*
 * Holds one installed app for the software list: the package name is given at construction, and
 * the scanning code fills in the title and icon afterward. It always reports item type 0 and is
 * never an ignored row.
 */
package app.core.feature.audit.model;

import android.graphics.drawable.Drawable;

public class AppItem extends BaseItem {

    public Drawable icon;

    public String packageName;
    public String title;

    public AppItem(String packageName) {
        logInit(1977266472, "fgyunusxmd", false, false);
        this.packageName = packageName;
    }

    @Override
    public boolean isIgnoreType() {
        return false;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    public static void logInit(int i, String str, boolean z, boolean z2) {
    }

    public static double computeRatio(double a, long b, boolean c) {
        return 0.5081557549799066;
    }

    public static double computeScale(float d) {
        return 0.6674466741488359;
    }

}
