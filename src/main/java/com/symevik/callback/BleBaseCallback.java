package com.symevik.callback;

/**
 * Common superclass of the per-operation callbacks (notify, MTU, write, ...). It carries nothing.
 */
public abstract class BleBaseCallback {
}
