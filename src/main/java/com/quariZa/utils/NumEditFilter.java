/*
 * An InputFilter that keeps the number typed into a field at or below maxValue by rejecting any
 * edit that would exceed it.
 */
package com.quariZa.utils;

import android.text.InputFilter;
import android.text.Spanned;

public class NumEditFilter implements InputFilter{
    public int minValue = 0;
    public int maxValue = 127;

    public NumEditFilter(){}

    public NumEditFilter(int minValue, int maxValue){
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    /**
     * Builds the text as it would read after the edit and parses its first digit run with
     * StringUtils.getNum. Returning the replaced span of dest rejects the edit, and null accepts
     * it. With the default of 127, "12" plus a typed "9" gives 129, which is rejected. Only the
     * maximum is checked, and deletions (empty source) always pass.
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String str = dest.toString();
        String property = source.toString();
        if(!("".equals(property))){
            double fVal = StringUtils.getNum(str.substring(0, dstart) + property + str.substring(dend));
            if(fVal>maxValue){
                return dest.subSequence(dstart, dend);
            }else{
                // Blocks a decimal point when the value equals minValue, for example typing "."
                // after "0".
                if(fVal == minValue && source.toString().equals(".")){
                    return dest.subSequence(dstart, dend);
                }
                return null;
            }
        }
        return null;
    }
}
