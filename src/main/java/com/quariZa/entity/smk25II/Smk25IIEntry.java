/*
 * Decodes raw configuration bytes into one global settings block and eight user presets, wrapping
 * each byte in an address-tagged value that records its offset in the input. setGlobData reads a
 * fixed 19-byte global block into the Glob built by the constructor. setUsrData reads eight
 * back-to-back 2504-byte user blocks into the eight Smk25IIUsr objects built by the constructor.
 * Both methods update these objects in place rather than returning anything, and silently drop
 * input of the wrong size.
 */
package com.quariZa.entity.smk25II;

import com.quariZa.communication.Communication;
import com.quariZa.entity.addrData.AddrI8;
import com.quariZa.entity.addrData.AddrU16;
import com.quariZa.entity.addrData.AddrU8;
import com.quariZa.entity.midikeyboard.Glob;

public class Smk25IIEntry {
    private Glob glob;
    private Smk25IIUsr[] usr;
    public final int GLOB_SIZE = 19;
    /**
     * Per-user layout: key settings at 0-4, 25 Mackie bytes at 5-29, 16 encoders of 6 bytes at
     * 30-125, 32 pads of 74 bytes at 126-2493, then pitch, mod and pedal at 2494-2503, which sums
     * to 2504.
     */
    public final int USR_SIZE = 2504;
    /**
     * Eight user blocks of USR_SIZE: 8 * 2504 = 20032.
     */
    public final int USR_ARR_SIZE = 20032;

    public Smk25IIEntry() {
        glob = new Glob();
        // setUsrData indexes usr 0 through 7 directly, so any array later passed to setUsr needs
        // at least eight entries.
        usr = new Smk25IIUsr[8];
        for (int i = 0; i < usr.length; i++)
            usr[i] = new Smk25IIUsr();
    }

    public Glob getGlob() {
        return glob;
    }

    public void setGlob(Glob glob) {
        this.glob = glob;
    }

    public Smk25IIUsr[] getUsr() {
        return usr;
    }

    public void setUsr(Smk25IIUsr[] usr) {
        this.usr = usr;
    }

    /**
     * 设置全局的数据
     *
     * @param data
     */
    public void setGlobData(byte[] data) {
        // A block that is not exactly 19 bytes is ignored and leaves the previous values
        // untouched; a null array throws.
        if (data.length != GLOB_SIZE)
            return;
        // Each call puts new AddrU8 objects into glob, so references obtained earlier from its
        // getters keep the old values.
        glob.setPreset(new AddrU8(data[0], 0L));
        glob.setPadCurve(new AddrU8(data[1], 1L));
        glob.setKeyCurve(new AddrU8(data[2], 2L));
        glob.setPitchDet(new AddrU8(data[3], 3L));
        glob.setPadAft(new AddrU8(data[4], 4L));
        glob.getShift().setMajor(new AddrU8(data[5], 5L));
        glob.getShift().setScale(new AddrU8(data[6], 6L));
        glob.getShift().setChord(new AddrU8(data[7], 7L));
        glob.getArp().setMode(new AddrU8(data[8], 8L));
        glob.getArp().setOct(new AddrU8(data[9], 9L));
        glob.getArp().setGate(new AddrU8(data[10], 10L));
        glob.getArp().setSwing(new AddrU8(data[11], 11L));
        glob.getArp().setLatch(new AddrU8(data[12], 12L));
        glob.getArp().setTime(new AddrU8(data[13], 13L));
        glob.getArp().setSync(new AddrU8(data[14], 14L));
        // byte 15 is not used
        glob.getArp().setTempo(new AddrU16(Communication.u8ArrToU16(data[16], data[17]), 16L));
        glob.setInputMode(new AddrU8(data[18], 18L));
    }

