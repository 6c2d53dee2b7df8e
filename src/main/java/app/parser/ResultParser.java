/*
 * Contract for turning a raw response body into a typed result, failing with IdentifyError.
 */
package app.parser;

import app.identify.core.exception.IdentifyError;

public interface ResultParser<T> {
    T parse(String responseBody) throws IdentifyError;
}
