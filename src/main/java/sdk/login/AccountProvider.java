package sdk.login;

/**
 * 账户信息提供者接口
 * <p>
 * 提供当前账号的身份标识、token、版本号等查询能力。
 * </p>
 */
public interface AccountProvider extends SdkModule {
    /** 获取用户 ID */
    String getAccountId();
    /** 获取用户手机号 */
    String getAccountPhone();
    /** 获取用户邮箱 */
    String getAccountEmail();
    /** 获取账号类型编码 */
    int getAccountType();
    /** 获取认证 token */
    String getAccountToken();
    /** 获取 SDK 版本号 */
    String getSdkVersion();
    /** 查询账号信息（通过 key 获取对应字段值） */
    String fetchAccount(String key);

    /** 账号是否关联第三方账户 */
    boolean isAccountBound();
    /** 账号是否具有操作权限 */
    boolean hasAccountPermission();
    /** 账号操作时间戳 */
    long getAccountTimestamp();
    /** 账号是否有效 */
    boolean isAccountValid();
    /** 应用是否已过审核（审核期间不展示自渲染信息流广告） */
    boolean isReviewPassed();
    /** 格式化账号展示 */
    String formatAccount(String text);
    /** 查询账号信息 */
    String lookupAccount(String key);
    /** 映射账号操作结果码 */
    int mapAccountCode(int available);
    /** 获取 SDK 名称 */
    @Override
    String getName();

}
