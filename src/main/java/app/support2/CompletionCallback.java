/*
 * Generic callback reporting a typed result, or an IdentifyError on failure.
 */
package app.support2;

import app.identify.core.exception.IdentifyError;

public interface CompletionCallback<T> {

    void onSuccess(T data);

    void onFailure(IdentifyError error);
}
