/*
 * Builds write and read packets for a turner device and parses its read reply into a map, locating
 * every field by an offset looked up through JNIUtils and shifted by the static hardware value.
 * pasingCubeTurnerModelData sets hardware from the reply, so it should run before the write
 * methods, whose addresses all add the current hardware value. The state and usrchan fields move
 * one byte per hardware step, and the usr pairs move four.
 */
package com.quariZa.communication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CubeTurnerCommunication {

    /**
     * Shared by every method in the class; it stays 0 until a reply has been parsed.
     */
    public static int hardware = 0;

    public static byte[] cubeTurnerWriteModel(byte modeType) {
        List<Byte> list = new ArrayList<>();
        list.add(modeType);
        return Communication.makeWritePacket(list,JNIUtils.getCubeTurnerStructAddr("state") + hardware);
    }

    public static byte[] cubeTurnerWriteCustomData(int midicc,int index) {
        List<Byte> list = new ArrayList<>();
        list.add((byte)midicc);
        // Each usr slot is two bytes, the value and then its toggle; for example, index 1 with
        // hardware 1 gives usr + 2 + 4 = usr + 6.
        return Communication.makeWritePacket(list,JNIUtils.getCubeTurnerStructAddr("usr") + index * 2 + hardware * 4);
    }

    public static byte[] cubeTurnerWriteToggleData(int toggle,int index) {
        List<Byte> list = new ArrayList<>();
        list.add((byte)toggle);
        // The toggle is the byte after its value, so index 1 with hardware 1 lands at usr + 7.
        return Communication.makeWritePacket(list,JNIUtils.getCubeTurnerStructAddr("usr") + 1 + index * 2 + hardware * 4);
    }

    public static byte[] cubeTurnerReadCurrentModel() {
        return Communication.makeReadPacket(0,JNIUtils.getCubeTurnerStructSize());
    }

    public static Map<String, Object> pasingCubeTurnerModelData(byte[] data) {
        Map<String, Object> map = new HashMap<>();

        int[] typeArr = {0, 0};
        int[] toggleArr = {0, 0};
        map.put("typeArr",typeArr);
        map.put("toggleArr",toggleArr);
        try {
            byte[] res = Communication.parsingResData(data);

            // Read as a signed byte and used as given in every offset below.
            hardware = res[JNIUtils.getCubeTurnerStructAddr("hardware")];

            for(int i = 0; i < 2; i++) {
                typeArr[i] = res[JNIUtils.getCubeTurnerStructAddr("usr") + i * 2 + hardware * 4] & 0xFF;
                toggleArr[i] = res[JNIUtils.getCubeTurnerStructAddr("usr") + 1 + i * 2 + hardware * 4] & 0xFF;
            }
            map.put("mode",res[JNIUtils.getCubeTurnerStructAddr("state") + hardware] & 0xFF);
            map.put("midiChannel",res[JNIUtils.getCubeTurnerStructAddr("usrchan") + hardware] & 0xFF);

            return map;

        }catch (Exception e) {
            // On failure the arrays keep whatever was filled before the exception, mode becomes 0,
            // and no midiChannel key is added.
            e.printStackTrace();
            map.put("mode",0);
            return map;
        }
    }

    public static byte[] cubeTurnerWriteChannelValue(byte channelValue) {
        List<Byte> list = new ArrayList<>();
        list.add(channelValue);
        return Communication.makeWritePacket(list,JNIUtils.getCubeTurnerStructAddr("usrchan") + hardware);
    }

}
