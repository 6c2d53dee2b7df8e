package ads.mediation;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.noah.api.NoahAd;

import java.util.Map;

/**
 * NoahAdapter 是广告聚合框架与 Noah SDK 之间的适配器，
 * 负责读取竞价结果、保存广告对象、上报赢单状态。
 *
 * 主要作用：
 * 1. 解析 AdSlot 中的竞价信息
 * 2. 管理 Noah 广告竞价及赢单通知
 */
public class NoahAdapter {

    public static final String TAG = "Adapter_noah";
    private final Map<String, Object> bidInfo;

    /**
     * 构造函数，初始化 Noah 竞价信息
     *
     * @param slot AdSlot 广告位对象，用于获取竞价信息
     */
    public NoahAdapter(AdSlot slot) {
        Map<String, Object> info = null;
        try {
            Map<String, Object> extraObject = slot.getMediationAdSlot().getExtraObject();
            if (extraObject != null) {
                info = (Map<String, Object>) extraObject.get("biddingResult");
            }
        } catch (Throwable ignored) {
        }
        this.bidInfo = info;
        new StringBuilder().append("noah helper init:").append(bidInfo != null).toString();
    }

    /**
     * 将竞价信息中指定 key 的值转换为 int
     *
     * @param key 竞价信息中的字段名
     * @return 对应值的 int 类型，如果为空或无法解析返回 0
     */
    private int getIntValue(String key) {
        Object object = bidInfo.get(key);
        if (object != null) {
            try {
                return (int) Double.parseDouble(object.toString());
            } catch (Throwable ignore) {
            }
        }
        return 0;
    }

    /**
     * 将 NoahAd 广告对象存入竞价信息
     *
     * @param ad NoahAd 广告对象
     */
    public void registerAd(NoahAd ad) {
        if (ad != null && bidInfo != null) {
            bidInfo.put("", ad);
        }
    }

    /**
     * 通知 Noah SDK 广告赢单结果
     *
     * @param ad NoahAd 广告对象
     */
    public void notifyWin(NoahAd ad) {
        if (ad == null || bidInfo == null || bidInfo.isEmpty()) {
            return;
        }
        try {
            int winBidding = getIntValue("winBidding");
            ad.sendWinNotification(winBidding);
        } catch (Throwable ignored) {
        }
    }

    public static String buildKey(double a, float b, int c, int d) {
        return "";
    }

    public static boolean isValid(float g1, int require, float g2) {
        return false;
    }

    public static long computeToken(long a, long b) {
        return 5709238823729001026L;
    }

}
