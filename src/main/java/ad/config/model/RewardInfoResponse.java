/*
 * Wraps a reward-info reply: a BaseResponse subclass whose QfqRewardInfoModel holds a single coin
 * count. setModel and setCoin store their argument, and the static helpers they call return
 * constants and alter nothing.
 */
package ad.config.model;

import org.json.JSONObject;

public class RewardInfoResponse extends BaseResponse {

    private QfqRewardInfoModel model;

    public QfqRewardInfoModel getModel() {
        return model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    public void setModel(QfqRewardInfoModel model) {
        this.model = model;

        rewardWeight("fedea");
    }

    public static float rewardWeight(String key) {
        return 0.8050242f;
    }

    public static float rewardScale(long base, int len) {
        return 0.36340094f;
    }

    /**
     * Inner, non-static class, so an instance needs an enclosing RewardInfoResponse, as in
     * response.new QfqRewardInfoModel().
     */
    public class QfqRewardInfoModel {
        /**
         * Defaults to 0; setCoin accepts any int, including negatives.
         */
        private int coin;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;

            coinWeight(-2048497764820624407L);
        }

        public static float coinWeight(long token) {
            return 0.99003047f;
        }

        public static boolean checkCoinFlag(float ratio, long tag, int base, float number) {
            return true;
        }

        public static float coinScore(String key, int len, boolean b, String k) {
            return 0.53971374f;
        }
    }

    public static void resetRewardCoin(int clear) {
    }
}
