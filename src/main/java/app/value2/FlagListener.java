/*
 * Callback interface with one method that turns something on or off.
 */
package app.value2;

public interface FlagListener {

    void setEnabled(boolean enabled);
}
