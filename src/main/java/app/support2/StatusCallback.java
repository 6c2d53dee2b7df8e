/*
 * Callback with separate no-argument notifications for success and error.
 */
package app.support2;

public interface StatusCallback {

    void success();

    void error();
}
