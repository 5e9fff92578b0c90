/*
 * Integer ids for the bindable properties, numbered 0 to 21 in alphabetical order of name;
 * DataBinderMapperImpl's InnerBrLookup maps each id back to the same name, so the two tables must
 * be changed together.
 */
package com.quariZa;

public class BR {
  /**
   * Id 0 is reserved for _all, which the data binding library uses to mean every property at once.
   */
  public static final int _all = 0;

  public static final int byteData = 1;

  public static final int data = 2;

  public static final int globData = 3;

  public static final int keyBedMcpStr = 4;

  public static final int knobCCStr = 5;

  public static final int knobIndex = 6;

  public static final int knobMaxText = 7;

  public static final int knobMinText = 8;

  public static final int listener = 9;

  public static final int modCCStr = 10;

  public static final int padIndex = 11;

  public static final int padMaxText = 12;

  public static final int padMinText = 13;

  public static final int padNoteStr = 14;

  public static final int padNoteText = 15;

  public static final int psrCCStr = 16;

  public static final int psrCCText = 17;

  public static final int psrIndex = 18;

  public static final int psrValue1Text = 19;

  public static final int psrValue2Text = 20;

  public static final int usrBinding = 21;
}
