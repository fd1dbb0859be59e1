/*
 * Holds one shared regex for a run of 64 hexadecimal digits in either letter case.
 */
package app.imageengine;

import text.Regex;

public abstract class HexDigestPatterns {
    public static final Regex HEX_SHA256_PATTERN = new Regex("[0-9a-fA-F]{64}");
}
