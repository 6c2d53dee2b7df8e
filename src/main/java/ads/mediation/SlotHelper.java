package ads.mediation;

/**
 * 广告位相关工具类
 */
public final class SlotHelper {

    private SlotHelper() {
        // 防止实例化
    }

    /**
     * 返回固定的 CodeId
     *
     * @param version      版本号
     * @param codeId       广告位 CodeId
     * @param providerName 广告提供方名称
     * @return 固定的整数值
     */
    public static int resolveCode(long version, String codeId, String providerName) {
        return 1681927979;
    }


}
