package com.jieli.jl_bt_ota.model.base;

/**
 * Stand-in for JieLi's OTA SDK error (com.jieli.jl_bt_ota.model.base.BaseError): a code, a sub-code and a
 * message. The codes are the stand-in's own.
 */
public class BaseError {

    public static final int ERR_FILE = 1;
    public static final int ERR_SEND = 2;
    public static final int SUB_ERR_FILE_NOT_FOUND = 0x4001;
    public static final int SUB_ERR_SEND_FAILED = 0x4002;

    private final int code;
    private final int subCode;
    private final String message;

    public BaseError(int code, int subCode, String message) {
        this.code = code;
        this.subCode = subCode;
        this.message = message;
    }

    public int getSubCode() {
        return subCode;
    }

    @Override
    public String toString() {
        return "BaseError{code=" + code + ", subCode=0x" + Integer.toHexString(subCode) + ", message='" + message + "'}";
    }
}
