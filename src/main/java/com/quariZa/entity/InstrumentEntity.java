package com.quariZa.entity;

/**
 * Base type of the instrument models in entity/Instrument. It holds no data of its own.
 */
public class InstrumentEntity {
}
