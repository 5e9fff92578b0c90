/*
 * Sends keyboard settings to a device through CommunicationUtil, using region 0x05 for per-user
 * values and 0x04 for global ones, each written at its own address. Color writes are throttled: a
 * daemon Timer raises sendColorInterval every 10 ms until it reaches 10, and sendColor writes only
 * when the count equals 10. Each color write resets the count and starts a fresh timer, so colors
 * go out at most about once per 100 ms, and calls in between are dropped.
 */
package com.quariZa.communication;

import com.quariZa.callback.Callback;
import com.quariZa.entity.addrData.AddrI8;
import com.quariZa.entity.addrData.AddrU16;
import com.quariZa.entity.addrData.AddrU8;
import com.quariZa.entity.midikeyboard.Sys;

import java.util.Timer;
import java.util.TimerTask;

public class MidikeyboardCommunication {
    private final CommunicationUtil cu;
    /**
     * Ticks counted since the last color write; a value of 10 unlocks the next write.
     */
    private int sendColorInterval = 0;
    private Timer timer;
    private TimerTask updateTask;

    public MidikeyboardCommunication(CommunicationUtil cu) {
        this.cu = cu;

        startUpdateTimer();
    }

    /**
     * Counts the send color interval up; the timer stops itself once the interval is reached, so
     * no thread is left running.
     */
    private void startUpdateTimer() {
        final Timer t = new Timer(true);
        timer = t;
        updateTask = new TimerTask() {
            @Override
            public void run() {
                int interval = sendColorInterval;
                if (interval < 10) {
                    sendColorInterval = ++interval;
                }
                if (interval >= 10) {
                    t.cancel();
                }
            }
        };

        // The first tick comes after 10 ms and then one every 10 ms, so the count reaches 10 after
        // about 100 ms.
        t.schedule(updateTask, 10L, 10L);
    }

    public void sendUsrU8(AddrU8 midikeyboardUsrU8) {
        sendDataToDevice((byte) 0x05, midikeyboardUsrU8.getAddr(), new byte[] {(byte) midikeyboardUsrU8.getData()});
    }

    public void sendUsrI8(AddrI8 midikeyboardUsrI8) {
        sendDataToDevice((byte) 0x05, midikeyboardUsrI8.getAddr(), new byte[] {(byte) midikeyboardUsrI8.getData()});
    }

    public void sendGlobU8(AddrU8 midikeyboardGlobU8) {
        sendDataToDevice((byte) 0x04, midikeyboardGlobU8.getAddr(), new byte[]{(byte) midikeyboardGlobU8.getData()});
    }

    public void sendGlobU16(AddrU16 midikeyboardGlobU16) {
        // The 16-bit value is turned into bytes by Communication.u16AddU8Arr before writing.
        sendDataToDevice((byte) 0x04, midikeyboardGlobU16.getAddr(), Communication.u16AddU8Arr(midikeyboardGlobU16.getData()));
    }

    public void sendDataToDevice(byte filsh, long address, byte[] value) {
        cu.splitWriteData(filsh, value, address);
    }

    public void saveConfig(Callback.BleCommunicationCallback callback) {
        // An empty write at address 0 of region 0x05 acts as the save command.
        cu.splitWriteData((byte) 0x05, new byte[0], 0, callback);
    }

    public void sendColor(AddrU8[] midikeyboardUsrColor) {
        // Calls made before the count reaches 10 are ignored rather than queued.
        if(sendColorInterval == 10) {
            // Three consecutive bytes are written from the first entry's address, and the
            // addresses of the other two entries are not used.
            sendDataToDevice((byte) 0x05, midikeyboardUsrColor[0].getAddr(), new byte[] {(byte) midikeyboardUsrColor[0].getData(), (byte) midikeyboardUsrColor[1].getData(), (byte) midikeyboardUsrColor[2].getData()});
            sendColorInterval = 0;
            startUpdateTimer();
        }
    }

    public void sendSysEx(Sys sys) {

        // The layout is a length byte followed by that many values, written at the length field's
        // address; len 3, for example, gives [3, v0, v1, v2], and getVal() must hold at least len
        // entries.
        byte[] sendData = new byte[sys.getLen().getData() + 1];
        for (int i = 1; i < sendData.length; i++) {
            sendData[i] = (byte) sys.getVal()[i - 1].getData();
        }
        sendData[0] = (byte) sys.getLen().getData();

        sendDataToDevice((byte) 0x05, sys.getLen().getAddr(), sendData);
    }

    public void resetFactory(byte[] usrData, Callback.BleCommunicationCallback callback) {
        cu.splitWriteData((byte) 0x05, usrData, 0L, callback);
    }

}
