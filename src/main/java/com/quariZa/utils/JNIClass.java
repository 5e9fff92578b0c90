/*
 * Loads the GetOffset native library when the class is first used, so that the native
 * getCubeTurnerStructAddr can be called.
 */
package com.quariZa.utils;

public class JNIClass {

    static {
//调用了一个叫GetOffset的库，先load进来
        System.loadLibrary("GetOffset");
    }

//后续调用库中native方法，要先将其声明

    public native static int getCubeTurnerStructAddr(String so);
}
