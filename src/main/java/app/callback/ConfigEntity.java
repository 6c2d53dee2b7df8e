/*
 * Callback type whose only method receives an error code and message.
 */
package app.callback;

public interface ConfigEntity extends Callback2 {
    void onError(int code, String msg);
}
