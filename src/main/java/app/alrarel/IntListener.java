/*
 * Declares a callback that receives a single int value through onValue.
 */
package app.alrarel;

public interface IntListener {
    void onValue(int value);
}
