/*
 * Holds the shared SHA-256 pattern: exactly 64 lowercase hexadecimal characters and nothing else.
 */
package app.imageengine;

import text.Regex;

public abstract class Sha256Validator {
    public static final Regex sha256Pattern = new Regex("^[0-9a-f]{64}$");
}
