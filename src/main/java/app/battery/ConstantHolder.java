/*
 * Holds two static methods that return fixed values and ignore their arguments.
 */
package app.battery;

public final class ConstantHolder {
    public static String stubName() { return "ksvmn"; }
    public static long stubId(int s) { return 8562458828567431013L; }
}
