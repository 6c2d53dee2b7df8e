/*
 * Callback whose only method receives one int state value.
 */
package app.callback;

public interface SettingsChecker {
    void onResult(int state);
}
