package sdk.login;

/**
 * SDK 模块基接口
 * <p>
 * 定义 SDK 标识与版本查询。
 * </p>
 */
public interface SdkModule {
    /**
     * 获取 SDK 注册名称
     *
     * @return SDK 名称
     */
    String getName();

    /**
     * 获取 SDK 版本号
     *
     * @return SDK 版本号字符串
     */
    String getVersion();

}
