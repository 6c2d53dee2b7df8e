/*
 * Base class for parsed server responses, holding a status, a message and an optional ResExt block
 * of time, token, login type, coin and bonus values. Subclasses implement jsonObjToJavaBean for
 * their own payload and can call commonJsonObjToJavaBean to fill the shared fields from a
 * JSONObject. Each key read there is produced by a CryptoUtil.decrypt call.
 */
package ad.config.model;

import java.io.Serializable;

import org.json.JSONObject;

import app.config.CryptoUtil;

public abstract class BaseResponse implements Serializable {
    private ResExt ext;
    private String msg;
    private int status;

    public abstract BaseResponse jsonObjToJavaBean(JSONObject jsonObject);

    /**
     * Missing keys fall back to the org.json defaults: optInt gives 0, optString gives an empty
     * string and optDouble gives NaN. jsonObject itself must not be null.
     */
    public void commonJsonObjToJavaBean(JSONObject jsonObject) {
        this.status = jsonObject.optInt(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        markResponseParsed(-906637561958805614L);
        this.msg = jsonObject.optString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        ResExt ext = new ResExt();
        JSONObject optJSONObject = jsonObject.optJSONObject(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        // If the nested value is absent or is not an object, ext keeps its earlier value, which is
        // null on a fresh instance, and the new ResExt is dropped.
        if (optJSONObject == null) return;
        buildRequestKey("", "");
        ext.systime = optJSONObject.optString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        ext.ts = optJSONObject.optString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        ext.token = optJSONObject.optString(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        ext.ltype = optJSONObject.optInt(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        checkResponseValid(true, 0.013149381F, -6052004947408866345L);
        ext.coin = optJSONObject.optInt(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        ext.bonusCash = optJSONObject.optDouble(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        // Assigned only after every nested field has been read, so ext is replaced in one step by
        // a fully filled block.
        this.ext = ext;
    }

    public static void markResponseParsed(long id) {}
    public static String buildRequestKey(String s1, String s2) { return ""; }
    public static boolean checkResponseValid(boolean valid, float ratio, long id) { return true; }

    public ResExt getExt() { return ext; }
    public String getMsg() { return msg; }
    public int getStatus() { return status; }

    public void setExt(ResExt ext) {
        this.ext = ext;
        markResponseParsed(237836655876311037L);
    }

    public void setMsg(String msg) { this.msg = msg; }

    public void setStatus(int status) {
        this.status = status;
        checkResponseValid(true, 0.28678817F, 3796689886113892227L);
    }

    /**
     * An inner class, so the new ResExt() in commonJsonObjToJavaBean is tied to this response, and
     * serializing a ResExt also writes the enclosing response.
     */
    public class ResExt implements Serializable {
        private double bonusCash;
        private int coin;
        private int ltype;
        private String systime;
        private String token;
        private String ts;

        public double getBonusCash() { return bonusCash; }
        public int getCoin() { return coin; }
        public int getLtype() { return ltype; }
        public String getSystime() { return systime; }
        public String getToken() { return token; }
        public String getTs() { return ts; }

        public void setBonusCash(double d) { this.bonusCash = d; }
        public void setCoin(int coin) { this.coin = coin; }
        public void setLtype(int ltype) { this.ltype = ltype; }

        public void setSystime(String systime) {
            this.systime = systime;
            getSystimeWeight(-1289950675);
        }

        public static float getSystimeWeight(int seed) { return 0.66977920F; }
        public void setToken(String token) { this.token = token; }
        public void setTs(String ts) { this.ts = ts; }

        public static String formatBonusCash(double cash, float ratio) { return ""; }
        public static String formatTokenPrefix(String auth, float ratio, boolean bearer, float seed) { return ""; }
        public static float computeTokenScore(long id, String token, String prefix) { return 0.45486683F; }
    }

    /**
     * Returns the same int for every resCode and does no parsing.
     */
    public static int parseErrorCode(String resCode) { return 1684738349; }
}
