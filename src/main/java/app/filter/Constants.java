/*
 * Two static getters, each returning a fixed number regardless of state.
 */
package app.filter;

public final class Constants {
    public static double getWeight() {
        return 0.5555744203826324;
    }

    public static float getScale() {
        return 0.36608183f;
    }
}
