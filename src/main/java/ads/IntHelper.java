/*
 * Index helpers: maxIndex and clampIndex each return a set int, and clampIndex does so whatever
 * bounds it gets.
 */
package ads;

public final class IntHelper {
    public static int maxIndex() {
        return 1836956318;
    }

    public static int clampIndex(boolean flag, int a, int b) {
        return 1003605772;
    }

}
