package com.ralbetro.mca;

/**
 * Declares no fields, constructors or methods, so only the implicit default constructor exists.
 */
public final class UnusedMarker {
}
