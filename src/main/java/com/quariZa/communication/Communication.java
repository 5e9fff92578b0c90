package com.quariZa.communication;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Packet builders, reply parsers and little-endian byte helpers of the device protocol.
 * Request: [op][type][addr u32][len u16][data]; op 0x01 write, 0x02 read, 0x03 MIDI ([0x03][len][midi]),
 * 0x11 query. Reply: the 8-byte request header echoed (len = payload length), a status byte (0 = OK), the payload.
 */
public class Communication {

    public static final byte OP_WRITE = 0x01;
    public static final byte OP_READ = 0x02;
    public static final byte OP_MIDI = 0x03;
    public static final int HEAD_LEN = 8;
    public static final int RES_HEAD_LEN = 9;

    // Memory regions: 0x04 global flash, 0x05 user flash (also the type of the untyped packets), 0x06 RAM
    private static final byte TYPE_DEFAULT = 0x05;
    private static final byte TYPE_RAM = 0x06;

    public static byte[] makePacket(byte op, byte type, long addr, int len, byte[] data) {
        byte[] packet = new byte[HEAD_LEN + data.length];
        packet[0] = op;
        packet[1] = type;
        for (int i = 0; i < 4; i++) {
            packet[2 + i] = (byte) (addr >> (8 * i)); // the low 32 bits, so an int 0x80000000 stays 0x80000000
        }
        packet[6] = (byte) len;
        packet[7] = (byte) (len >> 8);
        System.arraycopy(data, 0, packet, HEAD_LEN, data.length);
        return packet;
    }

    public static byte[] makeWritePacketByType(byte type, byte[] data, long addr) {
        return makePacket(OP_WRITE, type, addr, data.length, data);
    }

    public static byte[] makeWritePacket(List<Byte> data, long addr) {
        return makeWritePacketByType(TYPE_DEFAULT, byteListToByteArr(data), addr);
    }

    public static byte[] makeWritePacketToByte(byte[] data, long addr) {
        return makeWritePacketByType(TYPE_DEFAULT, data, addr);
    }

    public static byte[] makeWritePacketToRAM(byte[] data, long addr) {
        return makeWritePacketByType(TYPE_RAM, data, addr);
    }

    public static byte[] makeReadPacketByType(byte type, long addr, int len) {
        return makePacket(OP_READ, type, addr, len, new byte[0]);
    }

    public static byte[] makeReadPacket(long addr, int len) {
        return makeReadPacketByType(TYPE_DEFAULT, addr, len);
    }

    public static byte[] makeReadPacketToRAM(long addr, int len) {
        return makeReadPacketByType(TYPE_RAM, addr, len);
    }

    public static byte[] makeWriteMidiPacket(byte[] midi, int len) {
        byte[] packet = new byte[2 + len];
        packet[0] = OP_MIDI;
        packet[1] = (byte) len;
        System.arraycopy(midi, 0, packet, 2, len);
        return packet;
    }

    /**
     * The payload of a reply, or an empty array when the reply is missing, short, refused or of another length
     */
    public static byte[] parsingResData(byte[] reply) {
        if (reply == null || reply.length < RES_HEAD_LEN || reply[HEAD_LEN] != 0
                || u8ArrToU16(reply[6], reply[7]) != reply.length - RES_HEAD_LEN) {
            return new byte[0];
        }
        byte[] payload = new byte[reply.length - RES_HEAD_LEN];
        System.arraycopy(reply, RES_HEAD_LEN, payload, 0, payload.length);
        return payload;
    }

    /**
     * The query reply's payload is "<name>_<version>"; name defaults to "" and version to "0"
     */
    public static Map<String, String> parsingResNameAndVer(byte[] reply) {
        Map<String, String> map = new HashMap<>();
        String str = new String(parsingResData(reply), java.nio.charset.StandardCharsets.ISO_8859_1);
        int split = str.lastIndexOf('_');
        String version = split < 0 ? "" : str.substring(split + 1);
        map.put("name", split < 0 ? str : str.substring(0, split));
        map.put("version", version.matches("\\d+") ? version : "0");
        return map;
    }

    public static byte[] u16AddU8Arr(int value) {
        return new byte[]{(byte) value, (byte) (value >> 8)};
    }

    public static void u16AddU8Arr(List<Byte> out, int value) {
        out.add((byte) value);
        out.add((byte) (value >> 8));
    }

    public static void u24AddU8Arr(List<Byte> out, long value) {
        for (int i = 0; i < 3; i++) {
            out.add((byte) (value >> (8 * i)));
        }
    }

    public static void u32AddU8Arr(List<Byte> out, long value) {
        for (int i = 0; i < 4; i++) {
            out.add((byte) (value >> (8 * i)));
        }
    }

    public static void strAddU8Arr(List<Byte> out, String str) {
        for (char c : str.toCharArray()) {
            out.add((byte) c);
        }
    }

    public static int u8ArrToU16(byte low, byte high) {
        return (low & 0xFF) | (high & 0xFF) << 8;
    }

    public static long u8ArrToU32(List<Byte> bytes) {
        long value = 0;
        for (int i = 3; i >= 0; i--) {
            value = value << 8 | (bytes.get(i) & 0xFF);
        }
        return value;
    }

    public static String u8ArrToString(List<Byte> bytes) {
        return new String(byteListToByteArr(bytes), java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    public static byte[] byteListToByteArr(List<Byte> list) {
        byte[] bytes = new byte[list.size()];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = list.get(i);
        }
        return bytes;
    }

    /**
     * Splits a u16 into {low byte, high byte}
     */
    public static int[] u16ToTwoInt(int value) {
        return new int[]{value & 0xFF, (value >> 8) & 0xFF};
    }
}
