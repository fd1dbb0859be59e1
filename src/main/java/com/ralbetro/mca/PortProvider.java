package com.ralbetro.mca;

/** Gives the port the caller talks to. */
public interface PortProvider {
    Object get();
}
