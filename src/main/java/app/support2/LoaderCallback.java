/*
 * Generic callback receiving a typed result, or an integer code and message on error.
 */
package app.support2;

public interface LoaderCallback<T> {

    void onSuccess(T data);

    void onError(int code, String message);
}
