/*
 * Mutable holder for one installed app's scan result: package name, label, icon, byte size and two
 * flags. ZenbeBexTask keeps one instance per package, refills it on each update and passes that
 * same instance to ScanListener.onAppInfo, so a listener may hold an object that later changes.
 * The static helpers at the end return fixed values and ignore their arguments.
 */
package app.zenbebex;

import android.graphics.drawable.Drawable;

/**
 * App 扫描结果封装
 */
public class AppJunkInfo {
    private String packageName;
    private Drawable icon;
    private String label;
    /**
     * ZenbeBexTask sets this to false for running totals from calculateSize and to true for the
     * final per-package total.
     */
    private boolean checked;
    /**
     * ZenbeBexTask sets this to true only when it first creates the entry.
     */
    private boolean selected;
    /**
     * Byte count found for the package so far.
     */
    private long size;

    public boolean isChecked() {
        return checked;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public Drawable getIcon() {
        return icon;
    }

    public long getSize() {
        return size;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public boolean isSelected() {
        return selected;
    }

    public static boolean matches(boolean flag, String first, String second) {
        return false;
    }

    public static boolean isValid(float ratio, String tag, long stamp) {
        return true;
    }

    public static double weightFor(String first, String second, String third, int count) {
        return 0.6997699374953369;
    }

    public static boolean isConsistent(long stamp, double weight, float ratio) {
        return true;
    }
}
