/*
 * Moves drum-pattern data between the app and device RAM through CommunicationUtil, and sends
 * drum-voice notes. Beat counts are written at the drum index itself, and drum n's pattern
 * occupies the 512-byte block n + 1, so the 31 blocks read by readAllData span 15872 bytes. Reads
 * and writes chain through callbacks: the beat count is handled first, and the pattern transfer
 * starts only after that step succeeds.
 */
package com.quariZa.communication;

import com.quariZa.callback.Callback;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LooperDrumCommunication {

    private CommunicationUtil communicationUtil;
    /**
     * Pattern stride: changing it moves every pattern address below.
     */
    private final int BLOCK_SIZE = 512;

    public LooperDrumCommunication(CommunicationUtil communicationUtil) {
        this.communicationUtil = communicationUtil;
    }

    public void playVoice(byte[] voiceCodes) {
        // Does nothing without a CommunicationUtil; otherwise 0x99, a note-on status for MIDI
        // channel 10, is placed ahead of the voice bytes.
        if(communicationUtil == null) return;
        byte[] sendArr = new byte[voiceCodes.length + 1];
        sendArr[0] = (byte) 0x99;
        // Every voice byte is copied after the status, and no reply is awaited.
        System.arraycopy(voiceCodes, 0, sendArr, 1, sendArr.length - 1);
        communicationUtil.writeDataToBleNotRes(Communication.makeWriteMidiPacket(sendArr , sendArr.length));
    }

    public void playVoice(List<Byte> voiceCodes) {
        // An empty list sends nothing, whereas the array overload would still send the status byte
        // alone.
        if(communicationUtil == null || voiceCodes.isEmpty()) return;

        byte[] sendArr = new byte[voiceCodes.size()];
        for (int i = 0; i < sendArr.length; i++) {
            sendArr[i] = voiceCodes.get(i);
        }

        byte[] sendArr1 = new byte[sendArr.length + 1];
        sendArr1[0] = (byte) 0x99;
        System.arraycopy(sendArr, 0, sendArr1, 1, sendArr1.length - 1);

        communicationUtil.writeDataToBleNotRes(Communication.makeWriteMidiPacket(sendArr1, sendArr1.length));

    }


    //读取鼓的数据
    public void readDrumData(int drumIndex, DrumDataCallback callback) {
        Map<String, Object> map = new HashMap<>();

        // Step one reads the single beat byte at the drum's index. Only if that returns at least
        // one byte does step two read the 512-byte pattern at (drumIndex + 1) * 512; drum 2, for
        // example, reads from 1536.
        communicationUtil.splitReadData((byte) 0x06, drumIndex, 1, new Callback.BleCommunicationCallback() {
            @Override
            public void readDataCallback(boolean isSuccess, byte[] readData) {
                if(isSuccess) {
                    if (readData.length > 0) {
                        map.put("beat", readData[0]);

                        communicationUtil.splitReadData((byte) 0x06, (drumIndex + 1L) * BLOCK_SIZE, 512, new Callback.BleCommunicationCallback() {
                            @Override
                            public void readDataCallback(boolean isSuccess, byte[] readData2) {
                                if(isSuccess) {
                                    // A short read counts as failure, and the map then holds only
                                    // the beat.
                                    if(readData2.length == 512) {
                                        map.put("drumData", readData2);
                                        callback.dataCallback(true, map);
                                    }else {
                                        callback.dataCallback(false, map);
                                    }
                                }else {
                                    callback.dataCallback(false, map);
                                }
                            }
                        });
                    }else {
                        callback.dataCallback(false, map);
                    }
                }else {
                    callback.dataCallback(false, map);
                }
            }
        });
    }

    //读取某首歌曲中有多少拍数
    public byte[] readDrumBeat(int songIndex) {
        return Communication.makeReadPacketToRAM(songIndex, 1);
    }



    //写入鼓的数据．
    public void sendAllDrumData(byte[] data, int beat, int drumIndex, Callback.BleCommunicationCallback callback) {

        // The beat count is written first, and a failure is passed straight to the caller without
        // sending the pattern.
        communicationUtil.writeDataToBle(Communication.makeWritePacketToRAM(new byte[] {(byte) beat}, drumIndex), new Callback.BleCommunicationCallback() {
            @Override
            public void writeDataCallback(boolean isSuccess) {
                if (!isSuccess) {
                    callback.writeDataCallback(isSuccess);
                    return;
                }
                communicationUtil.splitWriteData((byte) 0x06, data, (drumIndex + 1L) * BLOCK_SIZE, callback);
            }
        });
    }

    //读取１５８７２个字节
    public void readAllData(Callback.BleCommunicationCallback callback) {
        // 31 * 512 = 15872 bytes, covering block 0 plus the 30 blocks that follow it.
        communicationUtil.splitReadData((byte) 6, 0, 31 * BLOCK_SIZE, callback);
    }

    //发送整个鼓的数据
    public void writeAllData(byte[] allData, Callback.BleCommunicationCallback callback) {
        communicationUtil.splitWriteData((byte) 6, allData, 0, callback);
    }

    /**
     * 发送单个鼓点数据
     */
    public void sendDrumData(int pow, int coords, int drumIndex) {
        // coords is a byte offset inside the drum's block; drum 0 with coords 70, for example,
        // gives address 582.
        long addr = (drumIndex + 1L) * BLOCK_SIZE + coords;
        communicationUtil.writeDataToBle(Communication.makeWritePacketToRAM(new byte[] {(byte) pow}, addr));
    }

    public void sendDrumData(int pow, int coords, int drumIndex, Callback.BleCommunicationCallback callback) {
        long addr = (drumIndex + 1L) * BLOCK_SIZE + coords;
        communicationUtil.writeDataToBle(Communication.makeWritePacketToRAM(new byte[] {(byte) pow}, addr), callback);
    }

    public void sendBeatData(int drumIndex, int beat) {
        byte[] bytes = new byte[]{(byte) beat};
        communicationUtil.writeDataToBleNotRes(Communication.makeWritePacketToRAM(bytes, drumIndex));
    }

    public void addBeatData(int drumIndex, int beat) {
        byte[] bytes = new byte[]{(byte) beat};
        communicationUtil.writeDataToBleNotRes(Communication.makeWritePacketToRAM(bytes, drumIndex));

        // One beat is 64 bytes, so beat 3 of drum 1 is zeroed from 1024 + 128 = 1152; beat must be
        // at least 1, and neither write waits for a reply.
        byte[] oneBeatData = new byte[64];
        Arrays.fill(oneBeatData, (byte) 0);

        //写入那一拍的数据
        communicationUtil.splitWriteData((byte) 6, oneBeatData, (drumIndex + 1L) * BLOCK_SIZE + (beat - 1) * 64L);
    }

    //保存鼓数据
    public void saveDrumData(Callback.BleCommunicationCallback callback) {
        // An empty write to address 0 serves as the save request, and its result arrives via the
        // callback.
        communicationUtil.writeDataToBle(Communication.makeWritePacketToRAM(new byte[0], 0), callback);
    }

    public interface DrumDataCallback {
        void dataCallback(boolean isSuccess, Map<String, Object> map);
    }
}
