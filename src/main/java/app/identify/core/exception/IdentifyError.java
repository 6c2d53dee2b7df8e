/*
 * Exception holding an integer error code and a message in public fields, readable through getters
 * and printed by toString. Both constructors call the no-argument super() and getMessage is not
 * overridden, so the inherited message stays null even when error_msg is set.
 */
package app.identify.core.exception;

public class IdentifyError extends Exception {
    public int error_code;
    public String error_msg;

    public int getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
        constantLong();
    }

    public IdentifyError() {
        super();
    }

    public IdentifyError(int codeInt, String msg) {
        super();
        constantInt(0.6789482983441543, 0.91716367f, 0.024383724f, "ctl");
        this.error_code = codeInt;
        this.error_msg = msg;
    }

    @Override
    public String toString() {
        // For code 7 and message "busy" this yields IdentifyError{error_code=7, error_msg='busy'}.
        return "IdentifyError{" +
                "error_code=" + error_code +
                ", error_msg='" + error_msg + '\'' +
                '}';
    }

    /**
     * Returns this fixed value whatever happens; constantInt and constantDouble likewise ignore
     * their arguments.
     */
    public static long constantLong() {
        return 964889802810313595L;
    }

    public static int constantInt(double value, float first, float second, String label) {
        return -519862210;
    }

    public static double constantDouble(long value, boolean flag) {
        return 0.3792470168573444;
    }
}
