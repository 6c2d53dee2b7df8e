package sdk.login;

import org.json.JSONObject;

public interface RequestProvider extends SdkModule {

    @Override
    String getName();

    <T> void postRequest(String url, String token, JSONObject params, RequestCallback<T> callback);

    <T> void getRequest(String url, String token, JSONObject queryParams, RequestCallback<T> callback);

    /**
     * getClazz should return the Class of T, the type onSuccess receives. Only getClazz and
     * onSuccess must be written; the other callbacks do nothing unless overridden.
     */
    public interface RequestCallback<T> {
        /** 请求成功 —— 返回响应 JSONObject */
        default void onResponse(JSONObject responseJson) {
        }

        /** 请求成功 —— 返回解析后的实体对象 */
        void onSuccess(T result);

        /** 请求失败 —— 返回错误码和错误信息 */
        @Deprecated
        default void onError(int code, String error) {
        }

        /** 请求结束 */
        default void onFinish(boolean success) {
        }

        /** 扩展响应回调 */
        default void onExtResponse(JSONObject errorJson) {
        }

        /** 请求失败 —— 返回错误信息 */
        @Deprecated
        default void onError(String errorMsg) {
        }

        /**
         * Carries code, message and full response together, unlike the deprecated onError
         * overloads.
         */
        default void onCustomResult(int code, String message, JSONObject fullResponse) {
        }

        Class<T> getClazz();
        default String getRequestTag() {
            return null;
        }

        default String getRequestKey() {
            return null;
        }
    }

}
