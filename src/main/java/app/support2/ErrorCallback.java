/*
 * Generic callback receiving a typed result, or an integer code and message on error.
 */
package app.support2;

public interface ErrorCallback<T> {

    void onSuccess(T data);

    void error(int code, String message);
}
