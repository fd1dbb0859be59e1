/*
 * Holds a regex that accepts exactly 64 lowercase hex digits from start to end, the hex length of
 * a 256-bit digest. Uppercase digits or surrounding text do not match.
 */
package com.ralbetro.mca;

import ah.Regex;

public abstract class Sha256HexPattern {
    public static final Regex HEX64_PATTERN = new Regex("^[0-9a-f]{64}$");
}
