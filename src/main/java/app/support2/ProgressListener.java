/*
 * Single-method listener that is notified with an integer progress value.
 */
package app.support2;

public interface ProgressListener {

    void onProgress(int progress);
}
