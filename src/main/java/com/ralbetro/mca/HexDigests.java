package com.ralbetro.mca;

import java.util.Locale;

/**
 * Hex digests as the checksum lists compare them. Worked out from SwitchedFunction kind 27 (a
 * sha256sum line's 64 hex digits) and kind 16 (a component's sha256 trimmed and lower-cased with
 * Locale.ROOT before it is compared).
 */
public final class HexDigests {
    private HexDigests() {
    }

    /** The digest trimmed and lower-cased (Locale.ROOT), so two spellings of one hash compare equal. */
    public static String normalize(String hex) {
        ee.l_2.i("hex", hex);
        return hex.trim().toLowerCase(Locale.ROOT);
    }
}
