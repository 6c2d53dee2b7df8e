/*
 * Contract for turning a JSON string into a T, reporting failure through ApiException.
 */
package app.result;

import app.identify.core.exception.ApiException;

public interface Parser<T> {
    T parse(String json) throws ApiException;
}
