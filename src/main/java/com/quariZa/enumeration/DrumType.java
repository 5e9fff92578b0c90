package com.quariZa.enumeration;

/**
 * Drum Pad Type
 */

public enum DrumType {
    sinco,
    cyd,
    drumBuddy,
}
