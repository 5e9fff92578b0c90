/*
 * Models one device's settings as a global block and a user block, and fills both from raw bytes.
 * Each byte is wrapped in an AddrU8 or AddrI8 together with its byte offset. setGlobData and
 * setUsrData each walk their array with a running index, reading in the same order as the offsets
 * they record. Both write into the sub-objects already held, so any Smk25MiniGlob or Smk25MiniUsr
 * set here must have its nested parts non-null.
 */
package com.quariZa.entity.smk25Mini;

import com.quariZa.communication.Communication;
import com.quariZa.entity.addrData.AddrI8;
import com.quariZa.entity.addrData.AddrU16;
import com.quariZa.entity.addrData.AddrU8;

public class Smk25MiniEntry {

    /**
     * Exact length setGlobData accepts; this is a byte count, not an index.
     */
    public final int GLOB_SIZE = 16;
    /**
     * Minimum length setUsrData accepts; 93 is one past the last offset it reads, 92.
     */
    public final int USR_SIZE = 93;
    public final int USR_ARR_SIZE = 93;

    private Smk25MiniGlob glob;
    private Smk25MiniUsr usr;

    public Smk25MiniEntry() {
        glob = new Smk25MiniGlob();
        usr = new Smk25MiniUsr();
    }

    public Smk25MiniGlob getGlob() {
        return glob;
    }

    public void setGlob(Smk25MiniGlob glob) {
        this.glob = glob;
    }

    public Smk25MiniUsr getUsr() {
        return usr;
    }

    public void setUsr(Smk25MiniUsr usr) {
        this.usr = usr;
    }

    public void notifyChange() {
    }

    public void setGlobData(byte[] globData) {
        // Any other length returns and keeps the old values; a null array throws
        // NullPointerException here.
        if (globData.length != GLOB_SIZE) return;
        int i = 0;
        glob.setKeyCurve(new AddrU8(globData[i++], 0));
        glob.getShift().setMajor(new AddrU8(globData[i++], 1));
        glob.getShift().setScale(new AddrU8(globData[i++], 2));
        glob.getShift().setChord(new AddrU8(globData[i++], 3));
        glob.getArp().setMode(new AddrU8(globData[i++], 4));
        glob.getArp().setOct(new AddrU8(globData[i++], 5));
        glob.getArp().setGate(new AddrU8(globData[i++], 6));
        glob.getArp().setSwing(new AddrU8(globData[i++], 7));
        glob.getArp().setLatch(new AddrU8(globData[i++], 8));
        glob.getArp().setTime(new AddrU8(globData[i++], 9));
        glob.getArp().setSync(new AddrU8(globData[i++], 10));
        // byte 11 is skipped; tempo starts at 12
        i++;
        // Arguments are evaluated left to right, so the first is byte 12 and the second byte 13,
        // leaving i at 14.
        glob.getArp().setTempo(new AddrU16(Communication.u8ArrToU16(globData[i++], globData[i++]), 12));
        // This is the last field read, at offset 14, so byte 15 of the 16 is never used.
        glob.setInputMode(new AddrU8(globData[i++], 14));
    }

    public void setUsrData(byte[] usrData) {
        // Longer arrays are accepted and bytes past index 92 are ignored; shorter ones return with
        // nothing changed.
        if (usrData.length < USR_SIZE) return;
        int i = 0;
        usr.getKeyPara().setCh(new AddrU8(usrData[i++], 0));
        usr.getKeyPara().setOctave(new AddrI8(usrData[i++], 1));
        usr.getKeyPara().setTranspose(new AddrI8(usrData[i++], 2));
        usr.getKeyPara().setMin(new AddrU8(usrData[i++], 3));
        usr.getKeyPara().setMax(new AddrU8(usrData[i++], 4));
        usr.getBtnPara().setType(new AddrU8(usrData[i++], 5));
        usr.getBtnPara().setCh(new AddrU8(usrData[i++], 6));
        for (int j = 0; j < 3; j++) {
            // The array element is read before i++ runs, so byte and offset match: the first pass
            // reads byte 7 at offset 7 and leaves i at 8, and the loop ends with i at 10.
            usr.getBtnPara().getDat()[j] = new AddrU8(usrData[i], i++);
        }
        usr.getBtnPara().getSys().setLen(new AddrU8(usrData[i++], 10));
        // Fills offsets 11 to 74 into the 64 slots returned by getVal(), leaving i at 75.
        for (int j = 0; j < 64; j++) {
            usr.getBtnPara().getSys().getVal()[j] = new AddrU8(usrData[i], i++);
        }
        usr.getEncoderPara().setType(new AddrU8(usrData[i++], 75));
        usr.getEncoderPara().setCurve(new AddrU8(usrData[i++], 76));
        usr.getEncoderPara().setCh(new AddrU8(usrData[i++], 77));
        for (int j = 0; j < 3; j++) {
            usr.getEncoderPara().getDat()[j] = new AddrU8(usrData[i], i++);
        }
        usr.getPitchPara().setCh(new AddrU8(usrData[i++], 81));
        usr.getPitchPara().setSpeed(new AddrU8(usrData[i++], 82));
        usr.getModPara().setCh(new AddrU8(usrData[i++], 83));
        usr.getModPara().setSpeed(new AddrU8(usrData[i++], 84));
        for (int j = 0; j < 3; j++) {
            usr.getModPara().getDat()[j] = new AddrU8(usrData[i], i++);
        }
        usr.getPedalPara().setType(new AddrU8(usrData[i++], 88));
        usr.getPedalPara().setCh(new AddrU8(usrData[i++], 89));
        // This is the last block, offsets 90 to 92, which is why 93 bytes are needed.
        for (int j = 0; j < 3; j++) {
            usr.getPedalPara().getDat()[j] = new AddrU8(usrData[i], i++);
        }
    }
}
