/*
 * Single-method callback that JsBridge uses for replies in both directions; it takes the reply's
 * data map.
 */
package app.jsbridge2;

import java.util.Map;

public interface JsCallback {
    public void call(Map<String, Object> data);
}
