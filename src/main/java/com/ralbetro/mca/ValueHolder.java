/*
 * A generic immutable box for one reference of type T, which may be null. It inherits equals and
 * hashCode from Object, so two holders compare equal only when they are the same instance.
 */
package com.ralbetro.mca;

public final class ValueHolder<T>
{
    public final T value;

    public ValueHolder(T value)
    {
        this.value = value;
    }
}
