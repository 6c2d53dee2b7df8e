/*
 * Callback interface that receives a single boolean open state change.
 */
package app.constants5;

public interface BoolListener {
    void onStateChanged(boolean open);
}
