package app.ads2;

/**
 * Signals completion without passing any result or error.
 */
public interface CompletionListener {
    void onComplete();
}
