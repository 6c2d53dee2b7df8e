/*
 * A response holding a coin count inside a nested QfqCoinChangeModel.
 */
package app.sdk.model;

import java.io.Serializable;

import ad.config.model.BaseResponse;

import org.json.JSONObject;

public class CoinChangeBean extends BaseResponse {

    private QfqCoinChangeModel model;

    public QfqCoinChangeModel getModel() {
        return model;
    }

    /**
     * Always returns null and reads nothing from jsonObj, so this method never fills model.
     */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObj) {
        return null;
    }

    public class QfqCoinChangeModel implements Serializable {
        private int coin;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }
    }
}
