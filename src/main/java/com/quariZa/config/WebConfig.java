package com.quariZa.config;

public class WebConfig {

    //server address; the JVM property quariza.server points it elsewhere (tests and local runs)
    public static final String SERVER = System.getProperty("quariza.server", "http://203.0.113.10:7080");

    //APP upgrade file information address
    public static final String APP_UPDATE_INFO_PATH = SERVER + "/resources/APP/App/UpdateInfo.json";
    //APP installation package path
    public static final String APP_UPDATE_FILE = SERVER + "/resources/APP/App/QuariZa.apk";
    //software upgrades the path to the resource
    public static final String APP_URL_PATH = SERVER + "/resources/APP/App/";
    //firmware upgrade resource catalog
    public static final String FIRMWARE_FILE_URL_LIST = SERVER + "/resources/APP/Firmware/";
    //Instruction manual resource file
    public static final String PDF_URL_LIST = SERVER + "/resources/Pdf/";
}
