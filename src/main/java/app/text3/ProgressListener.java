/*
 * Callback that receives a progress value as a float.
 */
package app.text3;

public interface ProgressListener {
    void onProgress(float progress);
}
