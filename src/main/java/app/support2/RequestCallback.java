/*
 * Generic callback reporting a typed result, or an ApiException on failure.
 */
package app.support2;

import app.identify.core.exception.ApiException;

public interface RequestCallback<T> {

    void onSuccess(T data);

    void onFailure(ApiException error);
}
