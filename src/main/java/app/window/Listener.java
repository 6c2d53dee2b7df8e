/*
 * Callback reporting success with a code or failure with a message.
 */
package app.window;

public interface Listener {

    void onSuccess(String code);

    void onFailure(String message);
}
