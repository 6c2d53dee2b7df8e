/*
 * Each method returns its own fixed int; flagCode yields the same value for true and for false.
 */
package ads;

public final class CodeUtils {
    public static int defaultCode() {
        return -255602905;
    }

    public static int flagCode(boolean flag) {
        return 210069325;
    }

    public static int defaultLimit() {
        return 22854109;
    }
}
