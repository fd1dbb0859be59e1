package com.ralbetro.mca;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

/**
 * Single-argument callbacks merged into one class; kind selects the one that runs. Worked out from
 * SdxlQnnRuntimeProfile, whose only use (kind 18) is the transform that joins a SHA-256 digest
 * into hex: each byte as two lowercase hex digits.
 */
public final class ClearAction implements Function1 {
    public final int kind;

    public ClearAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 18:
                // Masking with 0xFF gives 0..255, so byte -1 prints "ff".
                return String.format(Locale.ROOT, "%02x", ((Byte) obj).byteValue() & 0xFF);
            default:
                throw new IllegalStateException("ClearAction: no callback for kind " + this.kind);
        }
    }
}
