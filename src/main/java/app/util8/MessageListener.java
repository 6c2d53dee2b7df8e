/*
 * Callback that receives a single string message.
 */
package app.util8;

public interface MessageListener {
    void onMessage(String message);
}
