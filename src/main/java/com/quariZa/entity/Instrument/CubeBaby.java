/*
 * Marks one instrument kind as an InstrumentEntity subtype, adding no members.
 */
package com.quariZa.entity.Instrument;

import com.quariZa.entity.InstrumentEntity;

public class CubeBaby extends InstrumentEntity {
}
