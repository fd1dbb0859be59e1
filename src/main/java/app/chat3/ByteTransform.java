package app.chat3;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

/**
 * Single-argument transforms merged into one class; kind selects the one that runs. Worked out
 * from ImageAttachmentUtils, whose only use (kind 0) joins a SHA-256 digest into hex: each byte
 * as two lowercase hex digits.
 */
public final class ByteTransform implements Function1 {
    public final int kind;

    public ByteTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Masking with 0xFF gives 0..255, so byte -1 prints "ff".
                return String.format(Locale.ROOT, "%02x", ((Byte) obj).byteValue() & 0xFF);
            default:
                throw new IllegalStateException("ByteTransform: no transform for kind " + this.kind);
        }
    }
}
