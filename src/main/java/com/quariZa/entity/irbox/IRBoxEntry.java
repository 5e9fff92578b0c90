/*
 * Parses two device buffers into an IRBox tree: setNameData turns a 544-byte block of 32 fixed
 * 17-byte slots into display names, and setData unpacks one 8192-byte record into header, cabinet
 * and EQ parts. Each parsed value is wrapped in an AddrU8, AddrI8 or AddrU16 together with its
 * byte offset in the record. Both methods return false and leave the IRBox unchanged when the
 * buffer length is wrong.
 */
package com.quariZa.entity.irbox;

import com.quariZa.communication.Communication;
import com.quariZa.entity.addrData.AddrI8;
import com.quariZa.entity.addrData.AddrU16;
import com.quariZa.entity.addrData.AddrU8;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IRBoxEntry {

    public final int IRR_SIZE = 6 * 1024;               //6144:IR size
    public final int DATA_SIZE = IRR_SIZE + 2 * 1024;   //6144 + 2048:同步IR到硬件大小
    public final int NAME_SIZE = 17;
    public final int ALL_NAME_SIZE = 32 * NAME_SIZE;
    public IRBox irBox = new IRBox();

    public IRBoxEntry() {
    }

    public boolean setNameData(byte[] srcByte) {
        if (srcByte.length != ALL_NAME_SIZE) {
            return false;
        }

        // Slot i covers bytes i*17 to i*17+16; slot 2, for example, starts at offset 34.
        for (int i = 0; i < irBox.nameArr.length; i++) {
            byte[] s = new byte[NAME_SIZE];
            System.arraycopy(srcByte, i * NAME_SIZE, s, 0, s.length);

            // name合法性检查，低于' '（空格）或大于'~'（~）的直接弃用。筛选出有效字符
            List<Byte> list = new ArrayList<>();
            for (int j = 0; j < s.length; j++) {
                // A zero byte ends the name, so anything after it in the slot is ignored.
                if (s[j] == 0) {    //以后是无效字符，非法！
                    break;
                }
                // Java bytes are signed, so every byte 0x80 and above is negative and is dropped
                // by the < ' ' test along with control characters.
                if (s[j] < ' ' || s[j] > '~') { //小于' '（空格），大于'~'（~）不是正常可视字符！
                    continue;
                }
                list.add(s[j]);
            }
            s = Communication.byteListToByteArr(list);

            String name = new String(s, StandardCharsets.UTF_8);
            // Names carry their 1-based slot number: slot 0 holding Amp gives (1)Amp, and a slot
            // that filters down to nothing gives (1)UNKNOWN.
            if (!name.isEmpty()) {
                irBox.nameArr[i] = "(" + (i + 1) + ")" + name;
            } else {
                irBox.nameArr[i] = "(" + (i + 1) + ")" + "UNKNOWN";
            }
        }

        return true;
    }

    public boolean setData(byte[] srcByte) {
        if (srcByte.length != DATA_SIZE) {
            return false;
        }

        // header
        int index = 0;
        System.arraycopy(srcByte, index, irBox.head.nameArr, 0, irBox.head.nameArr.length);
        // Bytes up to the first zero are decoded, without the filtering done in setNameData.
        int nameLen = 0;
        while (nameLen < irBox.head.nameArr.length && irBox.head.nameArr[nameLen] != 0) {
            nameLen++;
        }
        irBox.head.name = new String(irBox.head.nameArr, 0, nameLen, StandardCharsets.UTF_8);
        irBox.head.nameAddr = index;
        // The literal 17 equals the length of head.nameArr, so cabon sits at offset 17, eqon at 18
        // and the five header magic bytes at 19..23.
        index += 17;

        irBox.head.cabon = new AddrU8(srcByte[index], index, 0, 1);
        index++;
        irBox.head.eqon = new AddrU8(srcByte[index], index, 0, 1);
        index++;
        for (int i = 0; i < irBox.head.magic.length; i++) {
            irBox.head.magic[i] = new AddrU8(srcByte[index], index, 0, 1);
            index++;
        }

        // Cabinet
        for (int i = 0; i < irBox.cad.magic.length; i++) {
            irBox.cad.magic[i] = new AddrU8(srcByte[index], index, 0, 1);
            index++;
        }
        // Cabinet magic filled offsets 24..27, so the 14-byte cabinet name occupies 28..41, type
        // sits at 42 and level at 43.
        System.arraycopy(srcByte, index, irBox.cad.name, 0, irBox.cad.name.length);
        index += irBox.cad.name.length;

        irBox.cad.type = new AddrU8(srcByte[index], index, 0, 1);
        index++;
        irBox.cad.lvl = new AddrU8(srcByte[index], index, 0, 127);
        index++;

        // irrAddr records offset 44, where the 6144-byte IR begins; it runs to 6187, so bytes
        // 6188..7167 are skipped.
        irBox.cad.irrAddr = index;
        // irBank
        System.arraycopy(srcByte, index, irBox.cad.ir_ram, 0, irBox.cad.ir_ram.length);

        // EQ block starts at a fixed offset after the IR data
        index = IRR_SIZE + 1024;

        // EQ On/Off
        for (int i = 0; i < irBox.eq.enable.length; i++) {
            // The EQ block starts at 7168 (6144 + 1024): nine enable bytes at 7168..7176, then
            // peakQ at 7177..7181 and peakDb at 7182..7186.
            irBox.eq.enable[i] = new AddrU8(srcByte[index], index, 0, 1);
            index++;
        }

        // PEQ params
        for (int i = 0; i < irBox.eq.peakQ.length; i++) {
            irBox.eq.peakQ[i] = new AddrU8(srcByte[index], index, 1, 160);
            index++;
        }
        for (int i = 0; i < irBox.eq.peakDb.length; i++) {
            // The raw Java byte is passed as is, so a stored 0xF6 arrives as -10.
            irBox.eq.peakDb[i] = new AddrI8(srcByte[index], index, -120, 120);
            index++;
        }

        // LSdB,HSdB, rsv
        irBox.eq.lsDb = new AddrI8(srcByte[index], index, -120, 120);
        index++;
        irBox.eq.hsDb = new AddrI8(srcByte[index], index, -120, 120);
        index++;
        // rsv at 7189 is wrapped without the two bounds its neighbours get.
        irBox.eq.rsv = new AddrU8(srcByte[index], index);
        index++;

        // PEQ params
        for (int i = 0; i < irBox.eq.peakHz.length; i++) {
            // Each frequency is two consecutive bytes combined by Communication.u8ArrToU16; the
            // five peak frequencies fill 7190..7199.
            irBox.eq.peakHz[i] = new AddrU16(Communication.u8ArrToU16(srcByte[index], srcByte[index + 1]), index, 20, 20000);
            index += 2;
        }

        // LS/HS/LP/HP Hz
        irBox.eq.lsHz = new AddrU16(Communication.u8ArrToU16(srcByte[index], srcByte[index + 1]), index, 20, 20000);
        index += 2;
        irBox.eq.hsHz = new AddrU16(Communication.u8ArrToU16(srcByte[index], srcByte[index + 1]), index, 20, 20000);
        index += 2;
        irBox.eq.lpHz = new AddrU16(Communication.u8ArrToU16(srcByte[index], srcByte[index + 1]), index, 20, 20000);
        index += 2;
        // hpHz is the last field read, at 7206..7207; bytes beyond it in the 8192-byte record are
        // not parsed.
        irBox.eq.hpHz = new AddrU16(Communication.u8ArrToU16(srcByte[index], srcByte[index + 1]), index, 20, 20000);

        return true;
    }


    /**
     * Root of the parsed tree; nameArr starts as 32 unnumbered UNKNOWN entries until setNameData
     * replaces them.
     */
    public class IRBox {
        public IRBoxHead head;
        public IRBoxCad cad;
        public IRBoxEq eq;
        public String[] nameArr;

        IRBox() {
            head = new IRBoxHead();
            cad = new IRBoxCad();
            eq = new IRBoxEq();

            nameArr = new String[32];
            Arrays.fill(nameArr, "UNKNOWN");
        }
    }

    /**
     * Only the arrays are allocated here; the AddrU8 fields and the magic elements stay null until
     * setData runs.
     */
    public class IRBoxHead {
        public byte[] nameArr;
        public String name;
        public int nameAddr;

        public AddrU8[] magic; //magic[5];
        public AddrU8 cabon;   //on/off
        public AddrU8 eqon;

        public IRBoxHead() {
            nameArr = new byte[17];

            magic = new AddrU8[5];
        }
    }

    public class IRBoxCad {
        public AddrU8[] magic; //magic[4];
        public byte[] name;
        public AddrU8 type;
        public AddrU8 lvl;    // 0~127 lvl
        public int irrAddr;    // ir
        public byte[] ir_ram;

        public IRBoxCad() {
            magic = new AddrU8[4];
            name = new byte[14];
            // Reads IRR_SIZE from the enclosing IRBoxEntry, so an IRBoxCad can only be created
            // through an outer instance.
            ir_ram = new byte[IRR_SIZE];
        }
    }

    public class IRBoxEq {  //struct EQ
        public AddrU8[] enable; //EQ on/off, [9] byte 0-1
        public AddrU8[] peakQ;   //band Q-width*10, min=0.1
        public AddrI8[] peakDb;  //band db,-120~120(-12.0~+12.0dB)
        public AddrI8 lsDb;      //db,-120~120(-12.0~+12.0dB)
        public AddrI8 hsDb;      //db,-120~120(-12.0~+12.0dB)
        public AddrU8 rsv;       //reserved

        //  20~20000 Hz
        public AddrU16[] peakHz;
        public AddrU16 lsHz;
        public AddrU16 hsHz;
        public AddrU16 lpHz;     //low-pass
        public AddrU16 hpHz;     //high-pass

        public IRBoxEq() {
            enable = new AddrU8[9];
            peakQ = new AddrU8[5];
            peakDb = new AddrI8[5];
            peakHz = new AddrU16[5];
        }
    }
}
