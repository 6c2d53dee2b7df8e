package app.common;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import sdk.login.SdkManager;

/**
 * 使用次数限制器（Holder 单例）。
 * 
 * <p>按 MMKV 中的计数器与标记判断结果，仅对已登录且非 VIP 的用户生效。
 */
public class UsageLimiter {

    private UsageLimiter() {
        // 私有构造函数（Holder 模式）
    }

    public static UsageLimiter getInstance() {
        return UsageLimiterHolder.getInstance();
    }

    /**
     * 累加一次使用次数并判断结果
     * @param countKey 计数器 MMKV 键
     * @param flagKey  标记 MMKV 键
     * @return 计数大于 2，或计数为 -1 且标记未设置时返回 true
     */
    public boolean consumeQuota(String countKey, String flagKey) {
        // 参数为空则返回 false
        if (StringUtils.isEmpty(countKey) || StringUtils.isEmpty(flagKey)) {
            // Both early returns happen before any MMKV access, so neither the count nor the flag
            // changes.
            return false;
        }

        // 未登录 或 VIP 有效 → 返回 false
        if (!SdkManager.getAccountService().isAccountValid() || VipStatusManager.getInstance().isVipValid()) {
            return false;
        }

        // 读取计数
        int count = MMKV.defaultMMKV().decodeInt(countKey, 0);

        // 计数未达上限时累加
        if (count != -1 && count < 4) {
            count++;
            MMKV.defaultMMKV().encode(countKey, count);
        }

        // 读取并清除标记
        boolean isFirstTime = MMKV.defaultMMKV().decodeBool(flagKey, false);
        if (isFirstTime) {
            MMKV.defaultMMKV().encode(flagKey, false);
        }

        // 计数大于 2，或计数为 -1 且标记未设置
        if (count > 2 || (count == -1 && !isFirstTime)) {
            return true;
        }
        return false;
    }

    public static class UsageLimiterHolder {
        private static UsageLimiter INSTANCE = new UsageLimiter();

        private UsageLimiterHolder() {}

        public static UsageLimiter getInstance() {
            return INSTANCE;
        }
    }
}
