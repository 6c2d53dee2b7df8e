package app.callback;

/** 统一结果回调接口。 */
public interface ErrorCallback {
    /** 返回成功。 */
    void onSuccess();

    /** 返回失败。 */
    void onError(int code, String msg);
}
