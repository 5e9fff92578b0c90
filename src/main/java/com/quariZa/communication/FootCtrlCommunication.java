/*
 * Builds read and write packets for a pedal's configuration and turns read replies into maps of
 * mode, channel, and per-slot type and toggle values. The bluetoothPedal methods use a fixed
 * 13-byte layout: mode at 0, channel at 1, five two-byte slots from 2, and TRS at 12. The footCtrl
 * methods resolve offsets by name through JNIUtils. Both parsers clamp each slot's type to the
 * length of a command-name table, checking the fifth slot against a different table from the first
 * four.
 */
package com.quariZa.communication;

import com.quariZa.Global.Global;
import com.quariZa.entity.footCtrl.CustomData;
import com.quariZa.entity.footCtrl.FootCtrlEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FootCtrlCommunication {

    long ADDRESS_BASE = 0L;

    public byte[] bluetoothPedalWriteModel(byte modeType) {
        List<Byte> list = new ArrayList<>();
        list.add(modeType);
        return Communication.makeWritePacket(list,ADDRESS_BASE);//state
    }

    public byte[] bluetoothPedalWriteCustomData(int midicc, int index) {
        List<Byte> list = new ArrayList<>();
        list.add((byte)midicc);
        // Slot i's value sits at 2 + 2 * i; for example, index 3 goes to byte 8, and its toggle
        // follows at the next, odd address.
        return Communication.makeWritePacket(list,2 + index * 2L);//usr  ..... usr地址   + index * 2
    }

    public byte[] bluetoothPedalWriteToggleData(int toggle,int index) {
        List<Byte> list = new ArrayList<>();
        list.add((byte)toggle);
        return Communication.makeWritePacket(list,3 + index * 2L);//usr of toggle  ..... usr地址 + 1  +index * 2
    }

    public byte[] bluetoothPedalReadCurrentModel() {
        // The 13 bytes cover mode, channel, the five slot pairs (bytes 2 to 11) and the TRS byte
        // at 12.
        return Communication.makeReadPacket(ADDRESS_BASE,13);
    }

    public byte[] footCtrlWriteCustomKeyboardMode(byte keyCode, int index) {
        List<Byte> list = new ArrayList<>();
        list.add(keyCode);
        // Keyboard entries are four bytes apart, and only the first byte of the chosen entry is
        // written.
        return Communication.makeWritePacket(list,JNIUtils.getFootCtrlAddr("customKeyboard") + index * 4L);
    }

    public Map<String, Object> pasingBluetoothPedalModelData(byte[] data) {
        Map<String, Object> map = new HashMap<>();

        int[] typeArr = {0, 0, 0, 0, 0};
        int[] toggleArr = {0, 0, 0, 0, 0};
        map.put("typeArr",typeArr);
        map.put("toggleArr",toggleArr);
        try {
            byte[] res = Communication.parsingResData(data);

            for(int i = 0; i < 5; i++) {
                int value;
                // The byte is read unsigned, and any value at or past the table length is replaced
                // by the length itself; with a 10-entry table, for example, 15 becomes 10, one
                // past the last index.
                typeArr[i] = value = res[2 + i * 2] & 0xFF;
                if(i == 4) {
                    if(value >= Global.BluetoothPedalCustomCommand.MIDICC_STR.length)
                        typeArr[i] = Global.BluetoothPedalCustomCommand.MIDICC_STR.length;
                }else {
                    if(value >= Global.BluetoothPedalCustomCommand.MIDICC_STR_KNOB.length)
                        typeArr[i] = Global.BluetoothPedalCustomCommand.MIDICC_STR_KNOB.length;
                }
                toggleArr[i] = res[3 + i * 2] & 0xFF;
            }
            // Mode, channel and TRS are read unsigned from their fixed offsets 0, 1 and 12.
            map.put("mode",res[0] & 0xFF);
            map.put("midiChannel",res[1] & 0xFF);
            map.put("trsMidi",res[12] & 0xFF);

            return map;

        }catch (Exception e) {
            // Any failure, such as a reply shorter than 13 bytes, sets mode, midiChannel and
            // trsMidi to 0 and leaves slots filled before the failure in place.
            e.printStackTrace();
            map.put("mode",0);
            map.put("midiChannel",0);
            map.put("trsMidi",0);
            return map;
        }
    }

    public byte[] bluetoothPedalWriteChannelValue(byte channelValue) {
        List<Byte> list = new ArrayList<>();
        list.add(channelValue);
        return Communication.makeWritePacket(list,1);
    }

    public byte[] bluetoothPedalWriteTrsMidi(byte trs) {
        List<Byte> list = new ArrayList<>();
        list.add(trs);
        return Communication.makeWritePacket(list,12); //trs
    }

    public byte[] readFootCtrlData() {
        // Asks for 1000 bytes from address 0 in a single packet so parseFootCtrlData can decode
        // the whole structure at once.
        return Communication.makeReadPacket(ADDRESS_BASE,1000); //读取1000个字节, 一次性把所有数据都读完
    }

    public Map<String, Object> parseFootCtrlData(byte[] data) {
        Map<String, Object> map = new HashMap<>();
        // Unlike the pedal parser, this path has no try/catch around decoding.
        FootCtrlEntry footCtrlEntry = JNIUtils.dataToFootCtrlEntry(data);
        map.put("footCtrlEntry",footCtrlEntry);
        //通过解析数据得到：1 type  2 toggle
        int[] typeArr = {0, 0, 0, 0, 0};
        int[] toggleArr = {0, 0, 0, 0, 0};
        int[] usr = footCtrlEntry.getUsr();
        //计算typeArrs和toggleArr
        for(int i = 0; i < 5; i++) {
            // Each 16-bit usr word is split into two parts: ints[0] is treated as the type and
            // ints[1] as the toggle, and the type is clamped as in the pedal parser.
            int[] ints = Communication.u16ToTwoInt(usr[i]);
            int value;
            typeArr[i] = value = ints[0];
            if(i == 4) { //特殊处理
                if(value >= Global.BluetoothPedalCustomCommand.MIDICC_STR.length)
                    typeArr[i] = Global.BluetoothPedalCustomCommand.MIDICC_STR.length;
            }else {
                if(value >= Global.BluetoothPedalCustomCommand.MIDICC_STR_KNOB.length)
                    typeArr[i] = Global.BluetoothPedalCustomCommand.MIDICC_STR_KNOB.length;
            }
            toggleArr[i] = ints[1];
        }
        map.put("typeArr",typeArr);
        map.put("toggleArr",toggleArr);

        return map;
    }

    public byte[] footCtrlWriteCustomData(CustomData customData, int index) {
        // Field names are one-based, so index 0 writes customData1.
        long address = JNIUtils.getFootCtrlAddr("customData" + (index+1));
        byte[] bytes = JNIUtils.CustomDataToByteArr(customData);
        return Communication.makeWritePacketToByte(bytes, address);
    }

    public byte[] footCtrlWriteCustomMidi(byte[] sysEx, int index, int aOrb) {
        // An aOrb of 1 selects the B table, and any other value falls back to A; the SysEx bytes
        // are sent exactly as given.
        String str = "sysExA[" + index + "]";
        if(aOrb == 1) {
            str = "sysExB[" + index + "]";
        }
        byte[] bytes = sysEx;
        return Communication.makeWritePacketToByte(bytes, JNIUtils.getFootCtrlAddr(str));
    }


}
