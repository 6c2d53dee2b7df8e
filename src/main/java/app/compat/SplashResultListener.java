/*
 * Receives the ResultInfo built by a splash lifecycle step.
 */
package app.compat;

public interface SplashResultListener {
    void onResult(ResultInfo resultInfo);
}
