/*
 * Builds three-byte MIDI control-change packets for three looper variants. Each packet carries
 * status 0xB0 (control change on the first MIDI channel), a controller number and the caller's
 * value. All variants use controller 0x07 for volume and 0x1F for gate. The pro and auto variants
 * map on, next, stop and sync to 0x14 to 0x17. The mini variant has no on or next and sends stop
 * and sync on 0x15 and 0x16.
 */
package com.quariZa.communication;

public class LooperCommunication {

    public static byte[] looperProSetVolume(int volume) {
        // The value is narrowed with a plain cast, so 200, for example, becomes the byte 0xC8,
        // while MIDI data bytes span only 0 to 127.
        return Communication.makeWriteMidiPacket(new byte[]{(byte) 0xB0,(byte) 0x07,(byte) volume},3);
    }

    public static byte[] looperProSetGate(int gate) {
        return Communication.makeWriteMidiPacket(new byte[]{(byte) 0xB0,(byte) 0x1F,(byte) gate},3);
    }

    public static byte[] looperProOn(int value) {
        return Communication.makeWriteMidiPacket(new byte[]{(byte) 0xB0,(byte) 0x14,(byte) value},3);
    }

    public static byte[] looperProNext(int value) {
        return Communication.makeWriteMidiPacket(new byte[]{(byte) 0xB0,(byte) 0x15,(byte) value},3);
    }

    public static byte[] looperProStop(int value) {
        return Communication.makeWriteMidiPacket(new byte[]{(byte) 0xB0,(byte) 0x16,(byte) value},3);
    }

    public static byte[] looperProSync(int value) {
        return Communication.makeWriteMidiPacket(new byte[]{(byte) 0xB0,(byte) 0x17,(byte) value},3);
    }

    public static byte[] looperMiniSetVolume(int value) {
        return Communication.makeWriteMidiPacket(new byte[]{(byte) 0xB0,(byte) 0x07,(byte) value},3);
    }

    public static byte[] looperMiniSetGate(int value) {
        return Communication.makeWriteMidiPacket(new byte[]{(byte) 0xB0,(byte) 0x1F,(byte) value},3);
    }

    public static byte[] looperMiniStop(int value) {
        // Mini stop uses 0x15, the controller that pro and auto use for next.
        return Communication.makeWriteMidiPacket(new byte[]{(byte) 0xB0,(byte) 0x15,(byte) value},3);
    }

    public static byte[] looperMiniSync(int value) {
        // Mini sync uses 0x16, the controller that pro and auto use for stop.
        return Communication.makeWriteMidiPacket(new byte[]{(byte) 0xB0,(byte) 0x16,(byte) value},3);
    }

    public static byte[] looperAutoSetVolume(int value) {
        // The auto variant sends the same controllers as pro for every command.
        return Communication.makeWriteMidiPacket(new byte[]{(byte) 0xB0,(byte) 0x07,(byte) value},3);
    }

    public static byte[] looperAutoSetGate(int value) {
        return Communication.makeWriteMidiPacket(new byte[]{(byte) 0xB0,(byte) 0x1F,(byte) value},3);
    }

    public static byte[] looperAutoOn(int value) {
        return Communication.makeWriteMidiPacket(new byte[]{(byte) 0xB0,(byte) 0x14,(byte) value},3);
    }

    public static byte[] looperAutoNext(int value) {
        return Communication.makeWriteMidiPacket(new byte[]{(byte) 0xB0,(byte) 0x15,(byte) value},3);
    }

    public static byte[] looperAutoStop(int value) {
        return Communication.makeWriteMidiPacket(new byte[]{(byte) 0xB0,(byte) 0x16,(byte) value},3);
    }

    public static byte[] looperAutoSync(int value) {
        return Communication.makeWriteMidiPacket(new byte[]{(byte) 0xB0,(byte) 0x17,(byte) value},3);
    }
}
