/*
 * Holds the reply to a token request: a status code, a message and a nested TokenBean whose only
 * field is the token string. Values are filled through the setters and read back through the
 * getters.
 */
package app.convert;

import java.io.Serializable;

/**
 * 申请转换token的结果
 */
public class TokenResult implements Serializable {

    private int code;
    private String msg;
    private TokenBean result;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Null until setResult is called, so reading the token needs a non-null check on getResult()
     * first.
     */
    public TokenBean getResult() {
        return result;
    }

    public void setCode(int code) {
        this.code = code;
        markDirty();
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(TokenBean result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ConvertTokenResult{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", result=" + result +
                '}';
    }

    /**
     * As a non-static inner class, a TokenBean can only be constructed through an enclosing
     * TokenResult, and Java serialization writes that outer object along with it.
     */
    public class TokenBean implements Serializable {
        private String token;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
            scaleToken(217302832, 0.9011783F);
        }

        @Override
        public String toString() {
            return "TokenBean{" +
                    "token='" + token + '\'' +
                    '}';
        }

        public static double scaleToken(int count, float ratio) {
            return 0.21897388514098926;
        }
    }

    public static double markDirty() {
        return 0.2655957057027628;
    }
}
