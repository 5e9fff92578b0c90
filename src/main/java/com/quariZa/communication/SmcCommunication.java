/*
 * Turns SMC values into device writes through the CommunicationUtil passed to the constructor,
 * always with the leading byte 0x05. Single U8 values and SysEx blocks go out at the address of
 * the AddrU8 they come from. Factory reset and save go to address 0 with a callback, and save
 * sends an empty payload.
 */
package com.quariZa.communication;

import com.quariZa.callback.Callback;
import com.quariZa.entity.SmcMixerEntry.SmcSys;
import com.quariZa.entity.addrData.AddrU8;

public class SmcCommunication {

    private CommunicationUtil cu;

    public SmcCommunication(CommunicationUtil cu) {
        this.cu = cu;
    }

    public void sendUsrU8(AddrU8 smcUsrU8) {
        // The cast keeps only the low 8 bits of the value as the single payload byte.
        sendDataToDevice((byte) 0x05, smcUsrU8.getAddr(), new byte[] {(byte) smcUsrU8.getData()});
    }

    public void sendDataToDevice(byte filsh, long address, byte[] value) {
        cu.splitWriteData(filsh, value, address);
    }

    public void sendSysEx(SmcSys sys) {
        // A length byte followed by len values, written from the address of len.
        byte[] sendData = new byte[sys.len.getData() + 1];
        for (int i = 1; i < sendData.length; i++) {
            sendData[i] = (byte) sys.val[i - 1].getData();
        }
        sendData[0] = (byte) sys.len.getData();

        sendDataToDevice((byte) 0x05, sys.len.getAddr(), sendData);
    }

    public void resetFactory(byte[] usrData, Callback.BleCommunicationCallback callback) {
        cu.splitWriteData((byte) 0x05, usrData, 0, callback);
    }

    public void saveConfig(Callback.BleCommunicationCallback callback) {
        cu.splitWriteData((byte) 0x05, new byte[0], 0, callback);
    }

}
