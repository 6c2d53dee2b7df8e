/*
 * Declares a small HTTP client: GET with a params string, and POST with either a string or a
 * JSONObject body. GET and JSON POST each come in a form that returns the response text and a form
 * that reports through ResultCallback, while the string POST has only the callback form.
 */
package device.info;

import org.json.JSONObject;

public interface HttpClientApi {

    String getSync(String url, String params);

    void getAsync(String url, String params, ResultCallback callback);

    void postAsync(String url, String jsonBody, ResultCallback callback);

    String postJsonSync(String url, JSONObject jsonBody);

    void postJsonAsync(String url, JSONObject jsonBody, ResultCallback callback);
}
