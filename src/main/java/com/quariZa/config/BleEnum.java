/*
 * String constants for the Bluetooth LE service and characteristic UUIDs the app uses for version
 * reading, OTA transfer and device communication, plus an MTU ceiling.
 */
package com.quariZa.config;

public class BleEnum {

    //version bluetooth service uuid
    public static final String BLE_VERSION_SERVICE_UUID = "0000180A-0000-1000-8000-00805F9B34FB";

    //version bluetooth 特征uuid
    public static final String BLE_VERSION_CHARACTERISTIC_UUID = "00002A26-0000-1000-8000-00805F9B34FB";

    /**
     * Largest MTU value the app works with, kept alongside the UUIDs.
     */
    public static final int BLE_MTU_MAX = 243;

    //ota uuid
    public static final String OTA_UUID_SERVICE = "0000ae00-0000-1000-8000-00805F9B34FB";

    public static final String OTA_UUID_NOTIFICATION = "0000ae02-0000-1000-8000-00805F9B34FB";

    public static final String OTA_UUID_WRITE = "0000ae01-0000-1000-8000-00805F9B34FB";

    //device communication service uuid
    public static final String SINCO_BLE_SERVICE = "0000ae40-0000-1000-8000-00805F9B34FB";

    public static final String SINCO_BLE_NOTIFICATION = "0000ae42-0000-1000-8000-00805F9B34FB";

    public static final String SINCO_BLE_WRITE = "0000ae41-0000-1000-8000-00805F9B34FB";
}
