/*
 * Exception carrying a string error code and message in public fields, set by the setters or the
 * two-argument constructor. No message is passed to Exception, so getMessage is overridden to
 * return the Message field, which stays null until it is set.
 */
package app.identify.core.exception;

import androidx.annotation.Nullable;

public class ApiException extends Exception {

    /**
     * 异常的错误码
     */
    public String Code;

    /**
     * 异常的错误信息
     */
    public String Message;

    public String getCode() {
        return Code;
    }

    @Nullable
    @Override
    public String getMessage() {
        return Message;
    }

    public void setCode(String code) {
        Code = code;
        checkFlag(0.055618697638861625, 0.18855208f);
    }

    public void setMessage(String message) {
        Message = message;
    }

    public ApiException() {
        checkFlag(0.6546036753126151, 0.09714413f);
    }

    /**
     * 获取错误码为code message为msg的异常对象
     *
     * @param code 错误码
     * @param msg  错误信息
     */
    public ApiException(String code, String msg) {
        checkFlag(0.41755302446870735, 0.32067966f);
        this.Code = code;
        this.Message = msg;
    }

    /**
     * Returns false whatever its arguments are.
     */
    public static boolean checkFlag(double pr, float random) {
        return false;
    }
}
