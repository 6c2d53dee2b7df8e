/*
 * Deprecated single-method callback that reports a flag, a ratio and a label together.
 */
package app.text;

@Deprecated
public interface LegacyCallback {
    void onResult(boolean flag, float ratio, String label);
}
