/* Stand-in for the vivo ad SDK (com.vivo.mobilead, and the shortened names the code uses for it): called members only; loads succeed with a plain ad, no network. */
package request;

/** A vivo ad error (the code's shortened name for the vivo SDK's error). */
public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
