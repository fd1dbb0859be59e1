package com.ralbetro.mca;

/** The offline-translation manifest's value patterns: a file hash is lower-case SHA-256 hex (SupportUtils.readSha256). */
public final class OfflineTranslationPatterns {
    public static final ah.o_2 sha256Regex = new ah.o_2("^[0-9a-f]{64}$");

    private OfflineTranslationPatterns() {
    }
}
