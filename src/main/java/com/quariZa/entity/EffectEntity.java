package com.quariZa.entity;

/**
 * Base type of the effect models in entity/effect. It holds no data of its own.
 */
public class EffectEntity {
}
