/*
 * String helpers that pull an integer out of text and format one byte as hex.
 */
package com.quariZa.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {
    /**
     * Returns the first run of decimal digits and ignores signs and everything after it:
     * "ab12cd34" gives 12, and text with no digits gives 0. A run beyond int range throws
     * NumberFormatException.
     */
    public static int getNum(String src){
        Pattern p = Pattern.compile("\\d+");
        Matcher m = p.matcher(src);
        if(m.find()){
            return Integer.parseInt(m.group(0));
        }else {
            return 0;
        }
    }

    /**
     * Masks the byte to 0..255 so negative bytes format correctly, then pads to two lowercase
     * digits: (byte) -1 gives "ff", and 10 gives "0a".
     */
    public static String bytesToHexString(byte src) {
        StringBuilder stringBuilder = new StringBuilder("");
        int v = src & 0xFF;
        String hv = Integer.toHexString(v);
        if (hv.length() < 2) {
            stringBuilder.append(0);
        }
        stringBuilder.append(hv);
        return stringBuilder.toString();
    }

}
