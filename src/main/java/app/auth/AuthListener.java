/*
 * Receives the end of an auth scene; shouldRestart and onCancel steer restarts after a template
 * finishes.
 */
package app.auth;

public interface AuthListener {
    void onSucceeded(String token);
    void onFailed(String reason);
    void onError(String errorMsg);
    boolean shouldRestart();
    boolean onCancel();
}