    /**
     * 设置usr模块的数据
     *
     * @param data
     */
    public void setUsrData(byte[] data) {
        // Longer input is accepted and bytes past 20032 are ignored; shorter input is dropped
        // whole, leaving every user unchanged.
        if (data.length < USR_ARR_SIZE)
            return;
        int currUsr = 0;
        for (int i = 0; i < 8; i++) {
            // Addresses are absolute offsets in data, not offsets within the user block, e.g. user
            // 2's key channel is read and tagged at 2 * 2504 = 5008.
            currUsr = i * USR_SIZE;
            //一些基础配置
            usr[i].getKeyPara().setCh(new AddrU8(data[currUsr], currUsr));
            usr[i].getKeyPara().setOctave(new AddrI8(data[currUsr + 1], currUsr + 1));
            usr[i].getKeyPara().setTranspose(new AddrI8(data[currUsr + 2], currUsr + 2));
            usr[i].getKeyPara().setMin(new AddrU8(data[currUsr + 3], currUsr + 3));
            usr[i].getKeyPara().setMax(new AddrU8(data[currUsr + 4], currUsr + 4));
            //mcp
            for (int j = 0; j < 25; j++)
                usr[i].getKeyPara().getMackie()[j] = new AddrU8(data[currUsr + 5 + j], currUsr + 5 + j);
            //编码器的数据
            for (int j = 0; j < 16; j++) {
                // Encoder j starts 6 bytes after encoder j-1, e.g. encoder 15 of user 0 starts at
                // 30 + 90 = 120. Its type is built with the extra arguments 0 and 3, unlike the
                // other encoder fields.
                int con = currUsr + 30 + (j * 6);
                usr[i].getEncoderPara()[j].setType(new AddrU8(data[con], con, 0, 3));
                usr[i].getEncoderPara()[j].setCurve(new AddrU8(data[con + 1], con + 1));
                usr[i].getEncoderPara()[j].setCh(new AddrU8(data[con + 2], con + 2));
                for (int k = 0; k < 3; k++)
                    usr[i].getEncoderPara()[j].getDat()[k] = new AddrU8(data[con + 3 + k], con + 3 + k);
            }
            //pad 垫
            for (int j = 0; j < 32; j++) {
                int with = 74;
                // Pad j of user 0 starts at 126 + j * 74, so pad 31 starts at 2420 and ends at
                // 2493, just before the pitch channel at 2494.
                int conx = 126 + j * with + currUsr;
                usr[i].getPadPara()[j].setType(new AddrU8(data[conx], conx));
                usr[i].getPadPara()[j].setCh(new AddrU8(data[conx + 1], conx + 1));
                for (int k = 0; k < 3; k++)
                    usr[i].getPadPara()[j].getDat()[k] = new AddrU8(data[conx + 2 + k], conx + 2 + k);
                for (int k = 0; k < 3; k++)
                    usr[i].getPadPara()[j].getColor()[k] = new AddrU8(data[conx + 5 + k], conx + 5 + k);
                usr[i].getPadPara()[j].setLed(new AddrU8(data[conx + 8], conx + 8));
                //sys
                usr[i].getPadPara()[j].getSys().setLen(new AddrU8(data[conx + 9], conx + 9));
                // All 64 value bytes are read whatever the length byte just before them says.
                for (int k = 0; k < 64; k++)
                    usr[i].getPadPara()[j].getSys().getVal()[k] = new AddrU8(data[conx + 10 + k], conx + 10 + k);
            }
            //pitch
            usr[i].getPitchPara().setCh(new AddrU8(data[currUsr + 2494], currUsr + 2494));
            // Mod wheel channel is at 2495 followed by three data bytes at 2496-2498; the pedal's
            // type, channel and three data bytes fill 2499-2503.
            usr[i].getModPara().setCh(new AddrU8(data[currUsr + 2495], currUsr + 2495));
            for (int j = 0; j < 3; j++)
                usr[i].getModPara().getDat()[j] = new AddrU8(data[currUsr + 2496 + j], currUsr + 2496 + j);
            usr[i].getPedalPara().setType(new AddrU8(data[currUsr + 2499], currUsr + 2499));
            usr[i].getPedalPara().setCh(new AddrU8(data[currUsr + 2500], currUsr + 2500));
            for (int j = 0; j < 3; j++)
                usr[i].getPedalPara().getDat()[j] = new AddrU8(data[currUsr + 2501 + j], currUsr + 2501 + j);
        }
    }
}
