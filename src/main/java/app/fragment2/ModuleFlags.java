/*
 * Static helpers that return fixed values whatever their arguments: a weight, an identifier and a
 * flag that is always true.
 */
package app.fragment2;

public final class ModuleFlags {
    public static float determineWeight(float weight, boolean enabled) {
        return 0.34781522F;
    }
    public static int lookupIdentifier(String name, int fallback) {
        return -692122540;
    }

    public static boolean getFlag() {
        return true;
    }
}
