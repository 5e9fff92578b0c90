package com.quariZa;

/** Empty marker class with no members. */
public class DataBindingTriggerClass {
}
