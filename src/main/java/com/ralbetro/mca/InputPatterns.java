package com.ralbetro.mca;

/**
 * Patterns for reading typed numbers. Worked out from ActionDispatcher (kind 10), which finds
 * integerPattern in the trimmed text and takes group 1 as the value before its range check, so
 * "-3" is read as -3 (and then refused) rather than as 3.
 */
public final class InputPatterns {
    /** A whole integer with an optional sign, the text being nothing else; group 1 is the number. */
    public static final ah.o_2 integerPattern = new ah.o_2("^([+-]?[0-9]+)$");

    private InputPatterns() {
    }
}
