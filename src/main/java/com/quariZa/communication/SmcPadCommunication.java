/*
 * Writes pad settings to a device through CommunicationUtil, sending single values, colors and
 * SysEx strings to region 0x05 for per-user data or 0x04 for global data. Factory reset either
 * rewrites the user region alone, or rewrites the global region first and then the user region
 * only if that succeeds. Either way, the final result goes to the caller's callback.
 */
package com.quariZa.communication;

import com.quariZa.callback.Callback;
import com.quariZa.entity.addrData.AddrI8;
import com.quariZa.entity.addrData.AddrU16;
import com.quariZa.entity.addrData.AddrU8;
import com.quariZa.entity.smcPad.SmcPadEntry;

public class SmcPadCommunication {

    private CommunicationUtil cu;

    public SmcPadCommunication(CommunicationUtil cu) {
        this.cu = cu;
    }

    public void sendUsrU8(AddrU8 smcPadUsrU8) {
        sendDataToDevice((byte) 0x05, smcPadUsrU8.getAddr(), new byte[] {(byte) smcPadUsrU8.getData()});
    }

    public void sendGlobU8(AddrU8 smcPadGlobU8) {
        sendDataToDevice((byte) 0x04, smcPadGlobU8.getAddr(), new byte[]{(byte) smcPadGlobU8.getData()});
    }

    public void sendGlobI8(AddrI8 smcPadGlobI8) {
        sendDataToDevice((byte) 0x04, smcPadGlobI8.getAddr(), new byte[]{(byte) smcPadGlobI8.getData()});
    }

    public void sendGlobU16(AddrU16 smcPadGlobU16) {
        sendDataToDevice((byte) 0x04, smcPadGlobU16.getAddr(), Communication.u16AddU8Arr(smcPadGlobU16.getData()));
    }

    public void sendColor(AddrU8[] smcPadUsrColor) {
        // Unlike the keyboard class there is no throttling, and three consecutive bytes go to the
        // first entry's address.
        sendDataToDevice((byte) 0x05, smcPadUsrColor[0].getAddr(), new byte[] {(byte) smcPadUsrColor[0].getData(), (byte) smcPadUsrColor[1].getData(), (byte) smcPadUsrColor[2].getData()});
    }

    public void sendDataToDevice(byte filsh, long address, byte[] value) {
        cu.splitWriteData(filsh, value, address);
    }

    public void sendSysEx(SmcPadEntry.SmcPadUser.SmcPadSys sys) {

        // The layout is the length byte then the values; len 2, for example, sends [2, v0, v1] at
        // the len address.
        byte[] sendData = new byte[sys.len.getData() + 1];
        for (int i = 1; i < sendData.length; i++) {
            sendData[i] = (byte) sys.val[i - 1].getData();
        }
        sendData[0] = (byte) sys.len.getData();

        sendDataToDevice((byte) 0x05, sys.len.getAddr(), sendData);
    }

    public void resetFactory(byte[] globData, byte[] usrData, Callback.BleCommunicationCallback callback) {
        //需要烧录两个位置
        cu.splitWriteData((byte) 0x04, globData, 0, new Callback.BleCommunicationCallback() {
            @Override public void writeDataCallback(boolean isSuccess) {
                if(isSuccess) {
                    cu.splitWriteData((byte) 0x05, usrData, 0, callback);
                }else {
                    // A failed global write skips the user write and reports false.
                    callback.writeDataCallback(false);
                }
            }
        });
    }

    public void resetFactory(byte[] usrData, Callback.BleCommunicationCallback callback) {
        cu.splitWriteData((byte) 0x05, usrData, 0, callback);
    }

    public void saveConfig(int keyType, Callback.BleCommunicationCallback callback) {
        //保存配置
        cu.splitWriteData((byte) 0x05, new byte[0], keyType, callback);
    }

}
