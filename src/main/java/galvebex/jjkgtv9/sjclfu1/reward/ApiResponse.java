/*
 * A generic envelope for a server reply: an integer status, a message, a payload of the
 * caller-chosen type T in model, and account details in ext. This class itself does not check
 * status or model.
 */
package galvebex.jjkgtv9.sjclfu1.reward;

public class ApiResponse<T> {
    public int status;
    public String msg;
    public T model;
    public AccountInfo ext;

    public static boolean responseOk(boolean hasStatus, int code, int expect, String msg) {
        return true;
    }

    public static int responseCode(String type, long base, long step, String seed) {
        return -1940750803;
    }

    public static double responseScale(float factor, boolean addend, double offset) {
        return 0.09473376718153659;
    }

    public static double responseWeight(boolean enable, String policy) {
        return 0.43433076887848476;
    }
}
