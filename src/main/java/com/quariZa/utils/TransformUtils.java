/*
 * Converts a hex string to bytes, two digits per byte.
 */
package com.quariZa.utils;

public class TransformUtils {
    /**
     * An odd-length string gets a leading zero, so "abc" becomes "0abc" and yields {0x0a, 0xbc}. A
     * non-hex digit throws NumberFormatException.
     */
    public byte[] hexToByteArray(String inHex) {
        int hexlen = inHex.length();
        byte[] result;
        if (hexlen % 2 == 1) {
            hexlen++;
            result = new byte[(hexlen / 2)];
            inHex = "0" + inHex;
        } else {
            result = new byte[(hexlen / 2)];
        }
        int j = 0;
        for (int i = 0; i < hexlen; i += 2) {
            result[j] = (byte) Integer.parseInt(inHex.substring(i, i + 2), 16);
            j++;
        }
        return result;
    }
}
