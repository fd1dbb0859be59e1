/*
 * Precompiled checks for exactly 64 lowercase hex characters and for base64 text with at most two
 * trailing '=' pads. An empty string matches neither.
 */
package com.ralbetro.mca;

import ah.Regex;

public abstract class EncodingPatterns
{
    public static final Regex sha256HexPattern = new Regex("^[0-9a-f]{64}$");
    public static final Regex base64Pattern = new Regex("^[A-Za-z0-9+/]+={0,2}$");
}
