/*
 * Callback interface that delivers a single name string through onResult.
 */
package app.callbacks;

public interface NameListener {
    void onResult(String name);
}
