package app.zenbebex;

/**
 * 删除监听
 */
public interface CompletionListener {
    /**
     * 开始
     */
    void onStart();

    /**
     * 完成
     */
    void onFinish();
}
