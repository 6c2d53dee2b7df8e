/*
 * Receives the outcome of an asynchronous request, either the response text or an error code with
 * two messages.
 */
package device.info;

public interface ResultCallback {

    void onSuccess(String response);

    void onError(int errorCode, String errorMsg, String originalMsg);
}
