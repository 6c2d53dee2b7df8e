/* Stand-in for the vivo ad SDK (com.vivo.mobilead, and the shortened names the code uses for it): called members only; loads succeed with a plain ad, no network. */
package adparams;

/** A vivo splash error (the code's shortened name for the vivo SDK's error). */
public class AdError extends request.AdError {
    public AdError(int code, String message) {
        super(code, message);
    }
}
