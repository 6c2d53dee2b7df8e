package app.jsbridge2;

import java.util.Map;

public interface JsHandler {
 void handle(Map<String, Object> data, JsCallback callback) throws Throwable;
}
