package com.ralbetro.mca;

/**
 * Wraps one value, which may be null. The reference is fixed at construction.
 */
public final class ValueHolder
{
    public final Object value;

    public ValueHolder(Object value)
    {
        this.value = value;
    }
}
