package app.elrevo;

import ah.Regex;

public final class Sha256Patterns implements DigestPolicy {
    // Builds the pattern for exactly 64 lowercase hexadecimal digits; the instance is not kept.
    static {
        new Regex("^[0-9a-f]{64}$");
    }
}
