/*
 * Empty class with no fields or methods; it holds no state.
 */
package com.quariZa;

public class BleList {
}
