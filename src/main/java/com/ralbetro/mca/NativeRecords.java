package com.ralbetro.mca;

import java.util.Locale;

/**
 * Helpers for the native image runtime's evidence records. stageMaskHex writes a native stage
 * mask the way the evidence JSON carries it (ImageSupport's *NativeDetailStageMaskHex keys):
 * exactly 16 lowercase hex digits, zero-padded, which is the form LocalImageUtils.hexMaskPattern
 * accepts when it reads them back.
 */
public final class NativeRecords {
    private NativeRecords() {
    }

    /** The mask as 16 lowercase hex digits, e.g. 0x2f gives "000000000000002f". */
    public static String stageMaskHex(long mask) {
        return String.format(Locale.ROOT, "%016x", mask);
    }
}
