package com.quariZa.config;

public class OtherEnum {

    //root folder of the package
    public static final String SINCO_ROOT_FOLDER = "SinCo";
    //root diagram where a folder named AAP installed is stored
    public static final String SINCO_APP_INSTALL_FOLDER = "AppInstall";
    //where the folder for the OTA firmware upgrade package is stored
    public static final String SINCO_OTA_UPDATE_FOLDER = "OTAUupdate";
    //where the folder is stored from the root diagram for wav file
    public static final String SINCO_WAVE_FILE_FOLDER = "WavFile";
    //where the folder is stored from the root diagram for record drum data
    public static final String SINCO_DRUM_DATA_DIR = "DrumData";
    //when your phone has multiple storage, where do you store the drum data
    public static String saveDrumDataDir = "";
    //the name of the file used to share the drum sample
    public static final String SHARE_DRUM_NAME = "ShareDrumData.bin";

    public static final String OTA_FILE_NAME = "OTAFile.ufw";

}
