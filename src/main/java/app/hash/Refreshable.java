/*
 * Single-method callback for an object that can be asked to refresh itself.
 */
package app.hash;

public interface Refreshable {
    void refresh();
}
