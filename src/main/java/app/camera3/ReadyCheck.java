package app.camera3;

@Deprecated
public interface ReadyCheck {

    /**
     * 检查是否准备好。
     *
     * @return 准备好时返回 true
     */
    boolean isReady();
}
