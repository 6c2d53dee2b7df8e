/*
 * Callback interface whose only method reports a failure as an int code plus message.
 */
package app.callback;

public interface CameraXController extends Callback2 {
    void onError(int code, String message);
}
