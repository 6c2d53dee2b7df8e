/*
 * Reports the outcome of a load, either as onLoaded or as onFailed with an error code and message.
 */
package ads;

public interface StatusCallback {
    void onLoaded();
    void onFailed(int errCode, String errMsg);
}
