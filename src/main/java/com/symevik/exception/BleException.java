package com.symevik.exception;

/**
 * Why a Bluetooth LE operation failed: the GATT status (or -1 when the operation could not start) and a description.
 */
public class BleException {
    private final int code;
    private final String description;

    public BleException(int code, String description) {
        this.code = code;
        this.description = description;
    }

    @Override
    public String toString() {
        return "BleException{code=" + code + ", description='" + description + "'}";
    }
}
