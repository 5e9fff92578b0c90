package com.quariZa.config;

public class WebConfig {

    //APP upgrade file information address
    public static final String APP_UPDATE_INFO_PATH = "http://203.0.113.10:7080/resources/APP/App/UpdateInfo.json";
    //APP installation package path
    public static final String APP_UPDATE_FILE = "http://203.0.113.10:7080/resources/APP/App/QuariZa.apk";
    //software upgrades the path to the resource
    public static final String APP_URL_PATH = "http://203.0.113.10:7080/resources/APP/App/";
    //firmware upgrade resource catalog
    public static final String FIRMWARE_FILE_URL_LIST = "http://203.0.113.10:7080/resources/APP/Firmware/";
    //Instruction manual resource file
    public static final String PDF_URL_LIST = "http://203.0.113.10:7080/resources/Pdf/";
}
