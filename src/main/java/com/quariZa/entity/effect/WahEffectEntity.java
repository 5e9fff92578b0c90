/*
 * Wah effect subtype of EffectEntity, adding no members of its own.
 */
package com.quariZa.entity.effect;

import com.quariZa.entity.EffectEntity;

public class WahEffectEntity extends EffectEntity {
}
