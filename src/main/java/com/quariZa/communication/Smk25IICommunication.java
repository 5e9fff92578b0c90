package com.quariZa.communication;

import com.quariZa.callback.Callback;
import com.quariZa.entity.addrData.AddrI8;
import com.quariZa.entity.addrData.AddrU16;
import com.quariZa.entity.addrData.AddrU8;
import com.quariZa.entity.midikeyboard.Sys;

import java.util.Timer;
import java.util.TimerTask;

//midi keyboard config operate
public class Smk25IICommunication {
    private final CommunicationUtil cu;
    private int sendColorInterval = 0;//send pad color interval
    private Timer timer;
    private TimerTask updateTask;

    public Smk25IICommunication(CommunicationUtil cu) {
        this.cu = cu;

        //send color delay control
        startUpdateTimer();
    }

    //count up the send color interval, the timer stops itself once the interval is reached
    private void startUpdateTimer() {
        final Timer t = new Timer(true);
        timer = t;
        updateTask = new TimerTask() {
            @Override
            public void run() {
                int interval = sendColorInterval;
                if (interval < 10)
                    sendColorInterval = ++interval;
                if (interval >= 10)
                    t.cancel();
            }
        };
        t.schedule(updateTask, 10, 10);
    }

    //user data editing
    public void sendUsrU8(AddrU8 addrU8) {
        sendDataToDevice((byte) 0x05, addrU8.getAddr(), new byte[]{
                (byte) addrU8.getData(),
        });
    }

    //user data editing
    public void sendUsrI8(AddrI8 addrI8) {
        sendDataToDevice((byte) 0x05, addrI8.getAddr(), new byte[]{
                addrI8.getData(),
        });
    }

    //global data editing
    public void sendGlobU8(AddrU8 addrU8) {
        sendDataToDevice((byte) 0x04, addrU8.getAddr(), new byte[]{
                (byte) addrU8.getData(),
        });
    }

    //global data editing
    public void sendGlobU16(AddrU16 addrU16) {
        sendDataToDevice((byte) 0x04, addrU16.getAddr(), Communication.u16AddU8Arr(addrU16.getData()));
    }

    public void sendDataToDevice(byte flashType, long addr, byte[] dataArr) {
        cu.splitWriteData(flashType, dataArr, addr);
    }

    //save config data
    public void saveConfig(Callback.BleCommunicationCallback callback) {
        cu.splitWriteData((byte) 0x05, new byte[0], 0, callback);
    }

    //rgb send
    public void sendColor(AddrU8[] addrU8s) {
        if (sendColorInterval == 10) {
            sendDataToDevice((byte) 0x05, addrU8s[0].getAddr(), new byte[]{
                    (byte) addrU8s[0].getData(),
                    (byte) addrU8s[1].getData(),
                    (byte) addrU8s[2].getData()
            });
            sendColorInterval = 0;
            startUpdateTimer();
        }
    }

    //send sys ex
    public void sendSysEx(Sys sysEx) {
        //sys ex data arr length
        int valLen = sysEx.getLen().getData() + 1;

        //sys ex write bytes
        byte[] sysExByte = new byte[valLen];
        for (int i = 1; i < valLen; i++) {
            sysExByte[i] = (byte) sysEx.getVal()[i - 1].getData();
        }
        sysExByte[0] = (byte) sysEx.getLen().getData();

        //send sys ex
        sendDataToDevice((byte) 0x05, sysEx.getLen().getAddr(), sysExByte);
    }

    //reset factory settings
    public void resetFactory(byte[] fileData, Callback.BleCommunicationCallback callback) {
        cu.splitWriteData((byte) 0x05, fileData, 0, callback);
    }
}
