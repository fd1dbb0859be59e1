package com.ralbetro.mca;

/** Gives a value when asked (a file name, a stream ...). */
public interface ValueProvider {
    Object get();
}
