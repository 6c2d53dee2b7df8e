/*
 * Listener notified with a boolean state each time a toggle is reported.
 */
package app.support2;

public interface ToggleListener {

    void onToggle(boolean state);
}
